/*
 * Holds the state and error that an operation-status selection returns, with value equality so two
 * parsed results compare equal when both fields match.
 */
package io.app.core;

import com.apollographql.apollo3.api.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The GraphQL fragment "fragment OperationStatusFragment on OperationStatus { state error }" that
 * the status-returning mutations (AddExitFeedback, RemoveFavoriteTemplate, updateUtmSource) spread.
 */
public final class OperationStatusFragment implements Fragment.Data {
    public final ResultStatus state;

    public final String error;

    public OperationStatusFragment(ResultStatus state, String error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationStatusFragment)) {
            return false;
        }
        OperationStatusFragment fragment = (OperationStatusFragment) other;
        // state is compared with ==, and error with a null-tolerant equality, so two null errors
        // count as equal.
        return this.state == fragment.state && Intrinsics.areEqual(this.error, fragment.error);
    }

    @Override
    public int hashCode() {
        // state.hashCode() is called directly, so a fragment with a null state would throw here;
        // OperationStatusAdapter.fromJson never builds one. A null error adds 0, so state 's' with
        // no error hashes to 31 times s's hash.
        return this.state.hashCode() * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return "OperationStatusFragment(state=" + this.state + ", error=" + this.error + ')';
    }
}
