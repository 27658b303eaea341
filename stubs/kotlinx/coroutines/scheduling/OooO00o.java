// Stand-in for kotlinx.coroutines' obfuscated CoroutineScheduler (OooO00o) that the app's copies name; OooO00o_2 is its worker thread.
package kotlinx.coroutines.scheduling;

public class OooO00o {
    public static class OooO00o_2 extends Thread {
    }
}
