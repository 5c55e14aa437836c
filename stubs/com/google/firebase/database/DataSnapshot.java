/*
 * Stand-in for Firebase Realtime Database (not served): an immutable value read at one location.
 * getValue maps a stored object onto a bean through its public setters, as the real mapper does.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        // Children follow the map's own order, which is plain string order for the database's
        // TreeMaps, whereas Firebase lists integer-like keys first, in numeric order.
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (type == long.class || type == Long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (type == double.class || type == Double.class) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if (type == boolean.class) {
            return (T) value;
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf(type.asSubclass(Enum.class), (String) value);
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Method setter = setter(type, (String) entry.getKey());
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't map to " + type.getName() + ": " + e);
        }
    }

    /**
     * Only public setters are found, never the public fields that the Firebase mapper also fills,
     * and a key with no matching setter is skipped.
     */
    private static Method setter(Class<?> type, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }
}
