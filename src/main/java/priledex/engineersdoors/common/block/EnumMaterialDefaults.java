package priledex.engineersdoors.common.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * The block defaults of each material the mod's blocks support.
 */
public enum EnumMaterialDefaults {
    WOOD(Material.field_151575_d, SoundType.field_185848_a, 3.0F, "axe", 0),
    IRON(Material.field_151573_f, SoundType.field_185852_e, 5.0F, "pickaxe", 1),
    ROCK(Material.field_151576_e, SoundType.field_185851_d, 1.5F, "pickaxe", 0);

    /** The material these defaults are for. */
    public final Material material;
    /** The block sound. */
    public final SoundType soundType;
    /** The block hardness. */
    public final float hardness;
    /** The harvest tool. */
    public final String tool;
    /** The harvest level. */
    public final int level;

    EnumMaterialDefaults(Material material, SoundType soundType, float hardness, String tool, int level) {
        this.material = material;
        this.soundType = soundType;
        this.hardness = hardness;
        this.tool = tool;
        this.level = level;
    }

    /** The defaults of a material; wood's for <code>null</code> or an unsupported one. */
    public static EnumMaterialDefaults fromMaterial(Material material) {
        for (EnumMaterialDefaults defaults : values()) {
            if (defaults.material == material) {
                return defaults;
            }
        }
        return WOOD;
    }

    /** The block sound of a material; wood's for <code>null</code> or an unsupported one. */
    public static SoundType getSoundType(Material material) {
        return fromMaterial(material).soundType;
    }
}
