/*
 * Builds one collapsible directory row in the resource tree. Its label is the directory's location
 * with the parent's path removed. It owns an expand button and an action box, and holds nested
 * file and directory entries that the tree view adds through addEntry. Expanding flips field_22764
 * on the children's widgets and makes the draw method, method_25396 and getHeight include the
 * nested rows, so the tree view's position sums stay in step. Pressing the box pushes its action
 * onto every descendant box, then re-syncs ancestor directory boxes through foreachParent.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;
import dev.selnonex.myresourcepack.screen.components.ExpandButton;
import dev.selnonex.myresourcepack.screen.components.ResourceActionbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_6379;

public class ResourceConfigurationDirectoryEntry extends MyResourcePackEntry {

    private final ResourceDirectory resourceDirectory;

    private final class_2561 name;
    /**
     * Holds direct children only; deeper levels live inside nested directory entries. The order of
     * addEntry calls is the order rows are drawn and listed.
     */
    private final List<MyResourcePackEntry> children = new ArrayList<>();

    protected final ResourceActionbox box;
    protected ExpandButton expandButton = null;
    private final class_310 minecraft;
    /**
     * Read by the draw method, method_25396 and getHeight, so the row's height and its listed
     * widgets change together.
     */
    private boolean expanded = false;

    public ResourceConfigurationDirectoryEntry(ResourceSelectionScreen screen, ResourceTab resourceTab, ResourceDirectory resourceDirectory, ResourceDirectory parent,
                                               int depth, ResourceConfigurationTreeView treeView, class_310 minecraft) {
        super(screen, resourceTab, parent, depth);
        this.minecraft = minecraft;
        this.resourceDirectory = resourceDirectory;

        // The label cuts the parent's location off by length. Parent "assets/minecraft" and
        // location "assets/minecraft/textures" give "/textures", then "textures" once the slash is
        // dropped. With no parent the full location is kept.
        String renderedText = resourceDirectory.location().toString().substring(Optional.ofNullable(parent).map(dir -> dir.location().toString().length()).orElse(0));
        if (renderedText.startsWith("/"))
            renderedText = renderedText.substring(1);
        this.name = class_2561.method_43470(renderedText).method_27692(class_124.field_1080);

        expandButton = new ExpandButton(0, 0, 12, 12) {
            @Override
            public void method_25306() {
                super.method_25306();

                // Each child's method_25396 is read after this update, and a nested directory
                // lists its own children only while expanded. Collapsing therefore also clears
                // field_22764 on widgets of expanded grandchildren, while rows under collapsed
                // children keep theirs.
                expanded = isExpanded();
                if (expanded) {
                    children.forEach(myResourcePackEntry ->
                            myResourcePackEntry.method_25396().forEach(guiEventListener -> {
                                if (guiEventListener instanceof class_339 widget)
                                    widget.field_22764 = true;
                            }));
                } else {
                    children.forEach(myResourcePackEntry ->
                            myResourcePackEntry.method_25396().forEach(guiEventListener -> {
                                if (guiEventListener instanceof class_339 widget)
                                    widget.field_22764 = false;
                            }));
                }
            }
        };
        // Only top-level rows start with field_22764 set; nested rows get it when an ancestor's
        // expand button is pressed.
        this.expandButton.field_22764 = depth == 0;

        this.box = new ResourceActionbox(0, 0, 12, 12, name, resourceDirectory.action(), resourceTab, resourceDirectory.supportsMerging()) {
            @Override
            public void method_25306() {
                super.method_25306();

                // The order matters here. The directory's rule is stored first, then every
                // descendant box, collapsed or not, gets the same action. Only then are ancestor
                // boxes re-read from their directories' action() values, so they see the updated
                // subtree.
                resourceDirectory.ruleAction(action());
                foreachChild(children, widget -> {
                    if (widget instanceof ResourceActionbox actionbox)
                        actionbox.action(action());
                });
                foreachParent(screen.getCurrentTree().method_25396(), resourceDirectory.location(), dir -> dir.box.action(dir.getResourceDirectory().action()));
            }
        };
        this.box.field_22764 = depth == 0;
    }

    /**
     * Walks the subtree depth first. It passes each class_339 from every entry's method_25396
     * list, then descends into directory children's own lists. An expanded sub-directory's widgets
     * are reached twice, through its list and through the recursion, so the consumer must give the
     * same result when repeated, as setting an action does.
     */
    protected void foreachChild(List<MyResourcePackEntry> entries, Consumer<class_339> consumer) {
        for (MyResourcePackEntry child : entries) {
            for (class_364 guiEventListener : child.method_25396()) {
                if (guiEventListener instanceof class_339 widget)
                    consumer.accept(widget);
            }
            if (child instanceof ResourceConfigurationDirectoryEntry section) {
                foreachChild(section.children, consumer);
            }
        }
    }

    @Override
    public List<? extends class_6379> method_37025() {
        return Collections.emptyList();
    }

    @Override
    public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick) {
        // The indent grows by 28 per level from a sixth of the current screen's width. Width 480
        // at depth 2 gives 80 + 56 = 136, and the box sits 4 past the 12-wide button, at 152.
        int x = minecraft.field_1755.field_22789 / 6 + depth * 28;
        this.expandButton.method_46421(x);
        // Both widgets align one font height plus one above the row's bottom.
        this.expandButton.method_46419(top + height - minecraft.field_1772.field_2000 - 1);
        this.box.method_46421(x + this.expandButton.method_25368() + 4);
        this.box.method_46419(top + height - minecraft.field_1772.field_2000 - 1);
        this.expandButton.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        this.box.method_25394(guiGraphics, mouseX, mouseY, partialTick);

        if (!expanded)
            return;

        // Nested rows stack below this row's own height. Each advances by its getHeight, which
        // already counts its expanded descendants.
        int nextY = top + super.getHeight();
        for (MyResourcePackEntry entry : children) {
            entry.method_25343(guiGraphics, index, nextY, left, width, height, mouseX, mouseY, hovered, partialTick);
            nextY += entry.getHeight();
        }
    }

    @Override
    public List<? extends class_364> method_25396() {
        // Built fresh on each call. The button and box always come first, then nested widgets in
        // child order, but only while expanded.
        List<class_364> allChildren = new ArrayList<>(List.of(expandButton, box));
        if (expanded)
            children.forEach(myResourcePackEntry -> allChildren.addAll(myResourcePackEntry.method_25396()));
        return allChildren;
    }

    public void addEntry(MyResourcePackEntry entry) {
        this.children.add(entry);
    }

    @Override
    protected int getHeight() {
        int height = super.getHeight();

        if (!expanded)
            return height;

        for (MyResourcePackEntry child : children) {
            height += child.getHeight();
        }

        return height;
    }

    public ResourceDirectory getResourceDirectory() {
        return resourceDirectory;
    }

    /**
     * Returns the live list, so changes go straight into this entry.
     */
    public List<MyResourcePackEntry> getChildren() {
        return children;
    }
}
