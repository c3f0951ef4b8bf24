// Stand-in for Minecraft's SoundEvent.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    /**
     * Ignores the name; Minecraft stores it.
     */
    public SoundEvent(ResourceLocation soundName) {
    }

    @Override
    public String toString() {
        return getRegistryName().toString();
    }
}
