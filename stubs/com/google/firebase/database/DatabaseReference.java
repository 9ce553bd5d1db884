// Stand-in for the Firebase Realtime Database client (not served here; its server cannot be had):
// one in-memory tree of data per process, with values stored as JSON through Gson.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class DatabaseReference {
    private static long pushed;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unlike Firebase, which throws for keys containing '.', '#', '$', '[' or ']', this stub
     * accepts any key.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, childPath);
    }

    // A new unique key; keys sort in the order they were made
    public DatabaseReference push() {
        // Keys come from a process-wide counter, not from Firebase's time-based push ids with
        // random characters.
        return child(String.format("-%019d", ++pushed));
    }

    /**
     * Returns void where Firebase returns a Task; setValue(null) here stores a JSON null and
     * reports an add or change, whereas Firebase deletes the node.
     */
    public void setValue(Object value) {
        JsonElement json;
        try {
            json = FirebaseDatabase.gson.toJsonTree(value);
        } catch (JsonParseException e) {
            throw new DatabaseException(e.getMessage());
        }
        // The listeners on a node above this one, each with whether its child here is there already
        Map<ChildEventListener, Boolean> heard = new LinkedHashMap<>();
        for (Map.Entry<ChildEventListener, List<String>> e : database.listeners.entrySet()) {
            int depth = e.getValue().size();
            if (depth < path.size() && path.subList(0, depth).equals(e.getValue())) {
                heard.put(e.getKey(), node(path.subList(0, depth + 1)) != null);
            }
        }
        JsonObject parent = database.root;
        for (String key : path.subList(0, path.size() - 1)) {
            if (!(parent.get(key) instanceof JsonObject)) {
                parent.add(key, new JsonObject());
            }
            parent = parent.getAsJsonObject(key);
        }
        parent.add(path.get(path.size() - 1), json);
        for (Map.Entry<ChildEventListener, Boolean> e : heard.entrySet()) {
            List<String> at = database.listeners.get(e.getKey());
            report(e.getKey(), (JsonObject) node(at), path.get(at.size()), e.getValue());
        }
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listeners.put(listener, path);
        JsonElement node = node(path);
        if (node instanceof JsonObject) {
            for (String key : new TreeSet<>(((JsonObject) node).keySet())) {
                report(listener, (JsonObject) node, key, false);
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.listeners.remove(listener);
    }

    private JsonElement node(List<String> at) {
        JsonElement node = database.root;
        for (String key : at) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(key);
        }
        return node;
    }

    private static void report(ChildEventListener listener, JsonObject parent, String key, boolean changed) {
        String previous = new TreeSet<>(parent.keySet()).lower(key);
        DataSnapshot snapshot = new DataSnapshot(parent.get(key).deepCopy());
        if (changed) {
            listener.onChildChanged(snapshot, previous);
        } else {
            listener.onChildAdded(snapshot, previous);
        }
    }
}
