// Stand-in for Minecraft's IProperty.
package net.minecraft.block.properties;

import java.util.*;

/**
 * A concrete class here; in Minecraft it is an interface.
 */
public class IProperty<T extends Comparable<T>> {
    private final String name;
    private final Collection<T> values;

    @SafeVarargs
    public IProperty(String name, T... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    public String func_177701_a() {
        return name;
    }

    public Collection<T> func_177700_c() {
        return values;
    }
}
