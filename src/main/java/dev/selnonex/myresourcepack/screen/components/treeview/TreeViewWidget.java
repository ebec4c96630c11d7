/*
 * Wraps the resource tree list in a class_339 so the screen can hold it as one widget. Drawing,
 * narration, mouse, key and focus calls go straight to the inner ResourceConfigurationTreeView and
 * return its results, and this wrapper keeps no state of its own beyond that list.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6379;
import net.minecraft.class_6382;
import net.minecraft.class_8016;
import net.minecraft.class_8023;

import org.jetbrains.annotations.Nullable;

public class TreeViewWidget extends class_339 {


    private final ResourceConfigurationTreeView treeView;

    public TreeViewWidget(int x, int y, int width, int height, ResourceSelectionScreen screen, ResourceTab resourceTab, class_310 minecraft, ResourceDirectory rootDirectory) {
        // Passes an empty label. The x and y set only this wrapper's bounds; the tree gets width
        // and height but places itself through its own constructor.
        super(x, y, width, height, class_2561.method_43473());
        treeView = new ResourceConfigurationTreeView(screen, width, height, resourceTab, rootDirectory, minecraft);
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws nothing itself; only the tree is drawn.
        treeView.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void method_47399(class_6382 organizer) {
        // Narration comes entirely from the tree.
        treeView.method_37020(organizer);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        // Both scroll amounts are passed on unchanged.
        return treeView.method_25401(mouseX, mouseY, horizontal, vertical);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Forwarded regardless of this wrapper's bounds; the tree does its own bounds test.
        return treeView.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double amountX, double amountY) {
        return treeView.method_25403(mouseX, mouseY, button, amountX, amountY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        return treeView.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        treeView.method_16014(mouseX, mouseY);
    }

    @Override
    public boolean method_25405(double x, double y) {
        // Hit testing uses the tree's area, not this wrapper's x and y.
        return treeView.method_25405(x, y);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return treeView.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return treeView.method_16803(keyCode, scanCode, modifiers);
    }

    @Nullable
    @Override
    public class_8016 method_48205(class_8023 focusNavigationEvent) {
        // Focus moves are resolved among the tree's entries.
        return treeView.method_48205(focusNavigationEvent);
    }

    @Override
    public class_6379.class_6380 method_37018() {
        return treeView.method_37018();
    }

    public ResourceConfigurationTreeView getTreeView() {
        // Returns the same list instance built in the constructor.
        return treeView;
    }
}
