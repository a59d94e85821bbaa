// Stand-in for the ad SDK, which can't be had here.
package com.montexi.sdk.ads.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class ActivityUtil {
    /** Whether another package's activity (the home screen) is in front. */
    public static boolean isHome(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        ComponentName top = tasks.isEmpty() ? null : tasks.get(0).topActivity;
        return top != null && !top.getPackageName().equals(context.getPackageName());
    }
}
