/*
 * Smoke run under Robolectric that takes the activity class from the launch intent's component, so
 * it follows whatever the manifest marks as launcher. It asserts nothing and fails only when
 * launching throws.
 */
package com.nortevia.ultimatedinoquiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the launcher activity and prints the text on its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.nortevia.ultimatedinoquiz");
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Calling setup runs create, start and resume and makes the window visible, so isShown can
        // be true for attached views.
        print(Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels print too; a view that is hidden, or sits under
        // a hidden parent, is skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
