/*
 * Runs the launcher under Robolectric with native graphics, so drawing produces real pixels. It
 * renders the window to a PNG, then clicks the pick control and checks the recorded activity
 * request instead of opening a gallery.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import alpine.group.potraitmodecamera.alpgroup.ALGMainScreen;

/**
 * The app's start: the launcher shows its pick control, which asks the gallery for an image. Also
 * the README's start command: it writes the start screen's picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsPickControlThatAsksForAnImage() throws Exception {
        ALGMainScreen screen = Robolectric.buildActivity(ALGMainScreen.class).setup().get();
        // Runs posted layout work so the decor view has a size before it is drawn; with a size of
        // 0, createBitmap would throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        View pick = screen.findViewById(R.id.pick_photo);
        assertTrue(pick.isShown());
        pick.performClick();
        // Robolectric records startActivityForResult calls instead of starting anything, so the
        // intent can be inspected here.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
    }
}
