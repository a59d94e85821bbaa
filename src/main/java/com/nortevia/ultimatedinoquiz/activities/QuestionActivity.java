/*
 * Runs one quiz round on a single screen whose state lives in SharedPreferencesFile rather than in
 * fields. Each answer click stores the next index and the score, then the screen redraws from what
 * was stored. The quiz is read once in onCreate, while the question index is read again on every
 * redraw.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevia.ultimatedinoquiz.R;
import com.nortevia.ultimatedinoquiz.model.Question;
import com.nortevia.ultimatedinoquiz.model.Quiz;

/** Asks the saved quiz's next question; after the last answer it opens the result. */
public class QuestionActivity extends BaseActivity {
    private SharedPreferencesFile sharedPreferencesFile;
    private Quiz quiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        sharedPreferencesFile = new SharedPreferencesFile(getApplicationContext());
        quiz = sharedPreferencesFile.load_quiz();
        showQuestion();
    }

    private void showQuestion() {
        final int numberQuestion = sharedPreferencesFile.load_number_question();
        // This also catches an index saved past the end: with 5 questions, a saved index of 5
        // opens the result at once.
        if (numberQuestion >= quiz.getQuestions().size()) {
            startActivity(new Intent(this, ResultActivity.class));
            finish();
            return;
        }
        final Question question = quiz.getQuestions().get(numberQuestion);
        ((TextView) findViewById(R.id.text)).setText(question.getText());
        LinearLayout answers = findViewById(R.id.answers);
        // The old buttons hold listeners bound to the previous index, so they are removed before
        // the new ones are added.
        answers.removeAllViews();
        for (int i = 0; i < question.getAnswers().size(); i++) {
            final int answer = i;
            Button button = new Button(this);
            button.setText(question.getAnswers().get(i));
            button.setOnClickListener(v -> {
                // A click counts as right when the button's position equals the right index; the
                // quiz index is saved unchanged.
                int numberRight = sharedPreferencesFile.load_number_right() + (answer == question.getRightAnswer() ? 1 : 0);
                sharedPreferencesFile.save(numberQuestion + 1, numberRight, sharedPreferencesFile.load_number_quiz());
                showQuestion();
            });
            answers.addView(button);
        }
    }
}
