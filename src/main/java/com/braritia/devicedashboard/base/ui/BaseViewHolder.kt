/*
 * Uses the binding's root as the row view. bind gets only a position, so each holder looks up its
 * own item.
 */
package com.braritia.devicedashboard.base.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row held by its binding.
 */
abstract class BaseViewHolder<B : ViewDataBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(position: Int)
}
