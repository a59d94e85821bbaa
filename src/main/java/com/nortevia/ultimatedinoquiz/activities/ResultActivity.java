/*
 * Shows the final score by formatting the stored right-answer count and the saved quiz's question
 * count into the result string, as in 2 of 5. It reads progress but does not reset it.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.nortevia.ultimatedinoquiz.R;

public class ResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        SharedPreferencesFile progress = new SharedPreferencesFile(getApplicationContext());
        ((TextView) findViewById(R.id.text)).setText(
                getString(R.string.result, progress.load_number_right(), progress.load_quiz().getQuestions().size()));
    }
}
