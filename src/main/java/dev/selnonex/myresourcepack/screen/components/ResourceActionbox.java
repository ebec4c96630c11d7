/*
 * A check box that holds an action of its own and steps it on each press, drawing a sprite named
 * after the action with its label 4 pixels right of the box.
 */
package dev.selnonex.myresourcepack.screen.components;

import dev.selnonex.myresourcepack.config.ResourceAction;
import dev.selnonex.myresourcepack.config.ResourceTab;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;

public class ResourceActionbox extends class_4264 {

    /**
     * Null stands for mixed contents; it draws the unknown sprite, and the next press moves it to
     * BLOCK.
     */
    private ResourceAction action;
    private final ResourceTab resourceTab;
    /**
     * Fixed at construction, so it does not follow later changes to the resource.
     */
    private final boolean supportsMerging;

    public ResourceActionbox(int x, int y, int width, int height, class_2561 message, ResourceAction action, ResourceTab resourceTab, boolean supportsMerging) {
        super(x, y, width, height, message);
        this.action = action;
        this.resourceTab = resourceTab;
        this.supportsMerging = supportsMerging;
    }

    // BLOCK, MERGE, PASS, BLOCK: MERGE only where merging is supported, on OVERRIDE
    @Override
    public void method_25306() {
        // Enum order with wrap-around: PASS, ordinal 2, gives (2 + 1) % 3 = 0, which is BLOCK.
        ResourceAction next = action == null ? ResourceAction.BLOCK : ResourceAction.values()[(action.ordinal() + 1) % ResourceAction.values().length];
        if (next == ResourceAction.MERGE && !(supportsMerging && resourceTab == ResourceTab.OVERRIDE))
            next = ResourceAction.PASS;
        action(next);
    }

    public ResourceAction action() {
        return action;
    }

    public void action(ResourceAction action) {
        this.action = action;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        String sprite = "widget/checkbox_" + (action == null ? "unknown" : action.name().toLowerCase());
        guiGraphics.method_52706(new class_2960("myresourcepack", sprite), method_46426(), method_46427(), field_22758, field_22759);
        // The label is centred for 8-pixel-high text, so a 12-high box puts it 2 below the box's
        // top.
        guiGraphics.method_27535(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 + 4, method_46427() + (field_22759 - 8) / 2, 0xFFFFFF);
    }
}
