/*
 * Bridges a Play services pending result into a task. When the status check passes, it reads the
 * finished result, maps it through resultMapper and sets it on the completer's task. Otherwise it
 * turns the status into an exception and fails the task.
 */
package io.app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ResultCallback6 implements PendingOperation.CompletionListener {
    public final PendingOperation pendingResult;
    public final CompletionToken completer;
    public final ResultConversions.Converter resultMapper;

    public ResultCallback6(PendingOperation pendingResult, CompletionToken completer, ResultConversions.Converter resultMapper, SyntheticMarker marker) {
        this.pendingResult = pendingResult;
        this.completer = completer;
        this.resultMapper = resultMapper;
    }

    @Override
    public final void onResult(Status status) {
        if (status.ZyBeKl()) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            BasePendingResult result = (BasePendingResult) this.pendingResult;
            Objects.requireNonNull(result);
            // Throws if the result was already consumed, so a pending result can feed only one
            // completion.
            StateChecks.checkState(!result.u1tBRq, "Result has already been consumed.");
            try {
                // A zero timeout makes the wait a non-blocking check; if the result is not yet
                // done it is forced with Status.eoIW8F, and an interrupt forces it with
                // Status.o84dkI.
                if (!result.YY0had.await(0L, unit)) {
                    result.YY0had(Status.eoIW8F);
                }
            } catch (InterruptedException e) {
                result.YY0had(Status.o84dkI);
            }
            // Confirms the result is ready before mCAZe4 reads it; otherwise checkState throws.
            StateChecks.checkState(result.iXT2ys(), "Result is not ready.");
            OperationResult value = result.mCAZe4();
            CompletionToken completionToken = this.completer;
            Object invoke = this.resultMapper.convert(value);
            completionToken.task.setResult(invoke);
            return;
        }
        // Failure path: the status becomes a StatusException that fails the task.
        CompletionToken completionToken2 = this.completer;
        StatusException convert = StatusErrors.toException(status);
        completionToken2.task.setException(convert);
    }
}
