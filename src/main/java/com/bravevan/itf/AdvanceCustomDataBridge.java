package com.bravevan.itf;

import java.util.Map;

/**
 * 自定义上报数据，在对应事件时，将数据上报聚合层
 */
public interface AdvanceCustomDataBridge {
    /**
     * registerCustomDataBridge 对应自定义数据回调， customData 传递自定义数据
     */
    void updateCustomData(Map<String, String> customData);
}
