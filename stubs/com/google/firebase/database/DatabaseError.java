package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's DatabaseError (see FirebaseDatabase). The
 * in-memory tree never cancels a read, so none is ever made.
 */
public class DatabaseError {
}
