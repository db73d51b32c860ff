// Stand-in for Minecraft's damage type keys: the ones the mod names, under the game's ids.
package net.minecraft.world.damagesource;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> FALL = create("fall");
	ResourceKey<DamageType> CACTUS = create("cactus");
	ResourceKey<DamageType> CAMPFIRE = create("campfire");
	ResourceKey<DamageType> CRAMMING = create("cramming");
	ResourceKey<DamageType> DROWN = create("drown");
	ResourceKey<DamageType> HOT_FLOOR = create("hot_floor");
	ResourceKey<DamageType> IN_FIRE = create("in_fire");
	ResourceKey<DamageType> ON_FIRE = create("on_fire");
	ResourceKey<DamageType> FALLING_ANVIL = create("falling_anvil");
	ResourceKey<DamageType> FALLING_BLOCK = create("falling_block");
	ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
	ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = create("mob_attack_no_aggro");
	ResourceKey<DamageType> STARVE = create("starve");
	ResourceKey<DamageType> WITHER_SKULL = create("wither_skull");
	ResourceKey<DamageType> DRY_OUT = create("dry_out");
	ResourceKey<DamageType> ENDER_PEARL = create("ender_pearl");
	ResourceKey<DamageType> FLY_INTO_WALL = create("fly_into_wall");
	ResourceKey<DamageType> LAVA = create("lava");
	ResourceKey<DamageType> MAGIC = create("magic");
	ResourceKey<DamageType> INDIRECT_MAGIC = create("indirect_magic");
	ResourceKey<DamageType> FREEZE = create("freeze");
	ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt");
	ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");
	ResourceKey<DamageType> SONIC_BOOM = create("sonic_boom");
	ResourceKey<DamageType> SPIT = create("spit");
	ResourceKey<DamageType> STALAGMITE = create("stalagmite");
	ResourceKey<DamageType> STING = create("sting");
	ResourceKey<DamageType> SULFUR_CUBE_HOT = create("sulfur_cube_hot");
	ResourceKey<DamageType> BAD_RESPAWN_POINT = create("bad_respawn_point");
	ResourceKey<DamageType> THORNS = create("thorns");
	ResourceKey<DamageType> FIREWORKS = create("fireworks");
	ResourceKey<DamageType> FIREBALL = create("fireball");
	ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = create("unattributed_fireball");
	ResourceKey<DamageType> WIND_CHARGE = create("wind_charge");
	ResourceKey<DamageType> WITHER = create("wither");
	ResourceKey<DamageType> IN_WALL = create("in_wall");

	/**
	 * Minecraft's DamageTypes has no such helper. Here it builds a key from any name without
	 * checking a damage type registry, so Main's hurt action takes unknown types.
	 */
	static ResourceKey<DamageType> create(String name) {
		return new ResourceKey<>(Identifier.withDefaultNamespace("damage_type"), Identifier.withDefaultNamespace(name));
	}
}
