package com.google.firebase.database;

import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's Query (see FirebaseDatabase): the reads of one
 * path of the in-memory tree.
 */
public class Query {

    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Gives the listener the current value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(database.read(path));
    }

    /** Gives the listener the current value now and again after each write that touches it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** Stops the writes that follow from reaching the listener. */
    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }
}
