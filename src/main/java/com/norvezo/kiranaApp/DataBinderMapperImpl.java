/*
 * Turns an inflated layout's root view into its generated binding object. A static SparseIntArray
 * maps each R.layout id to a case number from 1 to 22. getDataBinder looks up that number, checks
 * that the root view's tag is the expected string and constructs the matching binding class.
 * Layouts that are not listed yield null, the View[] overload never returns a binding, and
 * collectDependencies adds the data binding base adapters mapper.
 */
package com.norvezo.kiranaApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norvezo.kiranaApp.binding.BottomNavigationBarBindingImpl;
import com.norvezo.kiranaApp.binding.DialogConflictBindingImpl;
import com.norvezo.kiranaApp.binding.DialogOfferConfirmBindingImpl;
import com.norvezo.kiranaApp.binding.DialogRateUsBindingImpl;
import com.norvezo.kiranaApp.binding.FragmentAboutBindingImpl;
import com.norvezo.kiranaApp.binding.InstafeedBinding;
import com.norvezo.kiranaApp.binding.LoginActivityBindingImpl;
import com.norvezo.kiranaApp.binding.LogoutToolbarBinding;
import com.norvezo.kiranaApp.binding.MapFragmentBindingImpl;
import com.norvezo.kiranaApp.binding.OfferConfirmBindingImpl;
import com.norvezo.kiranaApp.binding.OfferDetailBindingImpl;
import com.norvezo.kiranaApp.binding.OfferEarnedBinding;
import com.norvezo.kiranaApp.binding.OfferListBindingImpl;
import com.norvezo.kiranaApp.binding.PaymentsBindingImpl;
import com.norvezo.kiranaApp.binding.PhoneVerifyBindingImpl;
import com.norvezo.kiranaApp.binding.ProfileBindingImpl;
import com.norvezo.kiranaApp.binding.ShopDetailsFormBinding;
import com.norvezo.kiranaApp.binding.SplashBindingImpl;
import com.norvezo.kiranaApp.binding.SubscriptionBindingImpl;
import com.norvezo.kiranaApp.binding.SubscriptionConformBindingImpl;
import com.norvezo.kiranaApp.binding.TopicVideosBinding;
import com.norvezo.kiranaApp.binding.VideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
   /**
    * Its capacity of 22 equals the number of entries the static block adds. Case numbers start at
    * 1 because 0 is what a lookup returns for an absent key.
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(22);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get yields 0 for a layout id with no entry, so unknown layouts skip the
      // block and reach return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         // The null check happens before the switch, so every mapped layout needs a tag, whatever
         // its case.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // The binding class is chosen by case number, not by layout name: for example,
         // activity_maps is number 3 and builds MapFragmentBindingImpl, and fragment_wrong_answer
         // is number 21 and builds OfferEarnedBinding. So the static block and this switch must be
         // changed together. For example, R.layout.activity_login maps to 2, and its tag must
         // equal "layout/activity_login_0" before a LoginActivityBindingImpl is built.
         switch(localizedLayoutId) {
         case 1:
            // equals is called on the literal, so a tag that is not a String simply fails the
            // comparison and leads to IllegalArgumentException rather than a cast error.
            if(!"layout/activity_feed_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
            }

            return new InstafeedBinding(bindingComponent, view);
         case 2:
            if(!"layout/activity_login_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }

            return new LoginActivityBindingImpl(bindingComponent, view);
         case 3:
            if(!"layout/activity_maps_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
            }

            return new MapFragmentBindingImpl(bindingComponent, view);
         case 4:
            if(!"layout/activity_offer_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
            }

            return new OfferListBindingImpl(bindingComponent, view);
         case 5:
            if(!"layout/activity_offer_conform_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_offer_conform is invalid. Received: " + tag);
            }

            return new OfferConfirmBindingImpl(bindingComponent, view);
         case 6:
            if(!"layout/activity_offer_detail_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
            }

            return new OfferDetailBindingImpl(bindingComponent, view);
         case 7:
            if(!"layout/activity_payment_hook_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_payment_hook is invalid. Received: " + tag);
            }

            return new PaymentsBindingImpl(bindingComponent, view);
         case 8:
            if(!"layout/activity_phone_verfication_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_phone_verfication is invalid. Received: " + tag);
            }

            return new PhoneVerifyBindingImpl(bindingComponent, view);
         case 9:
            if(!"layout/activity_profile_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }

            return new ProfileBindingImpl(bindingComponent, view);
         case 10:
            if(!"layout/activity_splash_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }

            return new SplashBindingImpl(bindingComponent, view);
         case 11:
            if(!"layout/activity_subscription_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
            }

            return new SubscriptionBindingImpl(bindingComponent, view);
         case 12:
            if(!"layout/activity_subscription_conform_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_subscription_conform is invalid. Received: " + tag);
            }

            return new SubscriptionConformBindingImpl(bindingComponent, view);
         case 13:
            if(!"layout/activity_video_player_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            }

            return new VideoPlayerBindingImpl(bindingComponent, view);
         case 14:
            if(!"layout/bottom_navigation_bar_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for bottom_navigation_bar is invalid. Received: " + tag);
            }

            return new BottomNavigationBarBindingImpl(bindingComponent, view);
         case 15:
            if(!"layout/dialog_conflict_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for dialog_conflict is invalid. Received: " + tag);
            }

            return new DialogConflictBindingImpl(bindingComponent, view);
         case 16:
            if(!"layout/dialog_offer_confirm_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for dialog_offer_confirm is invalid. Received: " + tag);
            }

            return new DialogOfferConfirmBindingImpl(bindingComponent, view);
         case 17:
            if(!"layout/dialog_rate_us_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
            }

            return new DialogRateUsBindingImpl(bindingComponent, view);
         case 18:
            if(!"layout/fragment_about_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }

            return new FragmentAboutBindingImpl(bindingComponent, view);
         case 19:
            if(!"layout/fragment_details_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
            }

            return new ShopDetailsFormBinding(bindingComponent, view);
         case 20:
            if(!"layout/fragment_topics_video_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_topics_video is invalid. Received: " + tag);
            }

            return new TopicVideosBinding(bindingComponent, view);
         case 21:
            if(!"layout/fragment_wrong_answer_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_wrong_answer is invalid. Received: " + tag);
            }

            return new OfferEarnedBinding(bindingComponent, view);
         case 22:
            if(!"layout/toolbar_main_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
            }

            return new LogoutToolbarBinding(bindingComponent, view);
         }
      }

      // Reached when the layout id has no entry; a mapped layout with a bad or missing tag throws
      // instead.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
      // Throws only when the layout is mapped and the first view has no tag. Every call that does
      // not throw returns null, including calls for mapped layouts with tagged views, and an empty
      // or null array also gives null.
      if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   static {
      // Runs once when the class is initialized, before any instance exists, so the table is full
      // by the time getDataBinder is called. Each value must be unique and must match its case in
      // the switch.
      layoutIds.put(R.layout.activity_feed, 1);
      layoutIds.put(R.layout.activity_login, 2);
      layoutIds.put(R.layout.activity_maps, 3);
      layoutIds.put(R.layout.activity_offer, 4);
      layoutIds.put(R.layout.activity_offer_conform, 5);
      layoutIds.put(R.layout.activity_offer_detail, 6);
      layoutIds.put(R.layout.activity_payment_hook, 7);
      layoutIds.put(R.layout.activity_phone_verfication, 8);
      layoutIds.put(R.layout.activity_profile, 9);
      layoutIds.put(R.layout.activity_splash, 10);
      layoutIds.put(R.layout.activity_subscription, 11);
      layoutIds.put(R.layout.activity_subscription_conform, 12);
      layoutIds.put(R.layout.activity_video_player, 13);
      layoutIds.put(R.layout.bottom_navigation_bar, 14);
      layoutIds.put(R.layout.dialog_conflict, 15);
      layoutIds.put(R.layout.dialog_offer_confirm, 16);
      layoutIds.put(R.layout.dialog_rate_us, 17);
      layoutIds.put(R.layout.fragment_about, 18);
      layoutIds.put(R.layout.fragment_details, 19);
      layoutIds.put(R.layout.fragment_topics_video, 20);
      layoutIds.put(R.layout.fragment_wrong_answer, 21);
      layoutIds.put(R.layout.toolbar_main, 22);
   }

   @Override
   public List<androidx.databinding.DataBinderMapper> collectDependencies() {
      // A one-element list holding the base adapters mapper from the data binding library.
      ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }
}
