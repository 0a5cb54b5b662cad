/*
 * Holds the fully qualified name of the Firebase Messaging class as a string constant rather than
 * a class reference. It is reachable statically or through the Companion.
 */
package com.pritanor.android.utility;

public final class FirebaseMessagingConstants {
  public static final Companion companion = new Companion();
  public static final String className = "com.google.firebase.messaging.FirebaseMessaging";

  public static final String getClassName() {
    return className;
  }

  public static final class Companion {

    public Companion() {
    }

    public final String getClassName() {
      return FirebaseMessagingConstants.getClassName();
    }
  }
}
