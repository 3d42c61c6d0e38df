/*
 * Launches the main activity through Launch.main, draws its decor view into an ARGB bitmap, writes
 * that bitmap as a PNG and prints the file's path. It asserts nothing beyond the checks Launch
 * itself makes.
 */
package com.dalmenex.siddur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would, under Robolectric (the host here), and draws its window
 * into target/start.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Launch.main();
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. Native graphics mode is what makes drawing onto
        // this canvas produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        // try-with-resources closes the stream even if compression throws. PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; window drawn to " + png);
    }
}
