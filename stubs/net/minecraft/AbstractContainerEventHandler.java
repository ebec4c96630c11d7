// Stand-in for the game's AbstractContainerEventHandler: a container's focus and dragging.
package net.minecraft;

public abstract class AbstractContainerEventHandler implements class_4069 {

    private class_364 focused;
    private boolean dragging;

    @Override
    public class_364 method_25399() {
        return focused;
    }

    @Override
    public void method_25395(class_364 child) {
        if (focused != null)
            focused.method_25365(false);
        if (child != null)
            child.method_25365(true);
        focused = child;
    }

    @Override
    public boolean method_25397() {
        return dragging;
    }

    @Override
    public void method_25398(boolean dragging) {
        this.dragging = dragging;
    }
}
