// Stand-in for FirebaseUI Auth's IdpResponse (com.firebaseui:firebase-ui-auth, unusable here: it needs firebase-auth,
// which is not served). A sign-in service: no FirebaseUI sign-in screen runs in this build, so no result intent
// carries a response.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return null;
    }
}
