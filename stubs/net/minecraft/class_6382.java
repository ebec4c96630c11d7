// Stand-in for the game's NarrationElementOutput.
package net.minecraft;

/**
 * Empty here, unlike the game's interface, which declares methods for adding narration.
 */
public interface class_6382 {
}
