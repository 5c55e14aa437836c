/*
 * Stand-in for Firebase Realtime Database (not served): one in-process JSON-like tree. Writes
 * replace the value at a path (null removes it); every value listener, until it is removed, whose
 * location changed gets the new value. Children are kept in key order, so push keys, which grow with time, list in the
 * order they were made. There is one per Firebase app.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    private final List<Listening> listenings = new ArrayList<>();
    private Object root;
    private long lastPushTime;
    private int pushSequence;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static String normalize(String path) {
        return String.join("/", path.split("/+")).replaceAll("^/|/$", "");
    }

    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        pushSequence = now == lastPushTime ? pushSequence + 1 : 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushSequence);
    }

    void write(String path, Object value) {
        List<Listening> changed = new ArrayList<>();
        synchronized (this) {
            root = with(root, segments(path), 0, plain(value));
            for (Listening listening : listenings) {
                Object now = read(listening.path);
                if (!Objects.equals(now, listening.last)) {
                    listening.last = now;
                    changed.add(listening);
                }
            }
        }
        for (Listening listening : changed) {
            listening.listener.onDataChange(new DataSnapshot(key(listening.path), listening.last));
        }
    }

    void listen(String path, ValueEventListener listener) {
        Listening listening = new Listening(path, listener);
        synchronized (this) {
            listening.last = read(path);
            listenings.add(listening);
        }
        listener.onDataChange(new DataSnapshot(key(path), listening.last));
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listenings.removeIf(listening -> listening.listener == listener && listening.path.equals(path));
    }

    private Object read(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /**
     * A copy of node with value at segments[index..]; the maps along the path are copied, so a
     * value handed to a listener never changes afterwards.
     */
    private static Object with(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = with(copy.get(segments[index]), segments, index + 1, value);
        if (child == null) {
            copy.remove(segments[index]);
        } else {
            copy.put(segments[index], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * The stored form of a value: maps with their null entries left out, whole numbers as Long.
     */
    private static Object plain(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = plain(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Long
                || value instanceof Double || value instanceof Boolean) {
            return value;
        }
        throw new DatabaseException("Unsupported value type " + value.getClass().getName());
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static final class Listening {
        final String path;
        final ValueEventListener listener;
        Object last;

        Listening(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
