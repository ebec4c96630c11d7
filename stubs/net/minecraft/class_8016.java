// Stand-in for the game's ComponentPath: the containers down to the element that gets the focus.
package net.minecraft;

public record class_8016(class_364 component, class_8016 child) {

    public static class_8016 method_48193(class_364 component) {
        return new class_8016(component, null);
    }

    public static class_8016 method_48192(class_4069 container, class_8016 child) {
        return new class_8016(container, child);
    }

    /**
     * Takes no argument and only gives focus; the game's applyFocus(boolean) can also clear it.
     */
    public void applyFocus() {
        if (child == null) {
            component.method_25365(true);
        } else {
            ((class_4069) component).method_25395(child.component);
            child.applyFocus();
        }
    }
}
