// Stand-in for the game's GuiGraphics: prints a line for each draw.
package net.minecraft;

public class class_332 {

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        System.out.println("text " + text.getString() + " " + x + " " + y);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        System.out.println("sprite " + sprite + " " + x + " " + y);
    }
}
