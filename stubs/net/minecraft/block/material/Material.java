// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

/**
 * Keeps only the map colour, unlike Minecraft's, which has more flags.
 */
public class Material {
    public static final Material field_151575_d = new Material(MapColor.field_151663_o);
    public static final Material field_151573_f = new Material(MapColor.field_151668_h);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m);
    public static final Material field_151579_a = new Material(MapColor.field_151660_b);
    private final MapColor color;

    public Material(MapColor color) {
        this.color = color;
    }

    public MapColor func_151565_r() {
        return color;
    }
}
