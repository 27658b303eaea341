package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The common request parameters and their query string, handing on to RequestParamUtil.
 */
public final class ParamBuilder {
    private ParamBuilder() {
    }

    public static HashMap<String, Object> commonParams(Context context) {
        return new HashMap<String, Object>(RequestParamUtil.buildCommonParams(context, null));
    }

    /** Entries with a null value are left out. */
    public static String toQueryString(HashMap<String, Object> params) {
        HashMap<String, String> values = new HashMap<String, String>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return RequestParamUtil.buildQueryString(values);
    }
}
