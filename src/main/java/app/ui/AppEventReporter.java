package app.ui;

import org.json.JSONObject;

/** A {@link SharedHolder.Reporter} that also reports events with parameters (AnswerFragment). */
public interface AppEventReporter extends SharedHolder.Reporter {
    void reportJson(String event, String from, JSONObject params);
}
