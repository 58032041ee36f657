/*
 * Builds the application's dependency graph and hands it to the app and its screens. A static
 * builder takes the Application. The private constructor runs initialize, which creates every
 * provider in dependency order, and inject(App) gives the App an activity dispatcher plus a
 * CalligraphyConfig. The dispatcher maps thirteen activity classes to builder providers; the
 * matching builder is seeded with the activity, checks the seed in build, and the resulting
 * subcomponent injects that screen. Some activity subcomponents also build their own fragment
 * dispatcher, whose nested builders and injectors work the same way. Every injector is an inner
 * class reading the outer viewModelFactoryProvider, so initialize must finish before any screen is
 * injected.
 */
package com.norvezo.kiranaApp.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norvezo.kiranaApp.App;
import com.norvezo.kiranaApp.AppMembersInjector;
import com.norvezo.kiranaApp.ViewModelFactory;
import com.norvezo.kiranaApp.ViewModelFactory_Factory;
import com.norvezo.kiranaApp.data.local.db.AppDatabase;
import com.norvezo.kiranaApp.data.local.db.QuizDataSource;
import com.norvezo.kiranaApp.data.local.db.QuizLocalDataSource;
import com.norvezo.kiranaApp.data.local.db.QuizLocalDataSourceFactory;
import com.norvezo.kiranaApp.di.module.AppModule;
import com.norvezo.kiranaApp.di.module.CalligraphyModule;
import com.norvezo.kiranaApp.di.module.ContextModule;
import com.norvezo.kiranaApp.di.module.DataManagerModule;
import com.norvezo.kiranaApp.di.module.DatabaseModule;
import com.norvezo.kiranaApp.di.module.DatabasePathModule;
import com.norvezo.kiranaApp.di.module.GsonModule;
import com.norvezo.kiranaApp.di.module.InteractorModule;
import com.norvezo.kiranaApp.di.module.LocationModule;
import com.norvezo.kiranaApp.di.module.LocationServiceModule;
import com.norvezo.kiranaApp.di.module.PrefsModule;
import com.norvezo.kiranaApp.di.module.QuizDataSourceModule;
import com.norvezo.kiranaApp.di.module.ServiceModule;
import com.norvezo.kiranaApp.di.module.UserRepositoryModule;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.domain.QuizUseCase;
import com.norvezo.kiranaApp.domain.QuizUseCase_Factory;
import com.norvezo.kiranaApp.domain.location.LocationClientModule;
import com.norvezo.kiranaApp.domain.location.LocationInteractor;
import com.norvezo.kiranaApp.domain.location.LocationRepository;
import com.norvezo.kiranaApp.domain.location.LocationRepository_Factory;
import com.norvezo.kiranaApp.domain.location.LocationUseCase;
import com.norvezo.kiranaApp.domain.location.LocationUseCase_Factory;
import com.norvezo.kiranaApp.domain.user.prefs.PrefsRepository;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;
import com.norvezo.kiranaApp.location.LocationFragment;
import com.norvezo.kiranaApp.location.LocationFragmentMembersInjector;
import com.norvezo.kiranaApp.ui.feed.FeedActivity;
import com.norvezo.kiranaApp.ui.feed.FeedActivityInjector;
import com.norvezo.kiranaApp.ui.login.LoginActivityInjector;
import com.norvezo.kiranaApp.ui.login.LoginActivity;
import com.norvezo.kiranaApp.ui.login.conflict.ConflictDialogFragment;
import com.norvezo.kiranaApp.ui.login.conflict.ConflictDialogFragment_MembersInjector;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity;
import com.norvezo.kiranaApp.ui.login.phone_verify.PhoneVerificationActivity_MembersInjector;
import com.norvezo.kiranaApp.ui.map.MapsActivity;
import com.norvezo.kiranaApp.ui.map.MapsActivityMembersInjector;
import com.norvezo.kiranaApp.ui.offer.OfferActivity;
import com.norvezo.kiranaApp.ui.offer.OfferActivityMembersInjector;
import com.norvezo.kiranaApp.ui.offer_conform.OfferConformActivity;
import com.norvezo.kiranaApp.ui.offer_conform.OfferConformInjector;
import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragment;
import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragment_MembersInjector;
import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailActivity;
import com.norvezo.kiranaApp.ui.offer_detail.OfferDetailActivity_MembersInjector;
import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmFragment;
import com.norvezo.kiranaApp.ui.offer_detail.confirm.OfferConfirmMembersInjector;
import com.norvezo.kiranaApp.ui.payments.PaymentHookActivity;
import com.norvezo.kiranaApp.ui.payments.PaymentHookActivityMembersInjector;
import com.norvezo.kiranaApp.ui.profile.ProfileActivity;
import com.norvezo.kiranaApp.ui.profile.ProfileActivityMembersInjector;
import com.norvezo.kiranaApp.ui.splash.SplashActivity;
import com.norvezo.kiranaApp.ui.splash.SplashActivity_MembersInjector;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivity;
import com.norvezo.kiranaApp.ui.subscription.SubscriptionActivityMembersInjector;
import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConformActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.SubscriptionConformActivityInjector;
import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragment;
import com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragment_MembersInjector;
import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerActivityMembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Implements AppComponent; instances come only from AppComponentBuilder.build through the private
 * constructor, and every field below is assigned once, inside initialize, and never reassigned
 * afterwards.
 */
public final class AppComponent2
    implements AppComponent
{
    /**
     * Location chain: the repository, use case and interactor providers each take the previous one
     * as input and are wrapped in DoubleCheck, so each resolves to a single instance for the life
     * of this component.
     */
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<LocationUseCase> locationUseCaseProvider;
    private Provider<LocationInteractor> locationInteractorProvider;
    /**
     * Gson and QuizUseCase feed the DataManager; QuizUseCase also draws on the context, quiz data
     * source, user repository and location interactor providers, so it is assigned late in
     * initialize.
     */
    private Provider<Gson> gsonProvider;
    private Provider<QuizUseCase> quizUseCaseProvider;
    /**
     * Passed together with appModule to ViewModelFactory_Factory.create; these two are the
     * factory's only inputs in this class.
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * A module value rather than a provider: initialize creates it from the ServiceModule and
     * passes it directly to the ViewModelFactory factory.
     */
    private AppModule appModule;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * One builder provider per activity type; initialize assigns all thirteen and
     * activityInjectorMap keys them by activity class, so an activity type without a field here
     * has no entry in the dispatcher.
     */
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.FeedActivitySubcomponent.Builder> feedBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.LoginActivitySubcomponent.Builder> loginBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.OfferActivitySubcomponent.Builder> offerBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.SplashActivitySubcomponent.Builder> splashBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.VideoPlayerActivitySubcomponent.Builder> videoPlayerBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.SubscriptionConformActivitySubcomponent.Builder> subscriptionConformBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.OfferDetailActivitySubcomponent.Builder> offerDetailBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.ProfileActivitySubcomponent.Builder> profileBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.SubscriptionActivitySubcomponent.Builder> subscriptionBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.OfferConformActivitySubcomponent.Builder> offerConformBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.PhoneVerificationActivitySubcomponent.Builder> phoneVerificationBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.PaymentHookActivitySubcomponent.Builder> paymentHookBuilderProvider;
    private Provider<com.norvezo.kiranaApp.injection.subcomponents.MapsActivitySubcomponent.Builder> mapsBuilderProvider;
    /**
     * Memoized CalligraphyConfig that injectApp hands to App; nothing else in this class reads it.
     */
    private Provider<CalligraphyConfig> calligraphyConfigProvider;
    /**
     * Wraps the Application given to the builder; ContextModule derives contextProvider from it,
     * and the database and prefs steps read that context.
     */
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    /**
     * The database provider takes this path module and contextProvider, so both must be assigned
     * before appDatabaseProvider in initialize.
     */
    private DatabasePathModule databasePathModule;
    private Provider<AppDatabase> appDatabaseProvider;
    /**
     * Quiz data layers: the local source is built on the database, the QuizDataSource on the local
     * source, and QuizUseCase takes the latter.
     */
    private Provider<QuizLocalDataSource> quizLocalDataSourceProvider;
    private Provider<QuizDataSource> quizDataSourceProvider;
    /**
     * prefsModule and prefsRepository are held as plain values, not providers; initialize builds
     * them from the ServiceModule and the context and feeds the repository into the user
     * repository provider.
     */
    private PrefsModule prefsModule;
    private PrefsRepository prefsRepository;
    /**
     * Shared by the location repository factory and QuizUseCase, so both receive the same memoized
     * UserRepository.
     */
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * locationModule feeds both the client module and the location repository factory;
     * locationClientModule goes only into LocationRepository_Factory.
     */
    private LocationModule locationModule;
    private LocationClientModule locationClientModule;
    private Provider<LocationRepository.Factory> locationRepositoryFactoryProvider;

    /**
     * FeedActivity subcomponent. As a non-static inner class it reads the outer component's
     * viewModelFactoryProvider, so the activity gets the app-wide ViewModelFactory rather than a new one.
     */
    private final class FeedSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.FeedActivitySubcomponent
    {

        /**
         * Sets the activity's only injected member; get() on the DoubleCheck wrapper returns the
         * factory created on the first call, so repeated injections reuse it.
         */
        private FeedActivity injectFeedActivity(FeedActivity feedactivity)
        {
            FeedActivityInjector.injectViewModelFactory(feedactivity, viewModelFactoryProvider.get());
            return feedactivity;
        }

        /**
         * Entry point the activity dispatcher calls once this subcomponent is built; the activity
         * returned by the helper is discarded.
         */
        @Override
        public void inject(FeedActivity feedactivity)
        {
            injectFeedActivity(feedactivity);
        }

        /**
         * Holds no state of its own; everything it injects comes from the enclosing AppComponent2
         * fields.
         */
        private FeedSubcomponentImpl(FeedSubcomponentBuilder feedsubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the Feed subcomponent: seedInstance must receive the activity before build,
     * otherwise build refuses to create the injector.
     */
    final class FeedSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.FeedActivitySubcomponent.Builder
    {

        /**
         * Kept only so build can confirm an activity was supplied; the built subcomponent does not
         * read it.
         */
        private FeedActivity seededFeedActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.FeedActivitySubcomponent build()
        {
            // A missing seed fails fast: build throws IllegalStateException whose message is the
            // canonical class name followed by " must be set", for example
            // com.norvezo.kiranaApp.ui.feed.FeedActivity must be set.
            if (seededFeedActivity == null)
                throw new IllegalStateException(FeedActivity.class.getCanonicalName() + " must be set");
            else
                return new FeedSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FeedActivity feedactivity)
        {
            // Null is rejected here, so the stored seed is only ever non-null and build's null
            // test detects a skipped seedInstance call.
            Preconditions.checkNotNull(feedactivity);
            seededFeedActivity = feedactivity;
        }

        FeedSubcomponentBuilder()
        {
        }
    }

    /**
     * LoginActivity subcomponent: besides the ViewModelFactory it gives the activity a fragment
     * dispatcher covering LocationFragment and ConflictDialogFragment, each handled by a nested
     * builder and injector pair.
     */
    final class LoginSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.LoginActivitySubcomponent
    {

        private LoginActivity injectLoginActivity(LoginActivity loginactivity)
        {
            // fragmentInjector() builds a fresh dispatcher and map on each call; its builder
            // providers were set by initialize in the constructor, so they are present before any
            // inject can run.
            LoginActivityInjector.injectProvider(loginactivity, fragmentInjector());
            LoginActivityInjector.injectViewModelFactory(loginactivity, viewModelFactoryProvider.get());
            return loginactivity;
        }

        @Override
        public void inject(LoginActivity loginactivity)
        {
            injectLoginActivity(loginactivity);
        }


        /**
         * LocationFragment injector under LoginActivity; it reaches viewModelFactoryProvider of
         * the outermost component through two levels of inner classes, so it shares the app-wide
         * factory.
         */
        private final class LoginInjectorImpl
            implements com.norvezo.kiranaApp.location.LocationComponent
        {

            /**
             * Only the ViewModelFactory is set on the fragment; its other fields are left to the
             * fragment itself.
             */
            private LocationFragment injectLocationFragment(LocationFragment locationfragment)
            {
                LocationFragmentMembersInjector.injectViewModelFactory(locationfragment, viewModelFactoryProvider.get());
                return locationfragment;
            }

            @Override
            public void inject(LocationFragment locationfragment)
            {
                injectLocationFragment(locationfragment);
            }


            private LoginInjectorImpl(LoginInjectorBuilder logininjectorbuilder)
            {
            }
        }


        /**
         * ConflictDialogFragment injector; like the location one it only sets the ViewModelFactory
         * from the outer component.
         */
        private final class LoginDialogImpl
            implements com.norvezo.kiranaApp.ui.login.conflict.ConflictSubcomponent
        {

            private ConflictDialogFragment injectConflictDialogFragment(ConflictDialogFragment conflictdialogfragment)
            {
                ConflictDialogFragment_MembersInjector.injectViewModelFactory(conflictdialogfragment, viewModelFactoryProvider.get());
                return conflictdialogfragment;
            }

            @Override
            public void inject(ConflictDialogFragment conflictdialogfragment)
            {
                injectConflictDialogFragment(conflictdialogfragment);
            }


            private LoginDialogImpl(LoginDialogBuilder logindialogbuilder)
            {
            }
        }


        /**
         * Builder reached through loginFeatureBuilderProvider when the dispatcher sees a
         * ConflictDialogFragment; it follows the same seed-then-build rule as the activity
         * builders.
         */
        final class LoginDialogBuilder extends com.norvezo.kiranaApp.ui.login.conflict.ConflictSubcomponent.Builder
        {

            private ConflictDialogFragment seededConflictDialogFragment;

            @Override
            public com.norvezo.kiranaApp.ui.login.conflict.ConflictSubcomponent build()
            {
                // Throws IllegalStateException naming ConflictDialogFragment if build runs before
                // a fragment was seeded.
                if (seededConflictDialogFragment == null)
                    throw new IllegalStateException(ConflictDialogFragment.class.getCanonicalName() + " must be set");
                else
                    return new LoginDialogImpl(this);
            }

            @Override
            public void seedInstance(ConflictDialogFragment conflictdialogfragment)
            {
                Preconditions.checkNotNull(conflictdialogfragment);
                seededConflictDialogFragment = conflictdialogfragment;
            }

            LoginDialogBuilder()
            {
            }
        }


        /**
         * Builder reached through featureBuilderProvider when the dispatcher sees a
         * LocationFragment key.
         */
        final class LoginInjectorBuilder extends com.norvezo.kiranaApp.location.LocationComponent.Builder
        {

            private LocationFragment seededLocationFragment;

            @Override
            public com.norvezo.kiranaApp.location.LocationComponent build()
            {
                // Example: calling build on a fresh builder throws with the LocationFragment
                // canonical name followed by " must be set".
                if (seededLocationFragment == null)
                    throw new IllegalStateException(LocationFragment.class.getCanonicalName() + " must be set");
                else
                    return new LoginInjectorImpl(this);
            }

            @Override
            public void seedInstance(LocationFragment locationfragment)
            {
                Preconditions.checkNotNull(locationfragment);
                seededLocationFragment = locationfragment;
            }

            LoginInjectorBuilder()
            {
            }
        }


        /**
         * Both set once in initialize and read by fragmentInjectorMap each time the map is
         * rebuilt.
         */
        private Provider<com.norvezo.kiranaApp.location.LocationComponent.Builder> featureBuilderProvider;
        private Provider<com.norvezo.kiranaApp.ui.login.conflict.ConflictSubcomponent.Builder> loginFeatureBuilderProvider;

        /**
         * Returns a new dispatcher per call, so each LoginActivity injection gets its own
         * dispatcher backed by a fresh copy of this subcomponent's two-entry map.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Must run before any inject, because fragmentInjectorMap passes these fields to
         * ImmutableMap.of, which throws NullPointerException on a null value.
         */
        private void initialize(LoginSubcomponentBuilder loginsubcomponentbuilder)
        {
            featureBuilderProvider = new FeatureBuilderProvider(this);
            loginFeatureBuilderProvider = new LoginFeatureBuilderProvider(this);
        }

        /**
         * Two keys: a fragment class missing here makes the dispatcher's inject throw
         * IllegalArgumentException, and a repeated key would make ImmutableMap.of throw
         * IllegalArgumentException. The raw Provider casts let the specific Builder providers sit
         * under the map's wildcard factory value type.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(LocationFragment.class, (Provider) featureBuilderProvider, ConflictDialogFragment.class, (Provider) loginFeatureBuilderProvider);
        }

        /**
         * Initialization runs in the constructor, so a built subcomponent always has both fragment
         * builder providers assigned.
         */
        private LoginSubcomponentImpl(LoginSubcomponentBuilder loginsubcomponentbuilder)
        {
            initialize(loginsubcomponentbuilder);
        }
    }

    /**
     * Builder for the Login subcomponent; the dispatcher seeds it with the LoginActivity being
     * injected.
     */
    final class LoginSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.LoginActivitySubcomponent.Builder
    {

        private LoginActivity seededLoginActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.LoginActivitySubcomponent build()
        {
            // Example: build without a seed throws IllegalStateException with the LoginActivity
            // canonical name followed by " must be set".
            if (seededLoginActivity == null)
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            else
                return new LoginSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity loginactivity)
        {
            Preconditions.checkNotNull(loginactivity);
            seededLoginActivity = loginactivity;
        }

        LoginSubcomponentBuilder()
        {
        }
    }

    /**
     * OfferActivity subcomponent with its own fragment dispatcher covering WrongAnswerFragment and
     * VideosFragment.
     */
    final class OfferSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.OfferActivitySubcomponent
    {

        private OfferActivity injectOfferActivity(OfferActivity offeractivity)
        {
            // Each OfferActivity injection receives a newly built dispatcher from
            // fragmentInjector(); the ViewModelFactory set next comes from the shared outer
            // provider.
            OfferActivityMembersInjector.injectFragmentInjector(offeractivity, fragmentInjector());
            OfferActivityMembersInjector.injectViewModelFactory(offeractivity, viewModelFactoryProvider.get());
            return offeractivity;
        }

        @Override
        public void inject(OfferActivity offeractivity)
        {
            injectOfferActivity(offeractivity);
        }


        /**
         * WrongAnswerFragment injector for this activity; the Subscription, SubscriptionConform
         * and OfferConform subcomponents each have their own injector with the same body.
         */
        private final class OfferFragmentImpl
            implements com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent
        {

            private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment wronganswerfragment)
            {
                WrongAnswerFragment_MembersInjector.injectViewModelFactory(wronganswerfragment, viewModelFactoryProvider.get());
                return wronganswerfragment;
            }

            @Override
            public void inject(WrongAnswerFragment wronganswerfragment)
            {
                injectWrongAnswerFragment(wronganswerfragment);
            }


            private OfferFragmentImpl(OfferFragmentBuilder offerfragmentbuilder)
            {
            }
        }


        /**
         * Reached through wrongAnswerFragmentBuilderProvider; it is seeded with the fragment and
         * rejects a build without one.
         */
        final class OfferFragmentBuilder extends com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder
        {

            private WrongAnswerFragment seededWrongAnswerFragment;

            @Override
            public com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent build()
            {
                // A missing fragment produces IllegalStateException naming WrongAnswerFragment
                // with " must be set".
                if (seededWrongAnswerFragment == null)
                    throw new IllegalStateException(WrongAnswerFragment.class.getCanonicalName() + " must be set");
                else
                    return new OfferFragmentImpl(this);
            }

            @Override
            public void seedInstance(WrongAnswerFragment wronganswerfragment)
            {
                Preconditions.checkNotNull(wronganswerfragment);
                seededWrongAnswerFragment = wronganswerfragment;
            }

            OfferFragmentBuilder()
            {
            }
        }


        /**
         * VideosFragment injector: it sets the ViewModelFactory directly inside inject, with no
         * helper method, and its constructor takes no builder argument.
         */
        private final class OfferVideosImpl
            implements com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragmentComponent
        {

            @Override
            public void inject(VideosFragment videosfragment)
            {
                VideosFragment_MembersInjector.injectViewModelFactory(videosfragment, viewModelFactoryProvider.get());
            }
        }


        /**
         * Builder for VideosFragment; build returns a new injector only after seedInstance has
         * stored a non-null fragment.
         */
        final class OfferVideosBuilder extends com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragmentComponent.Builder
        {

            private VideosFragment seededVideosFragment;

            @Override
            public com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragmentComponent build()
            {
                if (seededVideosFragment == null)
                    throw new IllegalStateException(VideosFragment.class.getCanonicalName() + " must be set");
                else
                    return new OfferVideosImpl();
            }

            @Override
            public void seedInstance(VideosFragment videosfragment)
            {
                Preconditions.checkNotNull(videosfragment);
                seededVideosFragment = videosfragment;
            }
        }


        /**
         * Set by initialize before the first fragmentInjectorMap call; a null here would make
         * ImmutableMap.of throw NullPointerException.
         */
        private Provider<com.norvezo.kiranaApp.ui.subscription_conform.videos.VideosFragmentComponent.Builder> videosFragmentBuilderProvider;


        private Provider<com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> wrongAnswerFragmentBuilderProvider;

        /**
         * Wraps the two-entry map below; a new dispatcher and map are built for every
         * OfferActivity injection.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Both providers are handed this subcomponent instance and must be assigned here, before
         * any injection reads the fragment map.
         */
        private void initialize(OfferSubcomponentBuilder offersubcomponentbuilder)
        {
            wrongAnswerFragmentBuilderProvider = new OfferWrongAnswerBuilderProvider(this);
            videosFragmentBuilderProvider = new OfferVideosBuilderProvider(this);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            // Any fragment other than WrongAnswerFragment and VideosFragment cannot be injected through
            // this activity's dispatcher.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(WrongAnswerFragment.class, (Provider) wrongAnswerFragmentBuilderProvider, VideosFragment.class, (Provider) videosFragmentBuilderProvider);
        }

        /**
         * The builder's seed is not read here; construction only prepares the fragment builder
         * providers.
         */
        private OfferSubcomponentImpl(OfferSubcomponentBuilder offersubcomponentbuilder)
        {
            initialize(offersubcomponentbuilder);
        }
    }

    /**
     * Builder for the Offer subcomponent; same seed-then-build contract as the other activity
     * builders.
     */
    final class OfferSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.OfferActivitySubcomponent.Builder
    {

        private OfferActivity seededOfferActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.OfferActivitySubcomponent build()
        {
            // Example: build without a seed throws with the OfferActivity canonical name followed
            // by " must be set".
            if (seededOfferActivity == null)
                throw new IllegalStateException(OfferActivity.class.getCanonicalName() + " must be set");
            else
                return new OfferSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferActivity offeractivity)
        {
            Preconditions.checkNotNull(offeractivity);
            seededOfferActivity = offeractivity;
        }

        OfferSubcomponentBuilder()
        {
        }
    }

    /**
     * VideoPlayerActivity subcomponent: ViewModelFactory only, with no fragment dispatcher of its
     * own.
     */
    private final class VideoPlayerSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.VideoPlayerActivitySubcomponent
    {

        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity videoplayeractivity)
        {
            // The activity receives the same factory instance as every other screen, since the
            // outer provider is wrapped in DoubleCheck.
            VideoPlayerActivityMembersInjector.injectViewModelFactory(videoplayeractivity, viewModelFactoryProvider.get());
            return videoplayeractivity;
        }

        @Override
        public void inject(VideoPlayerActivity videoplayeractivity)
        {
            injectVideoPlayerActivity(videoplayeractivity);
        }

        private VideoPlayerSubcomponentImpl(VideoPlayerSubcomponentBuilder videoplayersubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the VideoPlayer subcomponent; the seed is checked but not passed on.
     */
    final class VideoPlayerSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.VideoPlayerActivitySubcomponent.Builder
    {

        private VideoPlayerActivity seededVideoPlayerActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.VideoPlayerActivitySubcomponent build()
        {
            // Fails with IllegalStateException naming VideoPlayerActivity when no activity was
            // seeded.
            if (seededVideoPlayerActivity == null)
                throw new IllegalStateException(VideoPlayerActivity.class.getCanonicalName() + " must be set");
            else
                return new VideoPlayerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VideoPlayerActivity videoplayeractivity)
        {
            Preconditions.checkNotNull(videoplayeractivity);
            seededVideoPlayerActivity = videoplayeractivity;
        }

        VideoPlayerSubcomponentBuilder()
        {
        }
    }

    /**
     * SubscriptionConformActivity subcomponent: ViewModelFactory plus a fragment dispatcher that
     * routes only WrongAnswerFragment.
     */
    final class SubscriptionConformSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.SubscriptionConformActivitySubcomponent
    {

        private SubscriptionConformActivity injectSubscriptionConformActivity(SubscriptionConformActivity subscriptionconformactivity)
        {
            // Here the factory is injected before the dispatcher, the reverse of OfferActivity;
            // neither injection reads the other, so the order does not change the result.
            SubscriptionConformActivityInjector.injectViewModelFactory(subscriptionconformactivity, viewModelFactoryProvider.get());
            SubscriptionConformActivityInjector.injectAndroidInjector(subscriptionconformactivity, fragmentInjector());
            return subscriptionconformactivity;
        }

        @Override
        public void inject(SubscriptionConformActivity subscriptionconformactivity)
        {
            injectSubscriptionConformActivity(subscriptionconformactivity);
        }


        /**
         * WrongAnswerFragment injector scoped to this activity; its body matches the other
         * WrongAnswerFragment injectors.
         */
        private final class SubscriptionConformFragmentImpl
            implements com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent
        {

            private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment wronganswerfragment)
            {
                WrongAnswerFragment_MembersInjector.injectViewModelFactory(wronganswerfragment, viewModelFactoryProvider.get());
                return wronganswerfragment;
            }

            @Override
            public void inject(WrongAnswerFragment wronganswerfragment)
            {
                injectWrongAnswerFragment(wronganswerfragment);
            }


            private SubscriptionConformFragmentImpl(SubscriptionConformFragmentBuilder subscriptionconformfragmentbuilder)
            {
            }
        }


        /**
         * Seeded with a WrongAnswerFragment by this activity's dispatcher; a missing seed makes
         * build throw.
         */
        final class SubscriptionConformFragmentBuilder extends com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder
        {

            private WrongAnswerFragment seededWrongAnswerFragment;

            @Override
            public com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent build()
            {
                if (seededWrongAnswerFragment == null)
                    throw new IllegalStateException(WrongAnswerFragment.class.getCanonicalName() + " must be set");
                else
                    return new SubscriptionConformFragmentImpl(this);
            }

            @Override
            public void seedInstance(WrongAnswerFragment wronganswerfragment)
            {
                Preconditions.checkNotNull(wronganswerfragment);
                seededWrongAnswerFragment = wronganswerfragment;
            }

            SubscriptionConformFragmentBuilder()
            {
            }
        }


        /**
         * Set by initialize; it is the single value in this subcomponent's fragment map.
         */
        private Provider<com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> wrongAnswerFragmentBuilderProvider;

        /**
         * A new dispatcher is built on every SubscriptionConformActivity injection from the
         * one-entry map.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Must run before injection because ImmutableMap.of rejects a null value.
         */
        private void initialize(SubscriptionConformSubcomponentBuilder subscriptionconformsubcomponentbuilder)
        {
            wrongAnswerFragmentBuilderProvider = new SubscriptionConformWrongAnswerBuilderProvider(this);
        }

        /**
         * Only WrongAnswerFragment is keyed, so a VideosFragment hosted by this activity would
         * make this dispatcher's inject throw IllegalArgumentException.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(WrongAnswerFragment.class, (Provider) wrongAnswerFragmentBuilderProvider);
        }

        /**
         * Construction only assigns the fragment builder provider.
         */
        private SubscriptionConformSubcomponentImpl(SubscriptionConformSubcomponentBuilder subscriptionconformsubcomponentbuilder)
        {
            initialize(subscriptionconformsubcomponentbuilder);
        }
    }

    /**
     * Builder for the SubscriptionConform subcomponent.
     */
    final class SubscriptionConformSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.SubscriptionConformActivitySubcomponent.Builder
    {

        private SubscriptionConformActivity seededSubscriptionConformActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.SubscriptionConformActivitySubcomponent build()
        {
            // Example: build without a seed throws with the SubscriptionConformActivity canonical
            // name followed by " must be set".
            if (seededSubscriptionConformActivity == null)
                throw new IllegalStateException(SubscriptionConformActivity.class.getCanonicalName() + " must be set");
            else
                return new SubscriptionConformSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SubscriptionConformActivity subscriptionconformactivity)
        {
            Preconditions.checkNotNull(subscriptionconformactivity);
            seededSubscriptionConformActivity = subscriptionconformactivity;
        }

        SubscriptionConformSubcomponentBuilder()
        {
        }
    }

    /**
     * SplashActivity subcomponent: sets the ViewModelFactory and nothing else.
     */
    private final class SplashSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.SplashActivitySubcomponent
    {

        private SplashActivity injectSplashActivity(SplashActivity splashactivity)
        {
            // get() returns the shared DoubleCheck instance; the first call anywhere builds the
            // whole DataManager chain.
            SplashActivity_MembersInjector.injectViewModelFactory(splashactivity, viewModelFactoryProvider.get());
            return splashactivity;
        }

        @Override
        public void inject(SplashActivity splashactivity)
        {
            injectSplashActivity(splashactivity);
        }

        private SplashSubcomponentImpl(SplashSubcomponentBuilder splashsubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the Splash subcomponent; seedInstance must precede build.
     */
    final class SplashSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.SplashActivitySubcomponent.Builder
    {

        private SplashActivity seededSplashActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.SplashActivitySubcomponent build()
        {
            // Fails with IllegalStateException naming SplashActivity when no activity was seeded.
            if (seededSplashActivity == null)
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            else
                return new SplashSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity splashactivity)
        {
            Preconditions.checkNotNull(splashactivity);
            seededSplashActivity = splashactivity;
        }

        SplashSubcomponentBuilder()
        {
        }
    }

    /**
     * ProfileActivity subcomponent: ViewModelFactory only, without a fragment dispatcher.
     */
    private final class ProfileSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.ProfileActivitySubcomponent
    {

        private ProfileActivity injectProfileActivity(ProfileActivity profileactivity)
        {
            ProfileActivityMembersInjector.injectViewModelFactory(profileactivity, viewModelFactoryProvider.get());
            return profileactivity;
        }

        @Override
        public void inject(ProfileActivity profileactivity)
        {
            injectProfileActivity(profileactivity);
        }

        private ProfileSubcomponentImpl(ProfileSubcomponentBuilder profilesubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the Profile subcomponent; its seed is checked for null twice, in seedInstance
     * and in build.
     */
    final class ProfileSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.ProfileActivitySubcomponent.Builder
    {

        private ProfileActivity seededProfileActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.ProfileActivitySubcomponent build()
        {
            // Example: a skipped seedInstance gives IllegalStateException with the ProfileActivity
            // canonical name followed by " must be set".
            if (seededProfileActivity == null)
                throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
            else
                return new ProfileSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileActivity profileactivity)
        {
            Preconditions.checkNotNull(profileactivity);
            seededProfileActivity = profileactivity;
        }

        ProfileSubcomponentBuilder()
        {
        }
    }

    /**
     * OfferDetailActivity subcomponent. Its map routes only OfferConfirmFragment.
     */
    final class OfferDetailSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.OfferDetailActivitySubcomponent
    {

        /**
         * Each injection of an OfferDetailActivity receives a new dispatcher built from the
         * one-entry map below.
         */
        private OfferDetailActivity injectOfferDetailActivity(OfferDetailActivity offerdetailactivity)
        {
            OfferDetailActivity_MembersInjector.injectFragmentInjector(offerdetailactivity, fragmentInjector());
            OfferDetailActivity_MembersInjector.injectViewModelFactory(offerdetailactivity, viewModelFactoryProvider.get());
            return offerdetailactivity;
        }

        @Override
        public void inject(OfferDetailActivity offerdetailactivity)
        {
            injectOfferDetailActivity(offerdetailactivity);
        }


        /**
         * Injector for OfferConfirmFragment under OfferDetailActivity; it sets only the
         * ViewModelFactory.
         */
        private final class OfferDetailFragmentImpl
            implements com.norvezo.kiranaApp.ui.offer_detail.confirm.ConfirmSubcomponent
        {

            private OfferConfirmFragment injectOfferDetailFragment(OfferConfirmFragment offerdetailfragment)
            {
                OfferConfirmMembersInjector.injectViewModelFactory(offerdetailfragment, viewModelFactoryProvider.get());
                return offerdetailfragment;
            }

            @Override
            public void inject(OfferConfirmFragment offerdetailfragment)
            {
                injectOfferDetailFragment(offerdetailfragment);
            }


            private OfferDetailFragmentImpl(OfferDetailFragmentBuilder offerdetailfragmentbuilder)
            {
            }
        }


        /**
         * Builder seeded with the OfferConfirmFragment; build rejects a missing seed.
         */
        final class OfferDetailFragmentBuilder extends com.norvezo.kiranaApp.ui.offer_detail.confirm.ConfirmSubcomponent.Builder
        {

            private OfferConfirmFragment seededOfferDetailFragment;

            @Override
            public com.norvezo.kiranaApp.ui.offer_detail.confirm.ConfirmSubcomponent build()
            {
                // Fails with IllegalStateException naming OfferConfirmFragment with " must be
                // set".
                if (seededOfferDetailFragment == null)
                    throw new IllegalStateException(OfferConfirmFragment.class.getCanonicalName() + " must be set");
                else
                    return new OfferDetailFragmentImpl(this);
            }

            @Override
            public void seedInstance(OfferConfirmFragment offerdetailfragment)
            {
                Preconditions.checkNotNull(offerdetailfragment);
                seededOfferDetailFragment = offerdetailfragment;
            }

            OfferDetailFragmentBuilder()
            {
            }
        }


        /**
         * Set by initialize before any injection; it is the map's only value.
         */
        private Provider<com.norvezo.kiranaApp.ui.offer_detail.confirm.ConfirmSubcomponent.Builder> offerDetailFragmentBuilderProvider;

        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Must run before injection, since a null provider would make ImmutableMap.of throw
         * NullPointerException.
         */
        private void initialize(OfferDetailSubcomponentBuilder offerdetailsubcomponentbuilder)
        {
            offerDetailFragmentBuilderProvider = new OfferDetailFeatureBuilderProvider(this);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            // An OfferConfirmFragment hosted by an activity whose map lacks this key cannot be
            // injected through that activity's dispatcher.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(OfferConfirmFragment.class, (Provider) offerDetailFragmentBuilderProvider);
        }

        /**
         * Construction only assigns the fragment builder provider; the builder's seed is not read.
         */
        private OfferDetailSubcomponentImpl(OfferDetailSubcomponentBuilder offerdetailsubcomponentbuilder)
        {
            initialize(offerdetailsubcomponentbuilder);
        }
    }

    /**
     * Builder for the OfferDetail subcomponent.
     */
    final class OfferDetailSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.OfferDetailActivitySubcomponent.Builder
    {

        private OfferDetailActivity seededOfferDetailActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.OfferDetailActivitySubcomponent build()
        {
            // Example: build without a seed throws with the OfferDetailActivity canonical name
            // followed by " must be set".
            if (seededOfferDetailActivity == null)
                throw new IllegalStateException(OfferDetailActivity.class.getCanonicalName() + " must be set");
            else
                return new OfferDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferDetailActivity offerdetailactivity)
        {
            Preconditions.checkNotNull(offerdetailactivity);
            seededOfferDetailActivity = offerdetailactivity;
        }

        OfferDetailSubcomponentBuilder()
        {
        }
    }

    /**
     * SubscriptionActivity subcomponent: a fragment dispatcher routing only WrongAnswerFragment,
     * plus the ViewModelFactory.
     */
    final class SubscriptionSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.SubscriptionActivitySubcomponent
    {

        private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity subscriptionactivity)
        {
            // The dispatcher is injected first and then the factory; each activity instance gets
            // its own newly built dispatcher.
            SubscriptionActivityMembersInjector.injectAndroidInjector(subscriptionactivity, fragmentInjector());
            SubscriptionActivityMembersInjector.injectViewModelFactory(subscriptionactivity, viewModelFactoryProvider.get());
            return subscriptionactivity;
        }

        @Override
        public void inject(SubscriptionActivity subscriptionactivity)
        {
            injectSubscriptionActivity(subscriptionactivity);
        }


        /**
         * WrongAnswerFragment injector for SubscriptionActivity; same body as the other
         * WrongAnswerFragment injectors.
         */
        private final class SubscriptionFragmentImpl
            implements com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent
        {

            private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment wronganswerfragment)
            {
                WrongAnswerFragment_MembersInjector.injectViewModelFactory(wronganswerfragment, viewModelFactoryProvider.get());
                return wronganswerfragment;
            }

            @Override
            public void inject(WrongAnswerFragment wronganswerfragment)
            {
                injectWrongAnswerFragment(wronganswerfragment);
            }


            private SubscriptionFragmentImpl(SubscriptionFragmentBuilder subscriptionfragmentbuilder)
            {
            }
        }


        /**
         * Seeded by this activity's dispatcher; a build without a seed throws
         * IllegalStateException.
         */
        final class SubscriptionFragmentBuilder extends com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder
        {

            private WrongAnswerFragment seededWrongAnswerFragment;

            @Override
            public com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent build()
            {
                if (seededWrongAnswerFragment == null)
                    throw new IllegalStateException(WrongAnswerFragment.class.getCanonicalName() + " must be set");
                else
                    return new SubscriptionFragmentImpl(this);
            }

            @Override
            public void seedInstance(WrongAnswerFragment wronganswerfragment)
            {
                Preconditions.checkNotNull(wronganswerfragment);
                seededWrongAnswerFragment = wronganswerfragment;
            }

            SubscriptionFragmentBuilder()
            {
            }
        }


        /**
         * Set by initialize; it is the only value in this subcomponent's fragment map.
         */
        private Provider<com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> wrongAnswerFragmentBuilderProvider;

        /**
         * Builds a new dispatcher on each SubscriptionActivity injection.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Must run before injection; ImmutableMap.of rejects a null value.
         */
        private void initialize(SubscriptionSubcomponentBuilder subscriptionsubcomponentbuilder)
        {
            wrongAnswerFragmentBuilderProvider = new SubscriptionWrongAnswerBuilderProvider(this);
        }

        /**
         * A fragment class other than WrongAnswerFragment has no entry here, so its injection
         * through this dispatcher throws IllegalArgumentException.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(WrongAnswerFragment.class, (Provider) wrongAnswerFragmentBuilderProvider);
        }

        private SubscriptionSubcomponentImpl(SubscriptionSubcomponentBuilder subscriptionsubcomponentbuilder)
        {
            initialize(subscriptionsubcomponentbuilder);
        }
    }

    /**
     * Builder for the Subscription subcomponent.
     */
    final class SubscriptionSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.SubscriptionActivitySubcomponent.Builder
    {

        private SubscriptionActivity seededSubscriptionActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.SubscriptionActivitySubcomponent build()
        {
            // Example: build without a seed throws with the SubscriptionActivity canonical name
            // followed by " must be set".
            if (seededSubscriptionActivity == null)
                throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
            else
                return new SubscriptionSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SubscriptionActivity subscriptionactivity)
        {
            Preconditions.checkNotNull(subscriptionactivity);
            seededSubscriptionActivity = subscriptionactivity;
        }

        SubscriptionSubcomponentBuilder()
        {
        }
    }

    /**
     * OfferConformActivity subcomponent: ViewModelFactory plus a fragment dispatcher for
     * WrongAnswerFragment.
     */
    final class OfferConformSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.OfferConformActivitySubcomponent
    {

        private OfferConformActivity injectOfferConformActivity(OfferConformActivity offerconformactivity)
        {
            // The factory comes from the shared outer provider; the dispatcher set next is new for
            // each injection.
            OfferConformInjector.injectViewModelFactory(offerconformactivity, viewModelFactoryProvider.get());
            OfferConformInjector.injectFragmentInjector(offerconformactivity, fragmentInjector());
            return offerconformactivity;
        }

        @Override
        public void inject(OfferConformActivity offerconformactivity)
        {
            injectOfferConformActivity(offerconformactivity);
        }


        /**
         * WrongAnswerFragment injector for OfferConformActivity; it sets only the
         * ViewModelFactory.
         */
        private final class OfferConformFragmentImpl
            implements com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent
        {

            private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment wronganswerfragment)
            {
                WrongAnswerFragment_MembersInjector.injectViewModelFactory(wronganswerfragment, viewModelFactoryProvider.get());
                return wronganswerfragment;
            }

            @Override
            public void inject(WrongAnswerFragment wronganswerfragment)
            {
                injectWrongAnswerFragment(wronganswerfragment);
            }


            private OfferConformFragmentImpl(OfferConformFragmentBuilder offerconformfragmentbuilder)
            {
            }
        }


        /**
         * Builder seeded with the WrongAnswerFragment by this activity's dispatcher.
         */
        final class OfferConformFragmentBuilder extends com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder
        {

            private WrongAnswerFragment seededWrongAnswerFragment;

            @Override
            public com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent build()
            {
                // Fails with IllegalStateException naming WrongAnswerFragment when nothing was
                // seeded.
                if (seededWrongAnswerFragment == null)
                    throw new IllegalStateException(WrongAnswerFragment.class.getCanonicalName() + " must be set");
                else
                    return new OfferConformFragmentImpl(this);
            }

            @Override
            public void seedInstance(WrongAnswerFragment wronganswerfragment)
            {
                Preconditions.checkNotNull(wronganswerfragment);
                seededWrongAnswerFragment = wronganswerfragment;
            }

            OfferConformFragmentBuilder()
            {
            }
        }


        /**
         * Set by initialize; read each time fragmentInjectorMap rebuilds the map.
         */
        private Provider<com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerFragmentComponent.WrongAnswerFragmentComponentBuilder> wrongAnswerFragmentBuilderProvider;

        /**
         * New dispatcher per OfferConformActivity injection, backed by the one-entry map.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector()
        {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Must precede injection, since ImmutableMap.of throws NullPointerException on a null
         * value.
         */
        private void initialize(OfferConformSubcomponentBuilder offerconformsubcomponentbuilder)
        {
            wrongAnswerFragmentBuilderProvider = new OfferConformWrongAnswerBuilderProvider(this);
        }

        /**
         * Only WrongAnswerFragment is routed; other fragment classes make this dispatcher's inject
         * throw IllegalArgumentException.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap()
        {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(WrongAnswerFragment.class, (Provider) wrongAnswerFragmentBuilderProvider);
        }

        private OfferConformSubcomponentImpl(OfferConformSubcomponentBuilder offerconformsubcomponentbuilder)
        {
            initialize(offerconformsubcomponentbuilder);
        }
    }

    /**
     * Builder for the OfferConform subcomponent.
     */
    final class OfferConformSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.OfferConformActivitySubcomponent.Builder
    {

        private OfferConformActivity seededOfferConformActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.OfferConformActivitySubcomponent build()
        {
            // Example: build without a seed throws with the OfferConformActivity canonical name
            // followed by " must be set".
            if (seededOfferConformActivity == null)
                throw new IllegalStateException(OfferConformActivity.class.getCanonicalName() + " must be set");
            else
                return new OfferConformSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferConformActivity offerconformactivity)
        {
            Preconditions.checkNotNull(offerconformactivity);
            seededOfferConformActivity = offerconformactivity;
        }

        OfferConformSubcomponentBuilder()
        {
        }
    }

    /**
     * PhoneVerificationActivity subcomponent: sets the ViewModelFactory only.
     */
    private final class PhoneVerificationSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.PhoneVerificationActivitySubcomponent
    {

        private PhoneVerificationActivity injectPhoneVerificationActivity(PhoneVerificationActivity phoneverificationactivity)
        {
            PhoneVerificationActivity_MembersInjector.injectViewModelFactory(phoneverificationactivity, viewModelFactoryProvider.get());
            return phoneverificationactivity;
        }

        @Override
        public void inject(PhoneVerificationActivity phoneverificationactivity)
        {
            injectPhoneVerificationActivity(phoneverificationactivity);
        }

        private PhoneVerificationSubcomponentImpl(PhoneVerificationSubcomponentBuilder phoneverificationsubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the PhoneVerification subcomponent; seedInstance rejects null and build rejects
     * a missing seed.
     */
    final class PhoneVerificationSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.PhoneVerificationActivitySubcomponent.Builder
    {

        private PhoneVerificationActivity seededPhoneVerificationActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.PhoneVerificationActivitySubcomponent build()
        {
            // Fails with IllegalStateException naming PhoneVerificationActivity when no activity
            // was seeded.
            if (seededPhoneVerificationActivity == null)
                throw new IllegalStateException(PhoneVerificationActivity.class.getCanonicalName() + " must be set");
            else
                return new PhoneVerificationSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PhoneVerificationActivity phoneverificationactivity)
        {
            Preconditions.checkNotNull(phoneverificationactivity);
            seededPhoneVerificationActivity = phoneverificationactivity;
        }

        PhoneVerificationSubcomponentBuilder()
        {
        }
    }

    /**
     * PaymentHookActivity subcomponent: sets the ViewModelFactory only, with no fragment
     * dispatcher.
     */
    private final class PaymentHookSubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.PaymentHookActivitySubcomponent
    {

        private PaymentHookActivity injectPaymentHookActivity(PaymentHookActivity paymenthookactivity)
        {
            PaymentHookActivityMembersInjector.injectViewModelFactory(paymenthookactivity, viewModelFactoryProvider.get());
            return paymenthookactivity;
        }

        @Override
        public void inject(PaymentHookActivity paymenthookactivity)
        {
            injectPaymentHookActivity(paymenthookactivity);
        }

        private PaymentHookSubcomponentImpl(PaymentHookSubcomponentBuilder paymenthooksubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the PaymentHook subcomponent.
     */
    final class PaymentHookSubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.PaymentHookActivitySubcomponent.Builder
    {

        private PaymentHookActivity seededPaymentHookActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.PaymentHookActivitySubcomponent build()
        {
            // Example: build without a seed throws with the PaymentHookActivity canonical name
            // followed by " must be set".
            if (seededPaymentHookActivity == null)
                throw new IllegalStateException(PaymentHookActivity.class.getCanonicalName() + " must be set");
            else
                return new PaymentHookSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentHookActivity paymenthookactivity)
        {
            Preconditions.checkNotNull(paymenthookactivity);
            seededPaymentHookActivity = paymenthookactivity;
        }

        PaymentHookSubcomponentBuilder()
        {
        }
    }

    /**
     * MapsActivity subcomponent: sets the ViewModelFactory only.
     */
    private final class MapsActivitySubcomponentImpl
        implements com.norvezo.kiranaApp.injection.subcomponents.MapsActivitySubcomponent
    {

        private MapsActivity injectMapsActivity(MapsActivity mapsactivity)
        {
            MapsActivityMembersInjector.injectViewModelFactory(mapsactivity, viewModelFactoryProvider.get());
            return mapsactivity;
        }

        @Override
        public void inject(MapsActivity mapsactivity)
        {
            injectMapsActivity(mapsactivity);
        }

        private MapsActivitySubcomponentImpl(MapsActivitySubcomponentBuilder mapsactivitysubcomponentbuilder)
        {
        }
    }

    /**
     * Builder for the Maps subcomponent, reached through mapsBuilderProvider when the dispatcher
     * sees a MapsActivity.
     */
    final class MapsActivitySubcomponentBuilder extends com.norvezo.kiranaApp.injection.subcomponents.MapsActivitySubcomponent.Builder
    {

        private MapsActivity seededMapsActivity;

        @Override
        public com.norvezo.kiranaApp.injection.subcomponents.MapsActivitySubcomponent build()
        {
            // Fails with IllegalStateException naming MapsActivity when no activity was seeded.
            if (seededMapsActivity == null)
                throw new IllegalStateException(MapsActivity.class.getCanonicalName() + " must be set");
            else
                return new MapsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapsActivity mapsactivity)
        {
            Preconditions.checkNotNull(mapsactivity);
            seededMapsActivity = mapsactivity;
        }

        MapsActivitySubcomponentBuilder()
        {
        }
    }

    /**
     * Collects the required Application and a ServiceModule, which gets a default, before
     * constructing the component.
     */
    static final class AppComponentBuilder
        implements AppComponent.Builder
    {

        private ServiceModule serviceModule;
        private Application application;

        /**
         * Interface method; it delegates to bindApplication and returns this same builder for
         * chaining.
         */
        @Override
        public AppComponent.Builder application(Application application)
        {
            bindApplication(application);
            return this;
        }

        public AppComponentBuilder bindApplication(Application application)
        {
            // A null Application fails here at call time, not later in build.
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        @Override
        public AppComponent build()
        {
            // Supplied when absent, so initialize always receives a non-null ServiceModule; every
            // module and provider factory there shares this one instance.
            if (serviceModule == null)
                serviceModule = new ServiceModule();
            // Calling build without application throws IllegalStateException with the message
            // android.app.Application must be set.
            if (application == null)
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            else
                return new AppComponent2(this);
        }

        /**
         * Private; outside code obtains a builder only through AppComponent2.builder().
         */
        private AppComponentBuilder()
        {
        }
    }


    /**
     * Typical use: builder().application(app).build() followed by inject(app), which sets App's
     * activity dispatcher and CalligraphyConfig.
     */
    public static AppComponent.Builder builder()
    {
        return new AppComponentBuilder();
    }

    /**
     * Builds a fresh dispatcher from the thirteen-entry map on each call; injectApp calls it once
     * per App injection.
     */
    private DispatchingAndroidInjector<Activity> activityInjector()
    {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
    }

    /**
     * Sets two members on App: the activity dispatcher and the memoized CalligraphyConfig, whose
     * first get() creates the config.
     */
    private App injectApp(App app)
    {
        AppMembersInjector.injectActivityInjector(app, activityInjector());
        AppMembersInjector.injectCalligraphyConfig(app, calligraphyConfigProvider.get());
        return app;
    }

    /**
     * Uses ImmutableMap.builder because the fixed-arity of overloads take fewer than thirteen
     * pairs; a repeated key makes build throw IllegalArgumentException. Example: for a
     * ProfileActivity the dispatcher looks up ProfileActivity.class, takes a builder from
     * profileBuilderProvider, seeds it with the activity and builds a ProfileSubcomponentImpl,
     * whose inject sets the factory.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap()
    {
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder().put(FeedActivity.class, (Provider) feedBuilderProvider).put(LoginActivity.class, (Provider) loginBuilderProvider).put(OfferActivity.class, (Provider) offerBuilderProvider).put(SplashActivity.class, (Provider) splashBuilderProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerBuilderProvider).put(SubscriptionConformActivity.class, (Provider) subscriptionConformBuilderProvider).put(OfferDetailActivity.class, (Provider) offerDetailBuilderProvider).put(ProfileActivity.class, (Provider) profileBuilderProvider).put(SubscriptionActivity.class, (Provider) subscriptionBuilderProvider).put(OfferConformActivity.class, (Provider) offerConformBuilderProvider).put(PhoneVerificationActivity.class, (Provider) phoneVerificationBuilderProvider).put(PaymentHookActivity.class, (Provider) paymentHookBuilderProvider).put(MapsActivity.class, (Provider) mapsBuilderProvider).build();
    }

    /**
     * Order matters: each DoubleCheck.provider call receives providers assigned on earlier lines,
     * so moving a line above its inputs would pass a null provider.
     */
    private void initialize(AppComponentBuilder appcomponentbuilder)
    {
        // The builder providers take only this component, so they need nothing else that
        // initialize sets.
        feedBuilderProvider = new FeedBuilderProvider(this);
        loginBuilderProvider = new LoginBuilderProvider(this);
        offerBuilderProvider = new OfferBuilderProvider(this);
        splashBuilderProvider = new SplashBuilderProvider(this);
        videoPlayerBuilderProvider = new VideoPlayerBuilderProvider(this);
        subscriptionConformBuilderProvider = new SubscriptionConformBuilderProvider(this);
        offerDetailBuilderProvider = new OfferDetailBuilderProvider(this);
        profileBuilderProvider = new ProfileBuilderProvider(this);
        subscriptionBuilderProvider = new SubscriptionBuilderProvider(this);
        offerConformBuilderProvider = new OfferConformBuilderProvider(this);
        phoneVerificationBuilderProvider = new PhoneVerificationBuilderProvider(this);
        paymentHookBuilderProvider = new PaymentHookBuilderProvider(this);
        mapsBuilderProvider = new MapsBuilderProvider(this);
        // DoubleCheck makes get() create the config on its first call, under a lock, and return
        // that same object afterwards.
        calligraphyConfigProvider = DoubleCheck.provider(CalligraphyModule.provideCalligraphyConfig(appcomponentbuilder.serviceModule));
        // InstanceFactory returns the given Application on every get(); build has already ensured
        // it is non-null.
        applicationProvider = InstanceFactory.create(appcomponentbuilder.application);
        // Context is derived from the Application provider just above, and the database and prefs
        // steps depend on it.
        contextProvider = DoubleCheck.provider(ContextModule.provideContext(appcomponentbuilder.serviceModule, applicationProvider));
        databasePathModule = DatabasePathModule.create(appcomponentbuilder.serviceModule);
        // Takes the path module and context provider from the two preceding lines.
        appDatabaseProvider = DoubleCheck.provider(DatabaseModule.provideDatabase(appcomponentbuilder.serviceModule, databasePathModule, contextProvider));
        quizLocalDataSourceProvider = DoubleCheck.provider(QuizLocalDataSourceFactory.create(appDatabaseProvider));
        // Wraps the local source from the previous line; QuizUseCase later reads this provider.
        quizDataSourceProvider = DoubleCheck.provider(QuizDataSourceModule.provideQuizDataSource(appcomponentbuilder.serviceModule, quizLocalDataSourceProvider));
        prefsModule = PrefsModule.create(appcomponentbuilder.serviceModule);
        // Not wrapped in DoubleCheck, unlike its neighbours; the value goes straight into the user
        // repository provider on the next line.
        prefsRepository = PrefsRepository.create(contextProvider, prefsModule);
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryModule.provideUserRepository(appcomponentbuilder.serviceModule, prefsRepository));
        locationModule = LocationModule.create(appcomponentbuilder.serviceModule);
        locationClientModule = LocationClientModule.create(locationModule);
        // Needs userRepositoryProvider, so it must follow the user repository assignment.
        locationRepositoryFactoryProvider = DoubleCheck.provider(LocationServiceModule.provideLocationRepositoryFactory(appcomponentbuilder.serviceModule, locationModule, userRepositoryProvider));
        // LocationRepository takes both the client module and the repository factory from the two
        // lines above.
        locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(locationClientModule, locationRepositoryFactoryProvider));
        locationUseCaseProvider = DoubleCheck.provider(LocationUseCase_Factory.create(locationRepositoryProvider));
        // Built on the location use case, which in turn sits on the location repository.
        locationInteractorProvider = DoubleCheck.provider(InteractorModule.provideLocationInteractor(appcomponentbuilder.serviceModule, locationUseCaseProvider));
        gsonProvider = DoubleCheck.provider(GsonModule.provideGson(appcomponentbuilder.serviceModule));
        // QuizUseCase gathers five inputs from earlier lines: context, quiz data source, user
        // repository, location interactor and Gson.
        quizUseCaseProvider = DoubleCheck.provider(QuizUseCase_Factory.create(contextProvider, quizDataSourceProvider, userRepositoryProvider, locationInteractorProvider, gsonProvider));
        // DataManager wraps QuizUseCase and is one of the ViewModelFactory's two inputs.
        dataManagerProvider = DoubleCheck.provider(DataManagerModule.provideDataManager(appcomponentbuilder.serviceModule, quizUseCaseProvider));
        // appModule is assigned just before the ViewModelFactory, its only consumer in this class.
        appModule = AppModule.create(appcomponentbuilder.serviceModule);
        // This is the last step because the ViewModelFactory sits at the top of the chain:
        // DataManager, then QuizUseCase, then the repositories and data sources. Every activity
        // and fragment injector in this class reads it through viewModelFactoryProvider. DoubleCheck wraps it,
        // so all screens injected by this component receive the same ViewModelFactory instance.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(dataManagerProvider, appModule));
    }

    /**
     * The outer component's single injection entry point; activities reach their subcomponents
     * through the dispatcher it installs on App.
     */
    @Override
    public void inject(App app)
    {
        injectApp(app);
    }


    /**
     * Reached only through AppComponentBuilder.build, which guarantees the Application is set and
     * the ServiceModule exists before initialize runs.
     */
    private AppComponent2(AppComponentBuilder appcomponentbuilder)
    {
        initialize(appcomponentbuilder);
    }

}
