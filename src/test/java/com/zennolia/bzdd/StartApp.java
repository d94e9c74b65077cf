package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendStandIn;

/**
 * The start command (README): starts the back-end stand-in, launches the app's launcher activity
 * from the manifest, lets the start flow settle, prints each screen shown and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("back end: " + BackendStandIn.startAndPointApp());
        // The launcher activity is looked up in the manifest, so the run follows whatever the
        // manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lwzb.fhsj");
        AppHost host = new AppHost();
        host.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // Waiting ends when MainActivity shows its red packet, or when some other screen is
        // already in front.
        host.waitFor(() -> !(host.top() instanceof MainActivity) || ((MainActivity) host.top()).drawLayout.isShown());
        Activity shown = host.top();
        show(shown, "target/start-1.png");
        // Only a new user is shown the red packet; anyone else goes straight on.
        if (shown instanceof MainActivity) {
            System.out.println("(a new user taps the red packet)");
            ((MainActivity) shown).drawLayout.performClick();
            host.waitFor(() -> host.top() instanceof denglujiangli && ((denglujiangli) host.top()).closeImage.isShown());
            shown = host.top();
            show(shown, "target/start-2.png");
        }
        if (shown instanceof denglujiangli) {
            System.out.println("(the user closes the day's login reward)");
            ((denglujiangli) shown).closeImage.performClick();
            host.waitFor(() -> host.top() instanceof root);
            // The settle gives root time to lay out before it is drawn.
            show(host.settle(1000), "target/start-3.png");
        }
    }

    private static void show(Activity activity, String png) throws Exception {
        View window = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(window, texts);
        System.out.println("texts: " + texts);
        // The bitmap matches the decor view's size; PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png);
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden or off-screen views are skipped together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
