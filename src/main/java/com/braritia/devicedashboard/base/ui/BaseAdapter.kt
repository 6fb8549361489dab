/*
 * ListAdapter diffs submitted lists with the given callback. Rows are inflated per view type and
 * bound by position only.
 */
package com.braritia.devicedashboard.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list whose rows are inflated as data bindings: the subclass names the layout of each view type
 * and the holder of each binding.
 */
abstract class BaseAdapter<B : ViewDataBinding, T, VH : BaseViewHolder<B>>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    abstract fun getLayoutInflater(): LayoutInflater

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewHolder(binding: B): BaseViewHolder<B>

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<B>(getLayoutInflater(), getLayoutId(viewType), parent, false)
        // The unchecked cast does not check the type, so getViewHolder must return a VH.
        return getViewHolder(binding) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(position)
    }
}
