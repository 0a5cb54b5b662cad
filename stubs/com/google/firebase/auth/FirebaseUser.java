// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served here).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getProviderId();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract android.net.Uri getPhotoUrl();
}
