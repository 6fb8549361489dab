package com.braritia.devicedashboard.view.main.wifi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates a provider of [ViewModelStore] for the fragment's scoped
 * **ViewModels**. This provider can be then passed to [androidx.fragment.app.createViewModelLazy] to
 * fetch the **ViewModels** of this scope.
 *
 * @return a provider of the [ViewModelStore] of the lifecycle owner (i.e. fragment)
 */
inline fun ViewModelStoreProvider(
  crossinline ownerProducer: () -> Fragment
): () -> ViewModelStore = {

  val owner = ownerProducer() as ViewModelStoreOwner
  owner.viewModelStore
}
