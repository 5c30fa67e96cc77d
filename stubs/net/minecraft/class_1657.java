// Stand-in for Minecraft's Player.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1657 extends class_1297 {
	public String team;
	public Set<Object> unlocks = new HashSet<>();

	public class_1657(class_1937 level) { super(level); }

	/**
	 * Teammates never harm each other, ignoring friendly fire.
	 */
	public boolean method_7256(class_1657 other) { return team == null || !team.equals(other.team); }
	public boolean method_69138(Object unlock) { return unlocks.contains(unlock); }
}
