package app.ui;

/** A barrage message; those of type 1 go to the screen's BarrageView (MainActivity, AnswerFragment). */
public final class MessageEvent {
    public int type;
}
