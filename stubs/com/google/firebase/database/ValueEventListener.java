/*
 * Stand-in for Firebase Realtime Database (not served): receives the value at a location, at once
 * and after every change.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
