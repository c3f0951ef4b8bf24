// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

import java.util.*;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final List<EnumFacing> HORIZONTALS = Arrays.asList(SOUTH, WEST, NORTH, EAST);
    public final int x;
    public final int y;
    public final int z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    /**
     * UP and DOWN give SOUTH here, where Minecraft throws.
     */
    public EnumFacing func_176746_e() {
        return HORIZONTALS.get((HORIZONTALS.indexOf(this) + 1) % 4);
    }

    /**
     * UP and DOWN give NORTH here.
     */
    public EnumFacing func_176735_f() {
        return HORIZONTALS.get((HORIZONTALS.indexOf(this) + 3) % 4);
    }

    public static EnumFacing func_176733_a(double yaw) {
        return HORIZONTALS.get((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
    }
}
