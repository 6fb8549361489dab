/*
 * A feedback form with four toggleable improvement options and a free-text field, sent as an email
 * through a chooser. The four flags live in the view model. onOptionToggled flips a flag, and the
 * observers registered in onViewCreated redraw that option's checkbox icon. sendFeedback runs
 * validateFeedback, then joins the checked options' texts and the typed text into the email body.
 * The binding, with this fragment as the layout's handler, is inflated once per instance and kept
 * across view rebuilds.
 */
package com.braritia.devicedashboard.view.main.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentFeedbackBinding;
import com.braritia.devicedashboard.databinding.OptionItemBinding;
import com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel;
import com.applauders.deviceinfo.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class FeedbackFragment extends FeedbackHiltFragment {
    private FragmentFeedbackBinding binding;
    private HashMap viewCache;
    private final Lazy viewModelLazy;

    public FeedbackFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model lives in this fragment's own store, so the four flags outlast a rebuilt
        // view. The null factory producer leads to the Hilt-wrapped default factory from the base
        // class.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), null);
    }

    // Entry points used by the option observers
    public static final void onDesignChanged(FeedbackFragment fragment, boolean checked) {
        // Flag one's observer lands here; flags two, three and four map to experience,
        // functionality and performance in the same way.
        fragment.updateDesignCheck(checked);
    }

    public static final void onExperienceChanged(FeedbackFragment fragment, boolean checked) {
        fragment.updateExperienceCheck(checked);
    }

    public static final void onFunctionalityChanged(FeedbackFragment fragment, boolean checked) {
        fragment.updateFunctionalityCheck(checked);
    }

    public static final void onPerformanceChanged(FeedbackFragment fragment, boolean checked) {
        fragment.updatePerformanceCheck(checked);
    }

    private final FeedbackViewModel requireViewModel() {
        return (FeedbackViewModel) viewModelLazy.getValue();
    }

    /**
     * Redraws the design option's icon from its flag, and checking it also removes any error on
     * the text field. The other three update methods do the same for their own options.
     */
    private final void updateDesignCheck(boolean checked) {
        OptionItemBinding optionItemBinding = binding.designOption;
        if (checked) {
            binding.etFeedback.setError(null);
            optionItemBinding.imageView.setImageResource(R.drawable.ic_checked);
        } else {
            optionItemBinding.imageView.setImageResource(R.drawable.ic_unchecked);
        }
    }

    private final void updateExperienceCheck(boolean checked) {
        OptionItemBinding optionItemBinding = binding.experienceOption;
        if (checked) {
            binding.etFeedback.setError(null);
            optionItemBinding.imageView.setImageResource(R.drawable.ic_checked);
        } else {
            optionItemBinding.imageView.setImageResource(R.drawable.ic_unchecked);
        }
    }

    private final void updateFunctionalityCheck(boolean checked) {
        OptionItemBinding optionItemBinding = binding.functionalityOption;
        if (checked) {
            binding.etFeedback.setError(null);
            optionItemBinding.imageView.setImageResource(R.drawable.ic_checked);
        } else {
            optionItemBinding.imageView.setImageResource(R.drawable.ic_unchecked);
        }
    }

    private final void updatePerformanceCheck(boolean checked) {
        OptionItemBinding optionItemBinding = binding.performanceOption;
        if (checked) {
            binding.etFeedback.setError(null);
            optionItemBinding.imageView.setImageResource(R.drawable.ic_checked);
        } else {
            optionItemBinding.imageView.setImageResource(R.drawable.ic_unchecked);
        }
    }

    /**
     * Only the text decides whether the form is valid, so checked options alone never pass.
     * Whitespace-only text counts as empty.
     */
    private final boolean validateFeedback() {
        // On failure the error appears on the field and the false result makes sendFeedback stop.
        if (TextUtils.isEmpty(StringsKt.trim(binding.etFeedback.getText()))) {
            binding.etFeedback.setError(getString(R.string.invalid_feedback));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return requireViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.headerBack.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Pops this screen off the navigation back stack.
                FragmentKt.findNavController(FeedbackFragment.this).navigateUp();
            }
        });

        // Each observer is removed with the view. A newly registered one receives the flag's
        // current value and redraws its icon at once, which restores the checks after a rebuild.
        // Null values are skipped.
        requireViewModel().getFlagOne().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                Boolean checked = (Boolean) value;
                if (checked != null) {
                    FeedbackFragment.onDesignChanged(FeedbackFragment.this, checked);
                }
            }
        });
        requireViewModel().getFlagTwo().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                Boolean checked = (Boolean) value;
                if (checked != null) {
                    FeedbackFragment.onExperienceChanged(FeedbackFragment.this, checked);
                }
            }
        });
        requireViewModel().getFlagThree().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                Boolean checked = (Boolean) value;
                if (checked != null) {
                    FeedbackFragment.onFunctionalityChanged(FeedbackFragment.this, checked);
                }
            }
        });
        requireViewModel().getFlagFour().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                Boolean checked = (Boolean) value;
                if (checked != null) {
                    FeedbackFragment.onPerformanceChanged(FeedbackFragment.this, checked);
                }
            }
        });
    }

    /**
     * Maps 1, 2 and 3 to the first three flags, and any other value, 0 or 5 included, to flag
     * four. It reads the current value and writes its negation; while a flag is null, toggling it
     * does nothing. For example, with flag two false, onOptionToggled(2) sets it true and its
     * observer shows the checked icon.
     */
    public final void onOptionToggled(int option) {
        FeedbackViewModel viewModel = requireViewModel();
        if (option == 1) {
            Boolean flagOne = (Boolean) viewModel.getFlagOne().getValue();
            if (flagOne != null) {
                viewModel.setFlagOne(!flagOne);
            }
        } else if (option == 2) {
            Boolean flagTwo = (Boolean) viewModel.getFlagTwo().getValue();
            if (flagTwo != null) {
                viewModel.setFlagTwo(!flagTwo);
            }
        } else if (option == 3) {
            Boolean flagThree = (Boolean) viewModel.getFlagThree().getValue();
            if (flagThree != null) {
                viewModel.setFlagThree(!flagThree);
            }
        } else {
            Boolean flagFour = (Boolean) viewModel.getFlagFour().getValue();
            if (flagFour != null) {
                viewModel.setFlagFour(!flagFour);
            }
        }
    }

    /**
     * Does nothing when validation fails. The body lists each checked option's text in the fixed
     * order design, experience, functionality, performance, then the heading and the typed text.
     * With flags one and three checked and the text Slow, the body is: the design string, a space
     * and two newlines, the functionality string, a space and two newlines, two newlines and a
     * space, the heading, a newline and a space, and Slow.
     */
    public final void sendFeedback() {
        if (validateFeedback()) {
            String content = "";
            FeedbackViewModel viewModel = requireViewModel();
            Boolean flagOne = (Boolean) viewModel.getFlagOne().getValue();
            // A null flag counts as unchecked here and in the three checks below.
            if (flagOne != null && flagOne) {
                content = getString(R.string.improve_design) + " \n\n";
            }

            Boolean flagTwo = (Boolean) viewModel.getFlagTwo().getValue();
            if (flagTwo != null && flagTwo) {
                content = content + getString(R.string.improve_experience) + " \n\n";
            }

            Boolean flagThree = (Boolean) viewModel.getFlagThree().getValue();
            if (flagThree != null && flagThree) {
                content = content + getString(R.string.improve_functionality) + " \n\n";
            }

            Boolean flagFour = (Boolean) viewModel.getFlagFour().getValue();
            if (flagFour != null && flagFour) {
                content = content + getString(R.string.improve_performance) + " \n\n";
            }
            Editable text = binding.etFeedback.getText();
            // Text that passed validation is appended as typed, untrimmed.
            if (!TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null)) {
                content = content + "\n\n " + getString(R.string.detailed_feedback) + "\n "
                        + String.valueOf(binding.etFeedback.getText());
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type asks for apps that handle email messages; recipient, subject
            // and body go in as standard extras.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            // The subject is the feedback label, a spaced dash, then the app name.
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback) + " - " + getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // If no activity can take the chooser, the user sees a toast instead of the exception
            // escaping.
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.submit_feedback)));
            } catch (ActivityNotFoundException ex) {
                showToast(getString(R.string.no_email_app_installed));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated once per instance. The handler and the text watcher are set once, so the
        // layout's bound calls reach this fragment.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_feedback, container, false
            );
            binding.setHandler(this);
            binding.etFeedback.addTextChangedListener(new ErrorClearingWatcher(binding));
        }
        return binding.getRoot();
    }
}
