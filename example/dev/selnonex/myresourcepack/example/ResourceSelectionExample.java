// The example plays the game's part: it opens the mod's screen and hands it the commands it reads.
package dev.selnonex.myresourcepack.example;

import dev.selnonex.myresourcepack.config.ResourceAction;
import dev.selnonex.myresourcepack.config.ResourceTab;
import dev.selnonex.myresourcepack.config.resource.ResourceDirectory;
import dev.selnonex.myresourcepack.config.resource.ResourceFile;
import dev.selnonex.myresourcepack.screen.ResourceSelectionScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Reads a tree from the file named by args[1], one "namespace:path ACTION" line per file. It then
 * opens the screen on the tab named by args[0] and replays commands from standard input, echoing
 * each one.
 */
public class ResourceSelectionExample {

    public static void main(String[] args) throws Exception {
        ResourceDirectory root = new ResourceDirectory(new class_2960("", ""));
        Map<class_2960, ResourceDirectory> directories = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            // Splitting on runs of colons and spaces turns "m:a/b/x.png PASS" into m, a/b/x.png
            // and PASS.
            String[] words = line.split("[:\\s]+");
            ResourceDirectory parent = root;
            // Each slash ends a directory prefix, so a/b/x.png yields a, and then a/b inside it.
            for (int slash = words[1].indexOf('/'); slash > 0; slash = words[1].indexOf('/', slash + 1)) {
                class_2960 location = new class_2960(words[0], words[1].substring(0, slash));
                // The map holds one directory per location, so a second file under a/b reuses it
                // and its parent lists it only once.
                if (!directories.containsKey(location))
                    parent.children().add(directories.computeIfAbsent(location, ResourceDirectory::new));
                parent = directories.get(location);
            }
            // An unknown action name makes valueOf throw, which ends the run.
            parent.children().add(new ResourceFile(new class_2960(words[0], words[1]), ResourceAction.valueOf(words[2])));
        }

        class_310 minecraft = new class_310(480, 270);
        minecraft.method_1507(new ResourceSelectionScreen(ResourceTab.valueOf(args[0]), root));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            System.out.println("> " + line);
            String[] words = line.trim().split("\\s+");
            double[] numbers = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
            // Fetched for each command, so input follows whichever screen is open.
            class_437 screen = minecraft.field_1755;
            switch (words[0]) {
                case "render" -> screen.method_25394(new class_332(), 0, 0, 0);
                case "scroll" -> screen.method_25401(numbers[0], numbers[1], 0, numbers[2]);
                case "key" -> {
                    // A press, then a release, of one key code.
                    screen.method_25404((int) numbers[0], 0, 0);
                    screen.method_16803((int) numbers[0], 0, 0);
                }
                // Any other word means a click at x y with an optional drag: "click 402 100 30"
                // presses at (402, 100), drags by 30 and releases at (402, 130).
                default -> {
                    double dragY = numbers.length > 2 ? numbers[2] : 0;
                    screen.method_25402(numbers[0], numbers[1], 0);
                    if (dragY != 0)
                        screen.method_25403(numbers[0], numbers[1] + dragY, 0, 0, dragY);
                    screen.method_25406(numbers[0], numbers[1] + dragY, 0);
                }
            }
        }
    }
}
