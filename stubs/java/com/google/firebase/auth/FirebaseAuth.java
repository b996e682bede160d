// Stand-in for the Firebase Authentication SDK (com.google.firebase.auth), which no registry
// serves: a local sign-in state. Anonymous sign-in makes a current user; sign-out clears it. No
// server is asked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in as a new anonymous user. The task completes on the main thread, and the user is
     * current from then on.
     */
    public Task<AuthResult> signInAnonymously() {
        return Tasks.call(new Callable<AuthResult>() {
            @Override
            public AuthResult call() {
                currentUser = new FirebaseUser();
                return new AuthResult() {
                };
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
