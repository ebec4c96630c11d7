/*
 * A button holding a folded or unfolded flag: each press flips it, and drawing shows the fold
 * sprite while unfolded and the expand sprite while folded.
 */
package dev.selnonex.myresourcepack.screen.components;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4264;

public class ExpandButton extends class_4264 {

    /**
     * Starts false, so a new button shows as folded.
     */
    private boolean expanded;

    public ExpandButton(int x, int y, int width, int height) {
        super(x, y, width, height, class_2561.method_43473());
    }

    @Override
    public void method_25306() {
        expanded = !expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_52706(new class_2960("myresourcepack", expanded ? "widget/fold" : "widget/expand"), method_46426(), method_46427(), field_22758, field_22759);
    }
}
