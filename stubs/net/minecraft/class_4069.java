// Stand-in for the game's ContainerEventHandler: hands input on to its children.
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {

    List<? extends class_364> method_25396();

    class_364 method_25399();

    void method_25395(class_364 child);

    boolean method_25397();

    void method_25398(boolean dragging);

    @Override
    default boolean method_25402(double x, double y, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25402(x, y, button)) {
                method_25395(child);
                if (button == 0)
                    method_25398(true);
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean method_25406(double x, double y, int button) {
        method_25398(false);
        return method_25399() != null && method_25399().method_25406(x, y, button);
    }

    @Override
    default boolean method_25403(double x, double y, int button, double dragX, double dragY) {
        return method_25399() != null && method_25397() && button == 0 && method_25399().method_25403(x, y, button, dragX, dragY);
    }

    @Override
    default boolean method_25401(double x, double y, double horizontal, double vertical) {
        // The game's container offers the scroll only to the first child under the pointer; here
        // later ones get it too.
        return method_25396().stream().anyMatch(child -> child.method_25405(x, y) && child.method_25401(x, y, horizontal, vertical));
    }

    @Override
    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return method_25399() != null && method_25399().method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    default class_8016 method_48205(class_8023 event) {
        class_364 focused = method_25399();
        class_8016 path = focused == null ? null : focused.method_48205(event);
        List<? extends class_364> children = method_25396();
        // Only forward, in list order; the game's container also sorts by tab order and handles
        // backward moves.
        for (int i = children.indexOf(focused) + 1; path == null && i < children.size(); i++)
            path = children.get(i).method_48205(event);
        return path == null ? null : class_8016.method_48192(this, path);
    }
}
