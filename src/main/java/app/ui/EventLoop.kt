/*
 * Base for a coroutine dispatcher that keeps a use count and a growable ring buffer of tasks.
 * Callers raise the count with incrementUseCount and lower it with decrementUseCount. When the
 * count drops to zero after any non-unconfined use, shutdown is called. Tasks go in through
 * enqueueTask and come out in FIFO order through runNextTask or nextTaskTime.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher

internal abstract class EventLoop : CoroutineDispatcher() {
    /** 使用计数：普通使用计入低 32 位，unconfined 使用计入高 32 位 */
    var useCount: Long = initialCount.toLong()

    /** 是否有过非 unconfined 的使用：计数归零时据此决定是否调用 shutdown */
    private var shutdownRequested = false

    /** 任务队列 */
    private var taskQueue: ObjectDeque<Task<*>>? = null

    /**
     * After the argument check, this returns the same dispatcher rather than a separate limited
     * view.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return this
    }
    fun incrementUseCount(unconfined: Boolean) {
        // Example: two normal uses and one unconfined use give useCount = 2 + 4294967296.
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) {
            shutdownRequested = true
        }
    }
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        // shutdown runs only after every use is released, and only if a normal use was ever
        // counted; shutdownRequested is never cleared.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }
    /**
     * True when at least one unconfined use is counted, as long as normal uses stay below 2^32.
     */
    val isShared: Boolean get() = useCount >= (1L shl 32)

    /**
     * 执行一个排队的任务；没有任务时返回 Long.MAX_VALUE，否则返回 0
     */
    open val nextTaskTime: Long get() {
        // Reading this property runs one task as a side effect.
        if (!runNextTask()) {
            return Long.MAX_VALUE
        }
        return 0L
    }
    /**
     * 执行下一个任务，队列为空时返回 false
     */
    fun runNextTask(): Boolean {
        val q = taskQueue ?: return false
        val head = q.head
        var task: Task<*>? = null
        if (head != q.tail) {
            val elements = q.elements
            val element = elements[head]
            elements[head] = null
            // Masking by size - 1 wraps the index, which needs a power-of-two array length;
            // doubling on growth keeps that true.
            q.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * 添加到队尾，队列满时扩容
     */
    fun enqueueTask(task: Task<*>) {
        val q =
            taskQueue ?: ObjectDeque<Task<*>>().also { taskQueue = it }
        val elements = q.elements
        val tail = q.tail
        elements[tail] = task
        q.tail = (tail + 1) and (elements.size - 1)
        // 队尾追上队头说明数组已满：扩容为两倍，并按顺序把元素搬到新数组开头
        if (q.tail == q.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: with size 4 and head 2, old slots 2..3 move to new slots 0..1, then old
            // slots 0..1 move to 2..3; head becomes 0 and tail becomes 4.
            elements.copyInto(newElements, startIndex = q.head)
            val oldElements = q.elements
            oldElements.copyInto(newElements, destinationOffset = oldElements.size - q.head, endIndex = q.head)
            q.elements = newElements
            q.head = 0
            q.tail = size
        }
    }

    open fun shutdown() {}
    internal companion object {
        const val initialCount = 0
    }

}
