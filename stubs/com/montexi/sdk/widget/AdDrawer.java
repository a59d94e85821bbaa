// Stand-in for the ad SDK, which can't be had here: a transparent view that takes no touches.
package com.montexi.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.montexi.sdk.model.AdParameters;

public class AdDrawer extends View {
    public AdDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(AdParameters params) {
        Log.i("AdDrawer", "load " + params);
    }

    public void toggle() {
    }
}
