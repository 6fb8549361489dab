/*
 * Maps layout resource ids to binding classes for data binding. The view overload of getDataBinder
 * compares the id with each listed layout in turn and wraps the inflated root in the matching
 * binding, passing the component through. An id it doesn't list gives null. The other overrides
 * return null or 0 for every input, so binding from several roots, lookup by tag and BR names give
 * nothing here.
 */
package androidx.databinding;

import android.view.View;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.databinding.FragmentBatteryBinding;
import com.braritia.devicedashboard.databinding.FragmentCameraBinding;
import com.braritia.devicedashboard.databinding.FragmentDeviceBinding;
import com.braritia.devicedashboard.databinding.FragmentDisplayBinding;
import com.braritia.devicedashboard.databinding.FragmentFeedbackBinding;
import com.braritia.devicedashboard.databinding.FragmentLanguagesBinding;
import com.braritia.devicedashboard.databinding.FragmentMainBinding;
import com.braritia.devicedashboard.databinding.FragmentMemoryBinding;
import com.braritia.devicedashboard.databinding.FragmentMoreBinding;
import com.braritia.devicedashboard.databinding.FragmentSensorBinding;
import com.braritia.devicedashboard.databinding.FragmentSettingsBinding;
import com.braritia.devicedashboard.databinding.FragmentSimBinding;
import com.braritia.devicedashboard.databinding.FragmentSystemBinding;
import com.braritia.devicedashboard.databinding.FragmentWifiBinding;
import com.braritia.devicedashboard.databinding.ItemAdUnifiedBinding;
import com.braritia.devicedashboard.databinding.ItemInfoBinding;
import com.braritia.devicedashboard.databinding.ItemLanguageBinding;
import com.braritia.devicedashboard.databinding.OptionItemBinding;

/**
 * The mapper that DataBindingUtil loads, written by hand where the data-binding compiler would
 * generate it: it gives each layout its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Resource ids are distinct, so at most one branch matches and the order of the checks has no
     * effect on the result. A new data-binding layout needs its own line here and its binding's
     * import, or it falls through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_info) return new ItemInfoBinding(component, view);
        if (layoutId == R.layout.item_ad_unified) return new ItemAdUnifiedBinding(component, view);
        if (layoutId == R.layout.item_language) return new ItemLanguageBinding(component, view);
        if (layoutId == R.layout.option_item) return new OptionItemBinding(component, view);
        if (layoutId == R.layout.fragment_feedback) return new FragmentFeedbackBinding(component, view);
        if (layoutId == R.layout.fragment_settings) return new FragmentSettingsBinding(component, view);
        if (layoutId == R.layout.fragment_languages) return new FragmentLanguagesBinding(component, view);
        if (layoutId == R.layout.fragment_camera) return new FragmentCameraBinding(component, view);
        if (layoutId == R.layout.fragment_memory) return new FragmentMemoryBinding(component, view);
        if (layoutId == R.layout.fragment_sensor) return new FragmentSensorBinding(component, view);
        if (layoutId == R.layout.fragment_more) return new FragmentMoreBinding(component, view);
        if (layoutId == R.layout.fragment_device) return new FragmentDeviceBinding(component, view);
        if (layoutId == R.layout.fragment_battery) return new FragmentBatteryBinding(component, view);
        if (layoutId == R.layout.fragment_wifi) return new FragmentWifiBinding(component, view);
        if (layoutId == R.layout.fragment_sim) return new FragmentSimBinding(component, view);
        if (layoutId == R.layout.fragment_system) return new FragmentSystemBinding(component, view);
        if (layoutId == R.layout.fragment_display) return new FragmentDisplayBinding(component, view);
        if (layoutId == R.layout.fragment_main) return new FragmentMainBinding(component, view);
        // Reached for any id that none of the eighteen checks above matched.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null whatever the views and layout id are, so no layout with several root views
        // is bound through this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Gives 0 for every tag, and 0 is not a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // There are no BR ids to name, so every id maps to null.
        return null;
    }
}
