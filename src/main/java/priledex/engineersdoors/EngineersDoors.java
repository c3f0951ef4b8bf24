package priledex.engineersdoors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import priledex.engineersdoors.common.block.BlockModDoor;
import priledex.engineersdoors.common.block.BlockModFencegate;
import priledex.engineersdoors.common.block.properties.IBlockSetup;
import priledex.engineersdoors.common.block.properties.ICustomStateMapped;
import priledex.engineersdoors.common.item.IOre;

/**
 * The mod: its creative tab, its blocks and their registration.
 */
@Mod(modid = "engineersdoors")
@Mod.EventBusSubscriber
public class EngineersDoors {
    private static Logger logger = LogManager.getLogger("engineersdoors");

    /** The mod's creative tab; made before any block, as the blocks use it */
    public static final CreativeTabs creativeTab = new CreativeTabs("engineersdoors") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(steelDoor.item);
        }
    };

    /** The wooden door */
    public static final BlockModDoor woodDoor = new BlockModDoor(Material.field_151575_d, "wood_door", "doorWood");
    /** The steel door */
    public static final BlockModDoor steelDoor = new BlockModDoor(Material.field_151573_f, "steel_door", "doorSteel");
    /** The stone door */
    public static final BlockModDoor stoneDoor = new BlockModDoor(Material.field_151576_e, "stone_door", "doorStone");
    /** The wooden fence gate */
    public static final BlockModFencegate woodFencegate = new BlockModFencegate(Material.field_151575_d,
            "wood_fencegate", "fenceGateWood");
    /** The steel fence gate */
    public static final BlockModFencegate steelFencegate = new BlockModFencegate(Material.field_151573_f,
            "steel_fencegate", "fenceGateSteel");

    private static final Block[] BLOCKS = {woodDoor, steelDoor, stoneDoor, woodFencegate, steelFencegate};

    /** Logs an information message. */
    public static void log(String message) {
        logger.info(message);
    }

    /** Logs a debug message or an exception. */
    public static void debug(Object message) {
        logger.debug(message);
    }

    /** Takes the logger Forge hands the mod. */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }

    /** Turns Quark double-door compatibility on when Quark offers it. */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        BlockModDoor.checkForQuarkDoubleDoors();
    }

    /** Registers the blocks, in the creative tab. */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        for (Block block : BLOCKS) {
            event.getRegistry().register(block.func_149647_a(creativeTab));
        }
    }

    /** Registers the blocks' items, each under its block's ore names. */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (Block block : BLOCKS) {
            Item item = ((IBlockSetup) block).getItemBlock();
            event.getRegistry().register(item);
            for (String oreName : ((IOre) (block instanceof IOre ? block : item)).getOreNames()) {
                OreDictionary.registerOre(oreName, item);
            }
        }
    }

    /** Registers the doors' and gates' sounds. */
    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().registerAll(BlockModDoor.STONE_DOOR_OPEN, BlockModDoor.STONE_DOOR_CLOSE,
                BlockModFencegate.METAL_GATE_OPEN, BlockModFencegate.METAL_GATE_CLOSE);
    }

    /** Hands each block's state mapper to the model loader. */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        for (Block block : BLOCKS) {
            ModelLoader.setCustomStateMapper(block, ((ICustomStateMapped) block).getStateMapper());
        }
    }
}
