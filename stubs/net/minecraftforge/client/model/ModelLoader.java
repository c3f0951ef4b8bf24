// Stand-in for Forge's ModelLoader.
package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.statemap.IStateMapper;

public class ModelLoader {
    /**
     * Forge keeps this map private, keyed by block delegate.
     */
    public static final Map<Block, IStateMapper> customStateMappers = new HashMap<>();

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        customStateMappers.put(block, mapper);
    }
}
