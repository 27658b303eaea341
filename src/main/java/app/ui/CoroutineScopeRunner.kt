@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The coroutine of a nested scope: it completes when its block and children do and then resumes
 * the caller's continuation. kotlinx.coroutines' ScopeCoroutine.
 */
internal class CoroutineScopeRunner<T>(uCont: Continuation<T>, context: CoroutineContext) :
    ScopeCoroutine<T>(context, uCont)
