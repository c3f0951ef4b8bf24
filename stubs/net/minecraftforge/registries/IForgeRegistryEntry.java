// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    class Impl<V> {
        private ResourceLocation registryName;

        /**
         * Overwrites an existing name, where Forge throws IllegalStateException.
         */
        public V setRegistryName(ResourceLocation name) {
            this.registryName = name;
            return (V) this;
        }

        public V setRegistryName(String modid, String name) {
            return setRegistryName(new ResourceLocation(modid, name));
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
