/*
 * Dagger factory that builds a ViewModelFactory from two javax.inject Providers. Each get() goes
 * through provideInstance, which reads both providers and constructs a new ViewModelFactory, so
 * this class caches nothing.
 */
package com.norvezo.kiranaApp;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public final class ViewModelFactory_Factory implements dagger.internal.Factory<ViewModelFactory> {
   private final javax.inject.Provider<DataManager> repositoryProvider;
   private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

   public ViewModelFactory_Factory(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
      this.repositoryProvider = repositoryProvider;
      this.schedulerProviderProvider = schedulerProviderProvider;
   }

   /**
    * Static helper that only wraps the constructor; it does not call either provider.
    */
   public static ViewModelFactory_Factory create(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
      return new ViewModelFactory_Factory(repositoryProvider, schedulerProviderProvider);
   }

   public static ViewModelFactory provideInstance(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
      // The repository provider is read before the scheduler provider, and both are read again on
      // every call.
      return new ViewModelFactory(repositoryProvider.get(), schedulerProviderProvider.get());
   }

   @Override
   public ViewModelFactory get() {
      return provideInstance(this.repositoryProvider, this.schedulerProviderProvider);
   }
}
