// Stand-in for the game's GuiEventListener: by default it takes nothing.
package net.minecraft;

public interface class_364 {

    default void method_16014(double x, double y) {
    }

    default boolean method_25402(double x, double y, int button) {
        return false;
    }

    default boolean method_25406(double x, double y, int button) {
        return false;
    }

    default boolean method_25403(double x, double y, int button, double dragX, double dragY) {
        return false;
    }

    default boolean method_25401(double x, double y, double horizontal, double vertical) {
        return false;
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean method_25405(double x, double y) {
        return false;
    }

    /**
     * The game's listener leaves setFocused abstract; here an empty default lets a listener ignore
     * focus.
     */
    default void method_25365(boolean focused) {
    }

    default class_8016 method_48205(class_8023 event) {
        return null;
    }
}
