/*
 * Holds the LiveData a group chat screen observes and connects it to the shared GroupMessageStore.
 * updateLiveData is the store's own updates object, so a notification from the store, such as the
 * one refresh() asks for, reaches this model's observers. loadMessages finds a group in the
 * store's slots by id, copies its messages into new Message objects and publishes them on
 * messagesLiveData, or publishes an empty list. resetGroup passes a group id straight to the
 * store. Because loadMessages uses setValue, it must be called on the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GroupChatViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The same instance as GroupMessageStore.updates rather than a new LiveData, so every model
     * and the store share it.
     */
    public final MutableLiveData<VoidValue> updateLiveData;

    public final MutableLiveData<CountEntry> selectedGroup = new MutableLiveData<>();

    /**
     * Written only by loadMessages, which never sets null here: a missing group gives an empty
     * list.
     */
    public final MutableLiveData<List<Message>> messagesLiveData = new MutableLiveData<>();

    /** The groups shown in GroupChatFragment's list, copies of the store's. */
    public final MutableLiveData<List<CountEntry>> itemsLiveData = new MutableLiveData<>();

    /** Each listed group's count of unread messages, in list order. */
    public final MutableLiveData<List<Integer>> statusLiveData = new MutableLiveData<>();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public GroupChatViewModel() {
        this.updateLiveData = GroupMessageStore.updates;
    }

    public final void loadMessages(Integer GroupId) {
        GroupMessageStore groupMessageStore;
        // When PatchProxy.proxy reports isSupported for this method, the call ends here and
        // messagesLiveData is left unchanged.
        if (!PatchProxy.proxy(new Object[]{GroupId}, this, changeQuickRedirect, false, 4373, new Class[]{Integer.class},
                    Void.TYPE).isSupported) {
            groupMessageStore = GroupMessageStore.INSTANCE;
            // If the store's hook is supported, its list is used as is and the search and copy
            // below are skipped; a null from it still becomes an empty list.
            PatchProxyResult storeResult = PatchProxy.proxy(new Object[]{GroupId}, groupMessageStore,
                    GroupMessageStore.changeQuickRedirect, false, 4370, new Class[]{Integer.class}, List.class);
            List<Message> messages;
            if (storeResult.isSupported) {
                messages = (List<Message>) storeResult.result;
            } else {
                // 按 id 查找对应的群组
                CountEntry group = null;
                // Linear scan of the store's slots where the first matching groupId wins, so a
                // later entry with the same id is never read. A null GroupId matches no entry and
                // ends in the empty list.
                Iterator iterator = GroupMessageStore.slots.iterator();
                while (iterator.hasNext()) {
                    CountEntry entry = (CountEntry) iterator.next();
                    if (GroupId != null && entry.groupId == GroupId.intValue()) {
                        group = entry;
                        break;
                    }
                }
                AbstractSequentialList<Message> groupMessages;
                // A group whose messages list is null is handled like a missing group.
                if (group != null && (groupMessages = group.messages) != null) {
                    // 逐条复制群组中的消息
                    ArrayList<Message> copies = new ArrayList<>(CollectionUtils.collectionSize(groupMessages));
                    for (Message message : groupMessages) {
                        // Each message passes two patch hooks before the constructor: first a
                        // static one given the message with default-argument markers, then an
                        // instance one given the message's field values.
                        PatchProxyResult copyDefaultResult = PatchProxy.proxy(
                                new Object[]{message, null, Integer.valueOf(0), null, null, null, null, Integer.valueOf(63), null},
                                null, Message.changeQuickRedirect, true, 4350,
                                new Class[]{Message.class, String.class, Integer.TYPE, String.class, String.class,
                                        String.class, Boolean.class, Integer.TYPE, Object.class},
                                Message.class);
                        Message copy;
                        if (copyDefaultResult.isSupported) {
                            copy = (Message) copyDefaultResult.result;
                        } else {
                            // The locals hold, in order, the message's userId, type, nickname,
                            // avatarUrl, content and unread fields, and both the hook and the
                            // constructor receive these values.
                            String text = message.userId;
                            int type = message.type;
                            String avatar = message.nickname;
                            String sender = message.avatarUrl;
                            String time = message.content;
                            Boolean read = message.unread;
                            PatchProxyResult copyResult = PatchProxy.proxy(
                                    new Object[]{text, Integer.valueOf(type), avatar, sender, time, read},
                                    message, Message.changeQuickRedirect, false, 4349,
                                    new Class[]{String.class, Integer.TYPE, String.class, String.class, String.class,
                                            Boolean.class},
                                    Message.class);
                            if (copyResult.isSupported) {
                                copy = (Message) copyResult.result;
                            } else {
                                // A new Message built from the six values, so the published list
                                // holds no Message object of the group's own.
                                copy = new Message(text, avatar, sender, read, time, type);
                            }
                        }
                        copies.add(copy);
                    }
                    messages = copies;
                } else {
                    messages = null;
                }
            }
            // Covers a missing group, a group with no message list and a null result from the
            // store's hook.
            if (messages == null) {
                messages = Collections.emptyList();
            }
            // setValue delivers to active observers at once and must run on the main thread.
            this.messagesLiveData.setValue(messages);
        }
    }

    public final void resetGroup(Integer GroupId) {
        if (!PatchProxy.proxy(new Object[]{GroupId}, this, changeQuickRedirect, false, 4375, new Class[]{Integer.class},
                    Void.TYPE).isSupported) {
            // The store decides what a reset clears; a null id is passed through as is.
            GroupMessageStore.INSTANCE.reset(GroupId);
        }
    }

    /** Asks the list to take up the store's state again (GroupChatFragment's observer of updateLiveData). */
    public final void refresh() {
        // Unlike the other methods here, no PatchProxy check guards this call.
        GroupMessageStore.INSTANCE.notifyUpdate();
    }
}
