/*
 * Stores sixty-nine typed app values in SharedPreferences, each through its own PreferenceValue:
 * booleans, numbers, strings, a User, lists and a map. Every stored value has a static getter and
 * setter, except two pairs that are instance methods on the single INSTANCE. Each getter first
 * asks the PatchProxy hook and returns its result when isSupported. Otherwise it reads through
 * loadValue using the matching slot of delegatedProperties and converts the result, while setters
 * go through saveValue. init binds the SharedPreferences objects that PreferenceValue and
 * KeyValueEntry hold, once, guarded by an in-memory flag. The eCPM methods combine the stored
 * maximum eCPM, the stored status and a configured threshold into a status of -1, 0 or 1.
 */
package com.jaldeto.rewardmore.common.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rvgame.gamesdk.goldcoin.entity.User;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.ArrayUtils;
import app.ui.BoundPropertyRef;
import app.ui.AppSettings;
import app.ui.EmptyList;
import app.ui.ExtraPreferManager;
import app.ui.KeyValueEntry;
import app.ui.LogUtils;
import app.ui.NullChecks;
import app.ui.Property3;
import app.ui.PropertyReflection;
import app.ui.UnboundPropertyRef;
import app.ui.XorCipher;

/**
 * 缓存管理 基于SharedPreferences
 */
public final class PreferManager {
    /**
     * Patch hook passed into each PatchProxy.proxy call in this class; when a call's result
     * reports isSupported, the method returns that result, unboxed where needed, and its own body
     * does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held only in this static field rather than in a PreferenceValue, so it is never written to
     * SharedPreferences and reads false again each time the class is loaded in a new process.
     */
    private static boolean hasShowRedWithdrawTips = false;
    /**
     * Guard that init reads and sets so the store binding runs once; setInit can clear it to allow
     * another pass. Like the flag above, it lives only in memory.
     */
    private static boolean isInit = false;
    private static final String TAG = XorCipher.decObfuscated("", "");
    /**
     * Property references, one per stored value, in slots 0 to 68 in the same order as the
     * PreferenceValue fields declared below. Each accessor passes its hard-coded slot to loadValue
     * or saveValue, so inserting or reordering entries shifts the pairing for every later
     * accessor.
     */
    static final Property3<Object>[] delegatedProperties;
    /**
     * The single object of this class, since the constructor is private; static accessors pass it
     * as the receiver to loadValue and saveValue.
     */
    public static final PreferManager INSTANCE;

    static {
        // Sixty-nine slots, one per PreferenceValue below. Slots 39 and 41 get unbound references,
        // because their accessors are instance methods; every other slot gets a bound reference.
        Property3[] properties = new Property3[69];
        // INSTANCE is assigned only at the end of this block, so at this point it still holds its
        // default value, and that is the receiver every bound reference below is built with.
        PreferManager manager = PreferManager.INSTANCE;
        BoundPropertyRef boundRef;
        UnboundPropertyRef unboundRef;

        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        // Passed to PropertyReflection.mutableProperty before being stored; the unbound slots 39
        // and 41 are stored without this call.
        PropertyReflection.mutableProperty(boundRef);
        // Slot 0 pairs with isLoginSuccess, the first PreferenceValue field; slot i matches the
        // i-th PreferenceValue field declared in this class.
        properties[0] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 1 pairs with user, the only value whose type is a User object.
        properties[1] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[2] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[3] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[4] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[5] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[6] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[7] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[8] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[9] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 10 pairs with curUserStage.
        properties[10] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[11] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[12] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[13] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[14] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[15] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[16] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[17] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[18] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[19] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 20 pairs with curUserRedWithdrawRatio; slot 21 follows with the tip amount.
        properties[20] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[21] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 22 pairs with wxWithdrawRecordMap, the first value built with an element class.
        properties[22] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[23] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[24] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[25] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[26] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[27] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[28] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 29 pairs with realTipStepProcess, the last of the four list values that carry the
        // tip steps.
        properties[29] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[30] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[31] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[32] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 33 pairs with userMaxEcpm and slot 34 with userEcpmStatus, the two values the eCPM
        // methods at the end of the class read and write.
        properties[33] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[34] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[35] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[36] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[37] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 38, for cityName, ends the first run of bound references.
        properties[38] = boundRef;
        // 非静态属性的引用
        unboundRef = new UnboundPropertyRef(PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""), 0);
        // Slot 39 is an unbound reference with a trailing 0 argument and no mutableProperty call.
        // It pairs with curPushNotificaitonType, whose accessors pass this rather than INSTANCE.
        properties[39] = unboundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 40 returns to a bound reference for hasEnterRedGroup, whose accessors are static
        // again.
        properties[40] = boundRef;
        unboundRef = new UnboundPropertyRef(PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""), 0);
        // Slot 41, also unbound, pairs with lastNotificationShowTime, the other value reached only
        // through instance methods.
        properties[41] = unboundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[42] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[43] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[44] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[45] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[46] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[47] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[48] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[49] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[50] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[51] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[52] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[53] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[54] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[55] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[56] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[57] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[58] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[59] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[60] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[61] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[62] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[63] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[64] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[65] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[66] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        properties[67] = boundRef;
        boundRef = new BoundPropertyRef(manager, PreferManager.class, XorCipher.decObfuscated("", ""),
                XorCipher.decObfuscated("", ""));
        PropertyReflection.mutableProperty(boundRef);
        // Slot 68, the last one, pairs with nextAdBiddingType.
        properties[68] = boundRef;
        // Published only after all sixty-nine slots are filled, so code running after class
        // initialization sees the complete array.
        delegatedProperties = properties;
        // Created last in the block; the PreferenceValue fields below are initialized after it, in
        // source order, as the rest of static initialization.
        INSTANCE = new PreferManager();
    }

    /**
     * Key string first, then a starting value whose type the getter casts back to (Boolean here).
     * The third argument is null for these first scalars, and an element class for the list and
     * map values further down.
     */
    private static final PreferenceValue isLoginSuccess = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            false, null);
    /**
     * Built with one User object created when the class loads; getUser casts whatever loadValue
     * returns to User.
     */
    private static final PreferenceValue user = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            new User(), null);
    /**
     * Built with 1L, a Long, and read back through Number.longValue().
     */
    private static final PreferenceValue userLevel =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 1L, null);
    /**
     * Built with an empty string; its setter passes new values through NullChecks before saving.
     */
    private static final PreferenceValue userId = new PreferenceValue<>(XorCipher.decObfuscated("", ""), "", null);
    /**
     * From here on, most scalars use the two-argument form. 0.0 makes this a Double, read back
     * with doubleValue().
     */
    private static final PreferenceValue userLevelProcess =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0.0);
    /**
     * String value built with an empty string, saved only after the setter's NullChecks call.
     */
    private static final PreferenceValue wechatLoginCode = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            "");
    /**
     * Long.valueOf(0) gives a Long zero to match the long getter and setter.
     */
    private static final PreferenceValue userConfirmConcealTime = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), Long.valueOf(0));
    /**
     * Boolean built with false; its setter packs the argument as a Byte for the patch hook.
     */
    private static final PreferenceValue hasReportMobileInfo = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), false);
    /**
     * String value built with an empty string.
     */
    private static final PreferenceValue useAorB = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            "");
    /**
     * One of the few booleans built with true rather than false.
     */
    private static final PreferenceValue firstShowSplash = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), true);
    /**
     * Integer built with 1, unlike the neighbouring counters that start from 0.
     */
    private static final PreferenceValue curUserStage = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            1);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue pendingCocosPassStage = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0, read back through intValue().
     */
    private static final PreferenceValue curStageAnswerRightNum = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue curAnswerRightQuestionNum = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue curAnswerErrorQuestionNum = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 1.
     */
    private static final PreferenceValue curUserGetQuestionNum =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 1);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue amountBalloon =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * 金币SDK实体里的红包金额
     */
    private static final PreferenceValue coinSdkRedPkgAmount =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Integer built with 1.
     */
    private static final PreferenceValue questionNextPage =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 1);
    /**
     * String value built with an empty string.
     */
    private static final PreferenceValue curPageQuestionStr =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), "");
    /**
     * Double built with 0.01.
     */
    private static final PreferenceValue curUserRedWithdrawRatio =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0.01D);
    /**
     * Double built with 0.1.
     */
    private static final PreferenceValue curUserRedWithdrawTipAmount =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0.1D);
    /**
     * 微信提现记录
     */
    private static final PreferenceValue wxWithdrawRecordMap = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), new LinkedHashMap<String, WxRecordBean>(), WxRecordBean.class);
    /**
     * 红包提现记录
     */
    private static final PreferenceValue redWithdrawRecordMap = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), EmptyList.INSTANCE, WithdrawalRecord.class);
    /**
     * 弹幕开关
     */
    private static final PreferenceValue isOpenBarrage =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), true);
    /**
     * 音效开关
     */
    private static final PreferenceValue isOpenSound =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), true);
    /**
     * 假进度条配置时间
     */
    private static final PreferenceValue fakeTipStepTime = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            ArrayUtils.asList(new Long[]{0L, 0L, 0L}), Long.class);
    /**
     * 假进度条数据配置
     */
    private static final PreferenceValue fakeTipStepProcess = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), ArrayUtils.asList(new HashMap[]{new HashMap<String, Integer>(),
            new HashMap<String, Integer>(), new HashMap<String, Integer>()}), HashMap.class);
    /**
     * 真实进度条配置时间
     */
    private static final PreferenceValue realTipStepTime = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            ArrayUtils.listOf(0L), Long.class);
    /**
     * 真实进度条数据配置
     */
    private static final PreferenceValue realTipStepProcess = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), ArrayUtils.listOf(new HashMap<String, Integer>()),
            HashMap.class);
    /**
     * String value built with an empty string.
     */
    private static final PreferenceValue randomToken = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            "");
    /**
     * String value built with an empty string, read and written through getOaidStr and setOaidStr.
     */
    private static final PreferenceValue oaidStrDelegate = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            "");
    /**
     * 是否已经展示过10元提现提示
     */
    private static final PreferenceValue hasShowCash10TipsDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Built with -1.00. recordUserAdEcpm and resolveUserEcpmStatusIfReady both treat any maximum
     * below 0.0 as no maximum yet, so the first non-negative eCPM recorded always becomes the new
     * maximum.
     */
    private static final PreferenceValue userMaxEcpmDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), -1.00D);
    /**
     * 广告变现能力。-1：未知 1：最高ecpm不低于配置阈值 0：低于配置阈值
     */
    private static final PreferenceValue userEcpmStatusDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), -1);
    /**
     * List built with seven Integer zeros, with Integer.class as the element class, because list
     * values keep no element type at run time after erasure.
     */
    private static final PreferenceValue userStageRewardStateDelegate  = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""), ArrayUtils.asList(new Integer[]{0, 0, 0, 0, 0, 0, 0}), Integer.class);
    /**
     * Longer zero-filled Integer list of the same shape as the stage list, also with Integer.class
     * as the element class.
     */
    private static final PreferenceValue userCashRewardStateDelegate  = new PreferenceValue<>(
            XorCipher.decObfuscated("", ""),
            ArrayUtils.asList(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}), Integer.class);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue userStageTaskRewardNumDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * String value built with an empty string.
     */
    private static final PreferenceValue cityNameDelegate = new PreferenceValue<>(XorCipher.decObfuscated("", ""),
            "");
    /**
     * Reached only through the instance accessors, by way of unbound slot 39.
     */
    private static final PreferenceValue curPushNotificaitonTypeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * 是否已经进群
     */
    private static final PreferenceValue hasEnterRedGroupDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Long built with 0L, reached only through the instance accessors and unbound slot 41.
     */
    private static final PreferenceValue lastNotificationShowTimeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue stepNotificationShowCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Boolean built with false.
     */
    private static final PreferenceValue curWidgetNeedRewardDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    private static final PreferenceValue curWidgetFromDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), XorCipher.decObfuscated("", ""));
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue widgetShowCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue lastWidgetShowTimeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Boolean built with false.
     */
    private static final PreferenceValue widgetRedFixRequestedDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Integer built with 0, read back through intValue().
     */
    private static final PreferenceValue countDownLeftTimeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Boolean built with false.
     */
    private static final PreferenceValue widgetAnswerFixRequestedDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Boolean built with false.
     */
    private static final PreferenceValue widgetRewardGetDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Boolean built with false.
     */
    private static final PreferenceValue widgetDialogRequestedDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue lastSendNotificationTimeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue sendNotificationCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * 返回红包弹窗展示次数
     */
    private static final PreferenceValue backRedpkgDialogShowCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue lastBackRedpkgDialogShowTimeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Boolean built with false; its accessors use the isShow and setShow naming rather than get
     * and set.
     */
    private static final PreferenceValue isShowReceiveDoubleGuideDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Long built with 0L, read back through longValue().
     */
    private static final PreferenceValue totalWithdrawAmountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue userRealWdNumDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue lastMistakeTouchStageDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue mistakeTouchStageCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue lastMistakeTouchStageTimestampDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * 是否缓存过视频
     */
    private static final PreferenceValue hasCacheCommonVideoDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), false);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue curDoubleRewardClickNumDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * 最新插屏缓存时间
     */
    private static final PreferenceValue lastInterstitialLoadTimestampDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Long built with 0L.
     */
    private static final PreferenceValue lastFullScreenLoadTimestampDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0L);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue rewardAdGetRewardWhenShowTimesDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    /**
     * Integer built with 0.
     */
    private static final PreferenceValue redWithdrawTipCountDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), 0);
    private static final PreferenceValue nextAdBiddingTypeDelegate =
            new PreferenceValue<>(XorCipher.decObfuscated("", ""), XorCipher.decObfuscated("", ""));

    /**
     * Private, so INSTANCE, built at the end of the static block, is the only object of this
     * class.
     */
    private PreferManager() {}

    /**
     * Binds two SharedPreferences stores: the one held statically by PreferenceValue, and, through
     * ExtraPreferManager, the one held by KeyValueEntry. Nothing else in this class assigns either
     * store.
     */
    public final void init(Context context) {
        // If the patch hook handles init, it returns here, before isInit is set or either store is
        // bound.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3118, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // The context is null-checked before the guard, so a null context is caught even on a
        // repeat call.
        NullChecks.checkNotNullParameter(context, XorCipher.decObfuscated("", ""));
        // Only the first call does any binding; later calls do nothing until setInit(false) clears
        // the guard.
        if (!isInit) {
            // Set before the binding runs, so if getSharedPreferences throws, later calls still
            // skip binding and the stores stay as they were.
            isInit = true;
            PreferenceValue.GsonHolder companion = PreferenceValue.gsonHolder;
            // The GsonHolder patch hook is checked next; if it reports isSupported,
            // PreferenceValue.preferences is not assigned here.
            if (!PatchProxy.proxy(new Object[]{context}, companion, PreferenceValue.GsonHolder.changeQuickRedirect, false,
                    3265, new Class[]{Context.class}, void.class).isSupported) {
                XorCipher.decObfuscated("", "");
                SharedPreferences sharedPreferences = context.getSharedPreferences(XorCipher.decObfuscated("",
                        ""), 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences, XorCipher.decObfuscated("", ""));
                // Static field on PreferenceValue, so this one store is shared by every
                // PreferenceValue field in this class.
                PreferenceValue.preferences = sharedPreferences;
            }
            // Second store: the ExtraPreferManager hook is checked first, then the KeyValueEntry
            // hook, and KeyValueEntry.prefs is assigned only when neither reports isSupported.
            ExtraPreferManager extraPreferManager = ExtraPreferManager.INSTANCE;
            if (!PatchProxy.proxy(new Object[]{context}, extraPreferManager, ExtraPreferManager.changeQuickRedirect,
                    false, 2777, new Class[]{Context.class}, void.class).isSupported) {
                XorCipher.decObfuscated("", "");
                KeyValueEntry.PatchHolder extraCompanion = KeyValueEntry.lock;
                if (!PatchProxy.proxy(new Object[]{context}, extraCompanion,
                        KeyValueEntry.PatchHolder.changeQuickRedirect, false, 2773, new Class[]{Context.class},
                        void.class).isSupported) {
                    XorCipher.decObfuscated("", "");
                    SharedPreferences sharedPreferences = context.getSharedPreferences(XorCipher.decObfuscated("",
                            ""), 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, XorCipher.decObfuscated("", ""));
                    // Static on KeyValueEntry, set independently of the PreferenceValue store
                    // above.
                    KeyValueEntry.prefs = sharedPreferences;
                }
            }
        }
    }

    /**
     * Reports the in-memory guard directly, with no patch hook.
     */
    public final boolean isInit() {
        return isInit;
    }

    /**
     * Writing false lets the next init call bind both stores again. Writing true makes init skip
     * binding even if it never ran.
     */
    public final void setInit(boolean value) {
        PreferManager.isInit = value;
    }

    /**
     * Static accessor pattern repeated through the class: ask the patch hook (null receiver,
     * static flag true), return its unboxed result when isSupported, and otherwise read slot 0
     * through PreferenceValue with INSTANCE as receiver.
     */
    public static final boolean isLoginSuccess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3119, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The cast to Boolean is unboxed into the primitive return type.
        return ((Boolean) PreferManager.isLoginSuccess.loadValue(INSTANCE, delegatedProperties[0]));
    }

    /**
     * A boolean argument goes into the patch argument array as a Byte of 1 or 0, while the
     * declared parameter type stays boolean.class; each boolean setter that calls the hook packs
     * it this way.
     */
    public static final void setLoginSuccess(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3120,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Autoboxes the primitive and saves it under slot 0.
        PreferManager.isLoginSuccess.saveValue(INSTANCE, delegatedProperties[0], value);
    }

    /**
     * Reads slot 1 and casts the result to User.
     */
    public static final User getUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3121, new Class[0],
                User.class);
        if (result.isSupported) {
            return (User) result.result;
        }
        return ((User) PreferManager.user.loadValue(INSTANCE, delegatedProperties[1]));
    }

    /**
     * Reference-type setters pass the value through NullChecks.checkNotNullParameter before
     * saving. The patch check still comes first, so a patched call skips the null check.
     */
    public static final void setUser(User value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3122, new Class[]{User.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.user.saveValue(INSTANCE, delegatedProperties[1], value);
    }

    /**
     * Casting to Number before longValue() converts any numeric type loadValue hands back; for
     * example, an Integer 3 and a Long 3L both yield 3L.
     */
    public static final long getUserLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3123, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.userLevel.loadValue(INSTANCE, delegatedProperties[2])).longValue());
    }

    /**
     * The long is wrapped as new Long(value) for the patch argument array; saveValue receives it
     * autoboxed.
     */
    public static final void setUserLevel(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3124,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userLevel.saveValue(INSTANCE, delegatedProperties[2], value);
    }

    /**
     * Reads slot 3 and casts the result to String.
     */
    public static final String getUserId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3125, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.userId.loadValue(INSTANCE, delegatedProperties[3]));
    }

    /**
     * Null-checked, then saved under slot 3.
     */
    public static final void setUserId(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3126, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.userId.saveValue(INSTANCE, delegatedProperties[3], value);
    }

    /**
     * doubleValue() of whatever Number is stored; for example, an Integer 2 would read back as
     * 2.0.
     */
    public static final double getUserLevelProcess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3127, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return (((Number) PreferManager.userLevelProcess.loadValue(INSTANCE, delegatedProperties[4])).doubleValue());
    }

    /**
     * The double is wrapped for the patch hook and then saved under slot 4.
     */
    public static final void setUserLevelProcess(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 3128,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userLevelProcess.saveValue(INSTANCE, delegatedProperties[4], value);
    }

    /**
     * Reads slot 5 and casts the result to String.
     */
    public static final String getWechatLoginCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3129, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.wechatLoginCode.loadValue(INSTANCE,
                delegatedProperties[5]));
    }

    /**
     * Null-checked, then saved under slot 5.
     */
    public static final void setWechatLoginCode(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3130, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.wechatLoginCode.saveValue(INSTANCE, delegatedProperties[5], value);
    }

    /**
     * Reads slot 6 and narrows through Number.longValue().
     */
    public static final long getUserConfirmConcealTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3131, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.userConfirmConcealTime.loadValue(INSTANCE,
                delegatedProperties[6])).longValue());
    }

    /**
     * Saves the long under slot 6.
     */
    public static final void setUserConfirmConcealTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3132,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userConfirmConcealTime.saveValue(INSTANCE, delegatedProperties[6],
                value);
    }

    /**
     * Reads slot 7 and unboxes the result to boolean.
     */
    public static final boolean getHasReportMobileInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3133, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.hasReportMobileInfo.loadValue(INSTANCE,
                delegatedProperties[7]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 7.
     */
    public static final void setHasReportMobileInfo(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3134,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.hasReportMobileInfo.saveValue(INSTANCE, delegatedProperties[7],
                value);
    }

    /**
     * Reads slot 8 and casts the result to String.
     */
    public static final String getUseAorB() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3135, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.useAorB.loadValue(INSTANCE, delegatedProperties[8]));
    }

    /**
     * Null-checked, then saved under slot 8.
     */
    public static final void setUseAorB(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3136, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.useAorB.saveValue(INSTANCE, delegatedProperties[8], value);
    }

    /**
     * Reads slot 9; its PreferenceValue is one of the few built with true.
     */
    public static final boolean getFirstShowSplash() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3137, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) PreferManager.firstShowSplash.loadValue(INSTANCE,
                delegatedProperties[9]);
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 9.
     */
    public static final void setFirstShowSplash(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3138,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.firstShowSplash.saveValue(INSTANCE, delegatedProperties[9], value);
    }

    /**
     * intValue() narrows the stored Number: a Long 5L gives 5, while a value beyond int range
     * would wrap.
     */
    public static final int getCurUserStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3139, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curUserStage.loadValue(INSTANCE, delegatedProperties[10])).intValue());
    }

    /**
     * The int is wrapped as new Integer(value) for the hook, then saved under slot 10.
     */
    public static final void setCurUserStage(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3140,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curUserStage.saveValue(INSTANCE, delegatedProperties[10], value);
    }

    /**
     * Reads slot 11 and narrows through intValue().
     */
    public static final int getPendingCocosPassStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3141, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.pendingCocosPassStage.loadValue(INSTANCE,
                delegatedProperties[11])).intValue());
    }

    /**
     * Saves the int under slot 11.
     */
    public static final void setPendingCocosPassStage(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3142,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.pendingCocosPassStage.saveValue(INSTANCE, delegatedProperties[11],
                value);
    }

    /**
     * Reads slot 12 and narrows through intValue().
     */
    public static final int getCurStageAnswerRightNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3143, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curStageAnswerRightNum.loadValue(INSTANCE,
                delegatedProperties[12])).intValue());
    }

    /**
     * Saves the int under slot 12.
     */
    public static final void setCurStageAnswerRightNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3144,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curStageAnswerRightNum.saveValue(INSTANCE, delegatedProperties[12],
                value);
    }

    /**
     * Reads slot 13 and narrows through intValue().
     */
    public static final int getCurAnswerRightQuestionNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3145, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curAnswerRightQuestionNum.loadValue(INSTANCE,
                delegatedProperties[13])).intValue());
    }

    /**
     * Saves the int under slot 13.
     */
    public static final void setCurAnswerRightQuestionNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3146,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curAnswerRightQuestionNum.saveValue(INSTANCE,
                delegatedProperties[13], value);
    }

    /**
     * Reads slot 14 and narrows through intValue().
     */
    public static final int getCurAnswerErrorQuestionNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3147, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curAnswerErrorQuestionNum.loadValue(INSTANCE,
                delegatedProperties[14])).intValue());
    }

    /**
     * Saves the int under slot 14.
     */
    public static final void setCurAnswerErrorQuestionNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3148,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curAnswerErrorQuestionNum.saveValue(INSTANCE,
                delegatedProperties[14], value);
    }

    /**
     * Reads slot 15; its PreferenceValue is built with 1 rather than 0.
     */
    public static final int getCurUserGetQuestionNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3149, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curUserGetQuestionNum.loadValue(INSTANCE,
                delegatedProperties[15])).intValue());
    }

    /**
     * Saves the int under slot 15.
     */
    public static final void setCurUserGetQuestionNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3150,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curUserGetQuestionNum.saveValue(INSTANCE, delegatedProperties[15],
                value);
    }

    /**
     * Reads slot 16 and narrows through longValue().
     */
    public static final long getAmountBalloon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3151, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.amountBalloon.loadValue(INSTANCE, delegatedProperties[16])).longValue());
    }

    /**
     * Saves the long under slot 16.
     */
    public static final void setAmountBalloon(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3152,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.amountBalloon.saveValue(INSTANCE, delegatedProperties[16], value);
    }

    /**
     * Reads slot 17 and narrows through longValue().
     */
    public static final long getCoinSdkRedPkgAmount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3153, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.coinSdkRedPkgAmount.loadValue(INSTANCE, delegatedProperties[17])).longValue());
    }

    /**
     * Saves the long under slot 17.
     */
    public static final void setCoinSdkRedPkgAmount(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3154,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.coinSdkRedPkgAmount.saveValue(INSTANCE, delegatedProperties[17],
                value);
    }

    /**
     * Reads slot 18; its PreferenceValue is built with 1.
     */
    public static final int getQuestionNextPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3155, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.questionNextPage.loadValue(INSTANCE, delegatedProperties[18])).intValue());
    }

    /**
     * Saves the int under slot 18.
     */
    public static final void setQuestionNextPage(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3156,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.questionNextPage.saveValue(INSTANCE, delegatedProperties[18], value);
    }

    /**
     * Reads slot 19 and casts the result to String.
     */
    public static final String getCurPageQuestionStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3157, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.curPageQuestionStr.loadValue(INSTANCE,
                delegatedProperties[19]));
    }

    /**
     * Null-checked, then saved under slot 19.
     */
    public static final void setCurPageQuestionStr(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3158, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.curPageQuestionStr.saveValue(INSTANCE, delegatedProperties[19], value);
    }

    /**
     * Reads slot 20 through doubleValue(); its PreferenceValue is built with 0.01.
     */
    public static final double getCurUserRedWithdrawRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3159, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return (((Number) PreferManager.curUserRedWithdrawRatio.loadValue(INSTANCE,
                delegatedProperties[20])).doubleValue());
    }

    /**
     * Saves the double under slot 20.
     */
    public static final void setCurUserRedWithdrawRatio(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 3160,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curUserRedWithdrawRatio.saveValue(INSTANCE, delegatedProperties[20]
                , value);
    }

    /**
     * Reads slot 21 through doubleValue(); its PreferenceValue is built with 0.1.
     */
    public static final double getCurUserRedWithdrawTipAmount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3161, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return (((Number) PreferManager.curUserRedWithdrawTipAmount.loadValue(INSTANCE,
                delegatedProperties[21])).doubleValue());
    }

    /**
     * Saves the double under slot 21.
     */
    public static final void setCurUserRedWithdrawTipAmount(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 3162,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curUserRedWithdrawTipAmount.saveValue(INSTANCE,
                delegatedProperties[21], value);
    }

    /**
     * Returns the stored map through a raw cast to Map. The element type rests on
     * WxRecordBean.class, which was given when the PreferenceValue was built.
     */
    public static final Map<String, WxRecordBean> getWxWithdrawRecordMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3163, new Class[0],
                Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return ((Map) PreferManager.wxWithdrawRecordMap.loadValue(INSTANCE,
                delegatedProperties[22]));
    }

    /**
     * Null-checked, then saved under slot 22; its PreferenceValue was built with a LinkedHashMap,
     * which keeps insertion order.
     */
    public static final void setWxWithdrawRecordMap(Map<String, WxRecordBean> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3164, new Class[]{Map.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.wxWithdrawRecordMap.saveValue(INSTANCE, delegatedProperties[22],
                value);
    }

    /**
     * Despite the field name, this value is a List of WithdrawalRecord, built with
     * EmptyList.INSTANCE.
     */
    public static final List<WithdrawalRecord> getRedWithdrawRecordMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3165, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.redWithdrawRecordMap.loadValue(INSTANCE,
                delegatedProperties[23]));
    }

    /**
     * Accepts any list of WithdrawalRecord subtypes; it is null-checked, then saved under slot 23.
     */
    public static final void setRedWithdrawRecordMap(List<? extends WithdrawalRecord> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3166, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.redWithdrawRecordMap.saveValue(INSTANCE, delegatedProperties[23],
                value);
    }

    /**
     * Reads slot 24; its PreferenceValue is built with true.
     */
    public static final boolean isOpenBarrage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3167, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) PreferManager.isOpenBarrage.loadValue(INSTANCE,
                delegatedProperties[24]);
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 24.
     */
    public static final void setOpenBarrage(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3168,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.isOpenBarrage.saveValue(INSTANCE, delegatedProperties[24], value);
    }

    /**
     * Reads slot 25; its PreferenceValue is built with true.
     */
    public static final boolean isOpenSound() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3169, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.isOpenSound.loadValue(INSTANCE,
                delegatedProperties[25]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 25.
     */
    public static final void setOpenSound(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3170,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.isOpenSound.saveValue(INSTANCE, delegatedProperties[25], value);
    }

    /**
     * Reads slot 26, built with three zero Longs, the same length as the three empty maps of
     * fakeTipStepProcess.
     */
    public static final List<Long> getFakeTipStepTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3171, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.fakeTipStepTime.loadValue(INSTANCE,
                delegatedProperties[26]));
    }

    /**
     * Null-checked, then saved under slot 26.
     */
    public static final void setFakeTipStepTime(List<Long> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3172, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.fakeTipStepTime.saveValue(INSTANCE, delegatedProperties[26], value);
    }

    /**
     * Reads slot 27 as a raw List; the map elements rest on HashMap.class given at construction.
     */
    public static final List<HashMap<String, Integer>> getFakeTipStepProcess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3173, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.fakeTipStepProcess.loadValue(INSTANCE,
                delegatedProperties[27]));
    }

    /**
     * Null-checked, then saved under slot 27.
     */
    public static final void setFakeTipStepProcess(List<? extends HashMap<String, Integer>> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3174, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.fakeTipStepProcess.saveValue(INSTANCE, delegatedProperties[27], value);
    }

    /**
     * Reads slot 28, built with a single zero Long, the same length as the single empty map of
     * realTipStepProcess.
     */
    public static final List<Long> getRealTipStepTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3175, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.realTipStepTime.loadValue(INSTANCE,
                delegatedProperties[28]));
    }

    /**
     * Null-checked, then saved under slot 28.
     */
    public static final void setRealTipStepTime(List<Long> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3176, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.realTipStepTime.saveValue(INSTANCE, delegatedProperties[28], value);
    }

    /**
     * Reads slot 29 as a raw List of maps.
     */
    public static final List<HashMap<String, Integer>> getRealTipStepProcess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3177, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.realTipStepProcess.loadValue(INSTANCE,
                delegatedProperties[29]));
    }

    /**
     * Null-checked, then saved under slot 29.
     */
    public static final void setRealTipStepProcess(List<? extends HashMap<String, Integer>> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3178, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.realTipStepProcess.saveValue(INSTANCE, delegatedProperties[29], value);
    }

    /**
     * Reads slot 30 and casts the result to String.
     */
    public static final String getRandomToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3179, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.randomToken.loadValue(INSTANCE, delegatedProperties[30]));
    }

    /**
     * Null-checked, then saved under slot 30.
     */
    public static final void setRandomToken(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3180, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.randomToken.saveValue(INSTANCE, delegatedProperties[30], value);
    }

    /**
     * Reads slot 31 through oaidStrDelegate.
     */
    public static final String getOaidStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3181, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.oaidStrDelegate.loadValue(INSTANCE,
                delegatedProperties[31]));
    }

    /**
     * Null-checked, then saved under slot 31.
     */
    public static final void setOaidStr(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3182, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.oaidStrDelegate.saveValue(INSTANCE, delegatedProperties[31], value);
    }

    /**
     * Reads slot 32 and unboxes the result to boolean.
     */
    public static final boolean getHasShowCash10Tips() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3183, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) PreferManager.hasShowCash10TipsDelegate.loadValue(INSTANCE,
                delegatedProperties[32]);
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 32.
     */
    public static final void setHasShowCash10Tips(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3184,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.hasShowCash10TipsDelegate.saveValue(INSTANCE, delegatedProperties[32], value);
    }

    /**
     * Reads the stored maximum through doubleValue(); a negative result, including the starting
     * -1.00, means no maximum yet to the eCPM methods below.
     */
    public static final double getUserMaxEcpm() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3185, new Class[0],
                double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return (((Number) PreferManager.userMaxEcpmDelegate.loadValue(INSTANCE,
                delegatedProperties[33])).doubleValue());
    }

    /**
     * Overwrites the maximum unconditionally; recordUserAdEcpm calls it only for a first or
     * strictly larger value.
     */
    public static final void setUserMaxEcpm(double value) {
        if (PatchProxy.proxy(new Object[]{new Double(value)}, null, changeQuickRedirect, true, 3186,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userMaxEcpmDelegate.saveValue(INSTANCE, delegatedProperties[33], value);
    }

    /**
     * Returns -1, 0 or 1 as written by the eCPM methods below, read from slot 34.
     */
    public static final int getUserEcpmStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3187, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.userEcpmStatusDelegate.loadValue(INSTANCE,
                delegatedProperties[34])).intValue());
    }

    /**
     * Saves the status as given; this setter does not check the range.
     */
    public static final void setUserEcpmStatus(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3188,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userEcpmStatusDelegate.saveValue(INSTANCE, delegatedProperties[34],
                value);
    }

    /**
     * Reads slot 35 as a raw List of Integer.
     */
    public static final List<Integer> getUserStageRewardState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3192, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.userStageRewardStateDelegate.loadValue(INSTANCE,
                delegatedProperties[35]));
    }

    /**
     * Null-checked, then saved under slot 35.
     */
    public static final void setUserStageRewardState(List<Integer> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3193, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.userStageRewardStateDelegate.saveValue(INSTANCE,
                delegatedProperties[35], value);
    }

    /**
     * Reads slot 36 as a raw List of Integer.
     */
    public static final List<Integer> getUserCashRewardState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3194, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return ((List) PreferManager.userCashRewardStateDelegate.loadValue(INSTANCE,
                delegatedProperties[36]));
    }

    /**
     * Null-checked, then saved under slot 36.
     */
    public static final void setUserCashRewardState(List<Integer> value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3195, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.userCashRewardStateDelegate.saveValue(INSTANCE,
                delegatedProperties[36], value);
    }

    /**
     * Reads slot 37 and narrows through intValue().
     */
    public static final int getUserStageTaskRewardNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3197, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.userStageTaskRewardNumDelegate.loadValue(INSTANCE,
                delegatedProperties[37])).intValue());
    }

    /**
     * Saves the int under slot 37.
     */
    public static final void setUserStageTaskRewardNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3198,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userStageTaskRewardNumDelegate.saveValue(INSTANCE,
                delegatedProperties[37], value);
    }

    /**
     * Reads slot 38 and casts the result to String.
     */
    public static final String getCityName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3199, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.cityNameDelegate.loadValue(INSTANCE,
                delegatedProperties[38]));
    }

    /**
     * Null-checked, then saved under slot 38.
     */
    public static final void setCityName(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3200, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.cityNameDelegate.saveValue(INSTANCE, delegatedProperties[38], value);
    }

    /**
     * Instance method, unlike its neighbours. The hook gets this with the static flag false, and
     * loadValue gets this as receiver with unbound slot 39, so callers go through INSTANCE.
     */
    public final int getCurPushNotificaitonType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curPushNotificaitonTypeDelegate.loadValue(this,
                delegatedProperties[39])).intValue());
    }

    /**
     * Instance setter: passes this, with the static flag false, to the hook and to saveValue on
     * slot 39.
     */
    public final void setCurPushNotificaitonType(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 3202,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curPushNotificaitonTypeDelegate.saveValue(this, delegatedProperties[39], value);
    }

    /**
     * Static again; reads bound slot 40 with INSTANCE as receiver.
     */
    public static final boolean getHasEnterRedGroup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3203, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) PreferManager.hasEnterRedGroupDelegate.loadValue(INSTANCE,
                delegatedProperties[40]);
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 40.
     */
    public static final void setHasEnterRedGroup(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3204,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.hasEnterRedGroupDelegate.saveValue(INSTANCE, delegatedProperties[40], value);
    }

    /**
     * Instance method: this is the receiver for the hook and for loadValue on unbound slot 41.
     */
    public final long getLastNotificationShowTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3205, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastNotificationShowTimeDelegate.loadValue(this,
                delegatedProperties[41])).longValue());
    }

    /**
     * Instance setter: saves the long under slot 41 with this as receiver.
     */
    public final void setLastNotificationShowTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 3206,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastNotificationShowTimeDelegate.saveValue(this,
                delegatedProperties[41], value);
    }

    /**
     * Reads slot 42 and narrows through intValue().
     */
    public static final int getStepNotificationShowCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3207, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.stepNotificationShowCountDelegate.loadValue(INSTANCE,
                delegatedProperties[42])).intValue());
    }

    /**
     * Saves the int under slot 42.
     */
    public static final void setStepNotificationShowCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3208,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.stepNotificationShowCountDelegate.saveValue(INSTANCE,
                delegatedProperties[42], value);
    }

    /**
     * Reads slot 43 and unboxes the result to boolean.
     */
    public static final boolean getCurWidgetNeedReward() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3209, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.curWidgetNeedRewardDelegate.loadValue(INSTANCE,
                delegatedProperties[43]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 43.
     */
    public static final void setCurWidgetNeedReward(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3210,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curWidgetNeedRewardDelegate.saveValue(INSTANCE,
                delegatedProperties[43], value);
    }

    /**
     * Reads slot 44 and casts the result to String.
     */
    public static final String getCurWidgetFrom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3211, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.curWidgetFromDelegate.loadValue(INSTANCE,
                delegatedProperties[44]));
    }

    /**
     * Null-checked, then saved under slot 44.
     */
    public static final void setCurWidgetFrom(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3212, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.curWidgetFromDelegate.saveValue(INSTANCE, delegatedProperties[44], value);
    }

    /**
     * Reads slot 45 and narrows through intValue().
     */
    public static final int getWidgetShowCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3213, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.widgetShowCountDelegate.loadValue(INSTANCE,
                delegatedProperties[45])).intValue());
    }

    /**
     * Saves the int under slot 45.
     */
    public static final void setWidgetShowCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3214,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.widgetShowCountDelegate.saveValue(INSTANCE, delegatedProperties[45],
                value);
    }

    /**
     * Reads slot 46 and narrows through longValue().
     */
    public static final long getLastWidgetShowTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3215, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastWidgetShowTimeDelegate.loadValue(INSTANCE,
                delegatedProperties[46])).longValue());
    }

    /**
     * Saves the long under slot 46.
     */
    public static final void setLastWidgetShowTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3216,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastWidgetShowTimeDelegate.saveValue(INSTANCE,
                delegatedProperties[46], value);
    }

    /**
     * Reads slot 47 and unboxes the result to boolean.
     */
    public static final boolean getWidgetRedFixRequested() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3217, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.widgetRedFixRequestedDelegate.loadValue(INSTANCE,
                delegatedProperties[47]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 47.
     */
    public static final void setWidgetRedFixRequested(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3218,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.widgetRedFixRequestedDelegate.saveValue(INSTANCE,
                delegatedProperties[47], value);
    }

    /**
     * Reads slot 48 and narrows through intValue().
     */
    public static final int getCountDownLeftTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3219, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.countDownLeftTimeDelegate.loadValue(INSTANCE,
                delegatedProperties[48])).intValue());
    }

    /**
     * Saves the int under slot 48.
     */
    public static final void setCountDownLeftTime(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3220,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.countDownLeftTimeDelegate.saveValue(INSTANCE, delegatedProperties[48]
                , value);
    }

    /**
     * Reads slot 49 and unboxes the result to boolean.
     */
    public static final boolean getWidgetAnswerFixRequested() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3221, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.widgetAnswerFixRequestedDelegate.loadValue(INSTANCE
                , delegatedProperties[49]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 49.
     */
    public static final void setWidgetAnswerFixRequested(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3222,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.widgetAnswerFixRequestedDelegate.saveValue(INSTANCE,
                delegatedProperties[49], value);
    }

    /**
     * Reads slot 50 and unboxes the result to boolean.
     */
    public static final boolean getWidgetRewardGet() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3223, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.widgetRewardGetDelegate.loadValue(INSTANCE,
                delegatedProperties[50]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 50.
     */
    public static final void setWidgetRewardGet(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3224,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.widgetRewardGetDelegate.saveValue(INSTANCE, delegatedProperties[50],
                value);
    }

    /**
     * Reads slot 51 and unboxes the result to boolean.
     */
    public static final boolean getWidgetDialogRequested() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3225, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.widgetDialogRequestedDelegate.loadValue(INSTANCE,
                delegatedProperties[51]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 51.
     */
    public static final void setWidgetDialogRequested(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3226,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.widgetDialogRequestedDelegate.saveValue(INSTANCE,
                delegatedProperties[51], value);
    }

    /**
     * Reads slot 52 and narrows through longValue().
     */
    public static final long getLastSendNotificationTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3227, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastSendNotificationTimeDelegate.loadValue(INSTANCE,
                delegatedProperties[52])).longValue());
    }

    /**
     * Saves the long under slot 52.
     */
    public static final void setLastSendNotificationTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3228,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastSendNotificationTimeDelegate.saveValue(INSTANCE,
                delegatedProperties[52], value);
    }

    /**
     * Reads slot 53 and narrows through intValue().
     */
    public static final int getSendNotificationCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3229, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.sendNotificationCountDelegate.loadValue(INSTANCE,
                delegatedProperties[53])).intValue());
    }

    /**
     * Saves the int under slot 53.
     */
    public static final void setSendNotificationCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3230,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.sendNotificationCountDelegate.saveValue(INSTANCE,
                delegatedProperties[53], value);
    }

    /**
     * Reads slot 54 and narrows through intValue().
     */
    public static final int getBackRedpkgDialogShowCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3231, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.backRedpkgDialogShowCountDelegate.loadValue(INSTANCE
                , delegatedProperties[54])).intValue());
    }

    /**
     * Saves the int under slot 54.
     */
    public static final void setBackRedpkgDialogShowCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3232,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.backRedpkgDialogShowCountDelegate.saveValue(INSTANCE,
                delegatedProperties[54], value);
    }

    /**
     * Reads slot 55 and narrows through longValue().
     */
    public static final long getLastBackRedpkgDialogShowTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3233, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastBackRedpkgDialogShowTimeDelegate.loadValue
                (INSTANCE, delegatedProperties[55])).longValue());
    }

    /**
     * Saves the long under slot 55.
     */
    public static final void setLastBackRedpkgDialogShowTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3234,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastBackRedpkgDialogShowTimeDelegate.saveValue(INSTANCE,
                delegatedProperties[55], value);
    }

    /**
     * Reads slot 56 and unboxes the result to boolean.
     */
    public static final boolean isShowReceiveDoubleGuide() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3235, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((Boolean) PreferManager.isShowReceiveDoubleGuideDelegate.loadValue(INSTANCE,
                delegatedProperties[56]));
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 56.
     */
    public static final void setShowReceiveDoubleGuide(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3236,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.isShowReceiveDoubleGuideDelegate.saveValue(INSTANCE,
                delegatedProperties[56], value);
    }

    /**
     * Reads slot 57 and narrows through longValue().
     */
    public static final long getTotalWithdrawAmount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3237, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.totalWithdrawAmountDelegate.loadValue(INSTANCE,
                delegatedProperties[57])).longValue());
    }

    /**
     * Saves the long under slot 57.
     */
    public static final void setTotalWithdrawAmount(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3238,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.totalWithdrawAmountDelegate.saveValue(INSTANCE,
                delegatedProperties[57], value);
    }

    /**
     * Reads slot 58 and narrows through intValue().
     */
    public static final int getUserRealWdNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3239, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.userRealWdNumDelegate.loadValue(INSTANCE,
                delegatedProperties[58])).intValue());
    }

    /**
     * Saves the int under slot 58.
     */
    public static final void setUserRealWdNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3240,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.userRealWdNumDelegate.saveValue(INSTANCE, delegatedProperties[58],
                value);
    }

    /**
     * Reads slot 59 and narrows through intValue().
     */
    public static final int getLastMistakeTouchStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3241, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.lastMistakeTouchStageDelegate.loadValue(INSTANCE,
                delegatedProperties[59])).intValue());
    }

    /**
     * Saves the int under slot 59.
     */
    public static final void setLastMistakeTouchStage(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3242,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastMistakeTouchStageDelegate.saveValue(INSTANCE,
                delegatedProperties[59], value);
    }

    /**
     * Reads slot 60 and narrows through intValue().
     */
    public static final int getMistakeTouchStageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3243, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.mistakeTouchStageCountDelegate.loadValue(INSTANCE,
                delegatedProperties[60])).intValue());
    }

    /**
     * Saves the int under slot 60.
     */
    public static final void setMistakeTouchStageCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3244,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.mistakeTouchStageCountDelegate.saveValue(INSTANCE,
                delegatedProperties[60], value);
    }

    /**
     * Reads slot 61 and narrows through longValue().
     */
    public static final long getLastMistakeTouchStageTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3245, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastMistakeTouchStageTimestampDelegate.loadValue
                (INSTANCE, delegatedProperties[61])).longValue());
    }

    /**
     * Saves the long under slot 61.
     */
    public static final void setLastMistakeTouchStageTimestamp(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3246,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastMistakeTouchStageTimestampDelegate.saveValue(INSTANCE,
                delegatedProperties[61], value);
    }

    /**
     * Reads slot 62 and unboxes the result to boolean.
     */
    public static final boolean getHasCacheCommonVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3247, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) PreferManager.hasCacheCommonVideoDelegate.loadValue(INSTANCE,
                delegatedProperties[62]);
    }

    /**
     * The boolean is packed as a Byte for the hook, then saved under slot 62.
     */
    public static final void setHasCacheCommonVideo(boolean value) {
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3248,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        PreferManager.hasCacheCommonVideoDelegate.saveValue(INSTANCE,
                delegatedProperties[62], value);
    }

    /**
     * Reads slot 63 and narrows through intValue().
     */
    public static final int getCurDoubleRewardClickNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3249, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.curDoubleRewardClickNumDelegate.loadValue(INSTANCE,
                delegatedProperties[63])).intValue());
    }

    /**
     * Saves the int under slot 63.
     */
    public static final void setCurDoubleRewardClickNum(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3250,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.curDoubleRewardClickNumDelegate.saveValue(INSTANCE,
                delegatedProperties[63], value);
    }

    /**
     * Reads slot 64 and narrows through longValue().
     */
    public static final long getLastInterstitialLoadTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3251, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastInterstitialLoadTimestampDelegate.loadValue
                (INSTANCE, delegatedProperties[64])).longValue());
    }

    /**
     * Saves the long under slot 64.
     */
    public static final void setLastInterstitialLoadTimestamp(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3252,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastInterstitialLoadTimestampDelegate.saveValue(INSTANCE,
                delegatedProperties[64], value);
    }

    /**
     * Reads slot 65 and narrows through longValue().
     */
    public static final long getLastFullScreenLoadTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3253, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return (((Number) PreferManager.lastFullScreenLoadTimestampDelegate.loadValue(INSTANCE,
                delegatedProperties[65])).longValue());
    }

    /**
     * Saves the long under slot 65.
     */
    public static final void setLastFullScreenLoadTimestamp(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 3254,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        PreferManager.lastFullScreenLoadTimestampDelegate.saveValue(INSTANCE,
                delegatedProperties[65], value);
    }

    /**
     * Reads slot 66 and narrows through intValue().
     */
    public static final int getRewardAdGetRewardWhenShowTimes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3255, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.rewardAdGetRewardWhenShowTimesDelegate.loadValue(INSTANCE,
                delegatedProperties[66])).intValue());
    }

    /**
     * Saves the int under slot 66.
     */
    public static final void setRewardAdGetRewardWhenShowTimes(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3256,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.rewardAdGetRewardWhenShowTimesDelegate.saveValue(INSTANCE,
                delegatedProperties[66], value);
    }

    /**
     * Reads slot 67 and narrows through intValue().
     */
    public static final int getRedWithdrawTipCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3257, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (((Number) PreferManager.redWithdrawTipCountDelegate.loadValue(INSTANCE,
                delegatedProperties[67])).intValue());
    }

    /**
     * Saves the int under slot 67.
     */
    public static final void setRedWithdrawTipCount(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 3258,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        PreferManager.redWithdrawTipCountDelegate.saveValue(INSTANCE,
                delegatedProperties[67], value);
    }

    /**
     * Reads slot 68, the last one, and casts the result to String.
     */
    public static final String getNextAdBiddingType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3259, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((String) PreferManager.nextAdBiddingTypeDelegate.loadValue(INSTANCE,
                delegatedProperties[68]));
    }

    /**
     * Null-checked, then saved under slot 68.
     */
    public static final void setNextAdBiddingType(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3260, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(value, XorCipher.decObfuscated("", ""));
        PreferManager.nextAdBiddingTypeDelegate.saveValue(INSTANCE, delegatedProperties[68], value);
    }

    /**
     * Plain in-memory read with no patch hook, so the value reads false again whenever the class
     * is loaded in a new process.
     */
    public static final boolean getHasShowRedWithdrawTips() {
        return hasShowRedWithdrawTips;
    }

    /**
     * Sets only the static field; nothing is written to SharedPreferences.
     */
    public static final void setHasShowRedWithdrawTips(boolean value) {
        PreferManager.hasShowRedWithdrawTips = value;
    }

    /**
     * True for every status except 1, so both 0 and the unknown -1 count as limited. For example,
     * a status still at its starting -1 returns true.
     */
    public static final boolean isEcpmLimitUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3196, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (getUserEcpmStatus() != 1);
    }

    /**
     * Only an unknown status (-1) leads to resolveUserEcpmStatusIfReady; a stored 0 or 1 is kept
     * even if the configured threshold has changed since. recordUserAdEcpm, by contrast, resolves
     * again on every non-negative call.
     */
    public static final void updateUserEcpmStatus() {
        if (PatchProxy.proxy(new Object[0], null, PreferManager.changeQuickRedirect, true, 3189, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (getUserEcpmStatus() == -1) {
            // Writes 0 or 1 when a non-negative maximum exists and the threshold is positive;
            // otherwise the status stays -1.
            resolveUserEcpmStatusIfReady();
            XorCipher.decObfuscated("", "");
            XorCipher.decObfuscated("", "");
            getUserMaxEcpm();
            XorCipher.decObfuscated("", "");
            AppSettings.getConfig().getEcpmValue();
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
        } else {
            XorCipher.decObfuscated("", "");
            getUserEcpmStatus();
            XorCipher.decObfuscated("", "");
            getUserMaxEcpm();
            XorCipher.decObfuscated("", "");
            AppSettings.getConfig().getEcpmValue();
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
        }
    }

    /**
     * 记录广告ecpm，并返回变现能力状态
     *
     * @return -1 未知，1 优秀，0 一般
     */
    public static final int recordUserAdEcpm(double ecpm) {
        // Patched path returns the hook's status and leaves the stored maximum and status
        // untouched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(ecpm)}, null,
                PreferManager.changeQuickRedirect, true, 3190, new Class[]{double.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Negative input is ignored: no stored value changes and the current status is returned.
        // For example, -1.0 while the status is 1 returns 1.
        if (ecpm < 0.0D) {
            XorCipher.decObfuscated("", "");
            XorCipher.decObfuscated("", "");
            getUserEcpmStatus();
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
            return getUserEcpmStatus();
        }
        getUserMaxEcpm();
        boolean maxUpdated;
        // The maximum is replaced when none exists yet (stored below 0.0) or the new eCPM is
        // strictly larger. An equal value leaves maxUpdated false, so for example 4.0 against a
        // stored 4.0 changes nothing here.
        if (!(getUserMaxEcpm() < 0.0D) && !(ecpm > getUserMaxEcpm())) {
            maxUpdated = false;
        } else {
            setUserMaxEcpm(ecpm);
            maxUpdated = true;
        }
        // A new maximum clears the old status to -1 before resolving; if resolving cannot decide
        // because the threshold is 0 or below, -1 is what remains stored.
        if (maxUpdated) {
            setUserEcpmStatus(-1);
        }
        // Resolution runs on every non-negative call, not only after an update, so a changed
        // threshold applies here too. With threshold 5.0: recording 3.2 stores maximum 3.2 and
        // status 0, then 6.0 stores 6.0 and status 1, then 4.0 keeps 6.0 and status 1.
        int status = resolveUserEcpmStatusIfReady();
        XorCipher.decObfuscated("", "");
        XorCipher.decObfuscated("", "");
        XorCipher.decObfuscated("", "");
        getUserMaxEcpm();
        XorCipher.decObfuscated("", "");
        XorCipher.decObfuscated("", "");
        XorCipher.decObfuscated("", "");
        AppSettings.getConfig().getEcpmValue();
        ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
        // Returns what resolution produced, which matches the stored status unless a patch
        // intercepted that call.
        return status;
    }

    /**
     * 判断变现能力
     */
    public static final int resolveUserEcpmStatusIfReady() {
        // Patched path returns the hook's status without reading the threshold or writing
        // anything.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, PreferManager.changeQuickRedirect, true, 3191,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The threshold is read from AppSettings.getConfig() on each call, so a new configured
        // value takes effect at the next resolution.
        double threshold = AppSettings.getConfig().getEcpmValue();
        // Decides only when a maximum exists (not below 0.0) and the threshold is positive;
        // otherwise the stored status is returned unchanged.
        if (!(getUserMaxEcpm() < 0.0D) && !(threshold <= 0.0D)) {
            // Status is 1 when the maximum is at least the threshold, else 0, and equality counts
            // as 1. For example, with threshold 5.0, maximum 5.0 gives 1 and maximum 4.99 gives 0.
            setUserEcpmStatus(!(getUserMaxEcpm() < threshold) ? 1 : 0);
            XorCipher.decObfuscated("", "");
            getUserMaxEcpm();
            XorCipher.decObfuscated("", "");
            XorCipher.decObfuscated("", "");
            getUserEcpmStatus();
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
            // Returns the status read back through the getter, which is the value just saved
            // unless the getter's patch hook reports isSupported.
            return getUserEcpmStatus();
        }
        // Not ready: nothing is written, so a stored -1 stays -1 and an earlier 0 or 1 is kept as
        // is.
        XorCipher.decObfuscated("", "");
        getUserMaxEcpm();
        XorCipher.decObfuscated("", "");
        XorCipher.decObfuscated("", "");
        getUserEcpmStatus();
        ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
        // Returns the stored status, -1 when no decision has ever been made.
        return getUserEcpmStatus();
    }
}
