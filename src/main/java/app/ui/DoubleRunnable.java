/*
 * Passes the stored value to the owning fragment's question manager through showBalloonOnce. Both
 * branches of the type switch make that same call, so type does not change the result.
 */
package app.ui;

/**
 * 双倍运行类
 */
public final class DoubleRunnable implements Runnable{
    public final int type;
    public final AnswerFragment owner;
    public final double value;
    @Override
    public final void run() {
        switch (type){
            case 0 -> {

                owner.questionManager.showBalloonOnce(value);
            }
            default -> {
                owner.questionManager.showBalloonOnce(value);
            }
        }
    }
    public DoubleRunnable(AnswerFragment owner, double value, int type){
        this.type = type;
        this.owner = owner;
        this.value = value;
    }
}
