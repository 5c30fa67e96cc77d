/*
 * Replaces the nested hurtServer call inside hurtServer, which passes the shared damage on to
 * another player, with a hand-written version of that hit. Each case the code refuses returns
 * false and decrements the shared num_skips. That way the count still drops by one for this
 * target, as the server mixin's check would have made it drop had the hit gone through.
 */
package dev.ixbedex.craftmine.mixin.client;

import net.minecraft.class_10979;
import net.minecraft.class_11057;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3222.class)
public abstract class SoulLinkFixMixin {
    @Shadow
    public abstract class_3218 method_51469();

    @Shadow
    private static int num_skips;

    // Applies the shared damage to the other player without running the soul link spreading again
    @Redirect(method = "hurtServer", at= @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerPlayer;hurtServer(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/damagesource/DamageSource;F)Z"
    ))
    private boolean dontTriggerSoulLink(class_3222 instance, class_3218 serverLevel, class_1282 damageSource, float amount) {
        // When method_5679 reports true for this level and source, no damage is applied.
        if (instance.method_5679(serverLevel, damageSource)) {
        num_skips--;
        return false;
        } else {
            class_1297 attacker = damageSource.method_5529();
            if(attacker instanceof class_1657 attackerPlayer) {
                // An attacking player that method_7256 rejects cannot pass the damage on.
                if (!instance.method_7256(attackerPlayer)) {
                    num_skips--;
                    return false;
                }
            }
            if(attacker instanceof class_1665 projectile) {
                // A projectile is traced to its owner, and that owner gets the same player check.
                if(projectile.method_24921() instanceof class_1657 ownerPlayer) {
                    if (!instance.method_7256(ownerPlayer)) {
                        num_skips--;
                        return false;
                    }
                }
            }

            // When method_69138 holds for field_58455 and a random boolean comes up true, an
            // explosion of strength 6.0 is created at the player's position.
            if (instance.method_69138(class_10979.field_58455) && instance.method_59922().method_43056()) {
                instance.method_37908().method_55117(null, class_1927.method_55108(instance.method_37908(), instance), null, instance.method_23317(), instance.method_23323(0.0625), instance.method_23321(), 6.0F, false, class_1937.class_7867.field_40890);
            }

            class_11057.method_69624(serverLevel, instance, damageSource, amount);
            // The server mixin's skip keeps this hit from starting another round of spreading.
            return instance.method_64397(serverLevel, damageSource, amount);
        }
    }
}
