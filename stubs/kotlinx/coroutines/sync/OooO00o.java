// Stand-in for kotlinx.coroutines' obfuscated Mutex (OooO00o) that the app's copies name: 刻槒唱镧詴(owner) unlocks it, handing on to a real kotlinx Mutex.
package kotlinx.coroutines.sync;

public class OooO00o {
    private final Mutex mutex = MutexKt.Mutex(false);

    public void 刻槒唱镧詴(Object owner) {
        mutex.unlock(owner);
    }
}
