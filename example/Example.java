// Example: in the stand-in host (stubs/), loads the mod, then clicks and powers its blocks.

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import priledex.engineersdoors.EngineersDoors;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.loadMods(EngineersDoors.class);
        World world = new World();
        Block[] blocks = {EngineersDoors.woodDoor, EngineersDoors.steelDoor, EngineersDoors.steelFencegate};
        // Blocks go two apart along x (0, 2 and 4), so x = 3 stays free for the redstone block
        // placed after the loop.
        for (int x = 0; x < blocks.length; x++) {
            BlockPos pos = new BlockPos(2 * x, 1, 0);
            // Each block stands on stone placed one below it.
            world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
            world.func_180501_a(pos, blocks[x].func_176223_P(), 3);
            // A door takes two blocks, so the same block is also set one above and marked as the
            // upper half; the fence gate stays a single block.
            if (blocks[x] instanceof BlockDoor) {
                world.func_180501_a(pos.func_177984_a(), blocks[x].func_176223_P()
                        .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 3);
            }
            // Clicks the lower half with a new player, a null hand and side, and zero hit offsets.
            blocks[x].func_180639_a(world, pos, world.func_180495_p(pos), new EntityPlayer(), null, null, 0, 0, 0);
            report(world, pos, blocks[x].getRegistryName() + " clicked");
        }
        // Index 1 was placed at x = 2, so this is the steel door's lower half.
        BlockPos steelDoor = new BlockPos(2, 1, 0);
        world.func_180501_a(steelDoor.func_177972_a(EnumFacing.EAST), Blocks.field_150451_bX.func_176223_P(), 3);
        // Tells only the steel door, through its state, that the redstone block appeared beside
        // it; the neighbour's position is passed as null.
        world.func_180495_p(steelDoor).func_189546_a(world, steelDoor, Blocks.field_150451_bX, null);
        report(world, steelDoor, "steel_door beside a redstone block");
    }

    private static void report(World world, BlockPos pos, String what) {
        // Prints the open property of the state at pos (the lower half for a door) and the first
        // value of the first recorded sound, or none.
        System.out.println(what + ": open " + world.func_180495_p(pos).func_177229_b(BlockDoor.field_176519_b)
                + ", sound " + (world.played.isEmpty() ? "none" : world.played.get(0).get(0)));
        // Clearing keeps each report to the sounds played since the previous one.
        world.played.clear();
    }
}
