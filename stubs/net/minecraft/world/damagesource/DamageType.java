// Stand-in for Minecraft's damage type; only its key is used here.
package net.minecraft.world.damagesource;

public class DamageType {
}
