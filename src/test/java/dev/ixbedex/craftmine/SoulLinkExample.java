package dev.ixbedex.craftmine;

import net.minecraft.*;

// The start: N players in a level with soul link, a hit of D on the first.
public class SoulLinkExample {
	static class_3218 level(int players) {
		class_3218 level = new class_3218();
		level.effects.add(class_11113.field_59201);
		// The constructor adds each player to level.players, so the loop keeps nothing.
		for (int i = 0; i < players; i++) new class_3222(level);
		return level;
	}

	static void hit(class_3218 level, class_1297 attacker, float damage) {
		level.players.get(0).method_64397(level, new class_1282(attacker), damage);
	}

	public static void main(String[] args) {
		// Arguments are the player count and the damage, for example 3 and 4.
		class_3218 level = level(Integer.parseInt(args[0]));
		hit(level, null, Float.parseFloat(args[1]));
		level.players.forEach(player -> System.out.println(player.health));
	}
}
