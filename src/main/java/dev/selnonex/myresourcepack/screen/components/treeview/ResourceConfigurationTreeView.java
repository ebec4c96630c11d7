/*
 * Lays out a scrolling list of resource rows of varying height. The constructor walks the root
 * directory, making top-level entries list items and placing deeper ones inside their directory
 * entries. An expanded directory row includes its descendants, so row tops, bottoms, total content
 * height and click hit tests all sum getHeight over the preceding top-level entries instead of
 * using a fixed row height. A click is resolved to a top-level entry, which then handles its
 * nested widgets itself.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.config.resource.ResourceFile;
import dev.selnonex.myresourcepack.config.resource.ResourceObject;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;

import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_4069;
import net.minecraft.class_4265;

import org.jetbrains.annotations.Nullable;

public class ResourceConfigurationTreeView extends class_4265<MyResourcePackEntry> {

    private final ResourceSelectionScreen screen;
    private final ResourceTab resourceTab;
    private final class_310 minecraft;

    public ResourceConfigurationTreeView(ResourceSelectionScreen screen, int width, int height, ResourceTab resourceTab, ResourceDirectory rootDirectory, class_310 minecraft) {
        super(minecraft, width, height - 75, 43, 24);
        this.screen = screen;
        this.minecraft = minecraft;
        this.resourceTab = resourceTab;

        // Root children start at depth 0 with no parent entry, so they go directly into this list.
        rootDirectory.children().forEach(resourceObject -> add(null, resourceObject, null, 0));
    }

    /**
     * A directory is added before its children, so each nested object goes into the section just
     * created, with that directory as parent and one level deeper.
     */
    private void add(ResourceConfigurationDirectoryEntry entry, ResourceObject obj, ResourceDirectory parent, int depth) {
        if (obj instanceof ResourceFile resourceFile)
            add(entry, new ResourceConfigurationFileEntry(screen, resourceTab, resourceFile, parent, depth, minecraft));
        else if (obj instanceof ResourceDirectory resourceDirectory) {
            ResourceConfigurationDirectoryEntry section = new ResourceConfigurationDirectoryEntry(screen, resourceTab, resourceDirectory, parent, depth, this, minecraft);
            add(entry, section);

            resourceDirectory.children().forEach(resourceObject -> add(section, resourceObject, resourceDirectory, depth + 1));
        }
    }

    /**
     * A null entry means top level. Only those go into this list through method_25321; every other
     * entry is held by its directory entry.
     */
    private void add(ResourceConfigurationDirectoryEntry entry, MyResourcePackEntry toAdd) {
        if (entry == null)
            method_25321(toAdd);
        else
            entry.addEntry(toAdd);
    }

    @Override
    public int method_25337(int index) {
        // Sums the heights of earlier top-level entries. With heights 24 and 72 before index 2,
        // the row starts 96 below the first row, shifted by method_25341. Each call is linear in
        // index.
        int prevHeight = 0;
        for (int j = 0; j < index; j++) {
            prevHeight += method_25326(j).getHeight();
        }
        return method_46427() + 4 - (int)this.method_25341() + prevHeight + field_22748;
    }

    @Override
    public int method_25319(int index) {
        return method_25337(index) + method_25326(index).getHeight();
    }

    @Override
    protected int method_25317() {
        // Total content height is every top-level entry's height plus field_22748 and 20.
        int prevHeight = 0;
        for (int j = 0; j < method_25340(); j++) {
            prevHeight += method_25326(j).getHeight();
        }
        return prevHeight + this.field_22748 + 20;
    }

    @Override
    protected void method_25328(MyResourcePackEntry entry) {
        // indexOf only finds top-level entries. For a nested entry it yields -1, the sum loop does
        // not run, and the first row's top is used.
        int rowTop = this.method_25337(this.method_25396().indexOf(entry));
        int spaceAbove = rowTop - this.method_46427() - 4 - entry.getHeight();
        if (spaceAbove < 0) {
            this.scroll(spaceAbove);
        }
        // Scrolls down by the shortfall when the row plus one more row of its height would pass
        // method_55443().
        int spaceBelow = this.method_55443() - rowTop - 2 * entry.getHeight();
        if (spaceBelow < 0) {
            this.scroll(-spaceBelow);
        }
    }

    /**
     * y is not used. Only button 0 inside the 6-wide column starting at method_25329() counts.
     */
    private boolean isScrolling(double x, double y, int button) {
        return button == 0 && x >= this.method_25329() && x < this.method_25329() + 6;
    }

    protected final MyResourcePackEntry getMyEntryAtPosition(double x, double y) {
        int halfRowWidth = method_25322() / 2;
        int center = this.method_46426() + this.field_22758 / 2;
        if (x >= this.method_25329()) {
            return null;
        }
        if (x > center + halfRowWidth) {
            return null;
        }
        // Converts y to an offset into the content, then finds the first top-level entry whose
        // running bottom passes it. Heights 24 and 96 with clickHeight 50 give sums of 24, then
        // 120, so the second entry is hit. A negative offset breaks at once and returns null.
        int clickHeight = class_3532.method_15357(y - this.method_46427()) - this.field_22748 + (int)this.method_25341() - 7;
        int prevHeight = 0;
        for (int j = 0; j < method_25340(); j++) {
            MyResourcePackEntry curr = method_25326(j);
            if (prevHeight > clickHeight)
                break;
            prevHeight += curr.getHeight();
            if (prevHeight > clickHeight)
                return curr;
        }
        return null;
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        if (!this.method_53812(button)) {
            return false;
        }
        // method_25318 runs before the bounds test, so it sees every click whose button passed
        // method_53812.
        this.method_25318(x, y, button);
        if (!this.method_25405(x, y)) {
            return false;
        }
        // When no entry is hit, method_25310 gets x relative to the row's left edge and y relative
        // to the content top plus scroll, minus 4.
        MyResourcePackEntry entry = getMyEntryAtPosition(x, y);
        if (entry != null) {
            if (entry.method_25402(x, y, button)) {
                class_364 focused = this.method_25336();
                // Clears focus inside a previously focused container before the clicked entry
                // takes focus.
                if (focused != entry && focused instanceof class_4069 containerEventHandler) {
                    containerEventHandler.method_25395(null);
                }
                this.method_25395(entry);
                this.method_25398(true);
                return true;
            }
        } else if (this.method_25310((int)(x - (this.method_46426() + this.field_22758 / 2 - this.method_25322() / 2)), (int)(y - this.method_46427()) + (int)this.method_25341() - 4)) {
            return true;
        }
        // Reached when the entry declines the click or method_25310 returns false; a press in the
        // scrollbar column is still reported as handled.
        return this.isScrolling(x, y, button);
    }

    private void scroll(int amount) {
        this.method_25307(this.method_25341() + amount);
    }

    @Override
    protected int method_25329() {
        // Integer division runs first: width 481 gives 80 * 5 = 400, the same as width 480.
        return minecraft.field_1755.field_22789 / 6 * 5;
    }

    @Nullable
    public class_364 method_25399() {
        // Exposes the focused element reported by method_25336.
        return super.method_25336();
    }

}
