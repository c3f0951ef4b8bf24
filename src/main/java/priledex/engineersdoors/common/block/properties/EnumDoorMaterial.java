package priledex.engineersdoors.common.block.properties;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import priledex.engineersdoors.common.block.BlockModDoor;
import priledex.engineersdoors.common.block.EnumMaterialDefaults;

/**
 * The door materials, each with its opening and closing sounds.
 */
public enum EnumDoorMaterial {
    WOOD, IRON, ROCK;

    /** Whether doors of a material get that material's own sounds. */
    public static boolean isSupported(Material material) {
        return EnumMaterialDefaults.fromMaterial(material).material == material;
    }

    /** The door material of a block material; <code>WOOD</code> for <code>null</code> or an unsupported one. */
    public static EnumDoorMaterial fromMaterial(Material material) {
        return valueOf(EnumMaterialDefaults.fromMaterial(material).name());
    }

    /** Whether doors of this material open by hand by default. */
    public boolean isDefaultManual() {
        return this != IRON;
    }

    /** Plays, at <code>pos</code>, the sound of a door of this material opening or closing. */
    public void playSound(World world, EntityPlayer player, BlockPos pos, boolean open) {
        if (this == ROCK) {
            world.func_184133_a(player, pos, open ? BlockModDoor.STONE_DOOR_OPEN : BlockModDoor.STONE_DOOR_CLOSE,
                    SoundCategory.BLOCKS, 1, 1f);
        } else if (this == IRON) {
            world.func_180498_a(player, open ? 1005 : 1011, pos, 0);
        } else {
            world.func_180498_a(player, open ? 1006 : 1012, pos, 0);
        }
    }
}
