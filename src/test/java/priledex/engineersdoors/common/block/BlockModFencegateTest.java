/*
 * Exercises the mod's fence gate block in a stub world that records played sounds. The click
 * helper either places a fresh closed gate with a chosen facing or clicks the gate already there,
 * and returns the facing after the click so the test can see which way an opened gate turned. Wood
 * gates give numbered events and steel gates the mod's own metal gate sounds. The constructors are
 * checked for the steel material and its map colour and for the ore names they keep.
 */
package priledex.engineersdoors.common.block;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import priledex.engineersdoors.EngineersDoors;

public class BlockModFencegateTest {
    private final World world = new World();
    private final EntityPlayer player = new EntityPlayer();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    private EnumFacing click(BlockModFencegate gate, EnumFacing facing) {
        // A null facing clicks the gate left in place, so a gate opened by one call can be closed
        // by the next.
        if (facing != null) {
            world.func_180501_a(pos, gate.func_176223_P().func_177226_a(BlockFenceGate.field_185512_D, facing), 3);
        }
        // Every click must be reported as handled, including the closing ones.
        assertTrue(gate.func_180639_a(world, pos, world.func_180495_p(pos), player, null, EnumFacing.UP, 0, 0, 0));
        return world.func_180495_p(pos).func_177229_b(BlockFenceGate.field_185512_D);
    }

    private boolean isOpen() {
        return world.func_180495_p(pos).func_177229_b(BlockFenceGate.field_176466_a);
    }

    @Test
    public void clickOpensAwayFromThePlayerAndClosesWithTheMaterialSound() {
        // With the player's field_70177_z at its start value, a gate facing north turns south when
        // opened.
        assertEquals(EnumFacing.SOUTH, click(EngineersDoors.woodFencegate, EnumFacing.NORTH));
        assertTrue(isOpen());
        // Closing keeps the facing the gate turned to when it opened.
        assertEquals(EnumFacing.SOUTH, click(EngineersDoors.woodFencegate, null));
        assertTrue(!isOpen());
        player.field_70177_z = 90.0F;
        // With field_70177_z at 90, a gate facing south keeps its facing when opened.
        assertEquals(EnumFacing.SOUTH, click(EngineersDoors.woodFencegate, EnumFacing.SOUTH));
        // The steel gate replaces the open wood gate at pos, and the null call then closes that
        // steel gate.
        click(EngineersDoors.steelFencegate, EnumFacing.SOUTH);
        click(EngineersDoors.steelFencegate, null);
        // Wood gives 1008 to open and 1014 to close; steel plays the mod's metal gate open and
        // close sounds, all at pos.
        assertEquals(Arrays.asList(Arrays.asList(1008, pos), Arrays.asList(1014, pos), Arrays.asList(1008, pos),
                Arrays.asList(BlockModFencegate.METAL_GATE_OPEN, pos), Arrays.asList(BlockModFencegate.METAL_GATE_CLOSE,
                pos)), world.played);
    }

    @Test
    public void constructorsReplaceTheMaterialAndKeepTheOreNames() {
        BlockModFencegate steel = EngineersDoors.steelFencegate;
        assertSame(Material.field_151573_f, steel.field_149764_J);
        assertSame(MapColor.field_151668_h, steel.func_180659_g(steel.func_176223_P(), world, pos));
        assertEquals(Collections.singletonList("fenceGateSteel"), steel.getOreNames());
        // The varargs names are kept in the order given, and with none the list is empty.
        assertEquals(Arrays.asList("a", "b"),
                new BlockModFencegate(Material.field_151575_d, "two_gate", "a", "b").getOreNames());
        assertTrue(new BlockModFencegate(Material.field_151575_d, "bare_gate").getOreNames().isEmpty());
    }
}
