// Stand-in for kotlinx.coroutines' obfuscated StateFlowImpl (OooO00o) that the app's copies name: a state flow made with its first value.
package kotlinx.coroutines.flow;

public class OooO00o<T> {
    private volatile Object state;

    public OooO00o(Object initialState) {
        this.state = initialState;
    }
}
