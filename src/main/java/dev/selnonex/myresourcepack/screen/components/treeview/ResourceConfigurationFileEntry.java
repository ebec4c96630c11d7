/*
 * Builds a leaf row for one resource file: the label is its location minus the parent's prefix,
 * and its only widget is an action box. Setting the box's action writes through to the
 * ResourceFile, which is how a directory's cascade reaches file rules. Pressing the box also
 * re-syncs ancestor directory boxes through foreachParent.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import dev.selnonex.myresourcepack.config.ResourceAction;
import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.config.resource.ResourceFile;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;
import dev.selnonex.myresourcepack.screen.components.ResourceActionbox;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_6379;

public class ResourceConfigurationFileEntry extends MyResourcePackEntry {

    private final ResourceFile resourceFile;

    private final class_2561 name;
    private final ResourceActionbox box;
    private final class_310 minecraft;

    public ResourceConfigurationFileEntry(ResourceSelectionScreen screen, ResourceTab resourceTab, ResourceFile resourceFile, ResourceDirectory parent,
                                          int depth, class_310 minecraft) {
        super(screen, resourceTab, parent, depth);
        this.minecraft = minecraft;
        this.resourceFile = resourceFile;

        // Uses the same prefix cut as directory rows. Parent "assets/minecraft" and location
        // "assets/minecraft/sounds.json" give "sounds.json" once the leading slash goes.
        String renderedText = resourceFile.location().toString().substring(Optional.ofNullable(parent).map(dir -> dir.location().toString().length()).orElse(0));
        if (renderedText.startsWith("/"))
            renderedText = renderedText.substring(1);
        // Uses formatting field_1068 where directory rows use field_1080, so files and directories
        // are styled apart.
        this.name = class_2561.method_43470(renderedText).method_27692(class_124.field_1068);

        this.box = new ResourceActionbox(0, 0, 12, 12, name, resourceFile.action(), resourceTab, resourceFile.supportsMerging()) {
            @Override
            public void method_25306() {
                super.method_25306();

                // Runs after super.method_25306, so ancestors are re-read from their directories'
                // action() values once this press has taken effect.
                foreachParent(screen.getCurrentTree().method_25396(), resourceFile.location(), dir -> dir.box.action(dir.getResourceDirectory().action()));
            }

            @Override
            public void action(ResourceAction action) {
                // The widget is updated before the file's stored action. Because directory
                // cascades call this method, each descendant file's rule follows its directory.
                super.action(action);
                resourceFile.action(action);
            }
        };
        // Only top-level files start with field_22764 set; a parent's expand button sets it later.
        this.box.field_22764 = depth == 0;
    }

    @Override
    public List<? extends class_6379> method_37025() {
        return Collections.emptyList();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
        // With no expand button, the box takes the x a directory at the same depth gives its
        // button. Width 480 at depth 1 gives 80 + 28 = 108.
        this.box.method_46421(minecraft.field_1755.field_22789 / 6 + depth * 28);
        this.box.method_46419(top + height - minecraft.field_1772.field_2000 - 1);
        this.box.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public List<? extends class_364> method_25396() {
        // Only the box is listed, so it is the sole widget a parent's expand and cascade loops
        // touch.
        return Collections.singletonList(box);
    }

}
