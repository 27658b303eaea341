/*
 * Keeps per-ad-unit eCPM values in BYSPUtil string storage: a rolling history saved as a JSON
 * array, and a single last-shown value saved as plain text. saveEcpm loads the history, appends
 * the new value, trims it to the newest ten and writes it back. getMaxEcpm reads that same
 * history. A missing or empty stored value reads as an empty list or -1, so -1 means no value is
 * stored.
 */
package com.bravevan.utils;

import android.text.TextUtils;

import com.solraren.sdk.basic.util.BYSPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EcpmManager {

    /**
     * 保存ECPM到历史记录
     */
    public static void saveEcpm(String adUnitId, double ecpm) {
        // Non-positive values are dropped, so the stored history only ever holds positive numbers
        // and -1 stays distinct as the no-data result.
        if(TextUtils.isEmpty(adUnitId) || ecpm<=0){
            return;
        }

        List<Double> ecpmList = loadEcpmHistory(adUnitId);
        ecpmList.add(ecpm);

        // 保持最近10次记录
        int max = 10;
        if (ecpmList.size() > max) {
            // New values are appended at the end, so index 0 is the oldest; with 11 entries one
            // removal leaves the latest ten.
            while (ecpmList.size() > max){
                ecpmList.remove(0);
            }
        }

        saveEcpmHistory(adUnitId, ecpmList);
    }

    /**
     * 获取历史记录中最高的ECPM
     */
    public static double getMaxEcpm(String adUnitId) {
        List<Double> ecpmList = loadEcpmHistory(adUnitId);

        if (ecpmList.isEmpty()) {
            // Collections.max would throw on an empty list, so -1 is returned as the no-history
            // sentinel.
            return -1;
        }

        return Collections.max(ecpmList);
    }

    /**
     * 加载ECPM历史记录
     */
    public static List<Double> loadEcpmHistory(String adUnitId) {
        List<Double> ecpmList = new ArrayList<>();
        String savedString = BYSPUtil.getSavedString("adv_ecpm_history_" + adUnitId);

        if (!TextUtils.isEmpty(savedString)) {
            try {
                // If an element fails to parse, the values already added stay in the list, so a
                // partly read history is returned rather than an empty one.
                JSONArray jsonArray = new JSONArray(savedString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ecpmList.add(jsonArray.getDouble(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ecpmList;
    }

    /**
     * 保存ECPM历史记录
     * */
    private static void saveEcpmHistory(String adUnitId, List<Double> ecpmList) {
        JSONArray jsonArray = new JSONArray();
        for (Double ecpm : ecpmList) {
            try {
                jsonArray.put(ecpm);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The key prefix must match the one in loadEcpmHistory, or the saved history is never read
        // back.
        BYSPUtil.saveString("adv_ecpm_history_" + adUnitId, jsonArray.toString());
    }

    //保存上次展现的ecpm
    public static void saveLastShownEcpm(String adUnitId, double ecpm) {
        if(TextUtils.isEmpty(adUnitId) || ecpm<=0){
            return;
        }
        BYSPUtil.saveString("adv_last_shown_ecpm_" + adUnitId, String.valueOf(ecpm));
    }

    public static double getLastShownEcpm(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return -1;
        }
        String savedString = BYSPUtil.getSavedString("adv_last_shown_ecpm_" + adUnitId);
        if (TextUtils.isEmpty(savedString)) {
            return -1;
        }
        try {
            return Double.parseDouble(savedString);
        } catch (Throwable e) {
            return -1;
        }
    }

    public static void clearLastShownEcpm(String adUnitId) {
        if (!TextUtils.isEmpty(adUnitId)) {
            // Clearing writes an empty string rather than removing the key, and getLastShownEcpm
            // reads an empty string as -1.
            BYSPUtil.saveString("adv_last_shown_ecpm_" + adUnitId, "");
        }
    }
}
