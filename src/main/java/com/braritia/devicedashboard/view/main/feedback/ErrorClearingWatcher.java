/*
 * Text watcher that clears the feedback field's error once the field holds any text, whitespace
 * included; the other two callbacks do nothing. sendFeedback validates again, so the error can
 * come back.
 */
package com.braritia.devicedashboard.view.main.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.braritia.devicedashboard.databinding.FragmentFeedbackBinding;

public final class ErrorClearingWatcher implements TextWatcher {
    final FragmentFeedbackBinding binding;

    ErrorClearingWatcher(FragmentFeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            binding.etFeedback.setError(null);
        }
    }
}
