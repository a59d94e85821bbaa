// Stand-in for the ad SDK, which can't be had here: logs the calls and runs no service.
package com.montexi.sdk.app;

import android.content.Context;
import android.util.Log;

import com.montexi.sdk.model.AdParameters;

public class AnalyticService {
    public static void start(Context context, AdParameters params) {
        Log.i("AnalyticService", "start " + params);
    }

    public static void stop(Context context) {
    }
}
