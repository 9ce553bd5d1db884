/*
 * Shows the titles of one database node's children in a list and opens a child's url when its row
 * is tapped. The node is picked at run time from the running subclass's simple name, so a Games
 * screen reads the node "Games". The child listener set up in onCreate appends each added child to
 * titles and urls in the same step, which keeps the two lists index-aligned for the click handler.
 * Changed, removed and moved children are ignored. onDestroy detaches that listener.
 */
package com.smart.whatsappgroups;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

//Lists the groups stored under the node named like this screen's class
public class Latest extends AppCompatActivity {

    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    DatabaseReference ref;
    ChildEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position is also the index of its url, because each row's title
                // was added to titles in the same step as its url.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(position))));
            }
        });

        ref = FirebaseDatabase.getInstance().getReference().child(getClass().getSimpleName());
        listener = ref.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                ModelClass m = dataSnapshot.getValue(ModelClass.class);
                titles.add(m.getTitle());
                urls.add(m.getUrl());
                // The adapter holds the titles list itself, so this notification is what makes the
                // new row appear.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the listener registered in onCreate; without this step, later children of the
        // node would keep landing in the titles of a finished screen.
        ref.removeEventListener(listener);
        super.onDestroy();
    }
}
