/*
 * Starts the app from its launch intent, follows the launcher to the first screen it hands over
 * to, and prints that screen's visible texts, including those of any dialog on top. It then draws
 * the screen into a PNG file. Native graphics mode and the fixed screen qualifiers let the views
 * render with real pixels at a known size.
 */
package com.yc.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program in its host: the server stand-in on loopback, the Application and the
 * launcher activity under Robolectric; prints the first screen's visible texts and writes it to
 * target/first-screen.png. Run: mvn -B -ntp test -Dtest=StartProgram
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends AppTestBase {

    @Test
    public void startTheProgram() throws Exception {
        System.out.println("server stand-in on " + server.baseUrl());
        // Uses the package manager's launch intent, the same entry point a home screen would use.
        Activity launcher = start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        System.out.println("launcher: " + launcher.getClass().getName());
        Activity first = launchNext();
        System.out.println("first screen: " + first.getClass().getName());
        View root = first.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("visible texts:\n" + texts);

        // The bitmap takes the decor view's laid-out size, so it covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first keeps areas the views leave unpainted from staying transparent in
        // the ARGB bitmap.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Dims the screen with half-transparent black (alpha 0x80), then centres the dialog by
            // shifting it by half the size difference on each axis.
            canvas.drawColor(0x80000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File png = new File("target/first-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        // An empty file would mean compress wrote nothing.
        assertTrue(png.length() > 0);
    }

    /**
     * Walks the tree depth-first in child order and adds each shown TextView with non-empty text
     * on its own line, including buttons and edit fields, since they are TextViews.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            sb.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
