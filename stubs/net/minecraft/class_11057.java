// Stand-in for Minecraft's unlock conditions; they are not modelled.
package net.minecraft;

public interface class_11057 {
	static void method_69624(class_1937 level, class_3222 player, class_1282 source, float amount) {
	}
}
