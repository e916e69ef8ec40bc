/*
 * Copies every edit of the watched text field into the view model's feedback message as a String,
 * so the view model always holds the current text. The before and after callbacks do nothing.
 */
package io.app.core;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

public final class QueryTextWatcher implements TextWatcher {
    public final ExitFeedbackViewModel viewModel;

    @Override
    public void beforeTextChanged(CharSequence value, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence value, int start, int before, int count) {
        ExitFeedbackViewModel model = viewModel;
        // String.valueOf turns a null sequence into "null" rather than failing.
        String text = String.valueOf(value);
        Objects.requireNonNull(model);
        model.getFeedbackMessage().setValue(text);
    }

    public QueryTextWatcher(ExitFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
