/*
 * After Forge builds the server reload listeners, installs a new LootModifierManager when Forge
 * has none of its own. The new manager is stored in Forge's INSTANCE field and appended to the
 * returned listener list.
 */
package dev.galrivan.forge.mixin;

import dev.galrivan.GalriVanLog;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Desc;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ForgeEventFactory.class, remap = false)
abstract class ForgeReloadFallbackMixin {
    /**
     * The manager this mixin last installed; it is null until the first fallback, which lets a
     * null INSTANCE pass the check below.
     */
    private static LootModifierManager galrivan$fallbackManager;

    @Inject(
            target = @Desc(value = "onResourceReload", args = {ReloadableServerResources.class, RegistryAccess.class},
                    ret = List.class),
            at = @At("RETURN"),
            cancellable = true,
            remap = false)
    private static void galrivan$ensureForgeLootReloadListener(ReloadableServerResources resources,
            RegistryAccess registryAccess, CallbackInfoReturnable<List<PreparableReloadListener>> callback) {
        // Forge's own manager differs from the fallback's; the fallback adds a new one each reload.
        if (ForgeInternalHandlerAccessor.galrivan$getLootModifierManager() != galrivan$fallbackManager) {
            return;
        }
        // A new manager is built from this reload's registryAccess.
        LootModifierManager manager = new LootModifierManager(registryAccess);
        galrivan$fallbackManager = manager;
        ForgeInternalHandlerAccessor.galrivan$setLootModifierManager(manager);
        // Copied into an ArrayList so the add works whatever list type Forge returned; the result
        // is then made unmodifiable.
        List<PreparableReloadListener> listeners = new ArrayList<>(callback.getReturnValue());
        listeners.add(manager);
        callback.setReturnValue(List.copyOf(listeners));
        // Logs on every reload where the fallback is used.
        GalriVanLog.LOGGER.warn(
                "Forge omitted its loot reload listener; GalriVan installed the compatible fallback");
    }
}
