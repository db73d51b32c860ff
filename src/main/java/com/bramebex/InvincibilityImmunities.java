/*
 * Lists, by resource key, the damage types that an active invincibility fragment cancels
 * completely. InvincibilityFragmentHandler tests each incoming damage source against this set. Any
 * type missing from it is halved rather than blocked.
 */
package com.bramebex;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * Player attacks, arrows and explosions do not appear here, so they are only halved. Adding a
 * DamageTypes key moves that damage from halved to cancelled. Set.of rejects a repeated key when
 * the class loads, so each key may be listed only once.
 */
public class InvincibilityImmunities {
    
    // Damage types with full immunity: mobs, blocks, fire and similar.
    // Types not listed here (void, kill, etc.) only get the 50% resistance.
    public static final Set<ResourceKey<DamageType>> FULL_IMMUNITY = Set.of(
            DamageTypes.FALL,
            DamageTypes.CACTUS,
            DamageTypes.CAMPFIRE,
            DamageTypes.CRAMMING,
            DamageTypes.DROWN,
            DamageTypes.HOT_FLOOR,
            DamageTypes.IN_FIRE,
            DamageTypes.ON_FIRE,
            DamageTypes.FALLING_ANVIL,
            DamageTypes.FALLING_BLOCK,
            DamageTypes.MOB_ATTACK,
            DamageTypes.MOB_ATTACK_NO_AGGRO,
            DamageTypes.STARVE,
            DamageTypes.WITHER_SKULL,
            DamageTypes.DRY_OUT,
            DamageTypes.ENDER_PEARL,
            DamageTypes.FLY_INTO_WALL,
            DamageTypes.LAVA,
            DamageTypes.MAGIC,
            DamageTypes.INDIRECT_MAGIC,
            DamageTypes.FREEZE,
            DamageTypes.LIGHTNING_BOLT,
            DamageTypes.MOB_PROJECTILE,
            DamageTypes.SONIC_BOOM,
            DamageTypes.SPIT,
            DamageTypes.STALAGMITE,
            DamageTypes.STING,
            DamageTypes.SULFUR_CUBE_HOT,
            DamageTypes.BAD_RESPAWN_POINT,
            DamageTypes.THORNS,
            DamageTypes.FIREWORKS,
            DamageTypes.FIREBALL,
            DamageTypes.UNATTRIBUTED_FIREBALL,
            DamageTypes.WIND_CHARGE,
            DamageTypes.WITHER,
            DamageTypes.IN_WALL
    );
}
