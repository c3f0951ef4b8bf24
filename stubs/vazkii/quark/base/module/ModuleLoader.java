// Stand-in for Quark's ModuleLoader.
package vazkii.quark.base.module;

import java.util.*;

public class ModuleLoader {
    public static final Set<Class<?>> enabledFeatures = new HashSet<>();

    public static boolean isFeatureEnabled(Class<?> clazz) {
        return enabledFeatures.contains(clazz);
    }
}
