// Stand-in for Forge's ReflectionHelper.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value,
            String... fieldNames) {
        ReflectiveOperationException failure = null;
        for (String fieldName : fieldNames) {
            try {
                Field field = classToAccess.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(instance, value);
                return;
            } catch (ReflectiveOperationException e) {
                failure = e;
            }
        }
        throw new UnableToAccessFieldException(failure);
    }

    public static class UnableToAccessFieldException extends RuntimeException {
        /**
         * Keeps only the cause; Forge's exception also receives the field names.
         */
        public UnableToAccessFieldException(Exception cause) {
            super(cause);
        }
    }
}
