// Stand-in for the game's FocusNavigationEvent: here only Tab, forward.
package net.minecraft;

public class class_8023 {
}
