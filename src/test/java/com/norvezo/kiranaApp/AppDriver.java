/*
 * Drives the whole app inside Robolectric for end-to-end tests. launch() resolves the manifest
 * launcher, start() builds an activity through its full lifecycle, and follow() or nextStarted()
 * pick up the intents the app fires next. idle() interleaves main-looper time with real sleeps so
 * that background threads can post their results back. The constructor nulls static fields of the
 * listed SDK and app classes so that state from one test does not reach the next. The remaining
 * helpers reach the app's DataManager, create a signed-in user, and read or write Firestore
 * documents.
 */
package com.norvezo.kiranaApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.di.module.PrefsModule;
import com.norvezo.kiranaApp.di.module.ServiceModule;
import com.norvezo.kiranaApp.domain.QuizUseCase;
import com.norvezo.kiranaApp.domain.user.prefs.PrefsRepository;
import com.norvezo.kiranaApp.domain.user.prefs.UserRepository;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: starts the app from its manifest launcher as Android would, runs the main looper and
 * follows the activities the app itself opens. The stand-ins keep process-wide state, so it is cleared
 * for each test.
 */
public final class AppDriver {
    /**
     * current always holds the activity most recently built by start().
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;

    public AppDriver() {
        // Every listed class must be on the test classpath; a missing class or an inaccessible
        // field aborts the driver's construction with an IllegalStateException.
        for (String name : new String[]{"com.google.firebase.firestore.FirebaseFirestore", "com.google.firebase.auth.FirebaseAuth",
                "com.google.firebase.functions.FirebaseFunctions", "com.facebook.FacebookSdk", "com.facebook.AccessToken", "com.facebook.login.LoginManager",
                "com.google.android.gms.auth.api.signin.GoogleSignIn", "com.google.android.gms.auth.api.phone.SmsRetriever",
                "com.norvezo.kiranaApp.utils.VideoPlayerManager"}) {
            try {
                for (Field f : Class.forName(name).getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only static, non-final, non-primitive fields are reset. Final fields can't
                    // be set this way, primitives can't hold null, and a field named asked is left
                    // as it is.
                    if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive() && !f.getName().equals("asked")) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The manifest's launcher activity, started; then the screen it opens after the splash delay. */
    public Activity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If the manifest declares no launcher activity, resolveActivity returns null and this
        // line throws a NullPointerException.
        launch.setClassName(app, app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        start(launch);
        return follow();
    }

    /** Runs the looper until the app starts another activity, then starts it as Android would. */
    public Activity follow() {
        // Up to 100 rounds of idle(), each advancing the main clock by 3 × 10 ms, which gives
        // about 3 s of app time before the method gives up; the first started intent wins.
        for (int i = 0; i < 100; i++) {
            idle();
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return start(next);
        }
        throw new AssertionError("no activity was started from " + current);
    }

    /** The next activity the app started, or null (without running it). */
    public Intent nextStarted() {
        // The returned intent is consumed from Robolectric's list even though no activity is built
        // for it.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // The intent must name a component; an implicit intent has none, and this line then
            // throws a NullPointerException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the activity is
            // fully shown before it becomes current.
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Lets work that the activity posts while starting run before the caller inspects it.
        idle();
        return current;
    }

    /** Lets posted work, task listeners and background (io) results run, with the clock moving on. */
    public void idle() {
        for (int i = 0; i < 3; i++) {
            // idleFor moves the clock and runs tasks due by then. The real sleep that follows
            // gives io threads time to post their results onto the looper before the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle() drains whatever was posted during the last sleep, without moving the
        // clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void idleFor(long millis) {
        // The long advance comes first so that delayed work such as timeouts fires; idle() then
        // runs whatever that work posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** The app's DataManager over its own preferences, as the DI graph builds it. */
    public DataManager dataManager() {
        // Assembled as the DI graph does it: PrefsModule names the preferences file,
        // PrefsRepository opens it and UserRepository wraps it. QuizUseCase receives null for
        // every other dependency.
        return new QuizUseCase(app, null, new UserRepository(PrefsRepository.create(() -> app, PrefsModule.create(new ServiceModule())).get()), null, null);
    }

    /** A user signed in with a custom token and kept by the app, as after a phone sign-in. */
    public FirebaseUser signedIn(String phone, String planId, String planKey) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The number is stored with the +91 prefix, both on the auth user and in the saved user
        // info.
        FirebaseUser user = auth.createUserWithPhone("+91" + phone);
        // Signing in with a custom token for the new user's UID makes that user the current one.
        auth.signInWithCustomToken(auth.createCustomToken(user.getUid()));
        // The same UID, the prefixed phone and the plan fields are written to the app's
        // preferences, with server login mode and user type OTHER.
        dataManager().updateUserInfo(user.getUid(), DataManager.LoginMode.LOGGED_IN_MODE_SERVER, "Asha Stores", null,
                "+91" + phone, DataManager.UserType.OTHER, planId, planKey);
        return user;
    }

    public static void put(String collection, String id, Map<String, Object> data) {
        // set() replaces the whole document, so fields from an earlier put under the same id are
        // dropped.
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
    }

    public static Map<String, Object> get(String collection, String id) {
        // The task result is taken at once, without waiting; a document that doesn't exist yields
        // null data.
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult().getData();
    }
}
