package priledex.engineersdoors.common.block;

import java.util.Arrays;
import java.util.Collection;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import priledex.engineersdoors.EngineersDoors;
import priledex.engineersdoors.common.block.properties.IBlockSetup;
import priledex.engineersdoors.common.block.properties.ICustomStateMapped;
import priledex.engineersdoors.common.item.IOre;

public class BlockModFencegate extends BlockFenceGate
        implements IBlockSetup, ICustomStateMapped, IOre {
    public Item itemBlock;

    /**
     * STATE_MAPPER is used on the client only; it registers a state mapping for 
     * the model, ignoring the powered property.
     */
    @SideOnly(Side.CLIENT)
    private static final IStateMapper STATE_MAPPER = (new StateMap.Builder())
            .func_178442_a(BlockFenceGate.field_176465_b)
            .func_178441_a();

    private static final ResourceLocation METAL_GATE_OPEN_RL = new ResourceLocation("engineersdoors", "metal_gate_open");
    private static final ResourceLocation METAL_GATE_CLOSE_RL = new ResourceLocation("engineersdoors", "metal_gate_close");

    public static final SoundEvent METAL_GATE_OPEN = new SoundEvent(METAL_GATE_OPEN_RL).setRegistryName(METAL_GATE_OPEN_RL);
    public static final SoundEvent METAL_GATE_CLOSE = new SoundEvent(METAL_GATE_CLOSE_RL).setRegistryName(METAL_GATE_CLOSE_RL);

    /**
     * Create a <code>BlockModFencegate</code>.
     * 
     * @param material The block's material
     * @param name The block's registry name
     */
    private BlockModFencegate(Material material, @Nonnull String name) {
        // The parent constructor needs a planks type; the material it sets is replaced just below.
        super(BlockPlanks.EnumType.DARK_OAK);

        // Replace the material set by the parent constructor
        try {
            // The field is written by name; if this fails, the error is logged and the gate keeps
            // the parent's material.
            ReflectionHelper.setPrivateValue(Block.class,
                this,
                material,
                "field_149764_J");
        } catch (ReflectionHelper.UnableToAccessFieldException e) {
            EngineersDoors.debug(e);
        }

        // The check reads the field after the reflective write, while the sound below uses the
        // material argument directly.
        if (this.field_149764_J != Material.field_151575_d &&
            this.field_149764_J != Material.field_151573_f) {
            EngineersDoors.debug(
                "Fencegate with unsupported material initialized; it'll use wood sound as default");
        }
        this.func_149672_a(EnumMaterialDefaults.getSoundType(material));
        // This also places the gate in the mod's creative tab.
        this.setDefaultBlockProperties(material, name).func_149647_a(EngineersDoors.creativeTab);
    }

    /**
     * Create a <code>BlockModFencegate</code>.
     * 
     * @param material The block's material
     * @param name The block's registry name
     * @param oreName The block's item's ore dictionary entry
     */
    public BlockModFencegate(Material material, @Nonnull String name, @Nonnull String oreName) {
        this(material, name);
        this.addOreName(oreName);
        // The item is created after the ore name is added.
        this.itemBlock = IBlockSetup.createItemBlock(this);
    }

    /**
     * Create a <code>BlockModFencegate</code>, with all its ore entries.
     * 
     * @param material The block's material
     * @param name The block's registry name
     * @param oreNames The block's Item's ore dictionary entries
     */
    public BlockModFencegate(Material material, @Nonnull String name, Collection<String> oreNames) {
        this(material, name);
        this.addOreNames(oreNames);
        this.itemBlock = IBlockSetup.createItemBlock(this);
    }

    /**
     * Create a <code>BlockModFencegate</code>.
     * 
     * @param material The block's material
     * @param name The block's registry name
     * @param oreNames The block's Item's ore dictionary entries
     */
    public BlockModFencegate(Material material, @Nonnull String name, String... oreNames) {
        // Java picks the single-String constructor for a call with exactly one name, so this form
        // only handles zero or several names; zero names gives an empty list.
        this(material, name, Arrays.asList(oreNames));
    }

    @Override
    public Item getItemBlock() {
        return this.itemBlock;
    }

    /**
     * Toggle the gate (open if it was closed, and vice-versa), and play the
     * appropriate sound.
     * 
     * @param worldIn The world
     * @param pos The position of the gate
     * @param state The state of the gate
     * @param playerIn The player interacting
     * @param hand The hand interacting
     * @param facing The side interacted with
     * @param hitX Where on the gate you hit it
     * @param hitY Where on the gate you hit it
     * @param hitZ Where on the gate you hit it
     * @return always true
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // An open gate always closes, whatever the player's facing.
        if(state.func_177229_b(BlockFenceGate.field_176466_a)) {
            // If we are open, close
            state = state.func_177226_a(BlockFenceGate.field_176466_a, false);
        } else {
            EnumFacing playerFace = EnumFacing.func_176733_a(playerIn.field_70177_z);
            // If the gate's facing is opposite to the player's horizontal facing, it is turned to
            // the player's facing before opening, so it never swings toward the player.
            if(state.func_177229_b(BlockFenceGate.field_185512_D) == playerFace.func_176734_d()) {
                state = state.func_177226_a(BlockFenceGate.field_185512_D, playerFace);
            }
            // If we are closed, open
            state = state.func_177226_a(BlockFenceGate.field_176466_a, true);
        }
        worldIn.func_180501_a(pos, state, 10);
        boolean open = state.func_177229_b(BlockFenceGate.field_176466_a);
        // Only Material.field_151573_f gates use the mod's metal sounds; every other material uses
        // the world event numbers below.
        if(this.field_149764_J == Material.field_151573_f) {
            worldIn.func_184133_a(playerIn, pos, open ? METAL_GATE_OPEN : METAL_GATE_CLOSE, SoundCategory.BLOCKS,
                    1, 1f);
        } else {
            worldIn.func_180498_a(playerIn, (open ? 1008 : 1014), pos, 0);
        }
        // The click is always treated as handled.
        return true;
    }

    /*
     * Makes the map colour match the material
     */
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        // The map colour follows the material replaced in the constructor, not the planks type
        // given to the parent.
        return this.field_149764_J.func_151565_r();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IStateMapper getStateMapper() {
        return BlockModFencegate.STATE_MAPPER;
    }
}
