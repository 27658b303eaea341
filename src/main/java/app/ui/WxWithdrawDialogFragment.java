/*
 * Dialog fragment that lists the user's withdraw records four per page, with left and right page
 * images that reflect the current page. It also shows the user name, a formatted amount and stage
 * notices. Factory packs a source string and a boolean flag into the arguments, which lazy getters
 * read back on first use; the adapter is created lazily too. onViewCreated wires listeners, fills
 * the header, sets up the list through initFundRecord and showPage, and then decides whether the
 * animation view shows. Most methods first let PatchProxy answer the call and return the patched
 * result when it is supported.
 */
package app.ui;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.jaldeto.rewardmore.ui.dialog.WxWithdrawDialog$initFundRecord$1;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * 类说明：提现列表
 */
public final class WxWithdrawDialogFragment extends BaseBindingDialogFragment<ListScreenBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
    }

    /**
     * Compared with the source argument in onViewCreated; the animation view can only show when
     * they are equal.
     */
    public static final String SOURCE_KEY = XorCipher.xorTransform("", "");

    /**
     * Builds fragments with their arguments already set.
     */
    public static final WxWithdrawDialogFragment.Factory Companion = new WxWithdrawDialogFragment.Factory();
    /**
     * Each lazy delegate computes its value on first getValue and reuses it afterwards. The two
     * argument getters read getArguments at that moment, so arguments set later are not seen.
     */
    public final Lazy stageVisible$delegate;
    public final Lazy sourceArg$delegate;
    public final Lazy adapter$delegate;
    /**
     * Zero-based page on screen. showPage changes it only for an in-range index, so a bad request
     * keeps the old value.
     */
    public int pageIndex = 0;
    /**
     * Invoked from onDismiss; it starts as the shared no-op callback.
     */
    public Function0<VoidValue> dismissCallback = EmptyCallback.INSTANCE;

    public WxWithdrawDialogFragment() {
        this.stageVisible$delegate = AppUtils.newSafeLazy(new WxWithdrawDialogFragment.ShowStageGetter());
        this.sourceArg$delegate = AppUtils.newSafeLazy(new WxWithdrawDialogFragment.SourceArgGetter());
        this.adapter$delegate = AppUtils.newSafeLazy(AdapterInitializer.INSTANCE);
    }

    /**
     * Static entry to showPage that takes the fragment explicitly. A supported patch on this
     * static call skips the page change entirely.
     */
    public static final void showPageOf(WxWithdrawDialogFragment fragment, int index) {
        if (PatchProxy.proxy(new Object[]{fragment, index}, null, changeQuickRedirect, true, 5177, new Class[]{WxWithdrawDialogFragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showPage(index);
    }

    /**
     * A record with a non-empty title and an id of 3 or more sorts by its id; otherwise id -10001
     * sorts as 1 and any other id sorts as itself. Example: a merged stage record from showPage
     * has a title and the stage key as id, so key 4 sorts as 4, while id -10001 sorts below any id
     * of 2 or more.
     */
    public static final int getSortValue(WxWithdrawDialogFragment fragment, WxRecordBean bean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, bean}, null, changeQuickRedirect, true, 5181, new Class[]{WxWithdrawDialogFragment.class, WxRecordBean.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{bean}, fragment, changeQuickRedirect, false, 5170, new Class[]{WxRecordBean.class}, Integer.TYPE);
        return sortResult.isSupported ? ((Integer) sortResult.result).intValue() : !TextUtils2.isEmpty(bean.getTitle()) && bean.getRecordId() >= 3 ? bean.getRecordId() : (bean.getRecordId() == -10001 ? 1 : bean.getRecordId());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5158, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // setStyle has to run before the dialog is created, which is why it is called in
            // onCreate and not later.
            setStyle(STYLE_NORMAL, R.style.BaseDialog_AlimmFont);
            // A new SoundPlayer is built on each onCreate to play the opening sound.
            new SoundPlayer(IdiomApp.instance).playSound(R.raw.show_dialog);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5160, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        } else {
            Checks.checkNotNullParameter(dialog, XorCipher.xorTransform("", ""));
            super.onDismiss(dialog);
            // Runs after the superclass has handled the dismiss. It is the no-op callback unless
            // setDismissCallback replaced it.
            this.dismissCallback.invoke();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5159, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Checks.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, savedInstanceState);
        // Sends a stats event each time the view is created.
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), "");
        // A supported patch here ends onViewCreated before any of the setup below runs. Each later
        // patch check skips only its own block.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((ListScreenBinding) this.getBinding()).animationView.setVisibility(View.GONE);
        DialogToolbarHelper.initDialog(this, true);
        // The stored stage is one-based and stageIndex is zero-based; stored stage 3 gives
        // stageIndex 2, and that zero-based value goes to the withdraw button listener.
        int stageIndex = PreferManager.getCurUserStage() - 1;
        ViewHelper2.applyClickFeedback(((ListScreenBinding) this.getBinding()).iconImage);
        ViewHelper2.applyClickFeedback(((ListScreenBinding) this.getBinding()).actionButton);
        ViewHelper2.applyClickFeedback(((ListScreenBinding) this.getBinding()).messageText);
        // getDialog can return null, so the key listener is set only when a dialog exists.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new KeyListener());
        }

        ImageView closeView = ((ListScreenBinding) this.getBinding()).iconImage;
        closeView.setOnClickListener(new DebouncedClickListener3(closeView, this));

        TextView messageView = ((ListScreenBinding) this.getBinding()).messageText;
        messageView.setOnClickListener(new WithdrawClickListener(messageView, this));
        ((ListScreenBinding) this.getBinding()).titleText.setText(PreferManager.getUser().name);
        ((ListScreenBinding) this.getBinding()).countText.setText(NumberFormatter.formatDecimal((double) BalloonManager.getInstance().stepAccumulator / 100));
        // Returns to the stored one-based stage: stored 3 gives stageIndex 2, which gives stage 3
        // again.
        int stage = stageIndex + 1;
        if (!PatchProxy.proxy(new Object[]{stage}, this, changeQuickRedirect, false, 5162, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Stage 1 or below hides the notice. From stage 2 it shows the string from
            // ErrorMessages unless that provider's patch supplies another.
            if (stage <= 1) {
                ((ListScreenBinding) this.getBinding()).stageNoticeText.setVisibility(View.GONE);
            } else {
                ((ListScreenBinding) this.getBinding()).stageNoticeText.setVisibility(View.VISIBLE);
                TextView noticeView = ((ListScreenBinding) this.getBinding()).stageNoticeText;
                ErrorMessages provider = ErrorMessages.INSTANCE;
                PatchProxyResult noticeResult = PatchProxy.proxy(new Object[0], provider, ErrorMessages.changeQuickRedirect, false, 3658, new Class[0], String.class);
                noticeView.setText(noticeResult.isSupported ? (String) noticeResult.result : XorCipher.xorTransform("", ""));
            }
        }
        if (!PatchProxy.proxy(new Object[]{stage}, this, changeQuickRedirect, false, 5163, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // A negative stage is clamped to 0 before PageMath.getStage, and the label shows the
            // result of getStage minus one.
            int safeStage = stage < 0 ? 0 : stage;
            ((ListScreenBinding) this.getBinding()).stageTipText.setText(XorCipher.xorTransform("", "") + (PageMath.getStage(safeStage) - 1) + "");
        }
        ((ListScreenBinding) this.getBinding()).badgeImage.setBackgroundResource(R.drawable.dialog_left_page_gray);
        ((ListScreenBinding) this.getBinding()).emptyIcon.setBackgroundResource(R.drawable.dialog_right_page_gray);
        ImageView leftView = ((ListScreenBinding) this.getBinding()).badgeImage;
        leftView.setOnClickListener(new ThrottledClickListener2(leftView, this));
        ImageView rightView = ((ListScreenBinding) this.getBinding()).emptyIcon;
        rightView.setOnClickListener(new ThrottledClickListener3(rightView, this));
        RadiusTextView withdrawButton = ((ListScreenBinding) this.getBinding()).actionButton;
        // The withdraw listener receives the zero-based stageIndex, not the one-based stage.
        withdrawButton.setOnClickListener(new WithdrawClickListener2(withdrawButton, this, stageIndex));
        // Needs the binding in place; it attaches the layout manager and adapter, then shows the
        // page held in pageIndex.
        this.initFundRecord();
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5167, new Class[0], Void.TYPE).isSupported) {
            ((ListScreenBinding) this.getBinding()).animationView.setVisibility(View.GONE);
            // The stage is read again here, so this block uses the stored value at this point.
            int currentStageIndex = PreferManager.getCurUserStage() - 1;
            PatchProxyResult sourceResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5155, new Class[0], String.class);
            // The source comes from the lazy argument getter unless a patch supplies it.
            String source = sourceResult.isSupported ? (String) sourceResult.result : (String) this.sourceArg$delegate.getValue();
            boolean fromSource = Checks.areEqual(source, SOURCE_KEY);
            // All three conditions must hold: a stored stage of at most 4, the boolean argument
            // true, and the source equal to SOURCE_KEY. Otherwise the animation view stays hidden
            // as set just above.
            if (currentStageIndex < 4 && this.isStageEnabled() && fromSource) {
                ((ListScreenBinding) this.getBinding()).animationView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Reads the boolean argument through the lazy holder; it is false when the fragment has no
     * arguments.
     */
    public final boolean isStageEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5154, new Class[0], Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : (Boolean) this.stageVisible$delegate.getValue();
    }

    /**
     * Returns the same adapter on every call once the lazy holder has created it, so the list and
     * showPage share one instance.
     */
    public final WxRecordAdapter getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5156, new Class[0], WxRecordAdapter.class);
        return (WxRecordAdapter) (result.isSupported ? result.result : (WxRecordAdapter) this.adapter$delegate.getValue());
    }

    /**
     * Order matters: vertical layout manager first, then the shared adapter, then showPage for the
     * current pageIndex. The list therefore has content as soon as it is set up.
     */
    private final void initFundRecord() {

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5166, new Class[0], Void.TYPE).isSupported) {
            RecyclerView recyclerView = ((ListScreenBinding) this.getBinding()).itemList;
            Context context = EventBusUtils.getContext();
            LinearLayoutManager linearLayoutManager = new WxWithdrawDialog$initFundRecord$1(context);

            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView = ((ListScreenBinding) this.getBinding()).itemList;
            recyclerView.setAdapter(this.getAdapter());
            this.showPage(this.pageIndex);
        }
    }

    public final void showPage(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{pageIndex}, this, changeQuickRedirect, false, 5168, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A patch may supply the whole unsorted record list. Otherwise the list is rebuilt from
        // the stored record map on every call.
        PatchProxyResult recordsResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5169, new Class[0], List.class);
        List records;
        if (recordsResult.isSupported) {
            records = (List) recordsResult.result;
        } else {
            ArrayList list = new ArrayList<>();
            records = list;
            // 同一阶段的记录合并为一条
            LinkedHashMap stageRecords = new LinkedHashMap<>();
            // Records with id -10001 or an id below 3 pass through unchanged. The rest are grouped
            // under PageMath.getStage(id), and the later sort, not map order, fixes their final
            // position.
            for (WxRecordBean record : PreferManager.getWxWithdrawRecordMap().values()) {
                if (record.getRecordId() != -10001 && record.getRecordId() >= 3) {
                    int key = PageMath.getStage(record.getRecordId());
                    WxRecordBean old = (WxRecordBean) stageRecords.get(key);
                    if (old == null) {
                        // The first record of a stage is copied with its id set to the stage key
                        // and a title built from the key. Its amount, creation time and status are
                        // kept.
                        stageRecords.put(key, WxRecordBean.copy$default(record, key, 0L, 0L, 0, "" + key + XorCipher.xorTransform("", ""), 14));
                        continue;
                    }

                    // Merging sums the amounts and keeps the later creation time: amounts 30 and
                    // 50 at times 100 and 200 give 80 at time 200.
                    long accSum = old.getAmountValue() + record.getAmountValue();
                    long accCreate = Math.max(old.getCreateTime(), record.getCreateTime());
                    int accStatus = old.getStatusCode();
                    int newStatus = record.getStatusCode();
                    int status;
                    // Any status 2 gives 2; otherwise any 0 gives 0; only when neither status is 0
                    // or 2 does the result become 1. For example, 1 and 0 give 0, and 0 and 2 give
                    // 2.
                    if (accStatus != 2 && newStatus != 2) {
                        status = (accStatus == 0 || newStatus == 0) ? 0 : 1;
                    } else {
                        status = 2;
                    }

                    // Replaces the stage entry, keeping its id, with the summed amount, the later
                    // time, the merged status and a rebuilt title.
                    stageRecords.put(key, WxRecordBean.copy$default(old, 0, accSum, accCreate, status, "" + key + XorCipher.xorTransform("", ""), 1));
                    continue;
                }
                list.add(record);
            }
            // Merged stage records are appended after the pass-through records, before sorting.
            list.addAll(stageRecords.values());
        }

        Iterable recordIterable = (Iterable) records;
        RecordComparator primary = new RecordComparator<>(this);
        // 每页 4 条记录
        List pages = CollectionsKt.chunked(CollectionsKt.sortedWith(recordIterable, new SecondaryRecordComparator<>(primary)), 4);
        // Only an index in 0..size-1 is applied. With no records or an out-of-range index, the
        // screen and pageIndex stay as they were.
        if (pageIndex >= 0 && pageIndex <= pages.size() - 1) {
            // The left image turns grey on the first page and the right image grey on the last, so
            // a single page greys both.
            this.pageIndex = pageIndex;
            ((ListScreenBinding) this.getBinding()).badgeImage.setBackgroundResource(this.pageIndex == 0 ? R.drawable.dialog_left_page_gray : R.drawable.dialog_left_page_green);
            ((ListScreenBinding) this.getBinding()).emptyIcon.setBackgroundResource(this.pageIndex == pages.size() - 1 ? R.drawable.dialog_right_page_gray : R.drawable.dialog_right_page_green);
            TextView pageText = ((ListScreenBinding) this.getBinding()).subtitleText;
            // The label is the one-based page, a separator string, then the page count: index 1 of
            // 3 pages shows 2 and 3 around the separator.
            String pageLabel = String.valueOf(this.pageIndex + 1) + XorCipher.xorTransform("", "") + String.valueOf(pages.size());
            Checks.checkNotNullExpressionValue(pageLabel, XorCipher.xorTransform("", ""));
            pageText.setText(pageLabel);
            // The adapter receives only the records of the current page.
            this.getAdapter().setRecords((List) pages.get(this.pageIndex));
            return;
        }
        RecyclerView recyclerView = ((ListScreenBinding) this.getBinding()).itemList;
    }

    /**
     * Replaces the callback run by onDismiss; the previous one is dropped.
     */
    public final void setDismissCallback(Function0<VoidValue> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 5157, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        } else {
            XorCipher.xorTransform("", "");
            this.dismissCallback = callback;
        }
    }

    /**
     * Hands the base class the shared inflater that builds ListScreenBinding.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ListScreenBinding> getBindingInflater() {
        return WxWithdrawBindingInflater.INSTANCE;
    }

    /**
     * Lazy getter for the source argument. It returns the stored string, or a fixed default string
     * when there are no arguments or the key has no string value.
     */
    public final class SourceArgGetter extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SourceArgGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5185, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5184, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    Bundle arguments = WxWithdrawDialogFragment.this.getArguments();

                    if (arguments != null) {
                        String source = arguments.getString(XorCipher.xorTransform("", ""));
                        if (source != null) {
                            return source;
                        }
                    }

                    return XorCipher.xorTransform("", "");
                }
            }
        }
    }

    /**
     * Lazy getter for the boolean argument. It returns false when there are no arguments, and
     * Bundle.getBoolean also gives false for an absent key.
     */
    public final class ShowStageGetter extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ShowStageGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5200, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5199, new Class[0], Boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    Bundle arguments = WxWithdrawDialogFragment.this.getArguments();
                    return arguments != null ? arguments.getBoolean(XorCipher.xorTransform("", "")) : false;
                }
            }
        }
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Delegates to the two-argument form with a fixed default source string.
         */
        public final WxWithdrawDialogFragment newInstance(boolean showPage) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{showPage ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 5182, new Class[]{Boolean.TYPE}, WxWithdrawDialogFragment.class);
            return (WxWithdrawDialogFragment) (result.isSupported ? result.result : this.newInstance(XorCipher.xorTransform("", ""), showPage));
        }

        /**
         * source must not be null. The boolean and the source go under two keys that the lazy
         * getters read back, and the Bundle is attached before the fragment is returned, so the
         * getters find it on first use.
         */
        public final WxWithdrawDialogFragment newInstance(String source, boolean showPage) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{showPage ? (byte) 1 : (byte) 0, source}, this, changeQuickRedirect, false, 5183, new Class[]{Boolean.TYPE, String.class}, WxWithdrawDialogFragment.class);
            if (result.isSupported) {
                return (WxWithdrawDialogFragment) result.result;
            } else {
                Checks.checkNotNullParameter(source, XorCipher.xorTransform("", ""));
                WxWithdrawDialogFragment fragment = new WxWithdrawDialogFragment();
                Pair[] pairs = new Pair[2];
                String showPageKey = XorCipher.xorTransform("", "");
                Boolean showPageValue = showPage;
                pairs[0] = new Pair<>(showPageKey, showPageValue);
                String sourceKey = XorCipher.xorTransform("", "");
                pairs[1] = new Pair<>(sourceKey, source);
                Bundle arguments = BundleKt.bundleOf(pairs);
                fragment.setArguments(arguments);
                return fragment;
            }
        }
    }

}
