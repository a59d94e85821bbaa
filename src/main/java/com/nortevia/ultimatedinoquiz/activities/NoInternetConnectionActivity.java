/*
 * Replaces the layout's container with a centred "no internet" message. It remembers the activity
 * class and extras sent by BaseActivity.onResume. When a connection is available, either at resume
 * or when a connectivity broadcast arrives while offline, it restarts that activity with its
 * extras. The receiver is registered only in the offline branch of onResume and is removed in
 * onPause. Back and home presses are reported as analytics events.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevia.ultimatedinoquiz.R;
import com.nortevia.ultimatedinoquiz.analytics.AnalyticsHelper;
import com.nortevia.ultimatedinoquiz.utils.ConnectivityHelper;
import com.montexi.sdk.ads.util.ActivityUtil;
import com.montexi.sdk.analytics.EventTracker;

public class NoInternetConnectionActivity extends Activity {

    /**
     * Read from an extra as a Serializable, so the cast is unchecked.
     */
    private Class<? extends Activity> callingActivity;
    private Bundle bundle;
    private TextView textView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_commercial);

        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.label_no_internet_connection));
        textView.setTextColor(Color.BLACK);

        callingActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("activity");
        // Null when the calling activity had no extras; startCallingActivity skips putExtras in
        // that case.
        bundle = getIntent().getParcelableExtra("activity_bundle");

        FrameLayout layoutContainer = findViewById(R.id.layout_container);
        // Clears whatever the inflated layout put in the container, so only the message view
        // remains, filling it.
        layoutContainer.removeAllViews();
        layoutContainer.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void startCallingActivity() {
        Intent intent = new Intent(this, callingActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // CLEAR_TOP removes the activities above an existing instance of the caller in the task,
        // this screen among them, so it does not stay in the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private final BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Connectivity broadcasts also arrive on disconnects, so the actual state is checked
            // before returning.
            if (ConnectivityHelper.isInternetConnected(context)) {
                startCallingActivity();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Covers a connection that came back while this screen was paused, without waiting for a
        // broadcast.
        if (ConnectivityHelper.isInternetConnected(this)) {
            startCallingActivity();
        } else {
            registerReceiver(networkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is not registered when onResume found a connection, and unregistering it
        // then throws, so the failure is ignored.
        try {
            unregisterReceiver(networkBroadcastReceiver);
        } catch (Throwable t) {
        }
        if (ActivityUtil.isHome(this)) {
            EventTracker.getInstance(this).sendEvent("home_pressed_no_internet", AnalyticsHelper.constructParams(this));
        }
    }

    /*
    * Analytics
     */

    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.getInstance(getApplicationContext()).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventTracker.getInstance(getApplicationContext()).activityStop(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen without restarting the caller, and the event is
        // sent afterwards.
        EventTracker.getInstance(this).sendEvent("back_pressed_no_internet", AnalyticsHelper.constructParams(this));
    }
}
