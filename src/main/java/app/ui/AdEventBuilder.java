/*
 * Writes an event code and an expected reply type into a bridge message's SparseArray, under keys
 * the caller chooses. putEvent does the writing, and every other static method here forwards its
 * arguments to it unchanged, so all of them behave the same.
 */
package app.ui;

import android.util.SparseArray;

/**
 * Fills a bridge message: the event code under eventKey and the expected reply type under typeKey
 * (the bridges use -99999987 and -99999985).
 */
public final class AdEventBuilder {
    private AdEventBuilder() {
    }

    /**
     * SparseArray.put replaces any value already under a key, so a second call with the same keys
     * keeps only the second event and type. If eventKey equals typeKey, the type overwrites the
     * event code.
     */
    public static void putEvent(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        params.put(eventKey, event);
        params.put(typeKey, type);
    }

    public static void buildEvent(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        putEvent(event, params, eventKey, typeKey, type);
    }

    public static void setRequestKey(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        putEvent(event, params, eventKey, typeKey, type);
    }

    public static void fillEvent(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        putEvent(event, params, eventKey, typeKey, type);
    }

    public static void fill(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        putEvent(event, params, eventKey, typeKey, type);
    }

    public static void build(int event, SparseArray params, int eventKey, int typeKey, Class type) {
        putEvent(event, params, eventKey, typeKey, type);
    }
}
