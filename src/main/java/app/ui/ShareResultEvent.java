package app.ui;

/** Posted by WXEntryActivity when WeChat answers a share request. */
public final class ShareResultEvent {
    public final int status;

    public ShareResultEvent(int status) {
        this.status = status;
    }
}
