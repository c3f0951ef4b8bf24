// Stand-in for the Quark mod, so the host can load it.
package vazkii.quark.base;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "quark")
public class Quark {
}
