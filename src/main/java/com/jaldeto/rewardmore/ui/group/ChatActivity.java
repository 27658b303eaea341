/*
 * Shows one group's chat and ties the screen to GroupChatViewModel. onCreate looks up each
 * required child view to build the binding, installs a lazily created MessageAdapter, observes
 * three LiveData fields, selects the group given by the intent's position extra and loads its
 * messages. A global layout listener watches the soft keyboard and scrolls to the last message
 * when it opens. onPause records whether the list was near its end, and onResume scrolls back
 * there. EventBus subscribers on the main thread refresh the title amounts and show a one-time
 * widget reward tip. Most methods first ask PatchProxy whether a patch takes over; if it does, the
 * patch result is returned and the body is skipped.
 */
package com.jaldeto.rewardmore.ui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.app.hubert.guide.core.Controller;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.common.base.BaseActivity;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.view.RewardTipView;
import com.jaldeto.rewardmore.view.TitleView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;

import app.ui.ActionBarHelper;
import app.ui.ActivityMarker;
import app.ui.AdLauncher;
import app.ui.AdRewardHandler;
import app.ui.AppUtils;
import app.ui.Assertions;
import app.ui.BackClickListener;
import app.ui.BalloonManager;
import app.ui.ChatListObserver;
import app.ui.ChatMessageHandler;
import app.ui.ChatScrollListener;
import app.ui.CityNameObserver;
import app.ui.ConstraintListBinding;
import app.ui.DialogToolbarHelper;
import app.ui.Subscribe;
import app.ui.GroupChatViewModel;
import app.ui.CountEntry;
import app.ui.GroupMessageStore;
import kotlin.jvm.internal.Reflection;
import app.ui.KeepClass;
import app.ui.LabelConstants;
import app.ui.LatestMessageOpener;
import kotlin.Lazy;
import app.ui.MessageAdapter;
import app.ui.NewMessageClickListener;
import app.ui.PositionTask;
import app.ui.RewardAdManager;
import app.ui.RewardCashDialog;
import app.ui.SendClickListener;
import app.ui.StatusResult;
import app.ui.StringDecoder;
import app.ui.StringSearch;
import app.ui.TipBinding;
import app.ui.ToastHelper;
import app.ui.UiStateObserver;
import app.ui.ViewVisibilityUtils;
import app.ui.WithdrawEvent;
import app.ui.WithdrawRecorder;

import org.greenrobot.eventbus.ThreadMode;

@ActivityMarker
@KeepClass
public final class ChatActivity extends BaseActivity {
    /**
     * Intent extra key read in onCreate. When the extra is true, the activity posts
     * LatestMessageOpener after a 200 ms delay.
     */
    public static final String EXTRA_SHOW_INPUT;
    /**
     * Robust redirect slot. Each PatchProxy.proxy call passes it with a method index, and a result
     * whose isSupported is true replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String EXTRA_POSITION;
    /**
     * Assigned once in onCreate. Every method here that reads it and finds it null throws an
     * uninitialized-property exception, so none of them may run before onCreate.
     */
    public ConstraintListBinding binding;
    public Controller guide;

    /**
     * Resolved on the first getViewModel call, using the store, factory and creation-extras
     * suppliers built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Built on the first getChatAdapter call through ChatAdapterCreator. The one instance is
     * installed in the recycler view and also read by onPause and scrollToBottom.
     */
    public final Lazy adapterLazy;
    /**
     * Last keyboard state seen by the layout listener. Comparing against it makes the listener act
     * only on open/closed transitions, not on every layout pass.
     */
    public boolean keyboardVisible;
    /**
     * Written in onPause and read in onResume to decide whether to scroll back to the newest
     * message.
     */
    public boolean wasAtBottom;
    /**
     * Copied from EXTRA_SHOW_INPUT in onCreate. Missing intents or extras leave it false.
     */
    public boolean autoFocusInput;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Group id taken from EXTRA_POSITION, 0 when absent. The same value selects the group, loads
     * its messages and is passed to resetGroup in scrollToBottom.
     */
    public int position;
    static {
        EXTRA_SHOW_INPUT = StringDecoder.xorTransform("", "");
        EXTRA_POSITION = StringDecoder.xorTransform("", "");
    }

    /**
     * Nothing is created here. The view model lazy gets the Kotlin class plus three suppliers that
     * defer to the activity's own store, factory and extras, so the view model is resolved on
     * first access.
     */
    public ChatActivity() {
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this);
        this.viewModel$delegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(
                        GroupChatViewModel.class
                ),
                new ViewModelStoreSupplier(
                        this
                ),
                factorySupplier,
                new CreationExtrasSupplier(
                        this
                )
        );
        this.adapterLazy = AppUtils.newSafeLazy(
                ChatAdapterCreator.INSTANCE
        );
        // Runs on every layout pass of the root view once onCreate registers it. onDestroy removes
        // it.
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5237, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // getWindowVisibleDisplayFrame fills this rect with the part of the window not
                // covered by system UI such as the keyboard.
                Rect rect = new Rect();
                ChatActivity activity = ChatActivity.this;
                ConstraintListBinding binding = activity.binding;
                if (binding == null) {
                    Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                    throw null;
                }
                binding.rootLayout.getWindowVisibleDisplayFrame(rect);
                ConstraintListBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                    throw null;
                }
                int height = binding2.rootLayout.getRootView().getHeight();
                // The keyboard counts as open once it hides more than 15% of the root view.
                boolean keyboardShown = height - rect.bottom > height * 0.15;
                // Example: with a 2000-pixel root and rect.bottom at 1400, 600 pixels are hidden,
                // which is more than the 300-pixel threshold, so the keyboard counts as open. Only
                // the closed-to-open change scrolls to the bottom.
                if (keyboardShown && !activity.keyboardVisible) {
                    activity.keyboardVisible = true;
                    ChatActivity.accessScrollToBottom(activity);
                } else if (!keyboardShown && activity.keyboardVisible) {
                    // Closing the keyboard only clears the flag and does not scroll.
                    activity.keyboardVisible = false;
                }
            }
        };
    }

    /**
     * Static bridge that goes through getChatAdapter, so the lazy adapter and any patch on that
     * getter still apply.
     */
    public static final MessageAdapter accessChatAdapter(ChatActivity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5230,
                new Class[]{ChatActivity.class}, MessageAdapter.class);
        if (patchProxyResult.isSupported) {
            return (MessageAdapter) patchProxyResult.result;
        }
        return activity.getChatAdapter();
    }

    /**
     * Static bridge that goes through getViewModel rather than reading the delegate directly.
     */
    public static final GroupChatViewModel accessViewModel(ChatActivity activity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5229,
                new Class[]{ChatActivity.class}, GroupChatViewModel.class);
        if (patchProxyResult.isSupported) {
            return (GroupChatViewModel) patchProxyResult.result;
        }
        return activity.getViewModel();
    }

    /**
     * Called by the layout listener when the keyboard opens.
     */
    public static final void accessScrollToBottom(ChatActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5231,
                new Class[]{ChatActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.scrollToBottom();
    }

    /**
     * Two gates run in turn: first the static wrapper's index, then the instance-level index.
     * Unless either is patched, PositionTask is posted on the root view with a 500 ms delay. The
     * parameter order here, position before activity, differs from the order in the proxy argument
     * array.
     */
    public static final void postPositionTask(int position, ChatActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(position)}, null, changeQuickRedirect, true, 5233,
                new Class[]{ChatActivity.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{new Integer(position)}, activity, changeQuickRedirect, false, 5217,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            ConstraintListBinding binding = activity.binding;
            if (binding == null) {
                Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                throw null;
            }
            String rootName = StringDecoder.xorTransform("", "");
            View root = binding.rootLayout;
            Assertions.checkNotNullExpressionValue(root, rootName);
            root.postDelayed(new PositionTask(activity, position), 500L);
        }
    }

    /**
     * Handles StatusResult events on the main thread. The tip appears only when the event
     * succeeded, PreferManager has no record of the widget reward yet, and the event's message
     * contains the decoded text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getWidgetReward(StatusResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5221, new Class[]{StatusResult.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(event, StringDecoder.xorTransform("", ""));
        if (event.success && !PreferManager.getWidgetRewardGet()) {
            String bits = StringDecoder.xorTransform("", "");
            String message = event.message;
            if (StringSearch.containsText(message, bits, false)) {
                ConstraintListBinding binding = this.binding;
                if (binding != null) {
                    Assertions.checkNotNullExpressionValue(binding.rewardTip, StringDecoder.xorTransform("", ""));
                    // The reward tip is made visible before its animation starts, so it is on
                    // screen when showRewards runs.
                    ViewVisibilityUtils.setVisible(binding.rewardTip, true);
                    WithdrawRecorder.saveRecord(PreferManager.getCurUserStage(), 10000L);
                    
                    // Start point of the tip animation. It stays {0, 0} when the title view has no
                    // binding or no cash text view. The end point passed below is also a fresh {0,
                    // 0} array.
                    int[] locationStart = new int[2];
                    ConstraintListBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TipBinding titleBinding = binding2.titleView.binding;
                        if (titleBinding != null) {
                            View targetText = titleBinding.wxCashText;
                            if (targetText != null) {
                                targetText.getLocationOnScreen(locationStart);
                            }
                        }
                        Assertions.checkNotNullExpressionValue(binding2.rewardTip, StringDecoder.xorTransform("", ""));
                        RewardTipView.showRewards(binding2.rewardTip, StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), locationStart, new int[2]);
                        BalloonManager.getInstance().showBalloonOnce(100D);
                        // The flag is set last. Any later matching event then fails the
                        // getWidgetRewardGet check, so the tip and balloon appear at most once.
                        PreferManager.setWidgetRewardGet(true);
                    } else {
                        Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                        throw null;
                    }
                } else {
                    Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5210, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(bundle);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the screen on while
        // this activity is shown.
        getWindow().addFlags(128);
        LayoutInflater inflater = getLayoutInflater();
        // Three nested gates follow the binding's inflate(inflater), inflate(inflater, parent,
        // attach) and bind(root) entry points. A patch result at any level becomes the binding
        // directly.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater}, null, ConstraintListBinding.changeQuickRedirect,
                true, 3664, new Class[]{LayoutInflater.class}, ConstraintListBinding.class);
        ConstraintListBinding inflate;
        inflateBlock:
        {
            if (inflateResult.isSupported) {
                inflate = (ConstraintListBinding) inflateResult.result;
            } else {
                PatchProxyResult inflateParentResult = PatchProxy.proxy(new Object[]{inflater, null, new Byte((byte) 0)},
                        null, ConstraintListBinding.changeQuickRedirect, true, 3665,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ConstraintListBinding.class);
                if (inflateParentResult.isSupported) {
                    inflate = (ConstraintListBinding) inflateParentResult.result;
                } else {
                    // Inflated with no parent and not attached. setContentView attaches the root
                    // later.
                    View root = inflater.inflate(R.layout.activity_chat, null, false);
                    PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, ConstraintListBinding.changeQuickRedirect,
                            true, 3666, new Class[]{View.class}, ConstraintListBinding.class);
                    if (bindResult.isSupported) {
                        inflate = (ConstraintListBinding) bindResult.result;
                        break inflateBlock;
                    }
                    // missingId moves forward before each lookup. If a lookup returns null, it
                    // still names that view, so the exception reports the first absent child.
                    int missingId = R.id.chat_recycler_view;
                    RecyclerView chatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.chat_recycler_view);
                    if (chatRecyclerView != null) {
                        missingId = R.id.edit_msg;
                        RadiusEditText editMsg = (RadiusEditText) ViewBindings.findChildViewById(root, R.id.edit_msg);
                        if (editMsg != null) {
                            missingId = R.id.fl_new_msg;
                            FrameLayout newMsgFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_new_msg);
                            if (newMsgFrame != null) {
                                missingId = R.id.iv_add_widget;
                                ImageView addWidget = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_add_widget);
                                if (addWidget != null) {
                                    missingId = R.id.ll_bottom;
                                    // ll_bottom must exist, but it is not stored in the binding.
                                    if (ViewBindings.findChildViewById(root, R.id.ll_bottom) != null) {
                                        missingId = R.id.reward_tip_view;
                                        RewardTipView rewardTipView = (RewardTipView) ViewBindings.findChildViewById(root, R.id.reward_tip_view);
                                        if (rewardTipView != null) {
                                            missingId = R.id.title_view;
                                            TitleView titleView = (TitleView) ViewBindings.findChildViewById(root, R.id.title_view);
                                            if (titleView != null) {
                                                missingId = R.id.tv_close;
                                                AppCompatTextView closeText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_close);
                                                if (closeText != null) {
                                                    missingId = R.id.tv_name;
                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                                                    if (nameText != null) {
                                                        missingId = R.id.tv_new_msg;
                                                        AppCompatTextView newMsgText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_new_msg);
                                                        if (newMsgText != null) {
                                                            missingId = R.id.tv_send;
                                                            RadiusTextView sendText = (RadiusTextView) ViewBindings.findChildViewById(root, R.id.tv_send);
                                                            if (sendText != null) {
                                                                missingId = R.id.view_bottom_line;
                                                                View bottomLine = ViewBindings.findChildViewById(root, R.id.view_bottom_line);
                                                                if (bottomLine != null) {
                                                                    missingId = R.id.view_title_line;
                                                                    View titleLine = ViewBindings.findChildViewById(root, R.id.view_title_line);
                                                                    if (titleLine != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's top-level view must be one.
                                                                        inflate = new ConstraintListBinding((ConstraintLayout) root,
                                                                                chatRecyclerView, editMsg, newMsgFrame, addWidget,
                                                                                rewardTipView, titleView, closeText, nameText,
                                                                                newMsgText, sendText, bottomLine, titleLine);
                                                                        break inflateBlock;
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
                    }
                    // Reached only when a required child is missing. For example, if every view up
                    // to tv_send is found but tv_send is absent, missingId is R.id.tv_send and its
                    // resource name is appended to the message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
                }
            }
        }
        Assertions.checkNotNullExpressionValue(inflate, StringDecoder.xorTransform("", ""));
        this.binding = inflate;
        ConstraintListBinding b = this.binding;
        if (b != null) {
            setContentView(b.rootLayout);
            TitleView titleView = b.titleView;
            Assertions.checkNotNullExpressionValue(titleView, StringDecoder.xorTransform("", ""));
            // Unless a patch handles this, the title view becomes the status-bar title bar with a
            // non-dark font, keyboard handling is turned on, and init applies those settings.
            PatchProxyResult actionBarResult = PatchProxy.proxy(new Object[]{this, titleView, new Byte((byte) 0), new Byte((byte) 1)},
                    null, DialogToolbarHelper.changeQuickRedirect, true, 2225,
                    new Class[]{Activity.class, View.class, boolean.class, boolean.class}, ActionBarHelper.class);
            if (!actionBarResult.isSupported) {
                ActionBarHelper actionBarHelper = ActionBarHelper.with(this);
                actionBarHelper.titleBar(titleView);
                actionBarHelper.darkFont(false);
                actionBarHelper.keyboardEnable(true);
                actionBarHelper.init();
            }
            Intent intent = getIntent();
            this.autoFocusInput = (intent != null) && intent.getBooleanExtra(EXTRA_SHOW_INPUT, false);
            // View setup block. It is gated separately, so a patch can replace it without touching
            // the data loading that follows.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5211, new Class[0], Void.TYPE).isSupported) {
                ConstraintListBinding b2 = this.binding;
                if (b2 != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    b2.recyclerView.setLayoutManager(layoutManager);
                    RecyclerView recyclerView = b2.recyclerView;
                    // The adapter is installed first, then its click listener is set to
                    // ChatMessageHandler. Both use the same lazily created instance.
                    recyclerView.setAdapter(getChatAdapter());
                    getChatAdapter().clickListener = new ChatMessageHandler(this);
                    AppCompatTextView titleText = b2.titleText;
                    titleText.setOnClickListener(new BackClickListener(titleText, this));
                    // These observers are attached before the data block below runs. The
                    // selectedGroup.setValue call and loadMessages therefore reach them.
                    this.getViewModel().selectedGroup.observe(this, new CityNameObserver(this));
                    this.getViewModel().updateLiveData.observe(this, new UiStateObserver(this));
                    this.getViewModel().messagesLiveData.observe(this, new ChatListObserver(this));
                    ChatScrollListener scrollListener = new ChatScrollListener(this);
                    b2.recyclerView.addOnScrollListener(scrollListener);
                    FrameLayout bodyFrame = b2.bodyFrame;
                    bodyFrame.setOnClickListener(new NewMessageClickListener(bodyFrame, this));
                    RadiusTextView actionButton = b2.actionButton;
                    actionButton.setOnClickListener(new SendClickListener(actionButton, this));
                    // Registered here and removed in onDestroy before super.onDestroy.
                    b2.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
                    if (this.autoFocusInput) {
                        Assertions.checkNotNullExpressionValue(b2.rootLayout, StringDecoder.xorTransform("", ""));
                        // The 200 ms delay lets the first layout pass finish before
                        // LatestMessageOpener runs.
                        b2.rootLayout.postDelayed(new LatestMessageOpener(this), 200L);
                    }
                } else {
                    Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
                    throw null;
                }
            }
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5212, new Class[0], Void.TYPE).isSupported) {
                Intent intent2 = getIntent();
                // The same id is stored in position, used to pick the group and passed to
                // loadMessages.
                int intExtra = intent2 != null ? intent2.getIntExtra(EXTRA_POSITION, 0) : 0;
                this.position = intExtra;
                GroupChatViewModel viewModel = this.getViewModel();
                Integer groupId = intExtra;
                // The view model's group selection is run inline here behind its own gate. Unless
                // it is patched, the group is looked up in GroupMessageStore and the result goes
                // into selectedGroup.
                if (!PatchProxy.proxy(new Object[]{groupId}, viewModel, GroupChatViewModel.changeQuickRedirect, false, 4372,
                        new Class[]{Integer.class}, Void.TYPE).isSupported) {
                    GroupMessageStore store = GroupMessageStore.INSTANCE;
                    PatchProxyResult findResult = PatchProxy.proxy(new Object[]{groupId}, store, GroupMessageStore.changeQuickRedirect, false,
                            4369, new Class[]{Integer.class}, CountEntry.class);
                    CountEntry selected = null;
                    if (!findResult.isSupported) {
                        // Look up the group with this id and hand the view model a copy of it.
                        Object found = null;
                        // Linear scan of GroupMessageStore.slots in which the first entry with an
                        // equal groupId wins. With no match, found stays null and selectedGroup is
                        // set to null.
                        Iterator iterator = GroupMessageStore.slots.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int id = ((CountEntry) next).groupId;
                            if (groupId != null && id == groupId.intValue()) {
                                found = next;
                                break;
                            }
                        }
                        CountEntry match = (CountEntry) found;
                        if (match != null) {
                            selected = CountEntry.copyOf(match);
                        }
                    } else {
                        selected = (CountEntry) findResult.result;
                    }
                    viewModel.selectedGroup.setValue(selected);
                }
                // Runs after selectedGroup is set, whether or not a group was found.
                this.getViewModel().loadMessages(intExtra);
            }
            return;
        }
        Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
        throw null;
    }

    /**
     * Records whether the user was reading the newest messages so that onResume can restore that
     * position.
     */
    @Override
    public final void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        ConstraintListBinding binding = this.binding;
        if (binding != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // A layout manager that is not a LinearLayoutManager leaves wasAtBottom as it was.
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                    ? (LinearLayoutManager) layoutManager
                    : null;
            if (linearLayoutManager != null) {
                int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // True when the last or second-to-last item is fully visible. With 10 items,
                // position 8 gives 8 >= 8, which is true, while 7 gives false. With an empty list,
                // NO_POSITION (-1) >= -2 is also true.
                this.wasAtBottom = lastVisible >= this.getChatAdapter().getItemCount() - 2;
            }
        } else {
            Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
            throw null;
        }
    }

    @Override
    public final void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Called on every resume, before the views are updated.
        AdLauncher.show(this);
        ConstraintListBinding b = this.binding;
        if (b != null) {
            Assertions.checkNotNullExpressionValue(b.coverImage, StringDecoder.xorTransform("", ""));
            ViewVisibilityUtils.setVisible(b.coverImage, false);
            // 0 is View.VISIBLE and 8 is View.GONE. The frame is hidden only after scrolling back
            // to the bottom.
            if (this.wasAtBottom) {
                scrollToBottom();
                Assertions.checkNotNullExpressionValue(b.bodyFrame, StringDecoder.xorTransform("", ""));
                if (b.bodyFrame.getVisibility() == 0) {
                    Assertions.checkNotNullExpressionValue(b.bodyFrame, StringDecoder.xorTransform("", ""));
                    b.bodyFrame.setVisibility(8);
                }
            }
            return;
        }
        Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
        throw null;
    }

    /**
     * Handles WithdrawEvent on the main thread by having the title view refresh its amounts. The
     * event's contents are not read beyond the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(WithdrawEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5226, new Class[]{WithdrawEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(event, StringDecoder.xorTransform("", ""));
        ConstraintListBinding binding = this.binding;
        if (binding != null) {
            binding.titleView.refreshAmounts();
        } else {
            Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
            throw null;
        }
    }

    /**
     * The layout listener is removed before super.onDestroy. With a null binding, the exception is
     * thrown before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConstraintListBinding binding = this.binding;
        if (binding != null) {
            binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            super.onDestroy();
        } else {
            Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
            throw null;
        }
    }

    /**
     * Returns the same MessageAdapter on every call, created on first use by adapterLazy, unless a
     * patch supplies one.
     */
    public final MessageAdapter getChatAdapter() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[0],
                this,
                changeQuickRedirect,
                false,
                5209,
                new Class[0], MessageAdapter.class
        );
        if (patchProxyResult.isSupported) {
            return (MessageAdapter) patchProxyResult.result;
        }
        return (MessageAdapter) adapterLazy.getValue();
    }

    /**
     * Returns a fixed decoded page name that BaseActivity can use to identify this screen.
     */
    @Override
    public final String getPageName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[0],
                this,
                changeQuickRedirect,
                false,
                5227,
                new Class[0],
                String.class
        );

        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }

        return StringDecoder.xorTransform("", "");
    }

    /**
     * Returns the view model held by ViewModelLazy. The same instance comes back for the life of
     * the activity's ViewModelStore.
     */
    public final GroupChatViewModel getViewModel() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5208, new Class[0], GroupChatViewModel.class);
        if (patchProxyResult.isSupported) {
            return (GroupChatViewModel) patchProxyResult.result;
        }
        return (GroupChatViewModel) viewModel$delegate.getValue();
    }

    /**
     * Shows RewardCashDialog for the given rewards. When the dialog closes, a reward ad is offered
     * or a failure toast is shown. videoAdLoaded picks the label passed to the ad call or the
     * stats report.
     */
    public final void showRewardDialog(Message rewards, boolean videoAdLoaded) {
        if (!PatchProxy.proxy(new Object[]{rewards, new Byte((byte) (videoAdLoaded ? 1 : 0))}, this, changeQuickRedirect, false, 5214, new Class[]{Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            RewardCashDialog.Factory factory = RewardCashDialog.factory;
            // This gate matches the factory's default-argument form: the Long is null and mask 2
            // marks it as defaulted. Without a patch, create receives null for that value.
            PatchProxyResult dialogResult = PatchProxy.proxy(new Object[]{factory, rewards, null, new Integer(2), null}, null,
                    RewardCashDialog.Factory.changeQuickRedirect, true, 4971,
                    new Class[]{RewardCashDialog.Factory.class, Message.class, Long.class, int.class, Object.class}, RewardCashDialog.class);
            RewardCashDialog dialog;
            if (dialogResult.isSupported) {
                dialog = (RewardCashDialog) dialogResult.result;
            } else {
                dialog = factory.create(rewards, null);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Assertions.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.xorTransform("", ""));
            // The current time in milliseconds is used as the fragment tag, so dialogs shown at
            // different times get distinct tags.
            dialog.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
            // The listener is assigned after show. It captures rewards and videoAdLoaded from this
            // call.
            dialog.dismissListener = new DialogInterface.OnDismissListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onDismiss(DialogInterface dialog) {
                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5273, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ChatActivity activity = ChatActivity.this;
                    Message message = rewards;
                    boolean secondaryLabelEnabled = videoAdLoaded;
                    // Two nested gates, static index 5232 and then instance index 5215, wrap the
                    // body that runs on dismissal.
                    if (!PatchProxy.proxy(new Object[]{activity, message, new Byte((byte) (secondaryLabelEnabled ? 1 : 0))}, null, ChatActivity.changeQuickRedirect, true, 5232, new Class[]{ChatActivity.class, Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        activity.getClass();
                        if (!PatchProxy.proxy(new Object[]{message, new Byte((byte) (secondaryLabelEnabled ? 1 : 0))}, activity, ChatActivity.changeQuickRedirect, false, 5215, new Class[]{Message.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            AdLauncher.show(activity);
                            // If neither the tertiary nor the primary label flag is enabled, the
                            // failure path runs: a failure toast and a stats report.
                            if (!AdLauncher.isFlagEnabled(LabelConstants.getTertiaryLabel()) && !AdLauncher.isFlagEnabled(LabelConstants.getPrimaryLabel())) {
                                ToastHelper.showLayoutShort(R.layout.center_toast_reward_failed);
                                StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), secondaryLabelEnabled ? StringDecoder.xorTransform("", "") : StringDecoder.xorTransform("", ""), null);
                            } else {
                                // On the success path, a reward toast is shown, then a reward ad
                                // is requested. AdRewardHandler receives this activity and the
                                // dismissed message.
                                ToastHelper.showLayoutWithDuration(R.layout.center_toast_get_reward, 1);
                                AdRewardHandler handler = new AdRewardHandler(activity, message);
                                RewardAdManager.showRewardAd(activity, secondaryLabelEnabled ? StringDecoder.xorTransform("", "") : StringDecoder.xorTransform("", ""), handler);
                            }
                        }
                    }
                }
            };
        }
    }

    /**
     * Called when the keyboard opens and on resume when wasAtBottom is set. After scrolling to the
     * last adapter index, it asks the view model to reset the current group.
     */
    public final void scrollToBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConstraintListBinding binding = this.binding;
        if (binding != null) {
            // An empty adapter makes this -1.
            int lastIndex = getChatAdapter().getItemCount() - 1;
            binding.recyclerView.scrollToPosition(lastIndex);
            getViewModel().resetGroup(this.position);
            return;
        }
        Assertions.throwUninitializedPropertyAccessException(StringDecoder.xorTransform("", ""));
        throw null;
    }
}
