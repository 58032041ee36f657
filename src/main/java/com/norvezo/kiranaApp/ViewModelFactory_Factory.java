package com.norvezo.kiranaApp;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

/**
 * Supplies ViewModelFactory from a DataManager provider and a SchedulerProvider provider.
 */
public final class ViewModelFactory_Factory implements e.b.b_2<ViewModelFactory> {
   private final g.a.a_2<DataManager> repositoryProvider;
   private final g.a.a_2<SchedulerProvider> prefsProvider;

   public ViewModelFactory_Factory(g.a.a_2<DataManager> repositoryProvider, g.a.a_2<SchedulerProvider> prefsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.prefsProvider = prefsProvider;
   }

   public static ViewModelFactory_Factory create(g.a.a_2<DataManager> repositoryProvider, g.a.a_2<SchedulerProvider> prefsProvider) {
      return new ViewModelFactory_Factory(repositoryProvider, prefsProvider);
   }

   /**
    * Both providers are queried on every call, so each call builds a new ViewModelFactory. Whether
    * the dependencies are shared depends on the providers.
    */
   public static ViewModelFactory provideInstance(g.a.a_2<DataManager> repositoryProvider, g.a.a_2<SchedulerProvider> prefsProvider) {
      return new ViewModelFactory(repositoryProvider.get(), prefsProvider.get());
   }

   @Override
   public ViewModelFactory get() {
      return provideInstance(this.repositoryProvider, this.prefsProvider);
   }
}
