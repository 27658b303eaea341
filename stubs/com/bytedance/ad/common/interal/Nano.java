// Stand-in for ByteDance native helper com.bytedance.ad.common.interal.Nano: no native library, so its table is all zeros.
package com.bytedance.ad.common.interal;

public class Nano {
    public int[] n() {
        return new int[24];
    }
}
