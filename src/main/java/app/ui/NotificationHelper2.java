/*
 * Builds and posts one ongoing, silent notification whose text, icon and tap target depend on the
 * user's progress. showNotification drives the whole flow. It ensures the channel and its group
 * exist on API 26 and later, records the show, and asks getNotificationType for a type from 0 to
 * 5. It then renders that type into a RemoteViews layout, with a highlighted range made by
 * appendStyledText, and wires in a launch intent that carries the type. Along the way it detects
 * the device ROM once, caches it in NetworkInfoUtil.cachedRomInfo, uses it to decide whether the
 * notification becomes its group's summary, and posts under a fixed id; most stages can be
 * replaced through a Robust PatchProxy check.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;

/**
 * Instances hold no fields of their own; every field is static, and the single instance made in
 * the static block is the receiver for the text-building hook.
 */
public final class NotificationHelper2 {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the returned result has
     * isSupported set, that result replaces the method body that follows the check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Disposable disposable;
    /**
     * Channel group, channel, display name and the two intent extra keys are each derived once at
     * class load through XorCipher.xorTransform and stay fixed for the process.
     */
    public static final String channelGroupId = XorCipher.xorTransform("", "");
    public static final String channelId = XorCipher.xorTransform("", "");
    public static final String channelName = XorCipher.xorTransform("", "");
    public static final String extraKey = XorCipher.xorTransform("", "");
    public static final String extraType = XorCipher.xorTransform("", "");
    /**
     * Assigned in the static block; it is used both as the prefix of the launch extra and as the
     * first argument of the pending-intent hook.
     */
    public static final String pendingIntentAction;
    public static final NotificationHelper2 instance;

    static {
        XorCipher.xorTransform("", "");
        pendingIntentAction = XorCipher.xorTransform("", "");
        instance = new NotificationHelper2();
    }

    /**
     * Appends text to builder and colours and enlarges the range from start to end. The offsets
     * are absolute positions in builder, so they line up with positions inside text only when
     * builder is empty beforehand, as it is for every caller here. For example, a 20-character
     * text with start 5 and end 8 styles the characters at 5, 6 and 7.
     */
    public static final SpannableStringBuilder appendStyledText(SpannableStringBuilder builder, String text, int start, int end) {
        Object[] args = {text, new Integer(start), new Integer(end), builder};
        ChangeQuickRedirect changeQuickRedirect = NotificationHelper2.changeQuickRedirect;
        Class[] paramTypes = new Class[4];
        paramTypes[0] = String.class;
        paramTypes[2] = paramTypes[1] = int.class;
        paramTypes[3] = SpannableStringBuilder.class;
        // When a patch handles this static method, its builder is returned and nothing is appended
        // or styled here.
        PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 4258, paramTypes, SpannableStringBuilder.class);
        if (proxyResult.isSupported) {
            return (SpannableStringBuilder) proxyResult.result;
        }
        builder.append(text);
        // The colour string is parsed on every call; Color.parseColor throws
        // IllegalArgumentException if it is not a recognised colour format.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(XorCipher.xorTransform("", ""))), start, end, 0);
        // Size 24 with dip set to true, so the highlight is 24 density-independent pixels whatever
        // the text view's own size; span flag 0 is used for both spans.
        builder.setSpan(new AbsoluteSizeSpan(24, true), start, end, 0);
        return builder;
    }

    // Picks the push message type from the user's stage, withdraw history and red-group state.
    public final int getNotificationType() {
        // A handled patch supplies the type directly, and none of the preference rules below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4252, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A stage level below 8, as PageMath computes it from the raw stage, overrides every other
        // rule and always yields type 1.
        if (PageMath.getStageLevel(PreferManager.getCurUserStage()) < 8) {
            return 1;
        }
        // With no withdraw record yet, the balloon amount alone decides: 999 gives type 3, and
        // 1000 or more gives type 2.
        if (PreferManager.getRedWithdrawRecordMap().isEmpty()) {
            return PreferManager.getAmountBalloon() < 1000L ? 3 : 2;
        }
        // From here the raw stage, not the stage level, is compared with 21; for example, stage 15
        // with the red group entered gives 4.
        if (PreferManager.getCurUserStage() < 21 && PreferManager.getHasEnterRedGroup()) {
            return 4;
        }
        // Stage 21 or higher without having entered the red group gives 5, e.g. stage 30.
        if (PreferManager.getCurUserStage() >= 21 && !PreferManager.getHasEnterRedGroup()) {
            return 5;
        }
        // Below stage 21 and not entered, Sampler.ZERO.sample(2) chooses: a zero result gives 4
        // and any other result gives 5, so repeated calls for the same user can differ.
        if (PreferManager.getCurUserStage() < 21 && !PreferManager.getHasEnterRedGroup()) {
            return Sampler.ZERO.sample(2) != 0 ? 5 : 4;
        }
        // Reached only for stage 21 or higher with the red group already entered.
        return 0;
    }

    /**
     * Needs IdiomApp.instance to be set, since it is dereferenced at once for the system service
     * and later for the package name, resources and intents.
     */
    public final void showNotification() {
        Object[] args = {new Byte((byte) 1)};
        ChangeQuickRedirect changeQuickRedirect = NotificationHelper2.changeQuickRedirect;
        Class[] paramTypes = new Class[1];
        Class booleanClass = paramTypes[0] = boolean.class;
        // A handled patch skips everything below, including channel setup, reporting and posting.
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 4253, paramTypes, Void.TYPE).isSupported) {
            return;
        }
        IdiomApp application = IdiomApp.instance;
        // The returned service is cast to NotificationManager just below, so any other object
        // would throw ClassCastException there.
        Object systemService = application.getSystemService(XorCipher.xorTransform("", ""));
        zz.灞酞輀攼嵞漁綬迹(systemService, XorCipher.xorTransform("", ""));
        NotificationManager notificationManager = (NotificationManager) systemService;
        int sdkInt = Build.VERSION.SDK_INT;
        String channelId = NotificationHelper2.channelId;
        String channelGroupId = NotificationHelper2.channelGroupId;
        // Channel APIs exist only from API 26; on older versions NotificationCompat ignores the
        // channel id passed to its builder.
        if (sdkInt >= 26) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(application);
            zz.垡玖(compat, XorCipher.xorTransform("", ""));
            // The group's display name equals its id. Creating a group or channel whose id already
            // exists updates it instead of adding a duplicate, so repeating this on every show
            // does not pile up channels.
            compat.createNotificationChannelGroup(new NotificationChannelGroup(channelGroupId, channelGroupId));
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
            NotificationChannel channel = new NotificationChannel(channelId, NotificationHelper2.channelName, 3);
            channel.setGroup(channelGroupId);
            compat.createNotificationChannel(channel);
            // The same channel is registered through both NotificationManagerCompat and the
            // platform manager; because the id matches, the second call only updates the existing
            // channel.
            notificationManager.createNotificationChannel(channel);
        }
        // The show is reported and its time stored before the type is chosen and before posting,
        // so both are recorded even when a patch later takes over the posting stage.
        StatsReportHelper.reportShow(XorCipher.xorTransform("", ""));
        PreferManager.INSTANCE.setLastNotificationShowTime(System.currentTimeMillis());
        int notificationType = getNotificationType();
        // The chosen type is persisted here and also drives the intent extras and request code
        // below, so all three agree for a given show.
        PreferManager.INSTANCE.setCurPushNotificaitonType(notificationType);
        String message = XorCipher.xorTransform("", "") + notificationType;
        String tag = NotificationHelper2.class.getSimpleName();
        XorCipher.xorTransform("", "");
        // Logging happens only when DebugConfig allows it; the tag is the simple class name and
        // the message ends with the type.
        if (DebugConfig.isLogEnabled()) {
            Logger3.Printer sink = Logger3.INSTANCE;
            StringBuilder sb = PathShapes.createStringBuilderWithPath("", "", sink, "");
            sink.log(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(sb, ']', "[", tag), message, sb));
        }
        Object[] iterArgs = {new Integer(notificationType)};
        ChangeQuickRedirect changeQuickRedirect1 = NotificationHelper2.changeQuickRedirect;
        Class[] iterParamTypes = new Class[1];
        Class intClass = iterParamTypes[0] = Integer.TYPE;
        // The entire RemoteViews stage can come from a patch; in that case the default text, logo
        // and button image below are all skipped.
        PatchProxyResult iterProxy = PatchProxy.proxy(iterArgs, this, changeQuickRedirect1, false, 4254, iterParamTypes, RemoteViews.class);
        RemoteViews views;
        if (iterProxy.isSupported) {
            views = (RemoteViews) iterProxy.result;
        } else {
            // The ids used below (tv_notification, iv_logo_title, iv_btn, notification_root) must
            // exist in notification_layout, or applying the RemoteViews fails when the
            // notification is shown.
            views = new RemoteViews(IdiomApp.instance.getPackageName(), R.layout.notification_layout);
            NotificationHelper2 helper = instance;
            // Text building is its own patchable step, dispatched on the singleton rather than on
            // this.
            PatchProxyResult builderProxy = PatchProxy.proxy(new Object[]{new Integer(notificationType)}, helper, NotificationHelper2.changeQuickRedirect, false, 4255, new Class[]{Integer.TYPE}, SpannableStringBuilder.class);
            SpannableStringBuilder spannableBuilder;
            if (builderProxy.isSupported) {
                spannableBuilder = (SpannableStringBuilder) builderProxy.result;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                spannableBuilder = builder;
                // A type outside 0 to 5 falls through every branch and leaves the builder empty,
                // so the text view shows nothing.
                if (notificationType != 0) {
                    if (notificationType != 1) {
                        if (notificationType != 2) {
                            if (notificationType != 3) {
                                if (notificationType != 4) {
                                    // Type 5 formats a string with no arguments, then highlights
                                    // three characters starting at the found marker.
                                    if (notificationType == 5) {
                                        Object[] sources = new Object[0];
                                        String formatted = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(sources, sources.length));
                                        zz.垡玖(formatted, XorCipher.xorTransform("", ""));
                                        int idx = StringSearch.indexOf(formatted, XorCipher.xorTransform("", ""), 0, false, 6);
                                        spannableBuilder = appendStyledText(builder, formatted, idx, idx + 3);
                                    }
                                } else {
                                    // Type 4 shows the number of stages left before 21, clamped at
                                    // zero; stage 18 gives 3. getNotificationType yields 4 only
                                    // below stage 21, so the value is at least 1 there. The
                                    // highlight covers four characters from the marker.
                                    int remaining = Math.max(0, 21 - PreferManager.getCurUserStage());
                                    Object[] args2 = new Object[1];
                                    args2[0] = remaining;
                                    String formatted = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args2, args2.length));
                                    zz.垡玖(formatted, XorCipher.xorTransform("", ""));
                                    int idx = StringSearch.indexOf(formatted, XorCipher.xorTransform("", ""), 0, false, 6);
                                    spannableBuilder = appendStyledText(builder, formatted, idx, idx + 4);
                                }
                            } else {
                                // Type 3 shows 10 minus the amount divided by 100, so an amount of
                                // 250 gives 7.5. When the type comes from getNotificationType's
                                // own rules the amount is below 1000, which keeps the value above
                                // 0; for example, 999 gives 0.01.
                                double amount = PreferManager.getAmountBalloon();
                                Object[] args3 = new Object[1];
                                args3[0] = (double) 10 - amount / 100;
                                String amountStr = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args3, args3.length));
                                zz.垡玖(amountStr, XorCipher.xorTransform("", ""));
                                Object[] args4 = new Object[1];
                                args4[0] = amountStr;
                                String prefixed = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args4, args4.length));
                                zz.垡玖(prefixed, XorCipher.xorTransform("", ""));
                                // The highlight covers exactly the formatted amount inside the
                                // sentence. It starts where amountStr is found and ends
                                // amountStr.length() later, and indexOf is evaluated twice with
                                // identical arguments, so both ends refer to the same occurrence.
                                int idx = StringSearch.indexOf(prefixed, amountStr, 0, false, 6);
                                spannableBuilder = appendStyledText(builder, prefixed, idx, StringSearch.indexOf(prefixed, amountStr, 0, false, 6) + amountStr.length());
                            }
                        } else {
                            // Type 2 shows the whole amount divided by 100, computed in double, so
                            // 1500 gives 15.0 and 1550 keeps its fraction as 15.5 before
                            // formatting.
                            double amount = (double) PreferManager.getAmountBalloon() / 100;
                            Object[] args5 = new Object[1];
                            args5[0] = amount;
                            String amountStr = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args5, args5.length));
                            zz.垡玖(amountStr, XorCipher.xorTransform("", ""));
                            Object[] args6 = new Object[1];
                            args6[0] = amountStr;
                            String prefixed = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args6, args6.length));
                            zz.垡玖(prefixed, XorCipher.xorTransform("", ""));
                            // Same span rule as type 3: from the first occurrence of amountStr
                            // through its full length.
                            int idx = StringSearch.indexOf(prefixed, amountStr, 0, false, 6);
                            spannableBuilder = appendStyledText(builder, prefixed, idx, StringSearch.indexOf(prefixed, amountStr, 0, false, 6) + amountStr.length());
                        }
                    } else {
                        // Type 1 uses a fixed string with no formatting and highlights three
                        // characters starting at the marker.
                        String highlight = XorCipher.xorTransform("", "");
                        int idx = StringSearch.indexOf(highlight, XorCipher.xorTransform("", ""), 0, false, 6);
                        spannableBuilder = appendStyledText(builder, highlight, idx, idx + 3);
                    }
                } else {
                    // Type 0 formats a string with no arguments and uses a two-character
                    // highlight.
                    Object[] args7 = new Object[0];
                    String formatted = String.format(XorCipher.xorTransform("", ""), Arrays.copyOf(args7, args7.length));
                    zz.垡玖(formatted, XorCipher.xorTransform("", ""));
                    int idx = StringSearch.indexOf(formatted, XorCipher.xorTransform("", ""), 0, false, 6);
                    spannableBuilder = appendStyledText(builder, formatted, idx, idx + 2);
                }
            }
            // Text and title logo are set for every type, including the empty-builder case.
            views.setTextViewText(R.id.tv_notification, spannableBuilder);
            views.setImageViewResource(R.id.iv_logo_title, R.drawable.ic_red_pkg);
            Resources resources = IdiomApp.instance.getResources();
            int iconRes;
            // Button icon by type: 0 and 2 use ic_noti_goto_wd, 3 uses ic_noti_to_getmoney, 5 uses
            // ic_noti_redpkg_group, and 1, 4 or any other value use ic_noti_to_stage.
            if (notificationType != 0) {
                if (notificationType == 5) {
                    iconRes = R.drawable.ic_noti_redpkg_group;
                } else if (notificationType != 2) {
                    iconRes = notificationType != 3 ? R.drawable.ic_noti_to_stage : R.drawable.ic_noti_to_getmoney;
                } else {
                    iconRes = R.drawable.ic_noti_goto_wd;
                }
            } else {
                iconRes = R.drawable.ic_noti_goto_wd;
            }
            // RemoteViews has no setter that takes a Drawable, so the icon is converted to a
            // Bitmap by BitmapUtils before being set.
            Drawable drawable = resources.getDrawable(iconRes);
            zz.垡玖(drawable, XorCipher.xorTransform("", ""));
            views.setImageViewBitmap(R.id.iv_btn, BitmapUtils.drawableToBitmap(drawable));
        }
        XorCipher.xorTransform("", "");
        // The posting stage is patchable as a whole; when a patch handles it, nothing is posted
        // here and the step count is not incremented.
        if (!PatchProxy.proxy(new Object[]{application, views, new Integer(notificationType)}, this, NotificationHelper2.changeQuickRedirect, false, 4256, new Class[]{Context.class, RemoteViews.class, Integer.TYPE}, Void.TYPE).isSupported) {
            XorCipher.xorTransform("", "");
            zz.旞莍癡(views, XorCipher.xorTransform("", ""));
            // Each type gets its own request code, e.g. type 3 gives 5303, so each type has a
            // separate PendingIntent; a later show of the same type updates that one's extras
            // instead.
            int requestCode = 5300 + notificationType;
            Object[] piArgs = {NotificationHelper2.pendingIntentAction, new Integer(notificationType), new Integer(requestCode)};
            ChangeQuickRedirect changeQuickRedirect2 = NotificationHelper2.changeQuickRedirect;
            Class[] piParamTypes = new Class[3];
            piParamTypes[0] = String.class;
            piParamTypes[2] = piParamTypes[1] = intClass;
            // A patch may build the PendingIntent from the action, type and request code instead
            // of the default below.
            PatchProxyResult piProxy = PatchProxy.proxy(piArgs, this, changeQuickRedirect2, false, 4257, piParamTypes, PendingIntent.class);
            PendingIntent pendingIntent;
            if (piProxy.isSupported) {
                pendingIntent = (PendingIntent) piProxy.result;
            } else {
                zz.旞莍癡(NotificationHelper2.pendingIntentAction, XorCipher.xorTransform("", ""));
                // Tapping opens LaunchActivity with two extras: the action string followed by the
                // type number (type 3 appends 3), and the type as an int.
                Intent intent = new Intent(IdiomApp.instance, LaunchActivity.class);
                StringBuilder extra = new StringBuilder();
                extra.append(NotificationHelper2.pendingIntentAction).append(notificationType);
                intent.putExtra(NotificationHelper2.extraKey, extra.toString());
                intent.putExtra(NotificationHelper2.extraType, notificationType);
                // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK;
                // together they start LaunchActivity in a fresh task and clear any existing one,
                // and NEW_TASK is required when starting from a non-activity context.
                intent.addFlags(32768);
                intent.addFlags(268435456);
                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so an existing PendingIntent
                // with the same request code keeps its identity and receives the new extras.
                PendingIntent result = PendingIntent.getActivity(IdiomApp.instance, requestCode, intent, 134217728);
                zz.垡玖(result, XorCipher.xorTransform("", ""));
                pendingIntent = result;
            }
            // The click target is the layout's root view, so a tap anywhere on the custom view
            // fires the intent.
            views.setOnClickPendingIntent(R.id.notification_root, pendingIntent);
            // Ongoing with auto-cancel off, so the notification stays until the app replaces or
            // cancels it. It has no sound or vibration, an empty ticker and title, no timestamp
            // and default priority 0, and it joins the group whose id matches the channel group.
            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(application, channelId).setSmallIcon(R.mipmap.app_icon).setPriority(0).setTicker("").setContentTitle("").setOngoing(true).setAutoCancel(false).setVibrate(null).setSound(null).setGroup(channelGroupId).setShowWhen(false);
            zz.垡玖(builder2, XorCipher.xorTransform("", ""));
            // setCustomContentView on API 26 and later, legacy setContent below that; both make
            // the same RemoteViews the collapsed content.
            if (sdkInt >= 26) {
                builder2.setCustomContentView(views);
            } else {
                builder2.setContent(views);
            }
            // Resolves the device ROM (cached) and compares it with the first ROM_KEYS_0 entry.
            PatchProxyResult romProxy = PatchProxy.proxy(new Object[0], null, NetworkInfoUtil.changeQuickRedirect, true, 6046, new Class[0], booleanClass);
            boolean same;
            if (romProxy.isSupported) {
                same = ((Boolean) romProxy.result).booleanValue();
            } else {
                // name0 is the first entry of ROM_KEYS_0, and the detected info.name is compared
                // against it at the end.
                String[] keys = NetworkInfoUtil.ROM_KEYS_0;
                String name0 = keys[0];
                // A patched result is used as it is; otherwise the cached RomInfo is read and
                // built only while still null, so detection normally runs once per process.
                PatchProxyResult infoProxy = PatchProxy.proxy(new Object[0], null, NetworkInfoUtil.changeQuickRedirect, true, 6018, new Class[0], NetworkInfoUtil.RomInfo.class);
                NetworkInfoUtil.RomInfo info = infoProxy.isSupported ? (NetworkInfoUtil.RomInfo) infoProxy.result :
                        NetworkInfoUtil.cachedRomInfo;
                // The new RomInfo goes into the cache before its fields are filled, and every
                // branch below writes into that cached object.
                if (!infoProxy.isSupported && info == null) {
                    NetworkInfoUtil.cachedRomInfo = new NetworkInfoUtil.RomInfo();
                    PatchProxyResult brandProxy = PatchProxy.proxy(new Object[0], null, NetworkInfoUtil.changeQuickRedirect, true, 6016, new Class[0], String.class);
                    String brand;
                    if (brandProxy.isSupported) {
                        brand = (String) brandProxy.result;
                    } else {
                        // Brand is lowercased for matching and falls back to unknown when empty or
                        // when reading it throws; manufacturer follows the same rule, starting
                        // from unknown.
                        try {
                            String brandField = Build.BRAND;
                            if (!TextUtils.isEmpty(brandField)) {
                                brand = brandField.toLowerCase();
                            } else {
                                brand = "unknown";
                            }
                        } catch (Throwable throwable) {
                            brand = "unknown";
                        }
                    }
                    PatchProxyResult manuProxy = PatchProxy.proxy(new Object[0], null, NetworkInfoUtil.changeQuickRedirect, true, 6017, new Class[0], String.class);
                    String manufacturer = "unknown";
                    if (manuProxy.isSupported) {
                        manufacturer = (String) manuProxy.result;
                    } else {
                        try {
                            String manuField = Build.MANUFACTURER;
                            if (!TextUtils.isEmpty(manuField)) {
                                manufacturer = manuField.toLowerCase();
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                    // ROM families are tried in a fixed order and the first match wins:
                    // ROM_KEYS_1, then 2, then 0, then 3 through 20. A device matching family 1 or
                    // 2 is never tested against ROM_KEYS_0, so it cannot be treated as the same
                    // ROM.
                    String[] keys1 = NetworkInfoUtil.ROM_KEYS_1;
                    if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys1)) {
                        NetworkInfoUtil.cachedRomInfo.name = keys1[0];
                        String versionProp = NetworkInfoUtil.getSystemProperty("ro.build.version.emui");
                        // The property is split on underscores and the second piece kept, so
                        // ABC_10.0 yields 10.0 and A_1_2 yields 1; a value with no underscore is
                        // stored whole.
                        String[] parts = versionProp.split("_");
                        if (parts.length > 1) {
                            NetworkInfoUtil.cachedRomInfo.version = parts[1];
                        } else {
                            NetworkInfoUtil.cachedRomInfo.version = versionProp;
                        }
                        info = NetworkInfoUtil.cachedRomInfo;
                    } else {
                        String[] keys2 = NetworkInfoUtil.ROM_KEYS_2;
                        if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys2)) {
                            info = NetworkInfoUtil.cachedRomInfo;
                            info.name = keys2[0];
                            info.version = NetworkInfoUtil.getSystemProperty("ro.vivo.os.build.display.id");
                            info = NetworkInfoUtil.cachedRomInfo;
                        } else if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys)) {
                            info = NetworkInfoUtil.cachedRomInfo;
                            info.name = keys[0];
                            info.version = NetworkInfoUtil.getSystemProperty("ro.build.version.incremental");
                            info = NetworkInfoUtil.cachedRomInfo;
                        } else {
                            String[] keys3 = NetworkInfoUtil.ROM_KEYS_3;
                            if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys3)) {
                                info = NetworkInfoUtil.cachedRomInfo;
                                info.name = keys3[0];
                                info.version = NetworkInfoUtil.getSystemProperty("ro.build.version.opporom");
                                info = NetworkInfoUtil.cachedRomInfo;
                            } else {
                                String[] keys4 = NetworkInfoUtil.ROM_KEYS_4;
                                if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys4)) {
                                    info = NetworkInfoUtil.cachedRomInfo;
                                    info.name = keys4[0];
                                    info.version = NetworkInfoUtil.getSystemProperty("ro.letv.release.version");
                                    info = NetworkInfoUtil.cachedRomInfo;
                                } else {
                                    String[] keys5 = NetworkInfoUtil.ROM_KEYS_5;
                                    if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys5)) {
                                        info = NetworkInfoUtil.cachedRomInfo;
                                        info.name = keys5[0];
                                        info.version = NetworkInfoUtil.getSystemProperty("ro.build.uiversion");
                                        info = NetworkInfoUtil.cachedRomInfo;
                                    } else {
                                        String[] keys6 = NetworkInfoUtil.ROM_KEYS_6;
                                        if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys6)) {
                                            info = NetworkInfoUtil.cachedRomInfo;
                                            info.name = keys6[0];
                                            info.version = NetworkInfoUtil.getSystemProperty("ro.build.MiFavor_version");
                                            info = NetworkInfoUtil.cachedRomInfo;
                                        } else {
                                            String[] keys7 = NetworkInfoUtil.ROM_KEYS_7;
                                            if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys7)) {
                                                info = NetworkInfoUtil.cachedRomInfo;
                                                info.name = keys7[0];
                                                info.version = NetworkInfoUtil.getSystemProperty("");
                                                info = NetworkInfoUtil.cachedRomInfo;
                                            } else {
                                                String[] keys8 = NetworkInfoUtil.ROM_KEYS_8;
                                                if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys8)) {
                                                    info = NetworkInfoUtil.cachedRomInfo;
                                                    info.name = keys8[0];
                                                    info.version = NetworkInfoUtil.getSystemProperty("");
                                                    info = NetworkInfoUtil.cachedRomInfo;
                                                } else {
                                                    // Families 9 through 20 set only the name here;
                                                    // their version is filled after the chain by one
                                                    // shared property read.
                                                    String[] keys9 = NetworkInfoUtil.ROM_KEYS_9;
                                                    if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys9)) {
                                                        NetworkInfoUtil.cachedRomInfo.name = keys9[0];
                                                    } else {
                                                        String[] keys10 = NetworkInfoUtil.ROM_KEYS_10;
                                                        if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys10)) {
                                                            NetworkInfoUtil.cachedRomInfo.name = keys10[0];
                                                        } else {
                                                            String[] keys11 = NetworkInfoUtil.ROM_KEYS_11;
                                                            if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys11)) {
                                                                NetworkInfoUtil.cachedRomInfo.name = keys11[0];
                                                            } else {
                                                                String[] keys12 = NetworkInfoUtil.ROM_KEYS_12;
                                                                if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys12)) {
                                                                    NetworkInfoUtil.cachedRomInfo.name = keys12[0];
                                                                } else {
                                                                    String[] keys13 = NetworkInfoUtil.ROM_KEYS_13;
                                                                    if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys13)) {
                                                                        NetworkInfoUtil.cachedRomInfo.name = keys13[0];
                                                                    } else {
                                                                        String[] keys14 = NetworkInfoUtil.ROM_KEYS_14;
                                                                        if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys14)) {
                                                                            NetworkInfoUtil.cachedRomInfo.name = keys14[0];
                                                                        } else {
                                                                            String[] keys15 = NetworkInfoUtil.ROM_KEYS_15;
                                                                            if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys15)) {
                                                                                NetworkInfoUtil.cachedRomInfo.name = keys15[0];
                                                                            } else {
                                                                                String[] keys16 = NetworkInfoUtil.ROM_KEYS_16;
                                                                                if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys16)) {
                                                                                    NetworkInfoUtil.cachedRomInfo.name = keys16[0];
                                                                                } else {
                                                                                    String[] keys17 = NetworkInfoUtil.ROM_KEYS_17;
                                                                                    if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys17)) {
                                                                                        NetworkInfoUtil.cachedRomInfo.name = keys17[0];
                                                                                    } else {
                                                                                        String[] keys18 = NetworkInfoUtil.ROM_KEYS_18;
                                                                                        if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys18)) {
                                                                                            NetworkInfoUtil.cachedRomInfo.name = keys18[0];
                                                                                        } else {
                                                                                            String[] keys19 = NetworkInfoUtil.ROM_KEYS_19;
                                                                                            if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys19)) {
                                                                                                NetworkInfoUtil.cachedRomInfo.name = keys19[0];
                                                                                            } else {
                                                                                                String[] keys20 = NetworkInfoUtil.ROM_KEYS_20;
                                                                                                if (NetworkInfoUtil.matchesRom(brand, manufacturer, keys20)) {
                                                                                                    NetworkInfoUtil.cachedRomInfo.name = keys20[0];
                                                                                                } else {
                                                                                                    // When no family matched, the lowercased
                                                                                                    // manufacturer, or unknown, becomes the name.
                                                                                                    NetworkInfoUtil.cachedRomInfo.name = manufacturer;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Shared version lookup for families 9 through 20
                                                    // and the fallback; info is assigned here because
                                                    // those branches do not set it themselves.
                                                    NetworkInfoUtil.cachedRomInfo.version = NetworkInfoUtil.getSystemProperty("");
                                                    info = NetworkInfoUtil.cachedRomInfo;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The comparison is exact and case-sensitive against the first ROM_KEYS_0 entry.
                same = name0.equals(info.name);
            }
            // Only a ROM outside the ROM_KEYS_0 family gets the notification marked as the summary
            // of its group.
            if (!same) {
                builder2.setGroupSummary(true);
            }
            // The step count grows only on the path that actually posts the notification.
            PreferManager.setStepNotificationShowCount(PreferManager.getStepNotificationShowCount() + 1);
            // Id 30 is used with no tag, so each call replaces the previously posted notification
            // rather than adding another.
            NotificationManagerCompat.from(IdiomApp.instance).notify(30, builder2.build());
        }
    }
}
