/*
 * A download entity whose getEntity always returns null.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

public final class EmptyDownloadEntity extends DownloadEntity {
    @Override
    public final AbsEntity getEntity() {
        return null;
    }
}
