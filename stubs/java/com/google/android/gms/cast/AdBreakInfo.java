package com.google.android.gms.cast;

/** Stand-in for the Cast SDK's description of one ad break (the Cast SDK is not served). */
public class AdBreakInfo {
}
