// Stand-in for Minecraft's Explosion.
package net.minecraft;

public interface class_1927 {
	static class_1282 method_55108(class_1937 level, class_1297 source) {
		return new class_1282(source);
	}
}
