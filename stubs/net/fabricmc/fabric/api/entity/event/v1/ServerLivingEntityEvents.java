// Stand-in for Fabric API's living entity events: damage goes ahead only if every handler allows it.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>(handlers -> (entity, source, amount) ->
			handlers.stream().allMatch(handler -> handler.allowDamage(entity, source, amount)));

	public interface AllowDamage {
		boolean allowDamage(LivingEntity entity, DamageSource source, float amount);
	}
}
