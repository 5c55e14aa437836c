/*
 * Stand-in for the Icepick runtime (not served): finds the generated Target$$Icepick class of an
 * object and lets it save or restore the object's @State fields.
 */
package icepick;

import android.os.Bundle;

public final class Icepick {
    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injector(target).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injector(target).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injector(T target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                return (Injector.Object<T>) Class.forName(type.getName() + "$$Icepick", true,
                        type.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no generated injector for this type: try its parent
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create injector for " + type.getName(), e);
            }
        }
        return new Injector.Object<>();
    }
}
