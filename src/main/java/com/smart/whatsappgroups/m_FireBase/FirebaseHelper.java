/*
 * Adds a group under the AddRequest child of the given reference. It returns true when setValue
 * returns without a DatabaseException, and false for a null group or for such an exception.
 */
package com.smart.whatsappgroups.m_FireBase;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.smart.whatsappgroups.ModelClass;

public class FirebaseHelper {
    Boolean saved = null;
    DatabaseReference db;

    public FirebaseHelper(DatabaseReference db) {
        this.db = db;
    }

    //Write if object is not null, else return
    public boolean save(ModelClass modelClass) {
        if (modelClass == null) {
            saved = false;
        } else {
            try {
                // push gives a fresh key, so saving the same group twice adds two separate entries
                // instead of overwriting one.
                db.child("AddRequest").push().setValue(modelClass);
                saved = true;
            } catch (DatabaseException e) {
                e.printStackTrace();
                saved = false;
            }
        }
        return saved;
    }
}
