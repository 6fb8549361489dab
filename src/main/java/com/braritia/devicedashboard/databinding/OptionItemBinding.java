/*
 * Binds one option row: setTitle stores the text and asks for a rebind that writes it. imageView
 * stays public for the holder to change.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class OptionItemBinding extends LayoutBinding {
    public final ImageView imageView;
    private final TextView tvTitle;
    private String title;

    public OptionItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.imageView);
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    public void setTitle(String title) {
        this.title = title;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A rebind before setTitle writes null, which a TextView shows as empty text.
        tvTitle.setText(title);
    }
}
