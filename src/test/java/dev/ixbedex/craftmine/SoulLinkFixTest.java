/*
 * Checks through the stubs that a soul-link hit reaches every player once, that an unlocked player
 * can set off an explosion, and that players on the attacker's or arrow owner's team, or
 * invulnerable players, are spared.
 */
package dev.ixbedex.craftmine;

import static dev.ixbedex.craftmine.SoulLinkExample.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SoulLinkFixTest {
	@Test
	void bothEntrypointsLog() throws Exception {
		assertEquals(3, Files.readString(Path.of("target/test.log")).split("Initialized").length);
	}

	@Test
	void aHitIsSharedOnceAndMayExplode() {
		class_3218 level = level(3);
		class_3222 other = level.players.get(1);
		other.unlocks.add(class_10979.field_58455);
		other.random = () -> true;
		hit(level, null, 4);
		// Each player ends at 20 - 4 = 16, so none took the hit twice.
		level.players.forEach(player -> assertEquals(16, player.health));
		assertEquals(1, level.explosions);
		level.effects.clear();
		// With soul link gone, the hit stays on the first player and other keeps 16.
		hit(level, null, 4);
		assertEquals(16, other.health);
	}

	@Test
	void sparedPlayersTakeNoSharedHit() {
		class_1657 red = new class_1657(null);
		red.team = "red";
		class_1665 arrow = new class_1665(null);
		arrow.owner = red;
		for (class_1297 attacker : new class_1297[] {red, arrow, null}) {
			class_3218 level = level(2);
			class_3222 other = level.players.get(1);
			other.team = "red";
			other.invulnerable = attacker == null;
			hit(level, attacker, 4);
			assertEquals(20, other.health);
			class_3218 next = level(2);
			hit(next, null, 4);
			assertEquals(16, next.players.get(1).health);
		}
	}
}
