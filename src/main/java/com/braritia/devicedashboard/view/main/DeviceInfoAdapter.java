/*
 * Shows a list of InfoItem rows in which rows named "ad" become native ad slots and all other rows
 * become name/value info rows. getItemViewType picks the row type from the item's name,
 * getLayoutId maps that type to a layout, and getViewHolder picks the holder from the resulting
 * binding's class. Info holders put the item on their binding. Ad holders ask the shared AdManager
 * to load a native ad, sized by the item's value, into their container, and they keep the loaded
 * ad. submitList copies every item before passing the list on, and DiffCallback matches rows by
 * name and compares them with equals.
 */
package com.braritia.devicedashboard.view.main;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.ui.BaseAdapter;
import com.braritia.devicedashboard.base.ui.BaseViewHolder;
import com.braritia.devicedashboard.databinding.ItemAdUnifiedBinding;
import com.braritia.devicedashboard.databinding.ItemInfoBinding;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.data.model.info.InfoItem;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoAdapter extends BaseAdapter<ViewDataBinding, InfoItem, BaseViewHolder<ViewDataBinding>> {
    /**
     * Used only to build the LayoutInflater for row layouts.
     */
    private final Context context;
    /**
     * Shared by every AdViewHolder to load native ads.
     */
    private final AdManager adsManager;

    public DeviceInfoAdapter(Context context, AdManager adsManager) {
        // DiffCallback decides which old and new rows are the same entry and whether their
        // contents changed.
        super(new DiffCallback());
        this.context = context;
        this.adsManager = adsManager;
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    // View type 0 is a native ad row, any other type an info row
    @Override
    public int getLayoutId(int viewType) {
        // The layout chosen here fixes the binding class that getViewHolder tests, so
        // item_ad_unified must produce ItemAdUnifiedBinding and item_info must produce
        // ItemInfoBinding.
        return viewType == 0 ? R.layout.item_ad_unified : R.layout.item_info;
    }

    @Override
    public BaseViewHolder<ViewDataBinding> getViewHolder(ViewDataBinding viewDataBinding) {
        // Any binding that is not an ItemAdUnifiedBinding is cast to ItemInfoBinding, so a third
        // layout would throw ClassCastException here. The cast through raw BaseViewHolder lets a
        // holder with a narrower binding type be returned as BaseViewHolder<ViewDataBinding>.
        return (viewDataBinding instanceof ItemAdUnifiedBinding ? (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new AdViewHolder((ItemAdUnifiedBinding) viewDataBinding)
                : (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new InfoViewHolder((ItemInfoBinding) viewDataBinding));
    }

    public final class InfoViewHolder extends BaseViewHolder<ItemInfoBinding> {
        private final ItemInfoBinding binding;

        public InfoViewHolder(ItemInfoBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            ItemInfoBinding binding = this.binding;
            // executePendingBindings applies the new item now rather than on the next frame, so a
            // recycled row does not briefly show the values of its previous item.
            binding.setItem(DeviceInfoAdapter.this.getItem(position));
            binding.executePendingBindings();
        }
    }


    public final class AdViewHolder extends BaseViewHolder<ItemAdUnifiedBinding> {
        private final ItemAdUnifiedBinding binding;
        /**
         * Set only by LoadedCallback, and null until the first ad arrives.
         */
        private NativeAd nativeAd;

        public AdViewHolder(ItemAdUnifiedBinding binding) {
            super(binding);
            this.binding = binding;

        }

        @Override
        public void bind(int position) {

            // Objects.equals tolerates a null value: "small" selects Small, and any other value,
            // null included, selects Large.
            var adSize = Objects.equals(DeviceInfoAdapter.this.getItem(position).getValue(),"small") ?
                    AdManager.AdSize.Small : AdManager.AdSize.Large;

            // Every bind starts a new load, so rebinding the same holder requests another ad, and
            // the callback then replaces whichever ad was held.
            adsManager.loadNativeAd(adSize,
                    binding.adUnifiedContainer, new LoadedCallback(position)
            );
        }

        public final NativeAd getNativeAd() {
            return nativeAd;
        }

        public final void setNativeAd(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        // Releases the previously shown ad before keeping the newly loaded one
        private class LoadedCallback extends Lambda<Unit> implements Function1<NativeAd, Unit> {

            public LoadedCallback(int position) {
                // Arity 1 matches Function1, which takes one NativeAd.
                super(1);
            }

            @Override
            public final Unit invoke(NativeAd nativeAd) {
                // The old ad is destroyed before it is replaced, so each rebind releases the
                // previous NativeAd instead of leaving it alive.
                var old = AdViewHolder.this.getNativeAd();
                if(old != null) {
                    old.destroy();
                }
                AdViewHolder.this.setNativeAd(nativeAd);
                // A Kotlin Function1 returning Unit must hand back Unit.INSTANCE.
                return Unit.INSTANCE;
            }

        }

    }

    private static final class DiffCallback extends DiffUtil.ItemCallback<InfoItem> {
        @Override
        public boolean areContentsTheSame(InfoItem oldItem, InfoItem newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(InfoItem oldItem, InfoItem newItem) {
            // The name is the row's identity, so a changed value shows up as an update of that row
            // rather than a removal plus an insertion, and two rows that share a name look like
            // one entry to the diff.
            return Objects.equals(oldItem.getName(), newItem.getName());
        }
    }

    // Repositories change their rows in place: the list keeps copies, so its diff sees new values
    @Override
    public void submitList(List<InfoItem> list) {
        // An empty list submits an empty copy, and a null list throws NullPointerException in the
        // loop.
        List<InfoItem> copies = new ArrayList<>();
        for (InfoItem item : list) copies.add(new InfoItem(item.getName(), item.getValue()));
        super.submitList(copies);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the name "ad" yields type 0; every other name, null included, yields 1. For
        // example, an item named "ad" with value "small" becomes a small native ad row.
        return Objects.equals(
                this.getItem(position).getName(),
                "ad") ? 0 :
                1;
    }

}
