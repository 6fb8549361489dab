/*
 * Shows the app's languages on a settings screen and switches language when the user taps a
 * different one. The settings view model lives in this fragment's own ViewModelStore and is
 * created on first use. onViewCreated observes its languages LiveData and then asks it to load,
 * and each non-null list goes through showLanguages into one LanguagesAdapter. Taps flow back from
 * the adapter to the view model, and a change of language recreates the host activity.
 */
package com.braritia.devicedashboard.view.main.settings.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentLanguagesBinding;
import com.braritia.devicedashboard.model.data.item.LanguageItem;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class LanguagesFragment extends LanguagesFragmentBase {

    private final Lazy viewModelDelegate;
    private LanguagesAdapter adapter;
    private FragmentLanguagesBinding binding;
    private HashMap cachedViews;

    public LanguagesFragment() {
        super();
        final Fragment owner = this;
        // The view model is built on the first getValue and kept in this fragment's store through
        // the two provider objects; with a null factory producer the fragment's default factory is
        // used, which the base class supplies.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new LanguagesViewModelStoreProvider(new LanguagesFragmentOwnerProvider(owner)), null);
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    private SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated only once per fragment instance; if the view is created again,
        // the same root view is returned.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLanguagesBinding languagesBinding = this.binding;

        // The back arrow pops one destination off the navigation stack.
        languagesBinding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(LanguagesFragment.this).navigateUp();
            }
        });

        LiveData languages = this.getViewModel().getLanguages();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

        // Observing with the view lifecycle owner stops updates once the view is destroyed; a null
        // list is skipped and leaves the shown rows as they are.
        languages.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                if (list != null) {
                    LanguagesFragment.this.showLanguages(list);
                }
            }
        });
        // Loading is requested after the observer is registered, so the value the load posts
        // reaches the list.
        this.getViewModel().loadLanguages();
    }

    private final void showLanguages(List<LanguageItem> languages) {
        // The adapter and its click handler are created for the first list only; later lists reuse
        // them, so the diff callback compares new items against the rows already shown.
        if (this.adapter == null) {
            Context context = this.requireContext();

            this.adapter = new LanguagesAdapter(context, new Function1() {
                @Override
                public Object invoke(Object item) {
                    this.select((LanguageItem) item);
                    return Unit.INSTANCE;
                }

                // Switching to a different language restarts the activity so it takes effect
                public final void select(LanguageItem it) {
                    // The tapped item is stored and the activity recreated only when
                    // isCurrentLanguage returns false for it. Otherwise the tap does nothing.
                    if (!getViewModel().isCurrentLanguage(it)) {
                        getViewModel().setLanguage(it);
                        // getActivity returns null once the fragment is detached; in that case the
                        // new language is still stored but the activity is not restarted.
                        Activity activity = LanguagesFragment.this.getActivity();
                        if (activity != null) {
                            activity.recreate();
                        }
                    }
                }
            });
        }
        FragmentLanguagesBinding languagesBinding = binding;
        RecyclerView rvLanguages = languagesBinding.rvLanguages;

        rvLanguages.setAdapter(adapter);
        // The adapter receives the full list each time, and its diff callback decides which rows
        // are added, removed or rebound.
        adapter.submitList(languages);
    }
}
