// Stand-in for ByteDance metasec bridge class ms.sdk.bridge.core.EventReporter: reports go nowhere.
package ms.sdk.bridge.core;

public class EventReporter {
    public static void report(int event) {
    }
}
