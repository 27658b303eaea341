// Stand-in for ByteDance metasec bridge class ms.sdk.bridge.core.FeatureSwitch: the feature is off (state 0).
package ms.sdk.bridge.core;

public class FeatureSwitch {
    public static int getState() {
        return 0;
    }
}
