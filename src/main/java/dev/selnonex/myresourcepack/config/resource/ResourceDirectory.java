/*
 * A directory node that stores only its children, in insertion order, and works out its action and
 * merge support from them on every call, so a changed file shows at once in each directory above
 * it.
 */
package dev.selnonex.myresourcepack.config.resource;

import dev.selnonex.myresourcepack.config.ResourceAction;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public class ResourceDirectory extends ResourceObject {

    private final List<ResourceObject> children = new ArrayList<>();
    private ResourceAction ruleAction;

    public ResourceDirectory(class_2960 location) {
        super(location);
    }

    public List<ResourceObject> children() {
        return children;
    }

    // the children's shared action, null when they differ; the rule while there are none
    @Override
    public ResourceAction action() {
        List<ResourceAction> actions = children.stream().map(ResourceObject::action).distinct().toList();
        // Children PASS, PASS, BLOCK give null; a mixed subdirectory adds its null as one more
        // distinct value.
        return actions.isEmpty() ? ruleAction : actions.size() == 1 ? actions.get(0) : null;
    }

    public void ruleAction(ResourceAction action) {
        this.ruleAction = action;
    }

    @Override
    public boolean supportsMerging() {
        // True for an empty directory, as allMatch holds on no elements.
        return children.stream().allMatch(ResourceObject::supportsMerging);
    }
}
