/*
 * Base for a row of the resource tree list, keeping the screen, the tab, the enclosing directory
 * and the nesting depth for subclasses. foreachParent hands its consumer every directory row,
 * however deeply nested, whose location is the given one or contains it.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2960;
import net.minecraft.class_4265;

public abstract class MyResourcePackEntry extends class_4265.class_4266<MyResourcePackEntry> {

    protected final ResourceSelectionScreen screen;
    protected final ResourceTab resourceTab;
    protected final ResourceDirectory parent;
    protected final int depth;

    public MyResourcePackEntry(ResourceSelectionScreen screen, ResourceTab resourceTab, ResourceDirectory parent, int depth) {
        this.screen = screen;
        this.resourceTab = resourceTab;
        this.parent = parent;
        this.depth = depth;
    }

    // the list's item height, less 4
    protected int getHeight() {
        return 20;
    }

    // each directory entry that is the location or holds it, outermost first
    protected void foreachParent(List<MyResourcePackEntry> entries, class_2960 location, Consumer<ResourceConfigurationDirectoryEntry> consumer) {
        for (MyResourcePackEntry entry : entries) {
            if (entry instanceof ResourceConfigurationDirectoryEntry section) {
                String directory = section.getResourceDirectory().location().toString();
                // Adding a slash to both sides prevents false prefix matches: m:ab/x is not under
                // m:a, since m:ab/x/ does not start with m:a/. The namespaces must match too.
                if ((location + "/").startsWith(directory + "/")) {
                    consumer.accept(section);
                    // Only a matching row's children are searched further, and each row is passed
                    // before the rows inside it.
                    foreachParent(section.getChildren(), location, consumer);
                }
            }
        }
    }
}
