// Stand-in for the Firebase Authentication SDK (com.google.firebase.auth), which no registry
// serves: the signed-in user that FirebaseAuth.getCurrentUser() returns.
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
