package priledex.engineersdoors.common.block.properties;

import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block whose models are mapped by its own state mapper.
 */
public interface ICustomStateMapped {
    /** The block's state mapper. */
    @SideOnly(Side.CLIENT)
    IStateMapper getStateMapper();
}
