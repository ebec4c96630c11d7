package dev.selnonex.myresourcepack.config;

// the pack's files that replace the game's (these alone can be merged), or that it adds
public enum ResourceTab {
    /**
     * ResourceSelectionExample takes these by name from its arguments.
     */
    OVERRIDE, ADDITION
}
