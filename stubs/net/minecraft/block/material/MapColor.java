// Stand-in for Minecraft's MapColor.
package net.minecraft.block.material;

/**
 * Holds no colour value, unlike Minecraft.
 */
public class MapColor {
    public static final MapColor field_151663_o = new MapColor();
    public static final MapColor field_151668_h = new MapColor();
    public static final MapColor field_151665_m = new MapColor();
    public static final MapColor field_151660_b = new MapColor();
}
