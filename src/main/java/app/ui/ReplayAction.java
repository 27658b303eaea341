package app.ui;

/** 重播行为 */
public enum ReplayAction {
    START,//播放
    STOP,//暂停后不重置缓存
    STOP_AND_RESET_REPLAY_CACHE;//暂停后重置缓存
}
