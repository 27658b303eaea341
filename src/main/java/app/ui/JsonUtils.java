package app.ui;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;

import java.lang.reflect.Type;

/** The app's shared Gson: questions and config to and from JSON (QuestionPageConsumer, AnswerFragment, AppSettings). */
public final class JsonUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
