package com.melsaro.sdk.downloads.aria.core.inf;

import android.os.Parcel;
import android.os.Parcelable;

import com.melsaro.sdk.downloads.aria.orm.DbEntity;

/**
 * What every download or upload entity holds: size, progress, state, failures and speed. States
 * as the task code sets them: 0 failed, 1 complete, 2 stopped, 3 paused, 4 running, 5 starting,
 * 7 cancelled.
 */
public abstract class AbsEntity extends DbEntity implements Parcelable, Cloneable {
    private long fileSize;
    private long currentProgress;
    private int state;
    private int failNum;
    private long speed;
    private String convertSpeed = "";

    public AbsEntity() {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public AbsEntity(Parcel in) {
        this.rowID = in.readLong();
        this.fileSize = in.readLong();
        this.currentProgress = in.readLong();
        this.state = in.readInt();
        this.failNum = in.readInt();
        this.speed = in.readLong();
        this.convertSpeed = in.readString();
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    /** Bytes per second, stored when the config does not ask for formatted text. */
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    /** The speed as text ("1.50kb/s"), stored when the config asks for it. */
    public void setConvertSpeed(String convertSpeed) {
        this.convertSpeed = convertSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.rowID);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.currentProgress);
        dest.writeInt(this.state);
        dest.writeInt(this.failNum);
        dest.writeLong(this.speed);
        dest.writeString(this.convertSpeed);
    }
}
