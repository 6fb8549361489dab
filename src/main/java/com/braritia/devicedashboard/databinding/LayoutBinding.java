/*
 * Subclasses differ only in which views they look up and which variables, if any, their
 * executeBindings writes. Nested sub-layouts get their own binding objects, which rebind
 * separately.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes, written by hand where the data-binding compiler would generate
 * them: a binding finds its views once, and a variable's setter asks for a rebind, in which
 * executeBindings() writes the variables into the views.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(DataBindingComponent component, View root) {
        // Zero local fields means no observables are tracked, which is why onFieldChange never has
        // to react.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so variables are set only through the typed setters.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    // Each rebind writes every variable again, so one is always due
    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
