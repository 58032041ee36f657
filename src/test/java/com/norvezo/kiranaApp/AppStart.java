/*
 * A single Robolectric test that boots the app through its launcher intent, waits for the first
 * activity it starts, and renders that screen to a PNG file under target. It prints the
 * Application class, the launcher and the shown activity to standard output. Nothing is asserted,
 * so the test fails only if startup, drawing or writing the file throws.
 */
package com.norvezo.kiranaApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the manifest's App, then its launcher activity; runs the main
 * looper past the splash delay and shows the activity it opens. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is found by resolving a MAIN/LAUNCHER intent limited to the app's own
        // package, as a home screen would.
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        System.out.println("App: " + app.getClass().getName() + ", launcher: " + info.name);
        Activity shown = start(launch);
        Intent next = null;
        // Polls up to 100 times, each time advancing the clock by 100 ms, for at most 10 s of app
        // time; the loop stops at the first started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // lets background (io) work post its results
            next = shadowOf(app).getNextStartedActivity();
        }
        // If the launcher never starts another activity, the launcher itself is the screen that
        // gets captured.
        if (next != null) shown = start(next);
        System.out.println("Shown: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        // NATIVE graphics mode lets the view draw real pixels. The bitmap takes the decor view's
        // laid-out size, and a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot-start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
