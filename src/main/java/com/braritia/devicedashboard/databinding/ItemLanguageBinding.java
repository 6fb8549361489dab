/*
 * Binds one language row whose root is itself a TextView. setLanguage stores the item and asks for
 * a rebind, which shows its name. A null item keeps the earlier text, and a root that is not a
 * TextView fails the cast.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.braritia.devicedashboard.model.data.item.LanguageItem;

public class ItemLanguageBinding extends LayoutBinding {
    private final TextView tvLanguage;
    private LanguageItem language;

    public ItemLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvLanguage = (TextView) root;
    }

    public void setLanguage(LanguageItem language) {
        this.language = language;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (language != null) {
            tvLanguage.setText(language.getName());
        }
    }
}
