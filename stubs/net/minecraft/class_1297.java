// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_1937 level;
	public float health = 20.0F;
	public boolean invulnerable;
	public class_5819 random = new java.util.Random()::nextBoolean;

	public class_1297(class_1937 level) { this.level = level; }

	/**
	 * Subtracts the whole amount without armour or death checks, unlike Minecraft.
	 */
	public boolean method_64397(class_3218 level, class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	public boolean method_5679(class_3218 level, class_1282 source) { return invulnerable; }
	public class_5819 method_59922() { return random; }
	public class_1937 method_37908() { return level; }
	public double method_23317() { return 0.0; }
	public double method_23323(double height) { return 0.0; }
	public double method_23321() { return 0.0; }
}
