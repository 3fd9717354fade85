/*
 * Drives the launcher activity and the splash activity under Robolectric and checks the screen,
 * drawables and started intent each one produces. Every launcher test starts through launch(),
 * which also checks that the package's launcher intent names WlbMainActivity. Results are read
 * through screen(), assertDrawable() and started(). Whether the launcher shows its install button
 * or hands on to the splash depends only on whether the package manager knows com.a3733.gamebox.
 * The splash test moves the main looper clock by hand, so nothing starts until 3000 ms have
 * passed.
 */
package com.telvolia.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WlbScreensTest {

    private static final String PACKAGE = "net.cylatix.boxingfightersp";

    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * setup() runs the whole start-up lifecycle through resume, so whatever the activity does on
     * start has already happened when this returns.
     */
    private WlbMainActivity launch() {
        Intent launcher = pm.getLaunchIntentForPackage(PACKAGE);
        assertEquals(new ComponentName(PACKAGE, WlbMainActivity.class.getName()), launcher.getComponent());
        return Robolectric.buildActivity(WlbMainActivity.class, launcher).setup().get();
    }

    /**
     * Takes the first child of the content frame, which is the root view the activity set as its
     * content.
     */
    private static ViewGroup screen(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Compares the resource id the shadow recorded for the drawable, then the bitmap's pixel size;
     * a drawable that is not a BitmapDrawable fails with a ClassCastException.
     */
    private static void assertDrawable(int id, int width, int height, Drawable drawable) {
        assertEquals(id, shadowOf(drawable).getCreatedFromResId());
        assertEquals(width, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(height, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }

    private static Intent started(Activity activity) {
        // Each call consumes the recorded intent, so a second call returns the next one or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Any intent that was started must carry FLAG_ACTIVITY_NEW_TASK; null passes so callers
        // can assert that nothing started.
        assertTrue(intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void launchScreenShowsTheInstallButtonWhenNoGameboxIsInstalled() {
        WlbMainActivity activity = launch();

        assertNull(started(activity));
        assertFalse(activity.isFinishing());
        assertDrawable(2130838016, 24, 40, screen(activity).getBackground());
        assertDrawable(2130838017, 200, 60, screen(activity).getChildAt(0).getBackground());
    }

    @Test
    public void launchScreenHandsOnToTheSplashWhenTheGameboxIsInstalled() {
        // Registering this package is the only change from the previous test, and it alone
        // switches the launcher to the splash.
        shadowOf(pm).addPackage("com.a3733.gamebox");

        WlbMainActivity activity = launch();

        Intent splash = started(activity);
        assertEquals(new ComponentName(PACKAGE, WlbSpalsh.class.getName()), splash.getComponent());
        assertNotNull(pm.resolveActivity(splash, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonCopiesTheAssetAndOpensTheInstaller() throws Exception {
        WlbMainActivity activity = launch();

        // The first child of the screen is the install button.
        screen(activity).getChildAt(0).performClick();

        File copy = new File(activity.getFilesDir(), "box.apk");
        try (InputStream asset = activity.getAssets().open("box.apk")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // The copy goes only to internal storage, never to external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "box.apk").exists());
        Intent install = started(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(copy), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCopyOpensNothing() {
        WlbMainActivity activity = launch();
        File copy = new File(activity.getFilesDir(), "box.apk");

        // A missing asset must return false and leave no file behind.
        assertFalse(activity.copyApkFromAssets(activity, "missing.apk", copy.getPath()));
        assertFalse(copy.exists());

        // A directory at the copy path makes the click's copy fail, so no installer may open and
        // the activity stays.
        assertTrue(copy.mkdirs());
        screen(activity).getChildAt(0).performClick();
        assertNull(started(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void splashHandsOnToTheGameAfterThreeSeconds() {
        WlbSpalsh splash = Robolectric.buildActivity(WlbSpalsh.class).create().get();
        assertDrawable(2130838018, 40, 24, screen(splash).getBackground());

        // 2999 ms followed by 1 ms pins the handover to exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(started(splash));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent game = started(splash);
        assertEquals(new ComponentName(PACKAGE, PACKAGE + ".MainActivity"), game.getComponent());
        // A non-null resolution shows the game activity is known to the package manager, not only
        // named.
        assertNotNull(pm.resolveActivity(game, 0));
        assertTrue(splash.isFinishing());
    }
}
