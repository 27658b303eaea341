/*
 * Fetches OAID info as a Callable through owner, keeping owner.旞莍癡 set to the newest value seen.
 * It first applies the value returned by store.肌緭(), then asks owner.肌緭 for a result. A non-null
 * result is saved as JSON under "oaid" and applied.
 */
package app.ui;

import com.bytedance.ads.convert.flat.k.e;

import java.util.concurrent.Callable;

public final class OaidFetchTask implements Callable<OaidInfo> {
    public final com.bytedance.ads.convert.flat.k.b owner;

    @Override
    // java.util.concurrent.Callable
    public OaidInfo call() {
        com.bytedance.ads.convert.flat.k.b owner = this.owner;
        e store = owner.刻槒唱镧詴;
        OaidInfo result;
        try {
            OaidInfo cached = store.肌緭();
            if (cached != null) {
                owner.旞莍癡 = cached;
            }
            result = owner.肌緭(owner.鞈鵚主瀭孩濣痠閕讠陲檓敐, cached);
            if (result != null) {
                // Persist the fresh result for later runs
                store.肌緭.edit().putString("oaid", result.toJson().toString()).apply();
            }
            if (result != null) {
                owner.旞莍癡 = result;
            }
        } catch (Exception ex) {
            // On failure, the message is attached to the last known value, if any, and the call
            // returns null instead of throwing.
            OaidInfo last = owner.旞莍癡;
            if (last != null) {
                last.errorMessage = ex.getMessage();
            }
            ex.getMessage();
            result = null;
        }
        return result;
    }

    public OaidFetchTask(com.bytedance.ads.convert.flat.k.b bVar) {
        this.owner = bVar;
    }
}
