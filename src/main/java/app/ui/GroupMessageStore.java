/*
 * Keeps an in-memory list of group slots, each with a message count and a bounded message list,
 * and fills them with generated messages. deliver and deliverBatch call createMessage, which draws
 * a sender name from one of five name pools in a fixed rotation tracked per slot in poolCursors,
 * then raise the slot's count and signal observers through the updates LiveData. reset zeroes one
 * slot's count. All state is static and shared through INSTANCE.
 */
package app.ui;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class GroupMessageStore {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final GroupMessageStore INSTANCE = new GroupMessageStore();

    /**
     * Emits VoidValue.instance as a change signal after deliveries; the payload carries nothing,
     * so observers must read slots themselves.
     */
    public static final MutableLiveData<VoidValue> updates = new MutableLiveData<>();
    /**
     * Indexed by the values in poolOrder, so its length of 5 limits those values to 0..4; index 4
     * is extraKeys, which createMessage treats differently.
     */
    public static final List<String>[] namePools;
    /**
     * Sixteen-step rotation of pool indexes; each slot walks it through its own cursor, and pool 4
     * comes up four times per cycle.
     */
    public static final Integer[] poolOrder;
    /**
     * Maps a slot's group id to its next position in poolOrder; an absent key means position 0.
     */
    public static final LinkedHashMap poolCursors;

    /**
     * CountEntry objects, found by groupId with a linear scan in deliver and reset.
     */
    public static final ArrayList slots;

    static {
        int i = 0;
        namePools = new List[]{TokenPool.primaryKeys, TokenPool.secondaryKeys, TokenPool.tertiaryKeys, TokenPool.quaternaryKeys, TokenPool.extraKeys};
        poolOrder = new Integer[]{0, 1, 2, 4, 3, 0, 1, 4, 2, 3, 0, 4, 1, 2, 3, 4};
        poolCursors = new LinkedHashMap();
        slots = new ArrayList();
        // Default slots are only filled when no Robust patch takes over.
        if (!PatchProxy.proxy(new Object[0], INSTANCE, changeQuickRedirect, false, 4358, new Class[0], Void.TYPE).isSupported && slots.isEmpty()) {
            // Each default slot gets its own BoundedLinkedList, so deliveries to different slots
            // never share a message list.
            slots.add(new CountEntry(i, XorCipher.xorTransform("", ""), Integer.valueOf(R.drawable.ic_group_head_1), XorCipher.xorTransform("", ""), 252, i, new BoundedLinkedList<>()));
            slots.add(new CountEntry(1, XorCipher.xorTransform("", ""), Integer.valueOf(R.drawable.ic_group_head_2), XorCipher.xorTransform("", ""), 312, i, new BoundedLinkedList<>()));
            slots.add(new CountEntry(2, XorCipher.xorTransform("", ""), Integer.valueOf(R.drawable.ic_group_head_3), XorCipher.xorTransform("", ""), 278, i, new BoundedLinkedList<>()));
            slots.add(new CountEntry(3, XorCipher.xorTransform("", ""), Integer.valueOf(R.drawable.ic_group_head_4), XorCipher.xorTransform("", ""), 499, i, new BoundedLinkedList<>()));
        }
    }

    public final void notifyUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which hands the value to the main thread later; several quick posts may coalesce into
        // one.
        if (Assertions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            updates.setValue(VoidValue.instance);
        } else {
            updates.postValue(VoidValue.instance);
        }
    }

    /**
     * Builds one message for slot i without touching its count: the slot's cursor selects a pool
     * via poolOrder, a random name is drawn from it, and a sender and token come from TokenPool.
     * Example: cursor 4 gives poolOrder[4] = 3, so the name comes from quaternaryKeys and the
     * cursor becomes 5.
     */
    public final Message createMessage(int i) {
        Object obj;
        int i2;
        int i3;
        Message message;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 4360, new Class[]{Integer.TYPE}, Message.class);
        // When a Robust patch handles the call, its result replaces the whole body and the cursor
        // is not advanced.
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        LinkedHashMap linkedHashMap = poolCursors;
        Integer num = (Integer) linkedHashMap.get(Integer.valueOf(i));
        if (num != null) {
            i2 = num.intValue();
        } else {
            i2 = 0;
        }
        int intValue = poolOrder[i2].intValue();
        List<String> list = namePools[intValue];
        Assertions.checkExpressionNotNull(list, XorCipher.xorTransform("", ""));
        String str = (String) CollectionUtils.random((Collection) list, Sampler.ZERO);
        boolean z = true;
        // A null or empty name means no message: the method returns null and leaves the cursor
        // where it was, so the same pool is tried on the next call.
        if (str == null || str.length() == 0) {
            z = false;
        }
        if (z) {
            // The sender comes from the patch if one handles it, otherwise from a random element
            // of TokenPool.dataSource.
            PatchProxyResult tokenResult = PatchProxy.proxy(new Object[0], null, TokenPool.changeQuickRedirect, true, 5281, new Class[0], String.class);
            if (tokenResult.isSupported) {
                obj = tokenResult.result;
            } else {
                obj = CollectionUtils.random((Collection) TokenPool.dataSource.getValue(), Sampler.ZERO);
            }
            String str2 = (String) obj;
            String randomToken = TokenPool.randomToken();
            // Names from pool index 4 produce a Message with second argument 10; every other pool
            // gives 2.
            if (intValue == 4) {
                String uuid = UUID.randomUUID().toString();
                Assertions.checkExpressionNotNull(uuid, XorCipher.xorTransform("", ""));
                message = new Message(uuid, 10, str2, randomToken, str);
            } else {
                String uuid2 = UUID.randomUUID().toString();
                Assertions.checkExpressionNotNull(uuid2, XorCipher.xorTransform("", ""));
                message = new Message(uuid2, 2, str2, randomToken, str);
            }
            // Advance this slot's cursor, wrapping back to the start.
            int i4 = i2 + 1;
            // Example: at cursor 15, i4 is 16, which exceeds 15, so the cursor goes back to 0.
            if (i4 > poolOrder.length - 1) {
                i3 = 0;
            } else {
                i3 = i4;
            }
            linkedHashMap.put(Integer.valueOf(i), Integer.valueOf(i3));
            return message;
        }
        return null;
    }

    /**
     * Adds one generated message to the slot whose groupId is i and raises its count by one. An
     * unknown id or a null message from createMessage returns early, so neither the count nor
     * observers change.
     */
    public final void deliver(int i) {
        Object obj;
        Object[] objArr = {Integer.valueOf(i), Integer.valueOf(1)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4362, new Class[]{cls, cls}, Void.TYPE).isSupported) {
            return;
        }
        Iterator it = slots.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CountEntry) obj).groupId == i) {
                break;
            }
        }
        CountEntry countEntry = (CountEntry) obj;
        int i2 = 0;
        if (countEntry == null) {
            return;
        }
        Message createMessage = createMessage(i);
        if (createMessage == null) {
            return;
        }
        BoundedLinkedList<Message> messages = countEntry.messages;
        if (messages != null) {
            messages.add(createMessage);
        }
        // A null count is treated as 0, so the slot's count becomes 1.
        Integer count = countEntry.count;
        if (count != null) {
            i2 = count.intValue();
        }
        countEntry.count = Integer.valueOf(i2 + 1);
        notifyUpdate();
    }

    /**
     * Gives every slot i message attempts, then notifies once for the whole batch rather than per
     * message.
     */
    public final void deliverBatch(int i) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 4361, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator it = slots.iterator();
        while (it.hasNext()) {
            CountEntry countEntry = (CountEntry) it.next();
            for (int i2 = 0; i2 < i; i2++) {
                Message createMessage = createMessage(countEntry.groupId);
                if (createMessage != null) {
                    BoundedLinkedList<Message> messages = countEntry.messages;
                    if (messages != null) {
                        messages.add(createMessage);
                    }
                }
            }
            // The count rises by i, the number of attempts, even when createMessage returned null
            // for some of them; i = 0 leaves counts unchanged.
            Integer count = countEntry.count;
            int i3 = 0;
            if (count != null) {
                i3 = count.intValue();
            }
            countEntry.count = Integer.valueOf(i3 + i);
        }
        notifyUpdate();
    }

    /**
     * Zeroes the count of the slot whose groupId equals num; a null num matches no slot. The
     * message list is kept, and notifyUpdate is not called here.
     */
    public final void reset(Integer num) {
        Object obj;
        if (PatchProxy.proxy(new Object[]{num, 0}, this, changeQuickRedirect, false, 4364, new Class[]{Integer.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator it = slots.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            int poolIndex = ((CountEntry) obj).groupId;
            if (num != null && poolIndex == num.intValue()) {
                break;
            }
        }
        CountEntry countEntry = (CountEntry) obj;
        if (countEntry != null) {
            countEntry.count = 0;
        }
    }
}
