package com.melsaro.sdk.downloads.aria.core.upload;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
 * An upload task's entity, kept in the UploadEntity table of the download database.
 */
public class UploadEntity extends AbsEntity {
}
