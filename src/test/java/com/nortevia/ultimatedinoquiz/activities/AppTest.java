/*
 * Drives the activities under Robolectric against the bundled quiz asset and the progress
 * preferences. Tests set progress through SharedPreferencesFile, start activities with setup, and
 * check the intents each one fires through the shadow's next-started-activity queue. Network state
 * is switched through the shadow ConnectivityManager, and analytics events are read back from the
 * log.
 */
package com.nortevia.ultimatedinoquiz.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevia.ultimatedinoquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This shares the preferences file with the activities, so saves here decide what they show,
     * and loads here see what they stored.
     */
    private final SharedPreferencesFile progress = new SharedPreferencesFile(app);
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the next intent the activity started and checks its target class; if none was started,
     * the intent is null and getComponent throws.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * isShown is false when the view or any ancestor is not visible, which is what the button
     * checks rely on.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void mainShowsTheQuizAndTheButtonsThatItsProgressAllows() {
        // This relies on no progress being stored yet, so the question index reads 0 and both
        // progress buttons stay hidden.
        MainActivity main = start(MainActivity.class, null);
        assertEquals("Ultimate Dino Quiz", text(main, R.id.titleQuiz));
        assertEquals("How much do you know about dinosaurs?", text(main, R.id.descriptionQuiz));
        assertFalse(shown(main, R.id.button_continue) || shown(main, R.id.button_show_result));
        assertNotNull(main.findViewById(R.id.root_layout).getBackground());
        // Question 2 of quiz 0 with one right answer: 2 > 0 shows the result button, and 2 < 5
        // questions shows continue.
        progress.save(2, 1, 0);
        main = start(MainActivity.class, null);
        assertTrue(shown(main, R.id.button_continue) && shown(main, R.id.button_show_result));
        main.findViewById(R.id.button_continue).performClick();
        next(main, QuestionActivity.class);
        main.findViewById(R.id.button_show_result).performClick();
        next(main, ResultActivity.class);
        main.findViewById(R.id.begin).performClick();
        next(main, QuestionActivity.class);
        // The begin button must reset both the question index and the score to 0.
        assertEquals(0, progress.load_number_question() + progress.load_number_right());
        // Index 5 equals the question count, so only the result button may show.
        progress.save(5, 1, 0);
        main = start(MainActivity.class, null);
        assertTrue(!shown(main, R.id.button_continue) && shown(main, R.id.button_show_result));
    }

    @Test
    public void answersAreCountedUpToTheResult() {
        progress.save(0, 0, 0);
        QuestionActivity question = start(QuestionActivity.class, null);
        ViewGroup answers = question.findViewById(R.id.answers);
        // Each redraw refills the same answers layout, so getChildAt(1) always picks the second
        // answer of the current question.
        answers.getChildAt(1).performClick();
        assertEquals("In which period did Tyrannosaurus rex live?", text(question, R.id.text));
        answers.getChildAt(1).performClick();
        assertEquals(1, progress.load_number_right());
        for (int i = 0; i < 3; i++) {
            answers.getChildAt(1).performClick();
        }
        // After five answers the saved index 5 reaches the question count, so the activity starts
        // the result and finishes; picking answer 1 each time must score 2 of 5.
        Activity result = start(ResultActivity.class, next(question, ResultActivity.class));
        assertTrue(question.isFinishing());
        assertEquals("Right answers: 2 of 5", text(result, R.id.text));
    }

    @Test
    public void offlineScreenRelaunchesTheCallerWithItsExtrasOnceConnected() {
        // The connected network info is kept so it can be restored later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the main screen is expected to hand over to the offline screen
        // and pass its intent extras along.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("k", "v"));
        Activity offline = start(NoInternetConnectionActivity.class, next(main, NoInternetConnectionActivity.class));
        TextView label = (TextView) ((ViewGroup) offline.findViewById(R.id.layout_container)).getChildAt(0);
        assertEquals(app.getString(R.string.label_no_internet_connection), label.getText());
        // While it is still offline, the screen must not start anything.
        assertNull(shadowOf(offline).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast reaches its receiver only when the main looper runs its queued work, hence
        // the idle before checking.
        shadowOf(Looper.getMainLooper()).idle();
        Intent relaunch = next(offline, MainActivity.class);
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("v", relaunch.getStringExtra("k"));
    }

    @Test
    public void offlineScreenRelaunchesAtOnceWhenConnected() {
        // The activity extra holds a class as a Serializable; the shadow network starts out
        // connected, so the screen must start ResultActivity as soon as it is set up.
        Intent intent = new Intent(app, NoInternetConnectionActivity.class).putExtra("activity", ResultActivity.class);
        next(start(NoInternetConnectionActivity.class, intent), ResultActivity.class);
    }

    @Test
    public void offlineScreenReportsBackAndHome() {
        Intent intent = new Intent(app, NoInternetConnectionActivity.class).putExtra("activity", MainActivity.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The only running task has another package's activity on top, so pausing the offline
        // screen is expected to log a home press.
        ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
        home.topActivity = new ComponentName("com.android.launcher", "Home");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(home));
        Robolectric.buildActivity(NoInternetConnectionActivity.class, intent).setup().pause();
        assertTrue(lastEvent().startsWith("sendEvent home_pressed_no_internet"));
        start(NoInternetConnectionActivity.class, intent).onBackPressed();
        assertTrue(lastEvent().startsWith("sendEvent back_pressed_no_internet"));
    }

    /**
     * EventTracker writes each event to the log under the EventTracker tag, and the last item is
     * the newest; with no item under that tag, get(-1) throws and the test fails.
     */
    private static String lastEvent() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventTracker");
        return logs.get(logs.size() - 1).msg;
    }
}
