/*
 * Holds one quiz question parsed from JSON: its text, the answer strings in array order, and
 * right, the zero-based position of the correct answer in that list. A missing or mistyped key
 * makes the constructor throw JSONException.
 */
package com.nortevia.ultimatedinoquiz.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Question {
    private final String text;
    private final List<String> answers = new ArrayList<>();
    private final int rightAnswer;

    public Question(JSONObject json) throws JSONException {
        text = json.getString("text");
        rightAnswer = json.getInt("right");
        JSONArray array = json.getJSONArray("answers");
        for (int i = 0; i < array.length(); i++) {
            answers.add(array.getString(i));
        }
    }

    public String getText() {
        return text;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }
}
