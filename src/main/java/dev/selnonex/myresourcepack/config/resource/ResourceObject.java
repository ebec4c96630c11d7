/*
 * Common base of resource tree nodes: a fixed location, plus the action and merge support that
 * each kind of node works out its own way.
 */
package dev.selnonex.myresourcepack.config.resource;

import dev.selnonex.myresourcepack.config.ResourceAction;

import net.minecraft.class_2960;

public abstract class ResourceObject {

    private final class_2960 location;

    protected ResourceObject(class_2960 location) {
        this.location = location;
    }

    public class_2960 location() {
        return location;
    }

    public abstract ResourceAction action();

    public abstract boolean supportsMerging();
}
