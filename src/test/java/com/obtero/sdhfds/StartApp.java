/*
 * Runs one Robolectric test with native graphics, so that drawing the decor view yields real
 * pixels, and uses StandIn to start the server and to wait on the main looper. Once the list
 * fills, it waits a further fixed second and draws the window into a bitmap. It then walks the
 * view tree depth-first to print the visible texts.
 */
package com.obtero.sdhfds;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: starts the stand-in server, launches the launcher activity under Robolectric
 * pointed at it, lets the first page's data and pictures arrive, writes a PNG of the first screen to target/first-screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called before the activity is built, so the properties are already set when the app
        // first reaches the network.
        StandIn.start();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view gets a size.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_content);
        // Waits until the list holds at least two rows.
        StandIn.await(() -> rows.getAdapter().getItemCount() > 1);
        // Ten more rounds give about 1 s of real time and 1 s of looper time for pictures loaded
        // on other threads to arrive and be drawn.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        // Needs the decor view to be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target folder does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath() + "; texts on the first screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible; buttons and edit fields are
        // TextViews too, so they are printed as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses in child order with the same two-space indent at every depth.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
