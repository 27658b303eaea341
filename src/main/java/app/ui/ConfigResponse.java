/*
 * Gson-mapped response holding an AppConfig under JSON key "config" and a boolean under "vl",
 * readable only through the two getters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.ChangeQuickRedirect;

public final class ConfigResponse {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("config")
    private AppConfig config;

    /**
     * A response without "vl" leaves this false.
     */
    @SerializedName("vl")
    private boolean valid;

    public final boolean isValid() {
        return this.valid;
    }

    public final AppConfig getConfig() {
        return this.config;
    }
}
