package com.norvezo.kiranaApp;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

/**
 * Supplies ViewModelFactory from a DataManager provider and a SchedulerProvider provider.
 */
public final class ViewModelFactory_Factory implements dagger.internal.Factory<ViewModelFactory> {
   private final javax.inject.Provider<DataManager> repositoryProvider;
   private final javax.inject.Provider<SchedulerProvider> prefsProvider;

   public ViewModelFactory_Factory(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> prefsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.prefsProvider = prefsProvider;
   }

   public static ViewModelFactory_Factory create(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> prefsProvider) {
      return new ViewModelFactory_Factory(repositoryProvider, prefsProvider);
   }

   /**
    * Both providers are queried on every call, so each call builds a new ViewModelFactory. Whether
    * the dependencies are shared depends on the providers.
    */
   public static ViewModelFactory provideInstance(javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> prefsProvider) {
      return new ViewModelFactory(repositoryProvider.get(), prefsProvider.get());
   }

   @Override
   public ViewModelFactory get() {
      return provideInstance(this.repositoryProvider, this.prefsProvider);
   }
}
