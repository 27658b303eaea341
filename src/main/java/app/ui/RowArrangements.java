/*
 * Two debug-log helpers and four ways to fill an event's SparseArray parameters, three of which
 * just pass through to putEventWithValue.
 */
package app.ui;

import android.util.SparseArray;

import com.solraren.sdk.basic.util.BYLog;

public final class RowArrangements {

    /**
     * Prints tag and message, appended to sb, as a debug line.
     */
    public static void appendLog(StringBuilder sb, String tag, String msg) {
        // The builder belongs to the caller and keeps what was appended. For example, sb "ab" with
        // tag "T:" and msg "x" logs "abT:x", and reusing sb repeats that text.
        sb.append(tag);
        sb.append(msg);
        BYLog.d(sb.toString());
    }

    /**
     * Same steps as appendLog.
     */
    public static void logTrace(StringBuilder sb, String tag, String msg) {
        sb.append(tag);
        sb.append(msg);
        BYLog.d(sb.toString());
    }

    /** AdEventBuilder.putEvent, then value under valueKey. */
    public static void putEventWithValue(int event, SparseArray params, int eventKey, int typeKey, Class type, Object value, int valueKey) {
        AdEventBuilder.putEvent(event, params, eventKey, typeKey, type);
        // The value is put after the event fields, so a valueKey equal to eventKey or typeKey
        // replaces whatever putEvent stored under that key.
        params.put(valueKey, value);
    }

    public static void buildIntEvent(int event, SparseArray params, int eventKey, int typeKey, Class type, Object value, int valueKey) {
        putEventWithValue(event, params, eventKey, typeKey, type, value, valueKey);
    }

    public static void putWithExtras(int event, SparseArray params, int eventKey, int typeKey, Class type, Object value, int valueKey) {
        putEventWithValue(event, params, eventKey, typeKey, type, value, valueKey);
    }

    public static void fillProgressEvent(int event, SparseArray params, int eventKey, int typeKey, Class type, Object value, int valueKey) {
        putEventWithValue(event, params, eventKey, typeKey, type, value, valueKey);
    }
}
