// Stand-in for the ad SDK, which can't be had here: logs the calls and shows no video.
package com.montexi.sdk.ads;

import android.app.Activity;
import android.util.Log;

import com.montexi.sdk.model.AdParameters;

public class VideoAds {
    private static final VideoAds INSTANCE = new VideoAds();

    public static VideoAds get() {
        return INSTANCE;
    }

    public void onStart(AdParameters params, Activity activity) {
        Log.i("VideoAds", "onStart " + params);
    }

    public void show() {
    }

    public void onStop() {
    }
}
