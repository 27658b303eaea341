package app.ui

import kotlinx.coroutines.flow.FlowCollector

// Step run by mapLatest for each upstream value: transforms it and emits the result.
private suspend fun <T, R> FlowCollector<R>.latestMapStep(
    transform: suspend (T) -> R,
    value: T,
) {
    // The transform finishes before the emit; if it throws, nothing is emitted.
    emit(transform(value))
}
