package com.bravevan;

import com.bravevan.model.SdkSupplier;

/**
 * 用于返回平行双开信息
 */
public interface ParaAdapterListener {

    /**
      *子级开始请求广告回调
      */
     public void load(SdkSupplier supplier);

    /**
     *1.子级请求广告后广告状态转 true
     *2.然后马上回调到父级
     */
    public void prepareShow(SdkSupplier supplier);

}
