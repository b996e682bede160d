// Stand-in for the Firebase Authentication SDK (com.google.firebase.auth), which no registry
// serves: the result a sign-in task completes with.
package com.google.firebase.auth;

public interface AuthResult {
}
