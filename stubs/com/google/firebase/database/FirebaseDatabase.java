// Stand-in for the Firebase Realtime Database client (not served here; its server cannot be had):
// one in-memory tree of data per process, with values stored as JSON through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    static final Gson gson = new Gson();
    final JsonObject root = new JsonObject();
    /**
     * One path per listener; re-adding it elsewhere replaces the first.
     */
    final Map<ChildEventListener, List<String>> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }
}
