/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.norrivex.mrjaforiqbal;

import android.util.Log;

public class DebugLog {
    public static void log(String message){
        Log.d("LOGTAG", message);
    }
}
