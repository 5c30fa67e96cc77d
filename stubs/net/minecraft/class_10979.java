// Stand-in for Minecraft's PlayerUnlocks.
package net.minecraft;

public class class_10979 {
	public static final Object field_58455 = new Object();
}
