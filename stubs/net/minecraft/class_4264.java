// Stand-in for the game's AbstractButton.
package net.minecraft;

public abstract class class_4264 extends class_339 {

    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    @Override
    public void method_25348(double x, double y) {
        method_25306();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // No active check or press sound here, unlike the game's button.
        if (!field_22764 || (keyCode != 257 && keyCode != 32 && keyCode != 335))
            return false;
        method_25306();
        return true;
    }

    @Override
    protected void method_47399(class_6382 output) {
    }
}
