package priledex.engineersdoors.common;

import net.minecraftforge.common.config.Config;

/**
 * The mod's configuration, kept by Forge.
 */
@Config(modid = "engineersdoors")
public class EDConfig {
    /** Whether steel doors can be opened by hand. */
    @Config.Comment("Allow steel doors to be opened by hand")
    public static boolean manualSteelDoors = false;
}
