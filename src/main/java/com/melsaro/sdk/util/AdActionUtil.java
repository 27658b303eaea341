package com.melsaro.sdk.util;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravevan.itf.BYBaseCallBack;

import java.util.HashMap;

import app.ui.AdCacheManager;
import app.ui.AdController2;
import app.ui.AppUtils;
import app.ui.NativeAdModel;
import app.ui.ShakeDetailInfModel;
import app.ui.ShakeDetector;
import app.ui.ShakeListener;

/**
 * Shake ("摇一摇") and turn ("扭一扭") interaction of an ad: while the ad shows, a ShakeDetector
 * listens to the accelerometer (or the gyroscope for a turn) and makes a detected shake or turn
 * count as a click on the ad.
 */
public class AdActionUtil {

    public final Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeDetector listener;

    /** Set while the page is paused or the ad is out of sight: no shake or turn counts then. */
    public boolean 旞莍癡;
    public boolean paused;
    /** Native ads: a shake counts only while the ad's container is on screen. */
    public boolean 辒迳圄袡皪郞箟;
    /** The shake settings of the ad being listened for. */
    public ShakeDetailInfModel 垡玖;
    /** Angles turned so far around x, y and z, in degrees. */
    public int 蝸餺閃喍;
    public int 綩私;
    public int 朽劔蚁灋嵿齩鶴琓麃沼瀙缹;
    /** The reward page's listener on this helper. */
    public ShakeListener 销薞醣戔攖餗;

    public float angleX;
    public float angleY;
    public float angleZ;
    public long lastEventNanos;

    public AdActionUtil(Context context) {
        this.context = context;
    }

    /**
     * Text that asks for the ad's interaction, "" for an ad without one.
     */
    public static String 肌緭(NativeAdModel adModel) {
        if (adModel == null || !adModel.isSwipeInteraction) {
            return "";
        }
        return 睳堋弗粥辊惶(adModel) ? "扭一扭" : "摇一摇";
    }

    public static String getActionText(NativeAdModel adModel) {
        return 肌緭(adModel);
    }

    /**
     * True when the ad asks for a turn of the phone instead of a shake.
     */
    public static boolean 睳堋弗粥辊惶(NativeAdModel adModel) {
        return adModel != null && (adModel.interactionType == 5 || adModel.interactionType == 6);
    }

    /**
     * Turn mode: adds up the gyroscope's angular speed; true once the angles turned reach the
     * ad's sumRotation.
     */
    public static boolean 旞莍癡(AdActionUtil util, NativeAdModel adModel, SensorEvent event) {
        if (util.旞莍癡 || util.paused || AdCacheManager.getInstance().hasShakingResult) {
            util.lastEventNanos = 0;
            return false;
        }
        if (util.lastEventNanos != 0) {
            float seconds = (event.timestamp - util.lastEventNanos) / 1.0E9f;
            util.angleX += (float) Math.toDegrees(event.values[0] * seconds);
            util.angleY += (float) Math.toDegrees(event.values[1] * seconds);
            util.angleZ += (float) Math.toDegrees(event.values[2] * seconds);
        }
        util.lastEventNanos = event.timestamp;
        util.蝸餺閃喍 = (int) util.angleX;
        util.綩私 = (int) util.angleY;
        util.朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = (int) util.angleZ;
        double turned = Math.abs(util.angleX) + Math.abs(util.angleY) + Math.abs(util.angleZ);
        return turned >= adModel.sumRotation;
    }

    /**
     * Shake mode: true when the acceleration's magnitude reaches the ad's shakeRatio.
     */
    public static boolean 垡玖(AdActionUtil util, NativeAdModel adModel, float x, float y, float z,
                             double magnitude, HashMap params) {
        if (util.旞莍癡 || util.paused || AdCacheManager.getInstance().hasShakingResult) {
            return false;
        }
        return magnitude >= adModel.shakeRatio;
    }

    /**
     * Whether a detected shake may click the ad shown in viewGroup.
     */
    public static boolean 灞酞輀攼嵞漁綬迹(AdActionUtil util, ViewGroup viewGroup) {
        if (util.旞莍癡 || util.paused || viewGroup == null || viewGroup.getChildCount() == 0) {
            return false;
        }
        return !util.辒迳圄袡皪郞箟 || (viewGroup.isShown() && viewGroup.getGlobalVisibleRect(new Rect()));
    }

    /**
     * Starts listening for the ad's shake or turn; a detected one clicks the ad through the
     * controller and then calls callBack.
     */
    public void 刻槒唱镧詴(AdController2 controller, NativeAdModel adModel, RelativeLayout container, BYBaseCallBack callBack) {
        if (adModel == null || !adModel.isSwipeInteraction || AdCacheManager.getInstance().disableShake) {
            return;
        }
        ShakeDetailInfModel detailInf = new ShakeDetailInfModel();
        detailInf.container = container;
        detailInf.shakeRatio = adModel.shakeRatio;
        detailInf.canShakeOnlyOnce = adModel.shakeChanceOnlyOnce;
        detailInf.durationMillis = adModel.shakeGapTime;
        detailInf.adspotId = adModel.adPosId;
        detailInf.impId = adModel.impId;
        detailInf.addedTime = System.currentTimeMillis();
        垡玖 = detailInf;
        listener = new ShakeDetector(this, adModel, new HashMap<String, Integer>(), container, controller, callBack);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(睳堋弗粥辊惶(adModel) ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
        }
        AppUtils.logDev("[ADShakeUtil] start : " + detailInf);
        偣炱嘵蟴峗舟轛();
    }

    public void renderAd(AdController2 controller, NativeAdModel adModel, RelativeLayout container, BYBaseCallBack callBack) {
        刻槒唱镧詴(controller, adModel, container, callBack);
    }

    public void handleAction(AdController2 controller, NativeAdModel adModel, RelativeLayout container, BYBaseCallBack callBack) {
        刻槒唱镧詴(controller, adModel, container, callBack);
    }

    public void performAction(AdController2 controller, NativeAdModel adModel, RelativeLayout container, BYBaseCallBack callBack) {
        刻槒唱镧詴(controller, adModel, container, callBack);
    }

    /**
     * Listens again after a pause.
     */
    public void 偣炱嘵蟴峗舟轛() {
        if (sensorManager != null && sensor != null && listener != null) {
            lastEventNanos = 0;
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void resumePlayback() {
        偣炱嘵蟴峗舟轛();
    }

    /**
     * Stops listening until 偣炱嘵蟴峗舟轛.
     */
    public void 镐藻() {
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    public void pausePlayback() {
        镐藻();
    }

    /**
     * Starts the next turn from zero once one has been counted.
     */
    public void 蝸餺閃喍() {
        angleX = 0;
        angleY = 0;
        angleZ = 0;
        lastEventNanos = 0;
    }

    /**
     * Stops listening for good.
     */
    public void 祴嚚橺谋肬鬧舘() {
        镐藻();
        listener = null;
        sensorManager = null;
    }

    public void triggerShake() {
        祴嚚橺谋肬鬧舘();
    }

    public void stopAll() {
        祴嚚橺谋肬鬧舘();
    }

    public void release() {
        祴嚚橺谋肬鬧舘();
    }

    public void destroy() {
        祴嚚橺谋肬鬧舘();
    }
}
