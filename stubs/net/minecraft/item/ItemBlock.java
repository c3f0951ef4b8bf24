// Stand-in for Minecraft's ItemBlock.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    /**
     * Does not keep the block.
     */
    public ItemBlock(Block block) {
        func_77637_a(block.field_149772_a);
    }
}
