// Stand-in for Minecraft's BlockPlanks.
package net.minecraft.block;

public class BlockPlanks {
    public enum EnumType {
        DARK_OAK
    }
}
