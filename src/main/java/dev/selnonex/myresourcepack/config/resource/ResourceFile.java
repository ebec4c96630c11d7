/*
 * A leaf of the resource tree whose action is stored and can be changed in place, while merge
 * support follows from the text of its location.
 */
package dev.selnonex.myresourcepack.config.resource;

import dev.selnonex.myresourcepack.config.ResourceAction;

import net.minecraft.class_2960;

public class ResourceFile extends ResourceObject {

    private ResourceAction action;

    public ResourceFile(class_2960 location, ResourceAction action) {
        super(location);
        this.action = action;
    }

    @Override
    public ResourceAction action() {
        return action;
    }

    public void action(ResourceAction action) {
        this.action = action;
    }

    // JSON merges with the game's file; a picture or a sound cannot
    @Override
    public boolean supportsMerging() {
        // Case-sensitive, so a path ending in .JSON gives false.
        return location().toString().endsWith(".json");
    }
}
