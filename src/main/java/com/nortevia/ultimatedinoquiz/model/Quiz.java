/*
 * Holds one quiz parsed from a JSON object with a title, a description and a questions array, each
 * element parsed by Question. Question order follows the array, and progress refers to questions
 * by that position. Any parse failure aborts the whole quiz with JSONException.
 */
package com.nortevia.ultimatedinoquiz.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Quiz {
    private final String title;
    private final String description;
    private final List<Question> questions = new ArrayList<>();

    public Quiz(JSONObject json) throws JSONException {
        title = json.getString("title");
        description = json.getString("description");
        JSONArray array = json.getJSONArray("questions");
        for (int i = 0; i < array.length(); i++) {
            questions.add(new Question(array.getJSONObject(i)));
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
