package com.talvitix.macaufood;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;


/**
 * The app's start here (README): the server stand-in, the app pointed at it, the launcher activity with MainApp
 * under Robolectric. Prints the texts the first screen shows and writes target/start.png.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // the user allows what the app asks for at its first start
        grantStartPermissions();
        MainActivity activity = open(MainActivity.class, null);
        pass(1000);
        View root = activity.getWindow().getDecorView();
        System.out.println("server stand-in: " + server.url());
        for (String text : texts(root)) {
            System.out.println("screen: " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target"), "start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
