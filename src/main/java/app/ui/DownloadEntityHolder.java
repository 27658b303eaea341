/*
 * Adapts a MercuryDownloadEntity to the DownloadEntity base type by holding it and returning it
 * unchanged from getEntity, where callers see it as an AbsEntity.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

public final class DownloadEntityHolder extends DownloadEntity {

    // 持有的下载实体
    public final MercuryDownloadEntity entity;

    public DownloadEntityHolder(MercuryDownloadEntity entity) {
        this.entity = entity;
    }

    @Override
    public AbsEntity getEntity() {
        // 返回持有的实体
        return entity;
    }
}
