package app.ui;

/** The HTTP client's internal-access hook that WebSocketConnectCallback asks for before it takes the call's connection. */
public abstract class InternalAccess {
    public static InternalAccess instance;
}
