// Stand-in for Minecraft's BlockFenceGate.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;

public class BlockFenceGate extends Block {
    public static final IProperty<EnumFacing> field_185512_D = BlockDoor.field_176520_a;
    public static final IProperty<Boolean> field_176466_a = BlockDoor.field_176519_b;
    public static final IProperty<Boolean> field_176465_b = BlockDoor.field_176522_N;

    /**
     * Ignores the plank type, which Minecraft uses for the gate's map colour.
     */
    public BlockFenceGate(BlockPlanks.EnumType type) {
        super(Material.field_151575_d);
        func_180632_j(func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH)
                .func_177226_a(field_176466_a, false).func_177226_a(field_176465_b, false));
    }
}
