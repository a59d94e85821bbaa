// Stand-in for the ad SDK, which can't be had here: logs the events and sends none.
package com.montexi.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.montexi.sdk.model.AdParameters;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
        Log.i("EventTracker", "activityStart " + activity);
    }

    public void activityStop(Activity activity) {
        Log.i("EventTracker", "activityStop " + activity);
    }

    public void sendEvent(String name, AdParameters params) {
        Log.i("EventTracker", "sendEvent " + name + " " + params);
    }
}
