package app.ui;

import com.jaldeto.rewardmore.page.group.dataclass.Message;

/**
 * One simulated red-packet group (GroupMessageStore.slots): its id, name, head image, the city-name
 * title template, its member count, the count of messages not read yet, and its recent messages.
 */
public final class CountEntry {
    public final int groupId;
    public final String name;
    public final Integer avatar;
    public final String cityTemplate;
    public final int memberCount;
    public Integer count;
    public final BoundedLinkedList<Message> messages;

    public CountEntry(int groupId, String name, Integer avatar, String cityTemplate, int memberCount, int count,
                      BoundedLinkedList<Message> messages) {
        this.groupId = groupId;
        this.name = name;
        this.avatar = avatar;
        this.cityTemplate = cityTemplate;
        this.memberCount = memberCount;
        this.count = count;
        this.messages = messages;
    }

    /** A copy for the screens, sharing the message list. */
    public static CountEntry copyOf(CountEntry entry) {
        return new CountEntry(entry.groupId, entry.name, entry.avatar, entry.cityTemplate, entry.memberCount,
                entry.count == null ? 0 : entry.count, entry.messages);
    }
}
