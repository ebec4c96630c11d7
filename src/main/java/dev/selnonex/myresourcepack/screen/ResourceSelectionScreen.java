/*
 * A screen for one tab of a resource tree. The constructor only keeps the tab and the root, and
 * the tree widget is built when the screen is initialised, with the screen's full width and
 * height.
 */
package dev.selnonex.myresourcepack.screen;

import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.screen.components.treeview.ResourceConfigurationTreeView;
import dev.selnonex.myresourcepack.screen.components.treeview.TreeViewWidget;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ResourceSelectionScreen extends class_437 {

    private final ResourceTab resourceTab;
    private final ResourceDirectory rootDirectory;
    private TreeViewWidget treeViewWidget;

    public ResourceSelectionScreen(ResourceTab resourceTab, ResourceDirectory rootDirectory) {
        super(class_2561.method_43473());
        this.resourceTab = resourceTab;
        this.rootDirectory = rootDirectory;
    }

    @Override
    protected void method_25426() {
        treeViewWidget = method_37063(new TreeViewWidget(0, 0, field_22789, field_22790, this, resourceTab, field_22787, rootDirectory));
    }

    /**
     * Valid only once the screen has been initialised; before that the widget field is null.
     */
    public ResourceConfigurationTreeView getCurrentTree() {
        return treeViewWidget.getTreeView();
    }
}
