// Stand-in for Minecraft's Level.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public List<class_11109> effects = new ArrayList<>();
	public int explosions;

	public List<class_11109> method_69125() { return effects; }
	public boolean method_69109(class_11109 effect) { return effects.contains(effect); }

	/**
	 * Only counts the call; Minecraft would actually explode.
	 */
	public void method_55117(class_1297 entity, class_1282 source, Object calculator, double x, double y, double z, float radius, boolean fire, class_7867 interaction) {
		explosions++;
	}

	public enum class_7867 { field_40890 }
}
