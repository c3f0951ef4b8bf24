/*
 * Loads the mod through the stub loader and checks that the registries, the ore dictionary, the
 * creative tab and the client state mappers agree for each of the five blocks. Each block's item
 * is fetched from the block itself and compared by identity with the item registry's entry, so the
 * test proves both registrations hold the same object. Last, it checks that the mod's four sound
 * events are registered.
 */
package priledex.engineersdoors;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import priledex.engineersdoors.common.block.BlockModDoor;
import priledex.engineersdoors.common.block.BlockModFencegate;
import priledex.engineersdoors.common.block.properties.IBlockSetup;

public class EngineersDoorsTest {
    @Test
    public void loadingRegistersEveryBlockItemSoundAndStateMapper() throws ReflectiveOperationException {
        Loader.loadMods(EngineersDoors.class);
        // Pairs of registry path and ore name; the loop steps by two and reads names[i + 1] as the
        // ore name of names[i].
        String[] names = {"wood_door", "doorWood", "steel_door", "doorSteel", "stone_door", "doorStone",
                "wood_fencegate", "fenceGateWood", "steel_fencegate", "fenceGateSteel"};
        for (int i = 0; i < names.length; i += 2) {
            ResourceLocation name = new ResourceLocation("engineersdoors", names[i]);
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            Item item = ((IBlockSetup) block).getItemBlock();
            assertSame(item, ForgeRegistries.ITEMS.getValue(name));
            // The ore name only has to list some stack of this item, so other items under the same
            // name do no harm.
            assertTrue(OreDictionary.getOres(names[i + 1]).stream().anyMatch(stack -> stack.func_77973_b() == item));
            assertSame(EngineersDoors.creativeTab, item.field_77701_a);
            assertSame(EngineersDoors.creativeTab, block.field_149772_a);
            IStateMapper mapper = ModelLoader.customStateMappers.get(block);
            // The mapper is asked for the whole variant map, and only the default state's entry is
            // checked.
            String models = mapper.func_178130_a(block).get(block.func_176223_P()).toString();
            // The default variant must name the block, start with facing=north and leave out
            // powered, although door states carry powered; for the steel door this reads
            // engineersdoors:steel_door#facing=north,...
            assertTrue(models.startsWith(name + "#facing=north,") && !models.contains("powered"));
        }
        for (SoundEvent sound : new SoundEvent[]{BlockModDoor.STONE_DOOR_OPEN, BlockModDoor.STONE_DOOR_CLOSE,
                BlockModFencegate.METAL_GATE_OPEN, BlockModFencegate.METAL_GATE_CLOSE}) {
            // assertSame shows the registry keeps these very instances rather than equal copies.
            assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(sound.getRegistryName()));
        }
    }
}
