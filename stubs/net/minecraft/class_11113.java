// Stand-in for Minecraft's WorldEffects; field_59201 is soul link.
package net.minecraft;

public class class_11113 {
	public static final class_11109 field_59201 = new class_11109();
}
