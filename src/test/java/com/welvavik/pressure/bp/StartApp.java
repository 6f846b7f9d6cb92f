/*
 * Boots the app under Robolectric the way a device would, then saves a picture and the visible
 * texts of the screen it ends on. The single test first calls start(0) on two local server classes
 * and registers the manifest's content providers. It then resolves the launcher activity and
 * follows a chain of activities. Each one is set up, the main looper is drained, and the activity
 * it asked to start becomes the next step. The last activity reached is laid out if needed and
 * drawn into a bitmap, and writeTexts walks its view tree for the text file.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The host's part of a start: `mvn test -Dtest=StartApp`. Like Android, it starts the manifest's Application, its
 * content providers and launcher activity, runs the main looper, starts each activity the app asks for, and writes what the top screen
 * shows (or what was drawn before the app stopped) to target/start/screen.png and target/start/texts.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Both servers are started before any provider or activity code runs.
        chatserver.LocalChatServer.start(0);
        foodserver.LocalFoodServer.start(0);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills providers with the manifest's entries. Each one is loaded by class
        // name and attached under its authority, as Android does before the first activity is
        // created.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first matching launcher activity is taken; if there is none, get(0) throws and the
        // test stops here.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        // An explicit component is needed because the loop builds each activity from
        // getComponent().getClassName().
        intent.setClassName(app, launcher.activityInfo.name);
        Activity top = null;
        // At most ten activities are started, so a chain of screens that keeps launching new ones
        // still ends. The loop also ends as soon as no further activity was asked for.
        for (int i = 0; intent != null && i < 10; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            System.out.println("started " + intent.getComponent().getClassName());
            try {
                // setup() runs create, start, post-create, resume and visible. After that, up to
                // 30 seconds of queued main-looper work is run, so navigation the activity posts
                // is also caught.
                controller.setup();
                ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
            } catch (RuntimeException crash) {
                System.out.println("the app stopped: " + crash);
                crash.printStackTrace(System.out);
            }
            // The activity is taken even after a crash, and the next intent it started decides the
            // following step.
            top = controller.get();
            intent = Shadows.shadowOf(top).getNextStartedActivity();
            // An intent without a component cannot be turned into a class to build here, so it
            // ends the chain.
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View root = top.getWindow().getDecorView();
        // A width of 0 means the decor view was never laid out. It is then measured and laid out
        // at the full display size, so the drawing has a real size.
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics screen = top.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        // Math.max keeps the bitmap at least 1x1, because Bitmap.createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(dir, "texts.txt"), "UTF-8")) {
            // The first line names the top activity's class, and the visible texts follow in tree
            // order.
            texts.println(top.getClass().getName());
            writeTexts(root, texts);
        }
    }

    /**
     * Walks the tree depth-first, writing a parent before its children. A view that is not VISIBLE
     * cuts off its whole subtree, so nothing under a GONE or INVISIBLE group is written. Empty
     * texts are skipped, and any TextView subclass, such as a Button, is included.
     */
    private static void writeTexts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) writeTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
