/*
 * Turns sensor readings into a synthetic ad click. Each sensor event goes through one of two
 * trigger tests and then a container check. When both pass, it records the shake in the
 * AdCacheManager singleton, writes click-mode fields into the shared params map and hands a
 * synthetic touch to the controller. It then schedules a ShakeResetTask that later clears
 * hasShakingResult. Exceptions are printed, and the event is dropped.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.util.AdActionUtil;

import java.util.HashMap;

public final class ShakeDetector implements SensorEventListener {
    public final AdController2 clickHandler;
    public final ViewGroup container;
    public final AdActionUtil helper;
    public final NativeAdModel adData;
    public final HashMap params;
    public final BYBaseCallBack callback;

    public ShakeDetector(AdActionUtil shakeUtil, NativeAdModel adModel, HashMap hashMap, RelativeLayout relativeLayout, AdController2 controller, BYBaseCallBack callBack) {
        this.helper = shakeUtil;
        this.adData = adModel;
        this.params = hashMap;
        this.container = relativeLayout;
        this.clickHandler = controller;
        this.callback = callBack;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Throwable th;
        boolean rotateMode;
        AdActionUtil shakeUtil = this.helper;
        NativeAdModel adModel = this.adData;
        ViewGroup viewGroup = this.container;
        HashMap hashMap = this.params;
        AdController2 controller = this.clickHandler;
        BYBaseCallBack callBack = this.callback;
        try {
            // This boolean picks the trigger test, and the same call later decides whether
            // rotation fields are reported. If it throws, the event is ignored.
            rotateMode = AdActionUtil.睳堋弗粥辊惶(adModel);
        } catch (Throwable th2) {
            th = th2;
            th.printStackTrace();
            return;
        }
        try {
            boolean triggered;
            if (rotateMode) {
                triggered = AdActionUtil.旞莍癡(shakeUtil, adModel, sensorEvent);
            } else {
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];
                // z acceleration with gravity removed
                float zWithoutGravity = z - 9.8f;
                if (!adModel.shakeMode) {
                    z = zWithoutGravity;
                }
                double magnitude = Math.sqrt((double) ((z * z) + ((y * y) + (x * x))));
                NativeAdModel adModel2 = this.adData;
                double shakeRatio = adModel2.shakeRatio;
                triggered = AdActionUtil.垡玖(this.helper, adModel2, x, y, zWithoutGravity, magnitude, this.params);
            }
            if (!triggered) {
                return;
            }
            if (!AdActionUtil.灞酞輀攼嵞漁綬迹(shakeUtil, viewGroup)) {
                return;
            }
            String str;
            ShakeDetailInfModel shakeDetailInfModel = shakeUtil.垡玖;
            // Marks the detail model enabled. Without a detail model, the recorded impId is the
            // empty string.
            if (shakeDetailInfModel != null) {
                str = shakeDetailInfModel.impId;
                shakeDetailInfModel.enabled = true;
            } else {
                str = "";
            }
            AdCacheManager cacheManager = AdCacheManager.getInstance();
            // Only the impId write is guarded by the manager's lock. The time and flag writes
            // after it are not.
            synchronized (cacheManager) {
                cacheManager.shakeImpId = str;
            }
            AdCacheManager.getInstance().shakeTime = System.currentTimeMillis();
            // Stays true until the ShakeResetTask posted below runs.
            AdCacheManager.getInstance().hasShakingResult = true;
            AppUtils.logDev("[ADShakeUtil] shake impId:" + str);
            if (adModel != null) {
                adModel.isSkipVisible = true;
            }
            if (controller != null) {
                // Action 1 is ACTION_UP, with a fixed coordinate of -999 on both axes.
                MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, (float) -999, (float) -999, 0);
                if (hashMap != null) {
                    int clickModeB = 2;
                    int clickModeA = 5;
                    // When this is true, both click modes become 5 and the rotation cost is the
                    // time since addedTime, or since epoch 0 with no detail model, cast to int.
                    // Otherwise, both modes become 2.
                    if (AdActionUtil.睳堋弗粥辊惶(adModel)) {
                        long currentTimeMillis = System.currentTimeMillis() - (shakeDetailInfModel != null ? shakeDetailInfModel.addedTime : 0);
                        AppUtils.logDev("[ADShakeUtil]  上报宏替换值：rotateX = " + shakeUtil.蝸餺閃喍 + " , rotateY = " + shakeUtil.綩私 + " , oriRotZ = " + shakeUtil.朽劔蚁灋嵿齩鶴琓麃沼瀙缹 + " , rotateCost = " + currentTimeMillis);
                        hashMap.put("adRotateCost", Integer.valueOf((int) currentTimeMillis));
                        hashMap.put("adRotateX", shakeUtil.蝸餺閃喍);
                        hashMap.put("adRotateY", shakeUtil.綩私);
                        hashMap.put("adRotateZ", shakeUtil.朽劔蚁灋嵿齩鶴琓麃沼瀙缹);
                        clickModeB = 5;
                    } else {
                        clickModeA = 2;
                    }
                    hashMap.put("adClickModeA", Integer.valueOf(clickModeA));
                    hashMap.put("adClickModeB", Integer.valueOf(clickModeB));
                }
                // The container's first child is passed as the clicked view.
                controller.processTouchEvent(hashMap, obtain, adModel, viewGroup.getChildAt(0), callBack);
            }
            ShakeDetailInfModel shakeDetailInfModel2 = shakeUtil.垡玖;
            // A missing detail model is handled the same as canShakeOnlyOnce being true.
            if (shakeDetailInfModel2 != null ? shakeDetailInfModel2.canShakeOnlyOnce : true) {
                shakeUtil.祴嚚橺谋肬鬧舘();
            } else {
                shakeUtil.蝸餺閃喍();
            }
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable shakeResetTask = new ShakeResetTask();
            // The reset delay defaults to 1000 ms unless the detail model gives durationMillis.
            long j = 1000;
            try {
                shakeDetailInfModel = shakeUtil.垡玖;
                if (shakeDetailInfModel != null) {
                    j = shakeDetailInfModel.durationMillis;
                }
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
            handler.postDelayed(shakeResetTask, j);
        } catch (Throwable th4) {
            th = th4;
            th.printStackTrace();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
