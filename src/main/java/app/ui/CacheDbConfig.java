/*
 * Holds the cache database name, its schema version and a map from entity names to entity classes,
 * all set once when the class loads.
 */
package app.ui;

import android.text.TextUtils;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.melsaro.sdk.downloads.aria.core.upload.UploadEntity;
import com.melsaro.sdk.thirdParty.error.CrashEntity;

import java.util.HashMap;

public final class CacheDbConfig {
    public static final HashMap entityTypes;
    public static final int DB_VERSION = 4;
    public static String dbName;

    static {
        // dbName has no initializer, so it is null here and the default name is applied.
        if (TextUtils.isEmpty(CacheDbConfig.dbName)) {
            CacheDbConfig.dbName = "MercuryCacheDB";
        }
        HashMap types = new HashMap();
        // The later puts go through the static field, which refers to this same map.
        entityTypes = types;
        types.put("MercuryDownloadEntity", MercuryDownloadEntity.class);
        CacheDbConfig.entityTypes.put("UploadEntity", UploadEntity.class);
        CacheDbConfig.entityTypes.put("CrashEntity", CrashEntity.class);
    }
}
