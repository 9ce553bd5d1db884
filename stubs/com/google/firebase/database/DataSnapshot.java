// Stand-in for the Firebase Realtime Database client (not served here; its server cannot be had):
// one in-memory tree of data per process, with values stored as JSON through Gson.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            JsonObject node = (JsonObject) value;
            for (String key : new TreeSet<>(node.keySet())) {
                children.add(new DataSnapshot(node.get(key)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Fills fields via Gson, not through setters as Firebase does.
        return FirebaseDatabase.gson.fromJson(value, valueType);
    }
}
