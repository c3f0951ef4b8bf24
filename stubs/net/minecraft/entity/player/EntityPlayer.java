// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

public class EntityPlayer {
    public float field_70177_z;

    public boolean func_70093_af() {
        return false;
    }
}
