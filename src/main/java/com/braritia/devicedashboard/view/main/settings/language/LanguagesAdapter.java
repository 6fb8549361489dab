/*
 * Shows a list of LanguageItem rows in a RecyclerView and reports each tap to a function the
 * caller supplies. BaseAdapter asks this class for the inflater, the layout and a holder for each
 * binding. LanguageDiffCallback tells list updates which rows stay the same row and which need
 * rebinding. Each holder reads its item by position from the adapter's current list when it is
 * bound.
 */
package com.braritia.devicedashboard.view.main.settings.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.ui.BaseAdapter;
import com.braritia.devicedashboard.base.ui.BaseViewHolder;
import com.braritia.devicedashboard.databinding.ItemLanguageBinding;
import com.braritia.devicedashboard.model.data.item.LanguageItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguagesAdapter extends BaseAdapter<ItemLanguageBinding, LanguageItem, LanguagesAdapter.LanguageViewHolder> {

    private final Context context;
    private final Function1<LanguageItem, Unit> onItemClick;

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type, so getLayoutId ignores its argument and one
        // layout serves all positions.
        return 1;
    }

    @Override
    public BaseViewHolder<ItemLanguageBinding> getViewHolder(ItemLanguageBinding binding) {
        return new LanguageViewHolder(binding);
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return inflater;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_language;
    }

    public LanguagesAdapter(Context context, Function1<? super LanguageItem, Unit> onItemClick) {
        super(new LanguageDiffCallback());
        this.context = context;
        // The wildcard type is narrowed by an unchecked cast so the field can be invoked with a
        // LanguageItem; the function's return value is not read.
        this.onItemClick = (Function1<LanguageItem, Unit>) onItemClick;
    }

    private static final class LanguageDiffCallback extends DiffUtil.ItemCallback<LanguageItem> {

        public LanguageDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            // Relies on LanguageItem.equals; when it returns false for two items with the same id,
            // that row is rebound in place rather than removed and inserted.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            // Identity is the id alone, so two entries with the same id count as one row across
            // updates even if their other fields differ.
            return oldItem.getId() == newItem.getId();
        }
    }

    public final class LanguageViewHolder extends BaseViewHolder<ItemLanguageBinding> {

        private final ItemLanguageBinding binding;

        @Override
        public void bind(int position) {
            final LanguageItem item = LanguagesAdapter.this.getItem(position);
            this.binding.setLanguage(item);
            // Applies the new item to the views at once instead of on the next frame, so a
            // recycled row does not briefly show the language it held before.
            this.binding.executePendingBindings();

            // A new listener is set on every bind, replacing the one from the row's earlier item,
            // so a tap reports the item captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function1<LanguageItem, Unit> listener = LanguagesAdapter.this.onItemClick;
                    if (listener != null) {
                        listener.invoke(item);
                    }

                }
            });
        }

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
