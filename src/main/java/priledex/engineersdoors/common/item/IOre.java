package priledex.engineersdoors.common.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Something whose item belongs to ore dictionary names.
 */
public interface IOre {
    /** Each instance's ore names. */
    Map<IOre, Collection<String>> ORE_NAMES = new WeakHashMap<>();

    /** The ore dictionary names. */
    default Collection<String> getOreNames() {
        return ORE_NAMES.computeIfAbsent(this, key -> new ArrayList<>());
    }

    /** Adds an ore dictionary name. */
    default void addOreName(String oreName) {
        getOreNames().add(oreName);
    }

    /** Adds ore dictionary names. */
    default void addOreNames(Collection<String> oreNames) {
        getOreNames().addAll(oreNames);
    }
}
