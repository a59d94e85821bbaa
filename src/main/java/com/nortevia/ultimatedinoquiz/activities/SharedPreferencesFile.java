/*
 * Keeps quiz progress as three ints in a private preferences file named progress and derives two
 * button-visibility flags from them. Absent keys read as 0, so with nothing saved the state is
 * quiz 0, question 0 and no right answers.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortevia.ultimatedinoquiz.QuizApplication;
import com.nortevia.ultimatedinoquiz.model.Quiz;

/** Progress: the next question's index, the right answers so far and the quiz's index. */
public class SharedPreferencesFile {
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreferencesFile(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("progress", Context.MODE_PRIVATE);
    }

    public void save(int numberQuestion, int numberRight, int numberQuiz) {
        // All three values go into one edit, and apply updates memory at once, so the next load
        // sees them.
        preferences.edit().putInt("question", numberQuestion).putInt("right", numberRight)
                .putInt("quiz", numberQuiz).apply();
    }

    public int load_number_question() {
        return preferences.getInt("question", 0);
    }

    public int load_number_right() {
        return preferences.getInt("right", 0);
    }

    public int load_number_quiz() {
        return preferences.getInt("quiz", 0);
    }

    public Quiz load_quiz() {
        // Needs QuizApplication as the application context and a saved quiz index that lies inside
        // its list.
        return ((QuizApplication) context.getApplicationContext()).getQuizList().get(load_number_quiz());
    }

    public boolean getButtonContinueVisible() {
        // With 5 questions, index 2 gives true and index 5 gives false, while getShowButtonVisible
        // is true for both.
        return getShowButtonVisible() && load_number_question() < load_quiz().getQuestions().size();
    }

    public boolean getShowButtonVisible() {
        return load_number_question() > 0;
    }
}
