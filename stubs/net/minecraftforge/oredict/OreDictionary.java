// Stand-in for Forge's OreDictionary.
package net.minecraftforge.oredict;

import java.util.*;

import net.minecraft.item.*;

public class OreDictionary {
    private static final Map<String, List<ItemStack>> ores = new HashMap<>();

    public static void registerOre(String name, Item item) {
        getOres(name).add(new ItemStack(item));
    }

    /**
     * Returns a modifiable list; Forge's is unmodifiable.
     */
    public static List<ItemStack> getOres(String name) {
        return ores.computeIfAbsent(name, key -> new ArrayList<>());
    }
}
