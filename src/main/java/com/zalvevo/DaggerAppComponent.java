package com.zalvevo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.event.api.ServiceProvider;
import app.resources.AppInitializer;
import com.zalvevo.utils.network.NetworkConnectivityUtil;
import com.zalvevo.viewModel.network.NetworkConnectivityViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Singleton component of the application, written in the form Hilt generates: it injects the
 * application's services and creates the injectable view models. Injection runs inside
 * super.onCreate(), so CLApplication sets its context and cookie manager before that call.
 */
public final class DaggerAppComponent implements AppInitializer {
  private final ApplicationContextModule applicationContextModule;

  private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The component of the application that holds {@code context}. */
  public static DaggerAppComponent from(Context context) {
    return (DaggerAppComponent) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
  }

  @Override
  public void initialize(CLApplication application) {
    application.setEventService(ServiceProvider.INSTANCE.createEventService());
    application.setMovieService(ServiceProvider.INSTANCE.createMovieService());
  }

  private NetworkConnectivityUtil networkConnectivityUtil() {
    return new NetworkConnectivityUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Creates the injectable view models and hands every other class to {@code delegate}.
   */
  public ViewModelProvider.Factory viewModelFactory(final ViewModelProvider.Factory delegate) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == NetworkConnectivityViewModel.class) {
          return (T) new NetworkConnectivityViewModel(networkConnectivityUtil());
        }
        return delegate.create(modelClass);
      }
    };
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public DaggerAppComponent build() {
      if (applicationContextModule == null) {
        throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(applicationContextModule);
    }
  }
}
