// Stand-in for the game's Minecraft client: the open screen, the font, the last input's kind.
package net.minecraft;

public class class_310 {

    private static class_310 instance;

    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    InputType lastInputType = InputType.MOUSE;
    private final int windowWidth;
    private final int windowHeight;

    public class_310(int windowWidth, int windowHeight) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * The previous screen gets no removed() call, unlike the game's setScreen, and a null screen
     * throws here.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.method_25423(this, windowWidth, windowHeight);
    }

    public InputType method_48186() {
        return lastInputType;
    }

    public enum InputType {
        MOUSE, KEYBOARD;

        public boolean method_48183() {
            return this == KEYBOARD;
        }
    }
}
