// Stand-in for the game's Screen; Tab moves the focus on.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends AbstractContainerEventHandler {

    private final List<class_339> widgets = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;

    /**
     * The title is discarded here, unlike the game's screen.
     */
    public class_437(class_2561 title) {
    }

    public void method_25423(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    @Override
    public List<class_339> method_25396() {
        return widgets;
    }

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.method_25394(guiGraphics, mouseX, mouseY, partialTick));
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        field_22787.lastInputType = class_310.InputType.MOUSE;
        return super.method_25402(x, y, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Tab moves focus here, forward and without wrapping; the game's screen also handles
        // Shift+Tab, arrow keys and Escape.
        if (keyCode != 258)
            return super.method_25404(keyCode, scanCode, modifiers);
        field_22787.lastInputType = class_310.InputType.KEYBOARD;
        class_8016 path = method_48205(new class_8023());
        if (path != null)
            path.applyFocus();
        return path != null;
    }
}
