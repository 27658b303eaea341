package app.ui;

/** A call with the transmitter that holds its connection. */
public abstract class RealHttpCall implements Cancelable {
    public final CallTransmitter transmitter = new CallTransmitter();
}
