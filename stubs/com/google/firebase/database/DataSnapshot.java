package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): the value
 * of one path at the time of a read.
 */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The children in key order; none for a plain value. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** A node with children comes back as a new HashMap of their values. */
    public Object getValue() {
        return plain(value);
    }

    /**
     * A plain value comes back when it is of that type, and null otherwise. A node with children
     * comes back as a new instance of the type, each field set from the child of its name.
     */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof Map) || type == String.class) {
            return type.isInstance(value) ? type.cast(value) : null;
        }
        Map<?, ?> children = (Map<?, ?>) value;
        try {
            T item = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && children.containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(item, plain(children.get(field.getName())));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't read " + key + " as " + type.getName(), e);
        }
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            map.put(entry.getKey(), plain(entry.getValue()));
        }
        return map;
    }
}
