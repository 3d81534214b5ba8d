/*
 * Gives the application its dependency component, built the first time it is needed, and injects
 * the application once before the rest of onCreate runs.
 */
package com.zalvevo;

import android.app.Application;

import app.resources.AppInitializer;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base application that builds the Hilt component lazily and injects itself before {@link #onCreate()}.
 */
public abstract class Hilt_CLApplication extends Application implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Called when the component manager first needs the component. The module gets this
              // application as its context.
              return DaggerAppComponent.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_CLApplication.this))
                  .build();
            }
          });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before initialize, so a nested call made during injection returns at once.
      injected = true;
      ((AppInitializer) generatedComponent()).initialize(((CLApplication) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection finishes before the superclass onCreate runs.
    injectIfNeeded();
    super.onCreate();
  }
}
