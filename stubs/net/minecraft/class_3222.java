// Stand-in for Minecraft's ServerPlayer, with the game's endless soul-link sharing.
package net.minecraft;

public class class_3222 extends class_1657 {
	/**
	 * Adds itself to the level's players, unlike Minecraft's constructor.
	 */
	public class_3222(class_3218 level) {
		super(level);
		level.players.add(this);
	}

	public class_3218 method_51469() { return (class_3218) level; }

	@Override
	public boolean method_64397(class_3218 level, class_1282 source, float amount) {
		if (level.method_69109(class_11113.field_59201)) {
			for (class_3222 player : level.method_18456()) {
				if (player != this) player.method_64397(level, source, amount);
			}
		}
		return super.method_64397(level, source, amount);
	}
}
