/*
 * Replaces the body of DependencySorter's isCyclic with the iterative check in
 * DependencyCycleGuard, passing the same three arguments through unchanged.
 */
package dev.galrivan.forge.mixin;

import com.google.common.collect.Multimap;

import dev.galrivan.forge.compat.DependencyCycleGuard;

import net.minecraft.util.DependencySorter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DependencySorter.class)
abstract class DependencySorterMixin {
    @Inject(method = "isCyclic", at = @At("HEAD"), cancellable = true)
    private static <K> void galrivan$stackSafeCycleCheck(Multimap<K, K> dependencies, K key, K dependency,
            CallbackInfoReturnable<Boolean> callback) {
        // Setting a return value on the cancellable callback cancels the method, so the original
        // body never runs.
        callback.setReturnValue(DependencyCycleGuard.containsReverseDependency(dependencies, key, dependency));
    }
}
