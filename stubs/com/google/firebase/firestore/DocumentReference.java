// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** Reads the document; a missing document is a snapshot that does not exist. */
    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(new DocumentSnapshot(firestore.readDocument(collection, id)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
