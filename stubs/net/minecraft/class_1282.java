// Stand-in for Minecraft's DamageSource.
package net.minecraft;

/**
 * Holds no damage type, unlike Minecraft's.
 */
public class class_1282 {
	private final class_1297 entity;

	public class_1282(class_1297 entity) { this.entity = entity; }

	public class_1297 method_5529() { return entity; }
}
