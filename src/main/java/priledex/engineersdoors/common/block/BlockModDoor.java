package priledex.engineersdoors.common.block;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import priledex.engineersdoors.EngineersDoors;
import priledex.engineersdoors.common.EDConfig;
import priledex.engineersdoors.common.block.properties.EnumDoorMaterial;
import priledex.engineersdoors.common.block.properties.IBlockSetup;
import priledex.engineersdoors.common.block.properties.ICustomStateMapped;
import priledex.engineersdoors.common.item.ItemEDDoor;

/**
 * A door block with material-dependent sounds and optional compatibility with
 * Quark's double doors.
 */
public class BlockModDoor extends BlockDoor
        implements IBlockSetup, ICustomStateMapped {
    /**
     * Whether the door can be opened by hand. The default depends on the door
     * material; a config option can also allow manual opening.
     */
    public boolean opensManually = true;
    public ItemEDDoor item;
    public EnumDoorMaterial doorMaterial;
    /**
     * This is true if Quark is present and its double doors feature is
     * enabled.
     */
    private static boolean quarkDoubleDoors = false;

    /**
     * <code>STATE_MAPPER</code> is used on the client only; it registers a
     * state mapping for the model, ignoring the powered property.
     */
    @SideOnly(Side.CLIENT)
    private static final IStateMapper STATE_MAPPER = (new StateMap.Builder())
            .func_178442_a(field_176522_N).func_178441_a();

    /** The resource for the "stone door opened" sound */
    private static final ResourceLocation STONE_DOOR_OPEN_RL = new ResourceLocation(
            "engineersdoors", "stone_door_open");

    /** The resource for the "stone door closed" sound */
    private static final ResourceLocation STONE_DOOR_CLOSE_RL = new ResourceLocation(
            "engineersdoors", "stone_door_close");

    /** The event for the "stone door opened" sound */
    public static final SoundEvent STONE_DOOR_OPEN = new SoundEvent(
            STONE_DOOR_OPEN_RL).setRegistryName(STONE_DOOR_OPEN_RL);

    /** The event for the "stone door closed" sound */
    public static final SoundEvent STONE_DOOR_CLOSE = new SoundEvent(
            STONE_DOOR_CLOSE_RL).setRegistryName(STONE_DOOR_CLOSE_RL);

    /**
     * The basic constructor. <code>material</code> defaults to
     * <code>Material.WOOD</code> if a <code>null</code> is passed.
     * 
     * @param material
     *            The door material
     * @param name
     *            The registry name for the door
     */
    private BlockModDoor(Material material, @Nonnull String name) {
        // A null material reaches the parent as Material.field_151575_d, but the calls below still
        // receive material exactly as it was passed.
        super(material == null ? Material.field_151575_d : material);
        if (!EnumDoorMaterial.isSupported(material)) {
            EngineersDoors
                    .debug("Door with unsupported material initialized; it'll default to wood sounds");
        }
        this.doorMaterial = EnumDoorMaterial.fromMaterial(material);
        // This is only the material's default; the constructor that takes a manual flag overwrites
        // it afterwards.
        this.opensManually = this.doorMaterial.isDefaultManual();
        this.func_149672_a(
                EnumMaterialDefaults.getSoundType(material));
        this.setDefaultBlockProperties(material, name);
    }

    /**
     * Defaults <code>material</code> to <code>Material.WOOD</code> if a
     * <code>null</code> is passed.
     * 
     * @param material
     *            The door material
     * @param name
     *            The registry name for the door
     * @param oreNames
     *            A list of ore dictionary names the produced item belongs to
     */
    public BlockModDoor(Material material, String name,
            Collection<String> oreNames) {
        this(material, name);
        // The item is built after this() returns, so it wraps a door whose material, sound and
        // properties are already set.
        this.item = new ItemEDDoor(this, name, oreNames);
    }

    /**
     * Same as <code>BlockModDoor(Material, String, Collection[String])</code>,
     * except you can specify manually openable.
     * 
     * @param material
     *            The door material
     * @param name
     *            The registry name for the door
     * @param oreNames
     *            A list of ore dictionary names the produced item belongs to
     * @param manual
     *            If true, the door can be opened manually
     */
    public BlockModDoor(Material material, String name,
            @Nonnull Collection<String> oreNames, boolean manual) {
        this(material, name, oreNames);
        // This runs after the chained constructors, so an explicit flag always wins over the
        // material default.
        this.opensManually = manual;
    }

    /**
     * Same as <code>
     * BlockModDoor(Material, String, Collection[String])</code>, except a
     * single ore dictionary name is passed as a string.
     * 
     * @param material
     *            The door material
     * @param name
     *            The registry name for the door
     * @param oreName
     *            The ore dictionary name for the produced item
     */
    public BlockModDoor(Material material, String name, String oreName) {
        // A single ore name becomes a one-element, fixed-size list.
        this(material, name, Arrays.asList(oreName));
    }

    /**
     * Same as <code>BlockModDoor(Material, String, String)</code>, except you
     * can specify it can be opened manually
     * 
     * @param material
     *            The door material
     * @param name
     *            The registry name for the door
     * @param oreName
     *            The ore dictionary names for the item
     * @param manual
     *            If true, the door can be opened manually
     */
    public BlockModDoor(Material material, String name,
            @Nonnull String oreName, boolean manual) {
        this(material, name, Arrays.asList(oreName), manual);
    }

    /**
     * Creates a new <code>BlockModDoor</code> object based off the provided old
     * door. Continued modification of the old door may result in surprises;
     * it's recommended that it not be used afterwards.
     * 
     * @param name
     *            The new registry name
     * @param oldDoor
     *            The old door's <code>BlockModDoor</code> object
     */
    public BlockModDoor(String name, @Nonnull BlockModDoor oldDoor) {
        // The copy takes its material, its item's ore names and its manual flag from the old door.
        this(oldDoor.field_149764_J, name, oldDoor.item.getOreNames(),
                oldDoor.opensManually);
        // This overwrites the properties the base constructor applied by default, using the old
        // door's two fields and the harvest tool and level of its default state.
        this.setBlockProperties(oldDoor.field_149782_v,
                oldDoor.field_149781_w,
                oldDoor.getHarvestTool(oldDoor.func_176223_P()),
                oldDoor.getHarvestLevel(oldDoor.func_176223_P()));
    }

    /**
     * Create a copy of this door, with <code>name</code> as the registry name
     * The new door's item will have the same ore dictionary names as this one;
     * continued modification of this door may result in surprises, so it is
     * recommended that it not be used thereafter.
     * 
     * @param name
     *            The new door's registry name
     * @return The new door
     */
    public BlockModDoor copy(String name) {
        return (new BlockModDoor(name, this));
    }

    @Override
    public Item getItemBlock() {
        return this.item;
    }

    /**
     * This method toggles the door, updates its rendering and plays the
     * material's sound. Unlike <code>toggleDoor</code> in
     * <code>BlockDoor</code>, it does this <strong>if and only if</strong>
     * <code>isOpen</code> does not match the door's current open state.
     * 
     * @param worldIn
     *            The world in which the door exists
     * @param posIn
     *            The position of either half of the door
     * @param isOpen
     *            Whether the door is open after this method has been called
     * @param player
     *            The player responsible for opening/closing, if applicable;
     *            otherwise this can be left null
     * @return true if the door was toggled, else false
     */
    public boolean testedToggleDoor(World worldIn, BlockPos posIn,
            boolean isOpen, @Nullable EntityPlayer player) {
        // The double-door path can pass a neighbour position, so a null position counts as "not
        // toggled" rather than an error.
        if (posIn == null) {
            return false;
        }
        IBlockState iblockstate = worldIn.func_180495_p(posIn);

        // Resolve to the lower half of the door
        BlockPos blockposLower = iblockstate
                .func_177229_b(field_176523_O) == EnumDoorHalf.LOWER
                ? posIn
                : posIn.func_177977_b();

        // Reuse the state if posIn is already the lower half
        IBlockState stateAtPos = posIn.equals(blockposLower)
                ? iblockstate
                : worldIn.func_180495_p(blockposLower);

        // No-op returning false when the lower block is not a door or already has the requested
        // open state; the caller relies on this result to decide whether the neighbour may follow.
        if (stateAtPos.func_177230_c() instanceof BlockDoor && stateAtPos
                .func_177229_b(field_176519_b) != isOpen) {
            // The state is re-read at the lower half and only that half is written, because the
            // open state is kept on the lower half.
            IBlockState iblockstateAfterToggle = worldIn.func_180495_p(
                    blockposLower)
                    .func_177231_a(field_176519_b);
            worldIn.func_180501_a(blockposLower, iblockstateAfterToggle, 10);
            worldIn.func_175704_b(blockposLower, blockposLower);
            // The sound plays at the lower half; player is null for redstone and for func_176512_a
            // calls.
            doorMaterial.playSound(worldIn, player, blockposLower, isOpen);
            return true;
        }
        return false;
    }

    /**
     * Toggles the door only if <code>isOpen</code> differs from its current
     * open state; see <code>testedToggleDoor</code>.
     */
    public void func_176512_a(World worldIn, BlockPos posIn, boolean isOpen) {
        // No player is available on this path, so the sound is played with a null player.
        this.testedToggleDoor(worldIn, posIn, isOpen, null);
    }

    /**
     * Possibly opens the door, optionally together with the neighbouring
     * door when Quark double doors are enabled. Also plays an opening or
     * closing sound.
     * 
     * @param worldIn
     *            The world our door is in
     * @param pos
     *            The position of one of the door parts
     * @param state
     *            The state of said door part
     * @param playerIn
     *            The player interacting
     * @param hand
     *            The hand interacting
     * @param side
     *            The side interacted with
     * @param hitX
     *            Where on the door you hit it
     * @param hitY
     *            Where on the door you hit it
     * @param hitZ
     *            Where on the door you hit it
     * @return true if the event was handled (door toggled)
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
            EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX,
            float hitY, float hitZ) {
        // With neither the door's flag nor the config option set, the click is left unhandled and
        // nothing toggles.
        if (!this.opensManually && !EDConfig.manualSteelDoors) {
            return false;
        }

        IBlockState actualState = state.func_185899_b(worldIn, pos);
        boolean wasOpen = actualState.func_177229_b(field_176519_b);

        boolean shouldToggle = false;

        // Position of the neighbouring door block
        BlockPos sidePos = null;

        // The double-door path requires Quark's feature, the config option, func_70093_af being
        // false for the player, and this door having Material.field_151573_f.
        if (quarkDoubleDoors && EDConfig.manualSteelDoors
                && !playerIn.func_70093_af()
                && this.field_149764_J == Material.field_151573_f) {
            // Mimic Quark's feature by also toggling the door beside this one.
            // That door may be of a different material.

            EnumFacing facing = actualState.func_177229_b(field_176520_a);
            BlockDoor.EnumHingePosition hinge = actualState.func_177229_b(field_176521_M);

            // The neighbour on the side away from the hinge
            sidePos = pos.func_177972_a(
                    hinge == BlockDoor.EnumHingePosition.RIGHT ? facing.func_176735_f() : facing.func_176746_e());

            IBlockState sideState = worldIn.func_180495_p(sidePos)
                    .func_185899_b(worldIn, sidePos);

            // The other door follows only if it faces the same way, is in the
            // same open state and has the opposite hinge
            shouldToggle = sideState
                    .func_177230_c() instanceof BlockDoor && sideState
                            .func_177229_b(field_176520_a) == facing
                            && sideState
                                    .func_177229_b(field_176519_b) == wasOpen
                            && sideState
                                    .func_177229_b(field_176521_M) != hinge;
        }

        // This door is toggled first; the result is both the return value and the gate for the
        // neighbour.
        boolean toggled = this.testedToggleDoor(worldIn, pos, !wasOpen, playerIn);

        // The neighbour moves only if this door actually moved, so a pair never ends up half
        // toggled; sidePos is non-null whenever shouldToggle is true.
        if (shouldToggle && toggled) {
            // The neighbour goes through this door's method, so its sound comes from this door's
            // material even if the neighbour is a different door.
            this.testedToggleDoor(worldIn, sidePos, !wasOpen, playerIn);
        }

        return toggled;
    }

    /**
     * Similar to BlockDoor: break and drop the door when it loses its other
     * half or its support, otherwise open or close it on redstone power
     * changes.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos,
                              Block blockIn, BlockPos fromPos) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) {
            BlockPos blockposLower = pos.func_177977_b();
            IBlockState iblockstate = worldIn.func_180495_p(blockposLower);

            // An upper half with no matching lower half below it is removed outright and drops
            // nothing itself.
            if (iblockstate.func_177230_c() != this) {
                worldIn.func_175698_g(pos);
            } else if (blockIn != this) {
                iblockstate.func_189546_a(worldIn, blockposLower, blockIn, fromPos);
            }
        } else {
            boolean shouldDropAndReturn = false;
            BlockPos blockposUp = pos.func_177984_a();
            IBlockState stateUp = worldIn.func_180495_p(blockposUp);

            // The lower half's checks run in order; a missing upper half and missing support can
            // both apply, and either one marks the door for dropping.
            if (stateUp.func_177230_c() != this) {
                worldIn.func_175698_g(pos);
                shouldDropAndReturn = true;
            }

            if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn,
                    pos.func_177977_b(), EnumFacing.UP)) {
                worldIn.func_175698_g(pos);
                shouldDropAndReturn = true;

                // Without support the upper half is removed as well, if it is still this door.
                if (stateUp.func_177230_c() == this) {
                    worldIn.func_175698_g(blockposUp);
                }
            }

            if (shouldDropAndReturn) {
                if (!worldIn.field_72995_K) {
                    // Only the lower half drops an item, matching func_180660_a, so a broken door
                    // yields one door item.
                    this.func_176226_b(worldIn, pos, state, 0);
                }
            } else {
                boolean isPowered = worldIn
                        .func_175640_z(pos) || worldIn.func_175640_z(blockposUp);

                // The power flag is stored on the upper half; it is updated only when another
                // block caused the change and the power seen at either half differs from that
                // stored flag.
                if (blockIn != this && (isPowered || blockIn.func_176223_P()
                        .func_185897_m()) && isPowered != stateUp
                        .func_177229_b(field_176522_N)) {
                    worldIn.func_180501_a(blockposUp, stateUp
                            .func_177226_a(field_176522_N, isPowered), 2);

                    // The open state changes only when it disagrees with the power, so a door
                    // opened by hand while powered does not replay the sound.
                    if (isPowered != state
                            .func_177229_b(field_176519_b)) {
                        worldIn.func_180501_a(pos, state
                                .func_177226_a(field_176519_b, isPowered), 2);
                        worldIn.func_175704_b(pos, pos);
                        doorMaterial.playSound(worldIn, null, blockposUp,
                                isPowered);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc} The upper half drops nothing, protecting against
     * duplication; the lower half drops this door's {@link ItemEDDoor}.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state
                .func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a
                        : this.item;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos,
            IBlockState state) {
        // The picked item is this door's item regardless of which half is targeted.
        return new ItemStack(this.item);
    }

    /**
     * Checks whether Quark is loaded with its double doors feature enabled,
     * and updates the compat flag accordingly.
     */
    public static void checkForQuarkDoubleDoors() {
        // Quark is reached only by reflection, so this compiles and runs without it; when Quark is
        // absent the flag keeps its previous value, initially false.
        if (Loader.isModLoaded("quark")) {
            Class<?> qDoubleDoorsClass;
            Method qIsFeatureEnabled;
            try {
                qIsFeatureEnabled = Class
                        .forName("vazkii.quark.base.module.ModuleLoader")
                        .getMethod("isFeatureEnabled", Class.class);
                qDoubleDoorsClass = Class
                        .forName("vazkii.quark.tweaks.feature.DoubleDoors");

                boolean oldQDD = quarkDoubleDoors;
                // The previous value is kept so only a change is logged, making repeated calls
                // quiet.
                quarkDoubleDoors = (Boolean) qIsFeatureEnabled.invoke(null, qDoubleDoorsClass);
                if (quarkDoubleDoors && !oldQDD) {
                    EngineersDoors.log("Quark double-door compatibility enabled");
                }
                if (oldQDD && !quarkDoubleDoors) {
                    EngineersDoors.log("Quark double-door compatibility disabled");
                }
            } catch (ClassNotFoundException | ExceptionInInitializerError | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
            }
        }
    }

    /**
     * Make this block translucent.
     * 
     * @return this
     */
    public BlockModDoor setTranslucent() {
        return this.setTranslucent(true);
    }

    /**
     * Set the transparency status, like <code>setTranslucent()</code>.
     * 
     * @param val
     *            true for semi-transparent block
     * @return this
     */
    public BlockModDoor setTranslucent(boolean val) {
        this.field_149785_s = val;
        return this;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        // The flag set by setTranslucent picks the render layer: TRANSLUCENT when true, otherwise
        // CUTOUT.
        return this.field_149785_s ? BlockRenderLayer.TRANSLUCENT
                : BlockRenderLayer.CUTOUT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IStateMapper getStateMapper() {
        return STATE_MAPPER;
    }
}
