package dev.selnonex.myresourcepack.config;

// what happens to a file of the pack: kept out, merged with the game's own, or let through
public enum ResourceAction {
    /**
     * ResourceActionbox cycles in declaration order, so reordering changes the sequence.
     */
    BLOCK, MERGE, PASS
}
