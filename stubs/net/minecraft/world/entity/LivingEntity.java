// Stand-in for Minecraft's living entity: health, lowered by damage that ALLOW_DAMAGE lets through.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(Level level, double y) {
		super(level, y);
	}

	public float getHealth() {
		return health;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
		// Health only floors at 0 here; no armor, invulnerability time or death follows, unlike
		// Minecraft.
		health = Math.max(0, health - amount);
		return true;
	}
}
