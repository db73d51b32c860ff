/*
 * Injects at the start of every ItemEntity tick and gives the entity an unlimited lifetime when
 * its stack is one of the five mod items, so these drops do not despawn on the usual timer. This
 * keeps dropped fragments in the world until the void check in VoidHandler removes them.
 */
package com.bramebex.mixin;

import com.bramebex.ModItems;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class UnlimitedLifespanMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void bramebex$unlimitedLifespan(CallbackInfo ci) {
        // The double cast is needed because the mixin class is not a subtype of ItemEntity at
        // compile time.
        ItemEntity self = (ItemEntity) (Object) this;
        if(self.getItem().is(ModItems.INVINCIBILITY_FRAGMENT)) {
            self.setUnlimitedLifetime();
        }
        else if(self.getItem().is(ModItems.FLIGHT_FRAGMENT)) {
            self.setUnlimitedLifetime();
        }
        else if(self.getItem().is(ModItems.INSTANT_BREAK_FRAGMENT)) {
            self.setUnlimitedLifetime();
        }
        else if(self.getItem().is(ModItems.INVENTORY_FRAGMENT)) {
            self.setUnlimitedLifetime();
        }
        else if(self.getItem().is(ModItems.CREATIVE)) {
            self.setUnlimitedLifetime();
        }
    }

}
