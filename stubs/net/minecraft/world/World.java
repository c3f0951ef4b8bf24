// Stand-in for Minecraft's World: keeps block states, records sounds and drops; passes no updates on.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    public final List<List<Object>> played = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Returns true even for an unchanged state, unlike Minecraft; flags ignored.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        states.put(pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void func_175704_b(BlockPos from, BlockPos to) {
    }

    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            // Counts any neighbour able to provide power, where Minecraft checks its actual
            // redstone power.
            if (func_180495_p(pos.func_177972_a(facing)).func_185897_m()) {
                return true;
            }
        }
        return false;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category,
            float volume, float pitch) {
        played.add(Arrays.asList(sound, pos));
    }

    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {
        played.add(Arrays.asList(type, pos));
    }
}
