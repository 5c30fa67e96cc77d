/*
 * Replaces the world-effect activity check made inside hurtServer. Once the effect field_59201 is
 * reported active, the next checks report it inactive, one for each other player in the level. The
 * count lives in the static num_skips, which the client-package mixin also decrements.
 */
package dev.ixbedex.craftmine.mixin;

import dev.ixbedex.craftmine.SethsCraftminePatch;

import net.minecraft.class_11109;
import net.minecraft.class_11113;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3222.class)
public abstract class SoulLinkFixMixin {
    // How many following soul link checks report the effect as inactive while damage is being shared
    @Unique
    private static int num_skips = 0;

    @Redirect(
    method = "hurtServer",
    at= @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;isActive(Lnet/minecraft/world/level/mines/WorldEffect;)Z"
    ))
    private boolean dontTriggerSoulLinkInfinitely(class_3218 instance, class_11109 worldEffect) {
        if (instance.method_69125().contains(worldEffect)) {
            if (worldEffect == class_11113.field_59201) {
                SethsCraftminePatch.LOGGER.info("{} {}", num_skips, num_skips > 0);
                if(num_skips > 0) {
                    num_skips--;
                    SethsCraftminePatch.LOGGER.info("skip - num_skips: {}", num_skips);
                    return false;
                } else {
                    // With three players in the level this sets num_skips to 2, so the next two
                    // checks return false and the fourth check starts a new round.
                    num_skips = instance.method_18456().size() - 1;
                    SethsCraftminePatch.LOGGER.info("dont skip - num_skips: {}", num_skips);
                    return true;
                }
            } else {
                SethsCraftminePatch.LOGGER.info("not soul link - num_skips: {}", num_skips);
                return true;
            }
        } else {
            // Effects not in the level's list are reported inactive, and num_skips is left
            // unchanged.
            SethsCraftminePatch.LOGGER.info("doesnt contain - num_skips: {}", num_skips);
            return false;
        }
    }
}
