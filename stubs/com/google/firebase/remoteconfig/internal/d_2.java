package com.google.firebase.remoteconfig.internal;

// Stand-in for Firebase's installations client (obfuscated internal.d_2): handed through untouched.
public class d_2 {
}
