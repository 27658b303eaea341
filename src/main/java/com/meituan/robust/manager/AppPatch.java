package com.meituan.robust.manager;

import app.ui.EmptyHolder3;

/**
 * One patch: its name, where to download it, its signed hash, the decrypted file that is loaded
 * (localPath), the downloaded file before decryption (tempPath), the class listing what it
 * patches, its version and whether it was applied.
 */
public final class AppPatch {
    private String name;
    private String url;
    private String md5;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;
    private String version;
    private boolean appliedSuccess;

    public AppPatch(String name, String url, String md5, String localPath, String tempPath,
            String patchesInfoImplClassFullName, String version, boolean appliedSuccess) {
        this.name = name;
        this.url = url;
        this.md5 = md5;
        this.localPath = localPath;
        this.tempPath = tempPath;
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
        this.version = version;
        this.appliedSuccess = appliedSuccess;
    }

    /** Each set bit of mask leaves the matching argument at its default (null, or false). */
    public AppPatch(String name, String url, String md5, String localPath, String tempPath,
            String patchesInfoImplClassFullName, String version, boolean appliedSuccess, int mask,
            EmptyHolder3 marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : md5,
                (mask & 8) != 0 ? null : localPath, (mask & 16) != 0 ? null : tempPath,
                (mask & 32) != 0 ? null : patchesInfoImplClassFullName, (mask & 64) != 0 ? null : version,
                (mask & 128) == 0 && appliedSuccess);
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final String getLocalPath() {
        return localPath;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final String getTempPath() {
        return tempPath;
    }

    public final void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public final String getPatchesInfoImplClassFullName() {
        return patchesInfoImplClassFullName;
    }

    public final void setPatchesInfoImplClassFullName(String patchesInfoImplClassFullName) {
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final boolean isAppliedSuccess() {
        return appliedSuccess;
    }

    public final void setAppliedSuccess(boolean appliedSuccess) {
        this.appliedSuccess = appliedSuccess;
    }
}
