/*
 * Shows the list of group chats in a RecyclerView and keeps it in step with GroupMessageStore
 * through GroupChatViewModel. The ViewModel is built lazily from a chain of providers that all
 * resolve to this fragment as owner, and the adapter is built lazily over the shared items list.
 * onCreateView must store the binding before initViews reads it; initViews sets up the toolbar,
 * adapter, click handling and three LiveData observers. loadData publishes a snapshot of the
 * store's slots to itemsLiveData, which the items observer copies into items, while the status and
 * update observers adjust counts and trigger redelivery. Nearly every method first offers itself
 * to PatchProxy and skips its own body when the redirect is supported.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ad.report.StatsReportHelper;
import com.jaldeto.common.tools.R;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

// 群消息
@KeepClass
public final class GroupChatFragment extends BaseFragment {

	/**
	 * Hook read by every PatchProxy.proxy call in this class; when a redirect is installed and
	 * accepts the method, isSupported is true and the redirected result replaces the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static final class Companion {
		public static ChangeQuickRedirect changeQuickRedirect;
	}

	public static final Companion Companion = new Companion();

	/**
	 * Resolved on the first getViewModel call; because the owner chain ends at
	 * FragmentProvider(this), the ViewModel lives in this fragment's own ViewModelStore.
	 */
	public final Lazy viewModel;  // 该字段用于处理与群聊相关的数据和业务逻辑。

	public GroupChatFragment() {
		FragmentProvider fragment = new FragmentProvider(this);  // 该字段用于保存当前的Fragment实例。
		// One owner Lazy is handed to the store, extras and factory providers so each of them
		// works from the same ViewModelStoreOwner.
		Lazy owner = AppUtils.lazyValue(new ViewModelStoreOwnerProvider(fragment));
		// createViewModelLazy builds the ViewModel only on first access, pulling the store,
		// creation extras and factory from these three producers at that moment.
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(GroupChatViewModel.class),
				new ViewModelStoreProvider(owner),
				new CreationExtrasProvider(owner),
				new ViewModelFactoryProvider(this, owner)
		);

		// 延迟创建列表适配器
		final class AdapterProvider extends LambdaBase implements Function0 {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public final Object invoke() {
				PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4299,
						new Class[0], Object.class);
				if (result.isSupported) {
					return result.result;
				}
				PatchProxyResult adapterResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4298,
						new Class[0], GroupChatAdapter.class);
				// The adapter receives the items list itself, so observers that mutate items and
				// then notify the adapter change what it displays.
				return adapterResult.isSupported
						? (GroupChatAdapter) adapterResult.result
						: new GroupChatAdapter(GroupChatFragment.this.items);
			}

			public AdapterProvider() {
				super(0);
			}
		}
		// No adapter exists until getAdapter first reads this Lazy; items is already initialised
		// by then because field initialisers run before the constructor body.
		this.adapter = AppUtils.newSafeLazy(new AdapterProvider());
	}

	public final Lazy adapter; // 该字段用于处理与聊天信息展示相关的适配器。

	/**
	 * Backing list of CountEntry rows shared by the adapter, the click handler (indexed by
	 * position) and all three observers; it is only ever mutated in place.
	 */
	public final ArrayList items = new ArrayList<>();

	/**
	 * Null until onCreateView runs; initViews throws an uninitialised-property exception if it is
	 * still null.
	 */
	public GroupFragmentBinding binding; // 该字段用于绑定群聊界面的布局。

	/**
	 * Static accessor used by the anonymous observers and click handler; passing true marks the
	 * redirect as a static call with no receiver.
	 */
	public static final GroupChatAdapter adapterOf(GroupChatFragment fragment) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4289,
				new Class[]{GroupChatFragment.class}, GroupChatAdapter.class);
		if (result.isSupported) {
			return (GroupChatAdapter) result.result;
		}
		return fragment.getAdapter();
	}

	public static final GroupChatViewModel viewModelOf(GroupChatFragment fragment) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4288,
				new Class[]{GroupChatFragment.class}, GroupChatViewModel.class);
		if (result.isSupported) {
			return (GroupChatViewModel) result.result;
		}
		return fragment.getViewModel();
	}

	/**
	 * The first call triggers ViewModel creation through the provider chain built in the
	 * constructor.
	 */
	public final GroupChatViewModel getViewModel() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4282, new Class[0],
				GroupChatViewModel.class);
		if (result.isSupported) {
			return (GroupChatViewModel) result.result;
		}
		return (GroupChatViewModel) viewModel.getValue(); // 该方法返回群聊界面的ViewModel实例，用于处理群聊相关的业务逻辑。
	}

	public final GroupChatAdapter getAdapter() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4283, new Class[0],
				GroupChatAdapter.class);
		if (result.isSupported) {
			return (GroupChatAdapter) result.result;
		}
		return (GroupChatAdapter) adapter.getValue();
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
				changeQuickRedirect, false, 4284,
				new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// inflater must be non-null; container may be null.
		NullChecks.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
		// Building the binding is itself redirectable on GroupFragmentBinding's hook, first as a
		// whole inflate step and then as a bind step on the inflated view.
		PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, container, new Byte((byte) 0)}, null,
				GroupFragmentBinding.changeQuickRedirect, true, 3857,
				new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GroupFragmentBinding.class);
		GroupFragmentBinding groupBinding;
		if (inflateResult.isSupported) {
			groupBinding = (GroupFragmentBinding) inflateResult.result;
		} else {
			// attachToRoot is false so the container only supplies layout params; the fragment
			// framework attaches the returned view.
			View view = inflater.inflate(cn.lorrerel.mwxg.R.layout.fragment_group, container, false);
			PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null,
					GroupFragmentBinding.changeQuickRedirect, true, 3858, new Class[]{View.class},
					GroupFragmentBinding.class);
			if (!bindResult.isSupported) {
				// missingId tracks which child lookup failed so the exception can name it: if
				// rlv_chat is found but toolbar is not, missingId becomes toolbar and its resource
				// name is appended to the message.
				int missingId = cn.lorrerel.mwxg.R.id.rlv_chat;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.rlv_chat);
				if (recyclerView != null) {
					missingId = cn.lorrerel.mwxg.R.id.toolbar;
					View toolbar = ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.toolbar);
					if (toolbar != null) {
						// The binding keeps the root, cast to ConstraintLayout, and the
						// RecyclerView; the toolbar only has to exist.
						groupBinding = new GroupFragmentBinding((ConstraintLayout) view, recyclerView);
						NullChecks.checkNotNullExpressionValue(groupBinding, StringDecoder.decode("", ""));
						// Stored before returning so that initViews can read the RecyclerView.
						binding = groupBinding;
						return groupBinding.root; //返回绑定的View的根节点。
					}
				}
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
			}
			groupBinding = (GroupFragmentBinding) bindResult.result;
		}
		NullChecks.checkNotNullExpressionValue(groupBinding, StringDecoder.decode("", ""));
		binding = groupBinding;
		return groupBinding.root; //返回绑定的View的根节点。
	}

	@Override
	public final void onDestroyView() {
		// The ViewModel outlives this view, so every queued callback and message on its handler is
		// dropped (the null token matches all) before the view is torn down.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4287, new Class[0], void.class).isSupported) {
			return;
		}
		GroupChatViewModel model = getViewModel();
		if (!PatchProxy.proxy(new Object[0], model, GroupChatViewModel.changeQuickRedirect, false, 4380, new Class[0],
				void.class).isSupported) {
			model.handler.removeCallbacksAndMessages(null);
		}
		super.onDestroyView();
	}

	@Override
	public final void initViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4285, new Class[0], void.class).isSupported) {
			return;
		}
		// 初始化标题栏
		Object[] barArgs = {this, new Byte((byte) 0), new Byte((byte) 0), new Integer(2), null};
		Class[] barTypes = {Fragment.class, boolean.class, boolean.class, int.class, Object.class};
		// Both redirect checks have to decline before the default bar setup below runs.
		PatchProxyResult barResult = PatchProxy.proxy(barArgs, null, DialogToolbarHelper.changeQuickRedirect, true, 2228,
				barTypes, ActionBarHelper.class);
		if (!barResult.isSupported) {
			PatchProxyResult defaultBarResult = PatchProxy.proxy(
					new Object[]{this, new Byte((byte) 0), new Byte((byte) 0)}, null,
					DialogToolbarHelper.changeQuickRedirect, true, 2227,
					new Class[]{Fragment.class, boolean.class, boolean.class}, ActionBarHelper.class);
			if (!defaultBarResult.isSupported) {
				ActionBarHelper bar = ActionBarHelper.with(this);
				bar.titleBar(R.id.toolbar);
				bar.setStatusBarDark(false);
				bar.setNavigationBarDark(false);
				bar.init();
			}
		}

		GroupFragmentBinding binding = this.binding;
		if (binding == null) {
			// If the helper returns instead of throwing, throw null still ends the branch with a
			// NullPointerException.
			NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		RecyclerView recyclerView = binding.recyclerView;

		// Tells RecyclerView that adapter content changes do not alter its own size, so it can
		// skip a full relayout on item updates.
		recyclerView.setHasFixedSize(true); //禁止RecyclerView自动调整大小。

		GroupFragmentBinding binding2 = this.binding;
		if (binding2 == null) {
			NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		RecyclerView recyclerView2 = binding2.recyclerView;

		// getAdapter creates the adapter here on first use.
		recyclerView2.setAdapter(getAdapter());

		// 点击群聊条目：标记已读、上报并打开聊天页
		getAdapter().holderFactory = new HolderFactory() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public final void createHolder(RecyclerView.Adapter adapter, ViewGroup viewGroup, int position) {
				Object[] args = {adapter, viewGroup, new Integer(position)};
				Class[] types = {RecyclerView.Adapter.class, View.class, int.class};
				if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 4291, types, void.class).isSupported) {
					return;
				}
				NullChecks.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
				StringDecoder.decode("", "");
				GroupChatFragment fragment = GroupChatFragment.this;
				CountEntry entry = (CountEntry) fragment.items.get(position);
				GroupChatViewModel model = GroupChatFragment.viewModelOf(fragment);
				int groupId = entry.groupId;
				// The ViewModel step for this group is redirectable; otherwise the store resets
				// and redelivers that group, then the ViewModel refreshes.
				if (!PatchProxy.proxy(new Object[]{new Integer(groupId)}, model, GroupChatViewModel.changeQuickRedirect,
						false, 4381, new Class[]{int.class}, void.class).isSupported) {
					GroupMessageStore store = GroupMessageStore.INSTANCE;
					store.reset(groupId);
					store.deliver(groupId);
					model.refresh();
				}
				String event = StringDecoder.decode("", "");
				String action = StringDecoder.decode("", "");
				int id = entry.groupId;
				// The report is sent before the context check, so it goes out even when the
				// fragment is detached.
				StatsReportHelper.commonReport(event, action, String.valueOf(id));
				Context context = fragment.getContext();
				// A detached fragment has no context; the chat screen is then not opened.
				if (context == null) {
					return;
				}
				Intent intent = new Intent(context, ChatActivity.class);
				// The extra carries the tapped entry's group id for ChatActivity.
				intent.putExtra(StringDecoder.decode("", ""), id);
				context.startActivity(intent);
			}
		};

		// Observers are bound to the view lifecycle so they stop when the view is destroyed and
		// are registered again on the next initViews.
		getViewModel().itemsLiveData.observe(getViewLifecycleOwner(), new Observer() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public final void onChanged(Object value) {
				if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4293,
						new Class[]{Object.class}, void.class).isSupported) {
					return;
				}
				List list = (List) value;
				if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4292,
						new Class[]{List.class}, void.class).isSupported) {
					GroupChatFragment fragment = GroupChatFragment.this;
					// Contents are replaced in place rather than reassigned because the adapter
					// was built over this same list.
					fragment.items.clear();
					ArrayList items = fragment.items;
					NullChecks.checkNotNullExpressionValue(list, StringDecoder.decode("", ""));
					items.addAll((Collection) list);
					GroupChatFragment.adapterOf(fragment).notifyDataSetChanged(); //通知适配器数据已更新。
				}
			}
		});

		// Maps the status list onto items by index only, not by group id: the i-th item's count
		// takes the i-th value.
		getViewModel().statusLiveData.observe(getViewLifecycleOwner(), new Observer() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public final void onChanged(Object value) {
				if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4295,
						new Class[]{Object.class}, void.class).isSupported) {
					return;
				}
				List list = (List) value;
				if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4294,
						new Class[]{List.class}, void.class).isSupported) {
					GroupChatFragment fragment = GroupChatFragment.this;
					int index = 0;
					for (CountEntry entry : (ArrayList<CountEntry>) fragment.items) {
						NullChecks.checkNotNullExpressionValue(list, StringDecoder.decode("", ""));
						entry.count = (Integer) CollectionUtils.elementAt(index, list);
						index++;
					}
					// 通知适配器某个范围的数据已更新，并指定更新类型为payload。
					GroupChatFragment.adapterOf(fragment)
							.notifyItemRangeChanged(0, fragment.items.size(), StringDecoder.decode("", ""));
				}
			}
		});

		// Fired with a VoidValue signal; rebuilds (groupId, count) pairs from the store's slots
		// and either redelivers empty groups or publishes the counts as statuses.
		getViewModel().updateLiveData.observe(getViewLifecycleOwner(), new Observer() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public final void onChanged(Object value) {
				// Starts at 1 and drops to 0 once any group is redelivered, which suppresses the
				// status update below.
				int nothingDelivered = 1;
				if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 4297,
						new Class[]{Object.class}, void.class).isSupported) {
					return;
				}
				if (!PatchProxy.proxy(new Object[]{(VoidValue) value}, this, changeQuickRedirect, false, 4296,
						new Class[]{VoidValue.class}, void.class).isSupported) {
					GroupChatViewModel model = GroupChatFragment.viewModelOf(GroupChatFragment.this);
					if (!PatchProxy.proxy(new Object[0], model, GroupChatViewModel.changeQuickRedirect, false, 4382,
							new Class[0], void.class).isSupported) {
						GroupMessageStore store = GroupMessageStore.INSTANCE;
						PatchProxyResult countsResult = PatchProxy.proxy(new Object[0], store,
								GroupMessageStore.changeQuickRedirect, false, 4367, new Class[0], List.class);
						List counts;
						if (countsResult.isSupported) {
							counts = (List) countsResult.result;
						} else {
							ArrayList groups = GroupMessageStore.slots;
							ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSize(groups));
							for (CountEntry entry : (ArrayList<CountEntry>) groups) {
								Integer groupId = entry.groupId;
								Integer promptCount = entry.count;
								// A missing count is read as 0, so such a group is redelivered
								// too.
								Integer count = promptCount != null ? promptCount.intValue() : 0;
								pairs.add(new Pair(groupId, count));
							}
							counts = pairs;
						}
						// 计数为 0 的群重新投递消息
						for (Pair pair : (List<Pair>) counts) {
							// Example: pairs [(1,3),(2,0)] call deliver(2) and publish nothing;
							// pairs [(1,3),(2,1)] deliver nothing and publish statuses [3,1].
							if (((Number) pair.second).intValue() == 0) {
								GroupMessageStore.INSTANCE.deliver(((Number) pair.first).intValue());
								nothingDelivered = 0;
							}
						}
						if (nothingDelivered != 0) {
							Iterable iterable = (Iterable) counts;
							// Statuses follow the slots order, and loadData fills items from slots
							// in that same order, which is what lets the status observer match
							// them by index.
							ArrayList<Integer> statuses = new ArrayList<>(CollectionUtils.collectionSize(iterable));
							for (Pair pair : (Iterable<Pair>) iterable) {
								statuses.add(Integer.valueOf(((Number) pair.second).intValue()));
							}
							model.statusLiveData.setValue(statuses);
						}
					}
				}
			}
		});
	}

	@Override
	public final void loadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4286, new Class[0], void.class).isSupported) {
			return;
		}
		GroupChatViewModel model = getViewModel();
		if (!PatchProxy.proxy(new Object[0], model, GroupChatViewModel.changeQuickRedirect, false, 4378, new Class[0],
				void.class).isSupported) {
			GroupMessageStore store = GroupMessageStore.INSTANCE;
			PatchProxyResult queueResult = PatchProxy.proxy(new Object[0], store, GroupMessageStore.changeQuickRedirect,
					false, 4359, new Class[0], boolean.class);
			// 是否有群的消息队列为空
			boolean hasEmptyQueue;
			if (queueResult.isSupported) {
				hasEmptyQueue = (Boolean) queueResult.result;
			} else {
				hasEmptyQueue = false;
				for (CountEntry entry : (ArrayList<CountEntry>) GroupMessageStore.slots) {
					AbstractCollection messages = entry.messages;
					// A null queue counts as empty; the first such group stops the scan.
					if (messages == null || messages.isEmpty()) {
						hasEmptyQueue = true;
						break;
					}
				}
			}
			if (hasEmptyQueue) {
				// Runs at most once per load, however many groups have empty queues.
				GroupMessageStore.INSTANCE.deliverBatch(100);
			}
			GroupMessageStore store2 = GroupMessageStore.INSTANCE;
			PatchProxyResult copyResult = PatchProxy.proxy(new Object[0], store2, GroupMessageStore.changeQuickRedirect,
					false, 4368, new Class[0], List.class);
			List snapshot;
			if (copyResult.isSupported) {
				snapshot = (List) copyResult.result;
			} else {
				ArrayList groups = GroupMessageStore.slots;
				ArrayList copies = new ArrayList<>(CollectionUtils.collectionSize(groups));
				for (CountEntry entry : (ArrayList<CountEntry>) groups) {
					// Each published row comes from CountEntry.copyOf, and the published list is a
					// new ArrayList separate from slots.
					copies.add(CountEntry.copyOf(entry));
				}
				snapshot = copies;
			}
			// The items observer registered in initViews receives this list.
			model.itemsLiveData.setValue(snapshot);
			model.refresh();
		}
	}
}
