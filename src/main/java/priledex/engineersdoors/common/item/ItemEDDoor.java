package priledex.engineersdoors.common.item;

import java.util.Collection;

import net.minecraft.item.ItemDoor;

import priledex.engineersdoors.EngineersDoors;
import priledex.engineersdoors.common.block.BlockModDoor;

/**
 * The item of a {@link BlockModDoor}.
 */
public class ItemEDDoor extends ItemDoor implements IOre {
    private final Collection<String> oreNames;

    /** The door's item, named <code>name</code>, keeping the very collection of ore names it is given. */
    public ItemEDDoor(BlockModDoor door, String name, Collection<String> oreNames) {
        super(door);
        this.oreNames = oreNames;
        this.setRegistryName("engineersdoors", name).func_77655_b("engineersdoors." + name)
                .func_77637_a(EngineersDoors.creativeTab);
    }

    @Override
    public Collection<String> getOreNames() {
        return oreNames;
    }
}
