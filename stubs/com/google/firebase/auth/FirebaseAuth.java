// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served here). A sign-in service:
// with no Firebase backend nobody is signed in and no credential is accepted.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available"));
    }

    public void signOut() {
    }
}
