// Stand-in for Tencent GDT (YLH) ad SDK interface com.qq.e.comm.pi.LADI (loaded ad data).
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    boolean isValid();

    Map<String, Object> getExtraInfo();
}
