/*
 * Represents a channel that has stopped, holding an optional cause; the listener callbacks ignore
 * elements and resume calls, and both resume queries return AppUtils.RESUME_TOKEN.
 */
package app.ui;

/**
 * 已关闭的通道实现，用于表示接收或发送操作已终止。
 * @param <E> 元素类型
 */
public final class ClosedChannel<E> extends BaseChannel implements StreamListener<E> {
    /** 关闭通道的因果异常，可为空 */
    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Closed@" + IdentityUtils.toHexString(this) + "[" + this.cause + "]";
    }

    @Override
    public final Object getSource() {
        return this;
    }

    /**
     * Never returns null: when no cause was stored, a new ChannelClosedException is built on each
     * call, so separate calls get distinct instances.
     */
    public final Throwable getCloseCause() {
        Throwable closeCause = this.cause;
        if (closeCause == null) {
            closeCause = new ChannelClosedException();
        }
        return closeCause;
    }

    /**
     * Elements handed to a closed channel are dropped.
     */
    @Override
    public final void accept(E element) {}

    @Override
    public final void resumeReceive() {}

    @Override
    public final Object getReceiveSelf() {
        return this;
    }

    @Override
    public final AngleBracketString handleStream(Object token) {
        return AppUtils.RESUME_TOKEN;
    }

    @Override
    public final AngleBracketString tryResumeReceive() {
        return AppUtils.RESUME_TOKEN;
    }

    @Override
    public final void completeResumeReceive(ClosedChannel<?> closed) {}
}
