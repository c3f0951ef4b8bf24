// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

public final class IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values = new TreeMap<>(Comparator.comparing(IProperty::func_177701_a));

    public IBlockState(Block block) {
        this.block = block;
    }

    /**
     * Gives null for a property the state lacks, where Minecraft throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        return (T) values.get(property);
    }

    /**
     * Adds any property or value without checks, where Minecraft throws for one the block does not
     * define.
     */
    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        IBlockState state = new IBlockState(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
        List<T> allowed = new ArrayList<>(property.func_177700_c());
        return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
    }

    public Block func_177230_c() {
        return block;
    }

    public Map<IProperty<?>, Comparable<?>> func_177228_b() {
        return values;
    }

    public IBlockState func_185899_b(IBlockAccess worldIn, BlockPos pos) {
        return block.func_176221_a(this, worldIn, pos);
    }

    public void func_189546_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        block.func_189540_a(this, worldIn, pos, blockIn, fromPos);
    }

    public boolean func_185897_m() {
        return block.func_149744_f(this);
    }

    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return block.isSideSolid(this, world, pos, side);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IBlockState && block == ((IBlockState) other).block
                && values.equals(((IBlockState) other).values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }
}
