/*
 * Binds a form of four option rows, a text field and a send view, and routes their clicks to a
 * FeedbackFragment handler. Titles are set on the option bindings at construction. The click
 * listeners are attached only by a rebind after setHandler, so before that the rows and send view
 * get no listener from this binding.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;

public class FragmentFeedbackBinding extends LayoutBinding {
    public final LayoutHeaderBackBinding headerBack;
    public final OptionItemBinding designOption;
    public final OptionItemBinding experienceOption;
    public final OptionItemBinding functionalityOption;
    public final OptionItemBinding performanceOption;
    public final EditText etFeedback;
    private final View btnSend;
    private FeedbackFragment handler;

    public FragmentFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
        headerBack = new LayoutHeaderBackBinding(component, root.findViewById(R.id.headerBack));
        designOption = new OptionItemBinding(component, root.findViewById(R.id.designOption));
        experienceOption = new OptionItemBinding(component, root.findViewById(R.id.experienceOption));
        functionalityOption = new OptionItemBinding(component, root.findViewById(R.id.functionalityOption));
        performanceOption = new OptionItemBinding(component, root.findViewById(R.id.performanceOption));
        etFeedback = root.findViewById(R.id.etFeedback);
        btnSend = root.findViewById(R.id.btnSend);
        // Each setTitle requests a rebind of that option's own binding, which writes the title
        // into its text view.
        designOption.setTitle(root.getContext().getString(R.string.improve_design));
        experienceOption.setTitle(root.getContext().getString(R.string.improve_experience));
        functionalityOption.setTitle(root.getContext().getString(R.string.improve_functionality));
        performanceOption.setTitle(root.getContext().getString(R.string.improve_performance));
    }

    public void setHandler(FeedbackFragment handler) {
        this.handler = handler;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (handler == null) return;
        // Options report 1 to 4 in the order design, experience, functionality, performance. The
        // lambdas read the handler field at click time, so a later setHandler redirects clicks
        // even before its rebind.
        designOption.getRoot().setOnClickListener(v -> handler.onOptionToggled(1));
        experienceOption.getRoot().setOnClickListener(v -> handler.onOptionToggled(2));
        functionalityOption.getRoot().setOnClickListener(v -> handler.onOptionToggled(3));
        performanceOption.getRoot().setOnClickListener(v -> handler.onOptionToggled(4));
        // The send view may be any View, since only its click is used.
        btnSend.setOnClickListener(v -> handler.sendFeedback());
    }
}
