/*
 * Stand-in for Firebase JobDispatcher (not served): the Google Play services driver, a plain
 * holder of its context.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
