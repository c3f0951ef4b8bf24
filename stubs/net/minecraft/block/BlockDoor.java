// Stand-in for Minecraft's BlockDoor.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockDoor extends Block {
    public static final IProperty<EnumFacing> field_176520_a = new IProperty<>("facing",
            EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
    public static final IProperty<Boolean> field_176519_b = new IProperty<>("open", false, true);
    public static final IProperty<EnumHingePosition> field_176521_M = new IProperty<>("hinge",
            EnumHingePosition.values());
    public static final IProperty<Boolean> field_176522_N = new IProperty<>("powered", false, true);
    public static final IProperty<EnumDoorHalf> field_176523_O = new IProperty<>("half", EnumDoorHalf.values());

    public BlockDoor(Material material) {
        super(material);
        func_180632_j(func_176223_P().func_177226_a(field_176520_a, EnumFacing.NORTH)
                .func_177226_a(field_176519_b, false).func_177226_a(field_176521_M, EnumHingePosition.LEFT)
                .func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        boolean lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER;
        IBlockState other = worldIn.func_180495_p(lower ? pos.func_177984_a() : pos.func_177977_b());
        if (other.func_177230_c() != this) {
            return state;
        } else if (lower) {
            return state.func_177226_a(field_176521_M, other.func_177229_b(field_176521_M))
                    .func_177226_a(field_176522_N, other.func_177229_b(field_176522_N));
        }
        return state.func_177226_a(field_176520_a, other.func_177229_b(field_176520_a))
                .func_177226_a(field_176519_b, other.func_177229_b(field_176519_b));
    }

    public enum EnumDoorHalf {
        UPPER, LOWER
    }

    public enum EnumHingePosition {
        LEFT, RIGHT
    }
}
