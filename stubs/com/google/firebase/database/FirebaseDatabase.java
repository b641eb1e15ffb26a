package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database client (com.google.firebase.database), which no
 * reachable registry serves. It keeps the database as an in-memory tree for the app's process:
 * a node is a TreeMap of its children (so children come in key order) or a plain value, and a
 * node without value or children does not exist. Writes tell every value listener whose path
 * they touch, right away on the writing thread.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private Object root;
    private long lastPushTime;
    final Map<ValueEventListener, List<String>> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    DataSnapshot read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node);
    }

    void listen(List<String> path, ValueEventListener listener) {
        listeners.put(listener, path);
        listener.onDataChange(read(path));
    }

    void write(List<String> path, Object value) {
        root = put(root, path, copy(value));
        for (Map.Entry<ValueEventListener, List<String>> entry : new ArrayList<>(listeners.entrySet())) {
            List<String> listened = entry.getValue();
            if (startsWith(path, listened) || startsWith(listened, path)) {
                entry.getKey().onDataChange(read(listened));
            }
        }
    }

    /**
     * Keys sort in the order they were made: microseconds since the epoch, in fixed-width hex,
     * one more than the last key whenever the clock has not moved on.
     */
    String nextPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis() * 1000, lastPushTime + 1);
        return String.format(Locale.ROOT, "-%016x", lastPushTime);
    }

    /** Returns node with value at path; the maps on the path are copied, not changed. */
    private static Object put(Object node, List<String> path, Object value) {
        if (path.isEmpty()) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        Object child = put(map.get(path.get(0)), path.subList(1, path.size()), value);
        if (child == null) {
            map.remove(path.get(0));
        } else {
            map.put(path.get(0), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                map.put(String.valueOf(entry.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
