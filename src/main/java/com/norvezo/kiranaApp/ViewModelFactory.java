/*
 * Builds the app's view models and presenters for ViewModelProvider. Every object it creates gets
 * the same DataManager and SchedulerProvider that this factory received when it was constructed.
 * create walks a fixed chain of isAssignableFrom checks, builds the first class that matches and
 * throws IllegalArgumentException when none match.
 */
package com.norvezo.kiranaApp;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.location.LocationViewModel;
import com.norvezo.kiranaApp.feature.main.MainViewModel;
import com.norvezo.kiranaApp.ui.feed.FeedViewModel;
import com.norvezo.kiranaApp.ui.login.LoginPresenter;
import com.norvezo.kiranaApp.ui.login.conflict.ConflictViewModel;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationViewModel;
import com.norvezo.kiranaApp.ui.map.MapsViewModel;
import com.norvezo.kiranaApp.ui.offer.OfferPresenter;
import com.norvezo.kiranaApp.ui.offer_conform.OfferConformViewModel;
import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerViewModel;
import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailViewModel;
import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmPresenter;
import com.norvezo.kiranaApp.ui.payments.PaymentHookViewModel;
import com.norvezo.kiranaApp.ui.profile.LeaderboardViewModel;
import com.norvezo.kiranaApp.ui.splash.SplashViewModel;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionViewModel;
import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConfirmPresenter;
import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosViewModel;
import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerPresenter;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   /**
    * Set once in the constructor and passed unchanged to every model that create builds; no null
    * check is made, so a null here reaches each model.
    */
   private final DataManager repository;
   private final SchedulerProvider schedulerProvider;

   public ViewModelFactory(DataManager repository, SchedulerProvider schedulerProvider) {
      this.repository = repository;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom is true when modelClass is MainViewModel or any supertype of it, and the
      // first match wins. For example, asking for ViewModel.class itself matches here and returns
      // a MainViewModel, so the order of the branches matters when classes share supertypes.
      if(modelClass.isAssignableFrom(MainViewModel.class)) {
         // The cast to T is unchecked; it holds only because this branch runs when modelClass is
         // MainViewModel or a supertype of it.
         return (T) new MainViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(FeedViewModel.class)) {
         return (T) new FeedViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(LoginPresenter.class)) {
         return (T) new LoginPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(OfferPresenter.class)) {
         return (T) new OfferPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(ConflictViewModel.class)) {
         return (T) new ConflictViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(com.norvezo.kiranaApp.ui.offer.view.OfferPresenter.class)) {
         return (T) new com.norvezo.kiranaApp.ui.offer.view.OfferPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(SplashViewModel.class)) {
         return (T) new SplashViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(LocationViewModel.class)) {
         return (T) new LocationViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(LeaderboardViewModel.class)) {
         return (T) new LeaderboardViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(SubscriptionConfirmPresenter.class)) {
         return (T) new SubscriptionConfirmPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(VideosViewModel.class)) {
         return (T) new VideosViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(VideoPlayerPresenter.class)) {
         return (T) new VideoPlayerPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(OfferDetailViewModel.class)) {
         return (T) new OfferDetailViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
         return (T) new SubscriptionViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(OfferConformViewModel.class)) {
         return (T) new OfferConformViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(OfferConfirmPresenter.class)) {
         return (T) new OfferConfirmPresenter(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(PhoneVerificationViewModel.class)) {
         return (T) new PhoneVerificationViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(WrongAnswerViewModel.class)) {
         return (T) new WrongAnswerViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(PaymentHookViewModel.class)) {
         return (T) new PaymentHookViewModel(this.repository, this.schedulerProvider);
      } else if(modelClass.isAssignableFrom(MapsViewModel.class)) {
         return (T) new MapsViewModel(this.repository, this.schedulerProvider);
      } else {
         // Putting the class name in the message shows which requested type has no branch above.
         throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
      }
   }
}
