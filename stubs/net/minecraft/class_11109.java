// Stand-in for Minecraft's WorldEffect.
package net.minecraft;

public class class_11109 {
}
