/*
 * Appends one feedback entry to a JSON array that is stored as a single string in private shared
 * preferences, and returns the entry's generated id. invoke reads the stored array, uses an empty
 * one if parsing fails, adds an object holding the three arguments and a timestamp, then writes
 * the whole array back.
 */
package app.ui;

import kotlin.Result;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Three-argument function whose arguments must be non-null Strings in the order category, content,
 * contact; otherwise the cast or the check throws.
 */
public final class FeedbackSaver extends Lambda implements Function3 {
    public final Context context;

    public FeedbackSaver(Context context) {
        super(3);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            String category = (String) obj;
            String content = (String) obj2;
            String contact = (String) obj3;
            Assertions.checkNotNullParameter(category, "category");
            Assertions.checkNotNullParameter(content, "content");
            Assertions.checkNotNullParameter(contact, "contact");
            LocalDataStore localDataStore = LocalDataStore.INSTANCE;
            Context context = this.context;
            localDataStore.getClass();
            Assertions.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("mwxg_local_data", Context.MODE_PRIVATE);
            Object stored;
            try {
                // A missing key yields "[]", so the first save starts from an empty array.
                stored = new JSONArray(sharedPreferences.getString("feedback_entries", "[]"));
            } catch (Throwable th) {
                stored = ResultKt.createFailure(th);
            }
            JSONArray emptyArray = new JSONArray();
            // Unreadable stored data starts a fresh list.
            JSONArray entries = (JSONArray) (stored instanceof Result.Failure ? emptyArray : stored);
            // Keeps the last eight digits of the current time, so 1700000012345 ms gives
            // "MW00012345".
            String id = "MW".concat(StringsKt.takeLast(String.valueOf(System.currentTimeMillis()), 8));
            JSONObject entry = new JSONObject();
            entry.put("id", id);
            entry.put("category", category);
            entry.put("content", content);
            entry.put("contact", contact);
            // This is a second clock reading, so it can differ slightly from the time used for the
            // id.
            entry.put("createdAt", System.currentTimeMillis());
            entries.put(entry);
            // apply writes in the background, and each call rewrites the full array.
            sharedPreferences.edit().putString("feedback_entries", entries.toString()).apply();
            return id;
        } catch (Throwable thrown) {
            // Any exception, including a JSON error, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
