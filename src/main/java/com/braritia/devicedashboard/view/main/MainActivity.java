/*
 * Sets activity_main as the content view; its navigation host shows the main menu and every screen
 * opened from it. The activity holds no view model of its own, because createViewModel returns
 * null.
 */
package com.braritia.devicedashboard.view.main;

import android.os.Bundle;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;

/**
 * Hosts the navigation graph: the main menu and every screen it opens.
 */
public final class MainActivity extends HiltMainActivity {

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void setDataBound(boolean inflated) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
