/*
 * Returns the root reference of the default Firebase Realtime Database; callers pick their child
 * node from it.
 */
package com.norrivex.mrjaforiqbal.database;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class DatabaseProvider {

    public static DatabaseReference getReference() {

        // Root reference of the default database
        return FirebaseDatabase.getInstance().getReference();

    }
}
