package app.ui

import android.os.Handler
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

/**
 * The library functions the minifier merged into [MainDispatcherKt] (createChannel, awaitTimed,
 * withinTimeoutOrNull, loadResource, createAdapter), moved here whole. They call members the served
 * libraries don't have or don't open (kotlinx.coroutines 1.6's ArrayChannel family, the private
 * TimeoutCoroutine, DispatchedContinuation and the event loop's unconfined queue; Aria's upload task
 * and entity check), so this file stays out of the build (README, "Files left out"); the app's own
 * functions stay in MainDispatcherKt.
 */
internal class MainDispatcherKtLibraryCases {
    companion object {
        @JvmStatic
        fun <E> createChannel(size: Int = 0, onActionOnFull: BufferOverflow = BufferOverflow.SUSPEND): BaseChannel<E> {
            // -2 means buffered, -1 conflated, 0 rendezvous and Int.MAX_VALUE unlimited.
            return when (size) {
                // buffered
                -2 -> ArrayBufferChannel<E>(
                    if (onActionOnFull == BufferOverflow.SUSPEND) ChannelSpec.Factory.defaultCapacity else 1,
                    onActionOnFull, null
                )
                // conflated
                -1 -> {
                    // A conflated channel only accepts SUSPEND; any other policy throws
                    // IllegalArgumentException.
                    require(onActionOnFull == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferChannel<E>(null)
                }
                // rendezvous
                0 -> if (onActionOnFull == BufferOverflow.SUSPEND) {
                    RendezvousBufferChannel<E>(null)
                } else {
                    ArrayBufferChannel<E>(1, onActionOnFull, null)
                }
                // unlimited
                Int.MAX_VALUE -> UnlimitedBufferChannel<E>(null)
                else -> if (size == 1 && onActionOnFull == BufferOverflow.DROP_OLDEST) {
                    ConflatedBufferChannel<E>(null)
                } else {
                    ArrayBufferChannel<E>(size, onActionOnFull, null)
                }
            }
        }

        @JvmStatic
        fun <T> CoroutineResultListener<T>.awaitTimed(block: suspend CoroutineScope.() -> T): Any? {
            val outerContext = continuation.context[ContinuationInterceptor] as? DelayedScheduler
            // The timeout is scheduled before the block starts. The listener cancels the scheduled
            // handle once the coroutine completes.
            val defferedResult = (outerContext ?: MainDispatcherHolder.Main).schedule(handler, this, context)
            addListener(CancellableHandler(defferedResult))
            var rawResult: Any? = try {
                block.startCoroutineUninterceptedOrReturn(this, this)
            } catch (e: Throwable) {
                // A synchronous failure becomes a completion state, so it goes through the same
                // state update as a normal result.
                CompletedExceptionally(false, e)
            }
            if (rawResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val segmentOrResult = updateState(rawResult)
            // The state update did not finish here, so the result reaches the caller through its
            // continuation instead.
            if (segmentOrResult === HomeTaskPager.DONE_RECEIVE) {
                return COROUTINE_SUSPENDED
            }
            if (segmentOrResult is CompletedExceptionally) {
                val cause = segmentOrResult.cause
                // Only a timeout raised by this coroutine itself is absorbed here
                if (cause !is OriginCancellationException || cause.origin !== this) throw cause
                // If the block itself failed, its own cause is rethrown rather than the timeout
                // exception.
                if (rawResult is CompletedExceptionally) throw rawResult.cause
            } else {
                rawResult = HomeTaskPager.unwrapState(segmentOrResult)
            }
            return rawResult
        }

        @JvmStatic
        suspend fun <T> withinTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
            // A zero or negative timeout returns null without running the block.
            if (timeMillis <= 0L) return null
            var coroutine: CoroutineResultListener<T?>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = CoroutineResultListener(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    timeoutCoroutine.awaitTimed(block)
                }
            } catch (e: OriginCancellationException) {
                // Only this call's own timeout turns into null. A timeout from an enclosing or
                // nested call keeps propagating.
                if (e.origin === coroutine) {
                    return null
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun loadResource(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
            val context = uCont.context
            HomeTaskPager.checkActive(context)
            // A continuation of any other type returns at once without suspending.
            val cont = uCont.intercepted() as? DispatchedTaskContinuation<*> ?: return@sc Unit
            val dispatcher = cont.dispatcher
            if (dispatcher.isDispatchNeeded(context)) {
                cont.state = Unit
                cont.resumeMode = 1
                dispatcher.dispatchYield(context, cont)
                return@sc COROUTINE_SUSPENDED
            }
            // The marker element records whether the dispatcher only ran the task unconfined
            val delayedStoreEachMessage = ForwardingQueue()
            cont.state = Unit
            cont.resumeMode = 1
            // The marker element lets the dispatcher report back whether it only ran the task
            // unconfined.
            dispatcher.dispatchYield(context + delayedStoreEachMessage, cont)
            if (!delayedStoreEachMessage.unconfinedDispatch) {
                return@sc COROUTINE_SUSPENDED
            }
            val eventLoop = LoopRegistry.current()
            val queue = eventLoop.unconfinedQueue
            // With nothing queued on the unconfined loop, the call returns without suspending.
            if (queue == null || queue.head == queue.tail) {
                return@sc Unit
            }
            // An event loop that is already running gets the continuation queued instead of run
            // nested.
            if (eventLoop.isLoopActive()) {
                cont.state = Unit
                cont.resumeMode = 1
                eventLoop.enqueue(cont)
                return@sc COROUTINE_SUSPENDED
            }
            // The use count is raised before running the continuation and draining the queue, and
            // lowered in finally. A failure while running is handed to the continuation.
            eventLoop.incrementUseCount(true)
            try {
                cont.run()
                while (eventLoop.runNextTask()) {
                }
            } catch (finalException: Throwable) {
                cont.resumeWith(finalException, null)
            } finally {
                eventLoop.decrementUseCount(true)
            }
            Unit
        }

        @JvmStatic
        fun createAdapter(source: DownloadEntity, queue: DownloadQueue): DownloadHandle? {
            return when (source) {
                is DownloadEntityHolder -> {
                    SharedHelpers.prepare(source)
                    val handler1 = Handler(queue)
                    DownloadTask4(source, handler1).also {
                        source.entity.save()
                    }
                }

                is EmptyDownloadEntity -> {
                    val handler1 = Handler(queue)
                    UploadListeners(source, handler1)
                }

                else -> null
            }
        }
    }
}
