package io.app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs EntriesViewModel.loadEntries (a compiled state machine) for the view model's tile ids. */
suspend fun loadEntries(viewModel: EntriesViewModel): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        EntriesViewModel.loadEntries(viewModel, viewModel.pickerIds, continuation)
    }
