package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The saved page of questions as Gson reads it back: an ArrayList of Question.
 */
public class QuestionListTypeToken extends TypeToken<ArrayList<Question>> {
}
