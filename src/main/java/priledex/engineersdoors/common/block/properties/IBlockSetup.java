package priledex.engineersdoors.common.block.properties;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import priledex.engineersdoors.common.block.EnumMaterialDefaults;

/**
 * Sets up a mod block's names and properties; implemented by blocks only.
 */
public interface IBlockSetup {
    /** The block's item. */
    Item getItemBlock();

    /** Gives the block its names and its material's hardness and harvest tool and level; returns the block. */
    default Block setDefaultBlockProperties(Material material, String name) {
        EnumMaterialDefaults defaults = EnumMaterialDefaults.fromMaterial(material);
        Block block = ((Block) this).setRegistryName("engineersdoors", name)
                .func_149663_c("engineersdoors." + name);
        block.setHarvestLevel(defaults.tool, defaults.level);
        return block.func_149711_c(defaults.hardness);
    }

    /** Sets the block's hardness, resistance (as the block keeps it) and harvest tool and level. */
    default void setBlockProperties(float hardness, float resistance, String tool, int level) {
        // The resistance setter keeps three times its argument.
        ((Block) this).func_149711_c(hardness).func_149752_b(resistance / 3.0F).setHarvestLevel(tool, level);
    }

    /** Makes a block's item, with the block's names. */
    static Item createItemBlock(Block block) {
        return new ItemBlock(block).setRegistryName(block.getRegistryName())
                .func_77655_b(block.getRegistryName().toString().replace(':', '.'));
    }
}
