/*
 * Exposes ForgeInternalHandler's static INSTANCE field, which holds the LootModifierManager, so it
 * can be read and replaced.
 */
package dev.galrivan.forge.mixin;

import net.minecraftforge.common.ForgeInternalHandler;
import net.minecraftforge.common.loot.LootModifierManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = ForgeInternalHandler.class, remap = false)
public interface ForgeInternalHandlerAccessor {
    @Accessor("INSTANCE")
    static LootModifierManager galrivan$getLootModifierManager() {
        // Mixin replaces these bodies when it applies the accessor; the throw runs only if it was
        // never applied.
        throw new AssertionError();
    }

    @Accessor("INSTANCE")
    static void galrivan$setLootModifierManager(LootModifierManager manager) {
        throw new AssertionError();
    }
}
