package com.melsaro.sdk.thirdParty.error;

import com.melsaro.sdk.downloads.aria.orm.DbEntity;

/**
 * A crash record, kept in the CrashEntity table of the download database (CacheDbConfig).
 */
public class CrashEntity extends DbEntity {
}
