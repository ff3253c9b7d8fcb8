/*
 * Starts MainActivity under Robolectric and writes the home screen to the console and to a file.
 * Its visible texts are printed by walking the view tree, and the drawn window is saved as a PNG
 * under target.
 */
package com.fennolor.multiplication_table;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennolor.multiplication_table.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here: MainActivity under Robolectric (the host). Prints what the home screen
 * shows and writes its picture to target/home.png. Run it with mvn -q test -Dtest=AppStart; it is
 * not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        System.out.println("Home screen of " + main.getString(R.string.app_name) + ":");
        print(screen);
        // The bitmap takes the decor view's size, which setup has already measured and laid out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // In NATIVE graphics mode the view tree draws real pixels into the canvas.
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
    }

    /**
     * Walks the tree depth first in child order and prints the non-empty texts indented.
     */
    public static void print(View view) {
        // Skips both INVISIBLE and GONE views, together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
