/*
 * Contract that the component is cast to so it can inject a MemoryFragment.
 */
package com.braritia.devicedashboard.view.main.memory;

public interface MemoryFragmentInjector {

  void injectMemoryFragment(MemoryFragment memoryFragment);

}
