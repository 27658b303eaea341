/*
 * Parcelable download record that extends AbsEntity with a source URL, a local path, a completion
 * flag and redirect details. Its fields are written to and read from a Parcel in a fixed order
 * after the superclass's own fields. isDownloadComplete checks the stored flag against the
 * progress counters from AbsEntity.
 */
package com.melsaro.sdk.downloads.aria.core.download;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
 * @Description : 自定义下载实体
 */
@Keep
public class MercuryDownloadEntity extends AbsEntity {

    @Keep
    public static final Parcelable.Creator<MercuryDownloadEntity> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new MercuryDownloadEntity(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MercuryDownloadEntity[size];
        }

    };
    /**
     * 下载url
     */
    private String downloadUrl = "";
    /**
     * 下载后存放的下载地址
     */
    private String downloadPath = "";
    /**
     * 是否下载完成
     */
    private boolean isDownloadComplete = false;

    /**
     * 是否重定向了url
     */
    private boolean isRedirect = false;

    /**
     * 重定向url
     */
    private String redirectUrl = "";

    public MercuryDownloadEntity() {
        super();
    }

    /**
     * The superclass reads its fields first, then the fields here are read in exactly the order
     * writeToParcel writes them. Any change must be made on both sides, or later fields read the
     * wrong bytes.
     */
    public MercuryDownloadEntity(Parcel in) {
        super(in);
        this.downloadUrl = in.readString();
        this.downloadPath = in.readString();
        this.isDownloadComplete = in.readByte() != 0;
        this.isRedirect = in.readByte() != 0;
        this.redirectUrl = in.readString();
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public MercuryDownloadEntity setDownloadUrl(String url) {
        this.downloadUrl = url;
        return this;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public MercuryDownloadEntity setDownloadPath(String filePath) {
        this.downloadPath = filePath;
        return this;
    }


    /**
     * Requires the flag, a positive file size and progress equal to that size. Example: size 1024,
     * progress 1024 and the flag set give true; progress 1000 or size 0 give false.
     */
    public boolean isDownloadComplete() {
        boolean real = false;
        if (getFileSize() > 0 && getCurrentProgress() == getFileSize()) {
            real = true;
        }
        return isDownloadComplete && real;
    }

    public void setDownloadComplete(boolean downloadComplete) {
        isDownloadComplete = downloadComplete;
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.downloadPath);
        // Booleans go out as one byte, 1 or 0, and come back as true for any nonzero byte.
        dest.writeByte(this.isDownloadComplete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRedirect ? (byte) 1 : (byte) 0);
        dest.writeString(this.redirectUrl);
    }

    @Override
    public MercuryDownloadEntity clone() throws CloneNotSupportedException {
        return (MercuryDownloadEntity) super.clone();
    }
}
