/*
 * Stores removal requests in a Firebase Realtime Database and reads back title and URL strings
 * from it. save() writes one object under the "RemoveRequest" child of the given reference.
 * retrieve2() listens on the reference itself and fills a flat string list through fetchData(),
 * which every added or changed child rewrites.
 */
package com.smart.whatsappgroups.m_FireBase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.smart.whatsappgroups.ModelClass;

import java.util.ArrayList;

public class FireBaseHelper2 {
    /**
     * Holds the outcome of the most recent save() call; it stays null until save() first runs.
     */
    Boolean saved = null;
    DatabaseReference db2;

    public FireBaseHelper2(DatabaseReference db2) {
        this.db2 = db2;
    }

    //Write if object is not null, else return
    public boolean save(ModelClass modelClass) {
        if (modelClass == null) {
            saved = false;
        } else {
            try {
                // push() creates a new unique key each call, so repeated requests are added beside
                // each other rather than overwriting.
                db2.child("RemoveRequest").push().setValue(modelClass);
                saved = true;
            } catch (DatabaseException e) {
                e.printStackTrace();
                saved = false;
            }
        }
        return saved;
    }

    //Read data from firebase
    public ArrayList<String> retrieve2(){
        ArrayList<String> modelClasses = new ArrayList<>();
          // Listener callbacks arrive asynchronously, so the returned list may still be empty and
          // is filled in place later.
          db2.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                fetchData(dataSnapshot,modelClasses);

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                fetchData(dataSnapshot,modelClasses);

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
        } );

        return modelClasses;
    }


    private  void fetchData (DataSnapshot dataSnapshot, ArrayList<String> modelClasses){
        // Clearing first means the list holds only the entries of the latest added or changed
        // child.
        modelClasses.clear();
        for(DataSnapshot ds: dataSnapshot.getChildren()){
            String name=ds.getValue(ModelClass.class).getTitle();


            String url = ds.getValue(ModelClass.class).getUrl();

            // Title and URL go in as adjacent pairs, so two entries give [title1, url1, title2,
            // url2].
            modelClasses.add(name);
            modelClasses.add(url);

        }

    }


}
