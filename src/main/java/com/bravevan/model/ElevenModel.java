/*
 * Serializable response holding settings, a result code, message, request id, raw HTTP text and
 * suppliers.
 */
package com.bravevan.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ElevenModel implements Serializable{
    public SupplierSettingModel setting;
    public int code;
    public String msg;
    public String reqid;
    public String httpResult = "";
    public ArrayList<SdkSupplier> suppliers;
    public GMParams gmParams;
    public ServerRewardModel serverReward;

    /**
     * True only when setting exists and its delayReport is exactly 1; a null setting gives false.
     */
    public boolean isReportDelay(){
        if(this.setting==null){
            return false;
        }
        return this.setting.delayReport==1;
    }
}
