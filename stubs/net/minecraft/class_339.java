// Stand-in for the game's AbstractWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_6379 {

    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22764 = true;
    private boolean focused;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_55443() {
        return y + field_22759;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (field_22764)
            method_48579(guiGraphics, mouseX, mouseY, partialTick);
    }

    protected abstract void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick);

    protected abstract void method_47399(class_6382 output);

    public void method_25348(double x, double y) {
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        // No active check and no click sound here, unlike the game's widget; only the left button
        // counts.
        if (button != 0 || !method_25405(x, y))
            return false;
        method_25348(x, y);
        return true;
    }

    @Override
    public boolean method_25405(double x, double y) {
        return field_22764 && x >= this.x && y >= this.y && x < this.x + field_22758 && y < this.y + field_22759;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public class_8016 method_48205(class_8023 event) {
        return field_22764 && !focused ? class_8016.method_48193(this) : null;
    }

    @Override
    public class_6380 method_37018() {
        // No hovered priority here, unlike the game's widget, which reports HOVERED under the
        // pointer.
        return focused ? class_6380.field_33786 : class_6380.field_33784;
    }

    @Override
    public void method_37020(class_6382 output) {
        method_47399(output);
    }
}
