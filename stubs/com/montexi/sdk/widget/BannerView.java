// Stand-in for the ad SDK, which can't be had here: a plain "Ad" placeholder.
package com.montexi.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.montexi.sdk.model.AdParameters;

public class BannerView extends TextView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdParameters params) {
        Log.i("BannerView", "loadAd " + params);
        setBackgroundColor(Color.LTGRAY);
        setText("Ad");
    }

    public void destroy() {
    }
}
