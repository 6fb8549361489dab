/*
 * Binds one info row: setItem stores the item and requests a rebind, which writes its name and
 * value into the two text views.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.data.model.info.InfoItem;

public class ItemInfoBinding extends LayoutBinding {
    private final TextView tvTitle;
    private final TextView tvValue;
    private InfoItem item;

    public ItemInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvValue = root.findViewById(R.id.tvValue);
    }

    public void setItem(InfoItem item) {
        this.item = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null item leaves the texts from the previous binding in place, and a recycled row
        // keeps showing them.
        if (item != null) {
            tvTitle.setText(item.getName());
            tvValue.setText(item.getValue());
        }
    }
}
