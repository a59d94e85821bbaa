/*
 * Parses the quiz catalogue from the asset quizzes.json on the first getQuizList call and returns
 * the cached list after that. Each array element becomes one Quiz, and its position in the list is
 * the quiz index that progress stores.
 */
package com.nortevia.ultimatedinoquiz;

import android.app.Application;

import com.nortevia.ultimatedinoquiz.model.Quiz;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QuizApplication extends Application {
    private List<Quiz> quizList;

    public List<Quiz> getQuizList() {
        if (quizList == null) {
            try (InputStream in = getAssets().open("quizzes.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                quizList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    quizList.add(new Quiz(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                // Read and JSON errors are rethrown unchecked, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
        return quizList;
    }
}
