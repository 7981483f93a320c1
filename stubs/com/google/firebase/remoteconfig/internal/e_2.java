package com.google.firebase.remoteconfig.internal;

// Stand-in for Firebase's config settings (obfuscated internal.e_2): handed through untouched.
public class e_2 {
}
