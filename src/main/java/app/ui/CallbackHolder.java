package app.ui;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The init values the mediation host hands the GDT config adapter under 8424 (8240), replaced by
 * newer ones under 8517 (8124). 8011 holds the host's callback; payload is the value set under
 * AdRequest.KEY_PAYLOAD, read again by refresh().
 */
public final class CallbackHolder {
    public SparseArray params;
    public SparseArray payload;

    public CallbackHolder(SparseArray params) {
        this.params = params;
        refresh();
    }

    public final Function getCallback() {
        return ArrayUtils.asFunction(this.params != null ? this.params.get(AdRequest.KEY_CALLBACK) : null);
    }

    public final boolean hasParams() {
        return this.params != null;
    }

    public final void refresh() {
        Object values = this.params != null ? this.params.get(AdRequest.KEY_PAYLOAD) : null;
        this.payload = values != null ? ValueSets.toSparseArray(values) : null;
    }
}
