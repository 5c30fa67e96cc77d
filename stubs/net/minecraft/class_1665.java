// Stand-in for Minecraft's AbstractArrow.
package net.minecraft;

public class class_1665 extends class_1297 {
	public class_1297 owner;

	public class_1665(class_1937 level) { super(level); }

	public class_1297 method_24921() { return owner; }
}
