package app.ui;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A behaviour event (ReportHelper.report): its event type as the key, its fields as a JSON text.
 */
public final class BehaviorRecord extends SerializedRecord {
    @SerializedName("data")
    private String data;

    public BehaviorRecord(String eventType, JSONObject data) {
        this(eventType, data.toString());
    }

    public BehaviorRecord(String eventType, String data) {
        super(eventType);
        this.data = data;
    }
}
