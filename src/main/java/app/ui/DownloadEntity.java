package app.ui;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

import java.util.HashMap;

/**
 * A task's entity as the download commands see it: getEntity gives the stored entity, or null
 * when there is none (EmptyDownloadEntity).
 */
public abstract class DownloadEntity {
    /** Extra request headers, name to value. */
    public final HashMap<String, String> requestHeaders = new HashMap<>();

    public abstract AbsEntity getEntity();
}
