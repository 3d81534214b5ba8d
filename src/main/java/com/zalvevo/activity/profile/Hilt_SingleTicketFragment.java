package com.zalvevo.activity.profile;

import androidx.lifecycle.ViewModelProvider;

import com.zalvevo.DaggerAppComponent;
import com.zalvevo.base.BaseFragment;

/**
 * Base of the @AndroidEntryPoint SingleTicketFragment, in the form Hilt generates: its view
 * models, NetworkConnectivityViewModel among them, come from the application component.
 */
public abstract class Hilt_SingleTicketFragment extends BaseFragment {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.from(requireContext()).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
