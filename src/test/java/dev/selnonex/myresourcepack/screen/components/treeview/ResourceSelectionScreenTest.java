/*
 * Drives the selection screen on small trees on the OVERRIDE tab with clicks, drags, scrolls and
 * keys. It checks row visibility and positions, scroll amounts and the actions left on the files,
 * and two tests check the box and directory rules without a screen.
 */
package dev.selnonex.myresourcepack.screen.components.treeview;

import static dev.selnonex.myresourcepack.config.ResourceAction.*;
import static dev.selnonex.myresourcepack.config.ResourceTab.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.selnonex.myresourcepack.config.ResourceAction;
import dev.selnonex.myresourcepack.config.resource.*;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;
import dev.selnonex.myresourcepack.screen.components.ResourceActionbox;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

// rows are 20 pixels apart from y 57; a button at depth d at x 80 + 28 * d, a directory's box 16 further
class ResourceSelectionScreenTest {

    ResourceSelectionScreen screen;
    ResourceFile[] files = IntStream.range(0, 12).mapToObj(i -> file(i + ".png", PASS)).toArray(ResourceFile[]::new);

    static ResourceFile file(String path, ResourceAction action) {
        return new ResourceFile(new class_2960("m", path), action);
    }

    static ResourceDirectory directory(String path, ResourceObject... children) {
        ResourceDirectory directory = new ResourceDirectory(new class_2960("m", path));
        directory.children().addAll(List.of(children));
        return directory;
    }

    /**
     * Opens a root in namespace m, holding the given children, in a 480 by 270 client, and returns
     * the top-level rows.
     */
    List<MyResourcePackEntry> open(ResourceObject... children) {
        screen = new ResourceSelectionScreen(OVERRIDE, directory("", children));
        new class_310(480, 270).method_1507(screen);
        return screen.getCurrentTree().method_25396();
    }

    /**
     * A click as the game delivers it between frames: draw, then press and release at one point,
     * then draw again.
     */
    void click(double x, double y, int button) {
        screen.method_25394(new class_332(), 0, 0, 0);
        screen.method_25402(x, y, button);
        screen.method_25406(x, y, button);
        screen.method_25394(new class_332(), 0, 0, 0);
    }

    /**
     * Every index but the last steps into a directory row's child rows; the last picks one of the
     * reached row's own widgets.
     */
    static class_339 widget(MyResourcePackEntry entry, int... path) {
        for (int i = 0; i < path.length - 1; i++)
            entry = ((ResourceConfigurationDirectoryEntry) entry).getChildren().get(path[i]);
        return (class_339) entry.method_25396().get(path[path.length - 1]);
    }

    @Test
    void opensWithTheTopLevelRowsShownAndTheExpandButtonUnfoldsAndFolds() {
        var rows = open(directory("a", directory("a/b", files[0]), files[1]), files[2]);
        assertTrue(widget(rows.get(0), 1).field_22764 && widget(rows.get(1), 0).field_22764 && !widget(rows.get(0), 1, 0).field_22764);
        click(82, 59, 0);
        assertTrue(widget(rows.get(0), 1, 0).field_22764 && !widget(rows.get(0), 0, 0, 0).field_22764);
        // Unfolded, the rows are a, a/b, 1.png and 2.png, so 2.png's row sits at 57 + 3 * 20 =
        // 117; folded again, it is back at 77.
        assertEquals(117, widget(rows.get(1), 0).method_46427());
        click(82, 59, 0);
        assertEquals(77, widget(rows.get(1), 0).method_46427());
    }

    @Test
    void fileBoxCyclesItsActionAndRefreshesTheDirectoriesAbove() {
        ResourceFile png = file("a/b/x.png", PASS), json = file("a/b/y.json", BLOCK);
        var row = open(directory("a", directory("a/b", png, json))).get(0);
        click(82, 59, 0);
        click(110, 79, 0);
        // x.png, on the third row, wraps from PASS to BLOCK and so matches y.json, which makes a's
        // box show BLOCK.
        click(138, 99, 0);
        assertEquals(BLOCK, ((ResourceActionbox) widget(row, 1)).action());
        // y.json steps to MERGE, while x.png, a picture, skips MERGE and lands on PASS, so a/b
        // turns mixed and its box shows null.
        click(138, 119, 0);
        click(138, 99, 0);
        assertEquals(List.of(PASS, MERGE), List.of(png.action(), json.action()));
        assertNull(((ResourceActionbox) widget(row, 0, 1)).action());
    }

    @Test
    void directoryBoxSetsEveryFileUnderIt() {
        ResourceFile png = file("a/b/x.png", PASS), json = file("a/y.json", BLOCK);
        open(directory("a", directory("a/b", png), json));
        click(98, 59, 0);
        assertEquals(List.of(BLOCK, BLOCK), List.of(png.action(), json.action()));
        // From BLOCK the next step would be MERGE, but x.png cannot merge, so a's box gives PASS.
        click(98, 59, 0);
        assertEquals(PASS, png.action());
    }

    @Test
    void scrollingStaysInBoundsAndClicksLandOnTheRowUnderThePointer() {
        open(files);
        // Pressing at x 402 and dragging 30 down scrolls to 40, so y 100 is content y 140. That
        // falls inside row 4, whose top 57 + 4 * 20 = 137 is drawn at 97.
        screen.method_25402(402, 100, 0);
        screen.method_25403(402, 130, 0, 0, 30);
        click(82, 100, 0);
        assertEquals(40, screen.getCurrentTree().method_25341());
        assertEquals(BLOCK, files[4].action());
        // Ten steps down overshoot and are clamped to the limit, 69.
        screen.method_25401(200, 100, 0, -10);
        assertEquals(69, screen.getCurrentTree().method_25341());
    }

    @Test
    void tabFocusesTheNextBoxIntoViewAndSpacePressesIt() {
        open(files);
        // The click focuses files[8]'s box, whose row top is 217. Tab, code 258, moves focus to
        // files[9]'s box and scrolls it into view, and Space, code 32, presses it.
        click(82, 219, 0);
        screen.method_25404(258, 0, 0);
        assertEquals(29, screen.getCurrentTree().method_25341());
        screen.method_25404(32, 0, 0);
        assertEquals(BLOCK, files[9].action());
    }

    @Test
    void mergeIsNotOfferedOnTheAdditionTab() {
        ResourceActionbox box = new ResourceActionbox(0, 0, 12, 12, null, BLOCK, ADDITION, true);
        box.method_25306();
        assertEquals(PASS, box.action());
    }

    @Test
    void emptyDirectoryKeepsItsRuleAndMergesWhenAllChildrenDo() {
        ResourceDirectory empty = directory("a/e"), directory = directory("a", file("a/x.json", BLOCK), empty);
        empty.ruleAction(BLOCK);
        // The empty subdirectory reports its rule, BLOCK, matching the file, and counts as
        // merge-capable because it has no children.
        assertEquals(BLOCK, directory.action());
        assertTrue(directory.supportsMerging());
    }
}
