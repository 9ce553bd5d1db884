// Stand-in for the Firebase Realtime Database client (not served here; its server cannot be had):
// one in-memory tree of data per process, with values stored as JSON through Gson.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
