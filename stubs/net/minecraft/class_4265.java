// Stand-in for the game's ContainerObjectSelectionList (with AbstractSelectionList): a scrolling list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's list, this stub has no click handling of its own: a click only runs the widget
 * hit test, without focusing an entry or starting a scrollbar drag.
 */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 implements class_4069 {

    protected final class_310 field_22740;
    protected final int field_22741;
    protected int field_22748;
    private final List<E> entries = new ArrayList<>();
    private E focused;
    private boolean dragging;
    private boolean scrolling;
    private double scrollAmount;

    public class_4265(class_310 minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.field_22740 = minecraft;
        this.field_22741 = itemHeight;
    }

    protected void method_25321(E entry) {
        entries.add(entry);
    }

    protected E method_25326(int index) {
        return entries.get(index);
    }

    protected int method_25340() {
        return entries.size();
    }

    @Override
    public List<E> method_25396() {
        return entries;
    }

    public double method_25341() {
        return scrollAmount;
    }

    public void method_25307(double amount) {
        scrollAmount = Math.max(0, Math.min(amount, method_25317() - (field_22759 - 4)));
    }

    // the mod's list places the rows itself
    protected abstract int method_25317();

    public int method_25322() {
        return 220;
    }

    protected abstract int method_25337(int index);

    protected abstract int method_25319(int index);

    protected abstract int method_25329();

    protected abstract void method_25328(E entry);

    public E method_25336() {
        return focused;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_25395(class_364 child) {
        focused = (E) child;
        if (focused != null && field_22740.method_48186().method_48183())
            method_25328(focused);
    }

    @Override
    public boolean method_25397() {
        return dragging;
    }

    @Override
    public void method_25398(boolean dragging) {
        this.dragging = dragging;
    }

    protected boolean method_53812(int button) {
        return button == 0;
    }

    protected void method_25318(double x, double y, int button) {
        scrolling = button == 0 && x >= method_25329() && x < method_25329() + 6;
    }

    protected boolean method_25310(int x, int y) {
        return false;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_25311(guiGraphics, mouseX, mouseY, partialTick);
    }

    protected void method_25311(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        int left = method_46426() + field_22758 / 2 - method_25322() / 2 + 2;
        for (int i = 0; i < entries.size(); i++) {
            // Hovering is always passed as false, and no background, highlight or scrollbar is
            // drawn, unlike the game's list.
            if (method_25319(i) >= method_46427() && method_25337(i) <= method_55443())
                entries.get(i).method_25343(guiGraphics, i, method_25337(i), left, method_25322(), field_22741 - 4, mouseX, mouseY, false, partialTick);
        }
    }

    @Override
    public boolean method_25401(double x, double y, double horizontal, double vertical) {
        method_25307(scrollAmount - vertical * field_22741 / 2);
        return true;
    }

    @Override
    public boolean method_25403(double x, double y, int button, double dragX, double dragY) {
        if (class_4069.super.method_25403(x, y, button, dragX, dragY))
            return true;
        if (button != 0 || !scrolling)
            return false;
        // Scrolls by dragY times content height over list height, without the game's thumb-size
        // scaling or its snapping at either end.
        method_25307(scrollAmount + dragY * method_25317() / field_22759);
        return true;
    }

    @Override
    public class_8016 method_48205(class_8023 event) {
        return class_4069.super.method_48205(event);
    }

    @Override
    protected void method_47399(class_6382 output) {
        if (focused != null)
            focused.method_37025().forEach(narratable -> narratable.method_37020(output));
    }

    public abstract static class class_4266<E extends class_4266<E>> extends AbstractContainerEventHandler {

        public abstract void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height,
                                          int mouseX, int mouseY, boolean hovering, float partialTick);

        public abstract List<? extends class_6379> method_37025();
    }
}
