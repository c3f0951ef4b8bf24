/*
 * Exercises the mod's door block in a stub world that records each played sound as a [sound or
 * event number, position] list and each drop as an item stack. JUnit makes a new instance for each
 * test, so each test starts with an empty world and a fresh player. The helpers place a door as a
 * support block plus two halves, click through the block found at a position, and read open
 * through the actual state, so results follow the lower half as the stub door copies it. Static
 * state shared across tests (the config flag and Quark's enabled features) is reset after each
 * one.
 */
package priledex.engineersdoors.common.block;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockDoor.EnumHingePosition;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import vazkii.quark.base.Quark;
import vazkii.quark.base.module.ModuleLoader;
import vazkii.quark.tweaks.feature.DoubleDoors;

import priledex.engineersdoors.EngineersDoors;
import priledex.engineersdoors.common.EDConfig;
import priledex.engineersdoors.common.block.properties.EnumDoorMaterial;

public class BlockModDoorTest {
    private final World world = new World();
    private final EntityPlayer player = new EntityPlayer();
    private final BlockPos pos = new BlockPos(0, 1, 0);
    private final BlockPos up = pos.func_177984_a();
    private final BlockPos east = pos.func_177972_a(EnumFacing.EAST);

    /**
     * Runs after every test; the flag and the feature set are static and would otherwise leak into
     * later tests, and the Quark check is rerun so that it sees the emptied feature set.
     */
    @After
    public void resetConfig() {
        EDConfig.manualSteelDoors = false;
        ModuleLoader.enabledFeatures.clear();
        BlockModDoor.checkForQuarkDoubleDoors();
    }

    /**
     * The lower half keeps the default state (facing north, closed, unpowered); only the upper
     * half gets the hinge, because the stub door's actual state copies hinge and powered from the
     * upper half down to the lower one.
     */
    private void placeDoor(BlockPos at, Block door, EnumHingePosition hinge) {
        world.func_180501_a(at.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        world.func_180501_a(at, door.func_176223_P(), 3);
        world.func_180501_a(at.func_177984_a(), door.func_176223_P()
                .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER)
                .func_177226_a(BlockDoor.field_176521_M, hinge), 3);
    }

    /** Sets a block and tells its neighbours which block was there, as the game does. */
    private void setAndNotify(BlockPos at, Block block) {
        // The old block is read before the change, as neighbours are told which block was there,
        // not which replaced it.
        Block old = world.func_180495_p(at).func_177230_c();
        world.func_180501_a(at, block.func_176223_P(), 3);
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = at.func_177972_a(facing);
            // All six neighbours are told, each with at as the source position.
            world.func_180495_p(neighbour).func_189546_a(world, neighbour, old, at);
        }
    }

    private boolean click(BlockPos at, EntityPlayer by) {
        return world.func_180495_p(at).func_177230_c().func_180639_a(world, at, world.func_180495_p(at), by, null,
                EnumFacing.NORTH, 0, 0, 0);
    }

    private boolean isOpen(BlockPos at) {
        // The actual state is read, so on an upper half the open value is copied from the lower
        // half below it.
        return world.func_180495_p(at).func_185899_b(world, at).func_177229_b(BlockDoor.field_176519_b);
    }

    @Test
    public void clickOnEitherHalfTogglesWithTheMaterialSound() {
        placeDoor(pos, EngineersDoors.woodDoor, EnumHingePosition.LEFT);
        placeDoor(east, EngineersDoors.stoneDoor, EnumHingePosition.LEFT);
        // A click on the lower half shows as open on the upper half, and a click on the upper half
        // shows as closed on the lower one, so either half acts on the one open value.
        assertTrue(click(pos, player) && isOpen(up));
        assertTrue(click(up, player) && !isOpen(pos));
        click(east, player);
        click(east, player);
        // Wood gives event numbers 1006 and 1012 and stone gives the mod's own sound events. The
        // close sound is recorded at pos although the click was on up, so the sound is played at
        // the lower half.
        assertEquals(Arrays.asList(Arrays.asList(1006, pos), Arrays.asList(1012, pos), Arrays.asList(
                BlockModDoor.STONE_DOOR_OPEN, east), Arrays.asList(BlockModDoor.STONE_DOOR_CLOSE, east)), world.played);
    }

    @Test
    public void steelDoorOpensByHandOnlyWithTheConfigOption() {
        placeDoor(pos, EngineersDoors.steelDoor, EnumHingePosition.LEFT);
        // With the flag off, the click returns false and the door stays shut; the || makes both of
        // these a failure.
        assertFalse(click(pos, player) || isOpen(pos));
        EDConfig.manualSteelDoors = true;
        assertTrue(click(pos, player) && isOpen(pos));
        // Only the second click made a sound, 1005 for an iron door opening; the refused click
        // played nothing.
        assertEquals(Arrays.asList(Arrays.asList(1005, pos)), world.played);
    }

    @Test
    public void quarkDoubleDoorsToggleOnlyAMatchingNeighbourForAStandingPlayer() throws ReflectiveOperationException {
        // The feature is enabled before loading because loading runs postInit, which is where the
        // Quark check happens.
        ModuleLoader.enabledFeatures.add(DoubleDoors.class);
        Loader.loadMods(EngineersDoors.class, Quark.class);
        EDConfig.manualSteelDoors = true;
        // Steel with a left hinge and wood with a right hinge side by side have mirrored hinges;
        // the flag lets the steel door open by hand.
        placeDoor(pos, EngineersDoors.steelDoor, EnumHingePosition.LEFT);
        placeDoor(east, EngineersDoors.woodDoor, EnumHingePosition.RIGHT);
        // A click on the steel door's upper half also opens the wood neighbour, even though their
        // materials differ.
        assertTrue(click(up, player) && isOpen(pos) && isOpen(east));
        click(pos, player);
        assertFalse(isOpen(pos) || isOpen(east));
        // A player whose func_70093_af returns true opens only the clicked door; the neighbour
        // stays shut.
        click(pos, new EntityPlayer() {
            @Override
            public boolean func_70093_af() {
                return true;
            }
        });
        assertFalse(isOpen(east));
        // Placing the doors again resets both to closed; with both hinges on the left they are not
        // a mirrored pair, so the neighbour is left alone.
        placeDoor(pos, EngineersDoors.steelDoor, EnumHingePosition.LEFT);
        placeDoor(east, EngineersDoors.woodDoor, EnumHingePosition.LEFT);
        click(pos, player);
        assertFalse(isOpen(east));
    }

    @Test
    public void redstoneAtTheUpperHalfOpensAndItsLossCloses() {
        placeDoor(pos, EngineersDoors.steelDoor, EnumHingePosition.LEFT);
        // The redstone block goes west of the upper half, not beside the lower one.
        setAndNotify(up.func_177972_a(EnumFacing.WEST), Blocks.field_150451_bX);
        // powered is read from the upper half's stored state, not its actual state, so the change
        // must have been written there.
        assertTrue(isOpen(pos) && world.func_180495_p(up).func_177229_b(BlockDoor.field_176522_N));
        setAndNotify(up.func_177972_a(EnumFacing.WEST), Blocks.field_150350_a);
        assertFalse(isOpen(pos) || world.func_180495_p(up).func_177229_b(BlockDoor.field_176522_N));
        // Both sounds are recorded at up, the half that received the neighbour change.
        assertEquals(Arrays.asList(Arrays.asList(1005, up), Arrays.asList(1011, up)), world.played);
    }

    /**
     * Places a fresh wood door, clears drops left by earlier calls, removes one block with
     * notifications, then expects both halves gone and drops many stacks, each of the door's item.
     */
    private void assertBrokenWhenRemoved(BlockPos removed, int drops) {
        placeDoor(pos, EngineersDoors.woodDoor, EnumHingePosition.LEFT);
        world.drops.clear();
        setAndNotify(removed, Blocks.field_150350_a);
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(up).func_177230_c());
        assertEquals(drops, world.drops.size());
        world.drops.forEach(stack -> assertSame(EngineersDoors.woodDoor.item, stack.func_77973_b()));
    }

    @Test
    public void lostSupportOrHalfBreaksTheDoorDroppingOneItemFromTheLowerHalf() {
        // Removing the support or the upper half drops one item, while the lower half itself set
        // to air drops nothing, so only a lower half that breaks gives the item.
        assertBrokenWhenRemoved(pos.func_177977_b(), 1);
        assertBrokenWhenRemoved(up, 1);
        assertBrokenWhenRemoved(pos, 0);
        assertSame(EngineersDoors.woodDoor.item, EngineersDoors.woodDoor.func_185473_a(world, pos,
                EngineersDoors.woodDoor.func_176223_P()).func_77973_b());
    }

    @Test
    public void testedToggleDoorActsOnlyOnAChange() {
        placeDoor(pos, EngineersDoors.woodDoor, EnumHingePosition.LEFT);
        // Opening through the upper half changes the door and returns true; asking the lower half
        // to open again finds it already open and returns false.
        assertTrue(EngineersDoors.woodDoor.testedToggleDoor(world, up, true, null));
        assertFalse(EngineersDoors.woodDoor.testedToggleDoor(world, pos, true, null));
        EngineersDoors.woodDoor.func_176512_a(world, pos, false);
        // The second close finds the door shut; the two sounds are the open above and one close,
        // so calls that change nothing play nothing.
        EngineersDoors.woodDoor.func_176512_a(world, pos, false);
        assertFalse(isOpen(pos));
        assertEquals(2, world.played.size());
    }

    @Test
    public void copyKeepsTheDoorsSettingsWithANewItem() {
        // The four-argument constructor's last argument is the manual flag, here false.
        BlockModDoor door = new BlockModDoor(Material.field_151576_e, "old_door", Arrays.asList("a", "b"), false);
        // Hardness 7 first lifts the kept resistance to 35 (7 * 5); the resistance setter then
        // gets 40 / 3 and keeps three times that, 40, which the copy must carry over.
        door.setBlockProperties(7.0F, 40.0F, "shovel", 2);
        BlockModDoor copy = door.copy("new_door");
        assertSame(Material.field_151576_e, copy.field_149764_J);
        assertFalse(copy.opensManually);
        assertEquals(7.0F, copy.field_149782_v, 0.0F);
        assertEquals(40.0F, copy.field_149781_w, 0.0F);
        assertEquals("shovel", copy.getHarvestTool(copy.func_176223_P()));
        assertEquals(2, copy.getHarvestLevel(copy.func_176223_P()));
        assertNotSame(door.item, copy.item);
        // The copy gets a new item, but both items hold the same ore-name collection object, since
        // ItemEDDoor keeps the collection it is given.
        assertSame(door.item.getOreNames(), copy.item.getOreNames());
    }

    @Test
    public void setTranslucentSwitchesTheRenderLayer() {
        BlockModDoor door = new BlockModDoor(Material.field_151575_d, "glass_door", "doorGlass");
        assertEquals(BlockRenderLayer.CUTOUT, door.func_180664_k());
        // setTranslucent returns the door, so the layer can be read off the same call chain.
        assertEquals(BlockRenderLayer.TRANSLUCENT, door.setTranslucent().func_180664_k());
    }

    @Test
    public void constructorsDefaultToWoodAndTakeTheManualFlag() {
        // A null material and air, which EnumMaterialDefaults doesn't list, both fall back to
        // wood's door material and sound.
        BlockModDoor nullDoor = new BlockModDoor(null, "null_door", "doorNull");
        BlockModDoor airDoor = new BlockModDoor(Material.field_151579_a, "air_door", Arrays.asList("a", "b"));
        for (BlockModDoor door : new BlockModDoor[]{nullDoor, airDoor}) {
            assertSame(EnumDoorMaterial.WOOD, door.doorMaterial);
            assertSame(SoundType.field_185848_a, door.field_149762_H);
        }
        // A null material is replaced by wood itself, not just given wood's defaults.
        assertSame(Material.field_151575_d, nullDoor.field_149764_J);
        assertEquals(Arrays.asList("a", "b"), airDoor.item.getOreNames());
        // An iron door made with the flag true opens by hand, although iron's default is not
        // manual.
        assertTrue(new BlockModDoor(Material.field_151573_f, "hand_door", "doorHand", true).opensManually);
    }
}
