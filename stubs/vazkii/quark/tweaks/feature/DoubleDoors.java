// Stand-in for Quark's DoubleDoors.
package vazkii.quark.tweaks.feature;

public class DoubleDoors {
}
