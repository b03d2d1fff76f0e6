// Stand-in for Firebase sign-in (not served here, and it needs Google's servers): there is no
// Firebase user in this build, so signing out has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
