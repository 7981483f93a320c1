package com.google.firebase.remoteconfig.internal;

// Stand-in for Firebase's active config store (obfuscated internal.b_2): handed through untouched.
public class b_2 {
}
