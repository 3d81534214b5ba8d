package com.zalvevo.activity.main;

import androidx.lifecycle.ViewModelProvider;

import com.zalvevo.DaggerAppComponent;
import com.zalvevo.base.BaseActivity;

/**
 * Base of the @AndroidEntryPoint MainActivity, in the form Hilt generates: its view models come
 * from the application component.
 */
public abstract class Hilt_MainActivity extends BaseActivity {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.from(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
