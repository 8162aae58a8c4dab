/*
 * Robolectric test of saving and then sharing the edited picture. It puts a frame in the static
 * MainActivity.resultBitmap, opens setactivity and presses its done control. It then checks the
 * file written under ImageCache, the broadcast carrying that file and the screen started next.
 * Finally it opens imgshare with that intent and checks the send intent its share button produces.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import alpine.group.potraitmodecamera.activities.imgshare;

/**
 * Native graphics mode makes bitmaps hold real pixels, so BitmapFactory can decode the saved JPEG
 * and report true sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    @Test
    public void saveWritesTheFrameAsJpegAndShareSendsThatFile() {
        Bitmap blue = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // The static is set before the activity is built, so the screen starts with this 120x80
        // frame.
        MainActivity.resultBitmap = blue;
        setactivity screen = Robolectric.buildActivity(setactivity.class).setup().get();
        // Runs the posted layout so contentFrame has its measured size before the click.
        Screens.idle();
        screen.findViewById(R.id.doness).performClick();

        File saved = new File(ImageCache.cachePath);
        assertEquals(ImageCache.folderName, saved.getParentFile().getName());
        Bitmap decoded = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(decoded);
        // The saved image must match the laid-out content frame rather than the 120x80 source
        // bitmap, so what is saved is the frame as shown.
        assertEquals(screen.contentFrame.getWidth(), decoded.getWidth());
        assertEquals(screen.contentFrame.getHeight(), decoded.getHeight());
        assertEquals(Uri.fromFile(saved), shadowOf(screen).getBroadcastIntents().get(0).getData());
        Intent toShare = shadowOf(screen).getNextStartedActivity();
        assertEquals(imgshare.class.getName(), toShare.getComponent().getClassName());

        imgshare share = Robolectric.buildActivity(imgshare.class, toShare).setup().get();
        share.findViewById(R.id.share_button).performClick();
        // The started intent holds the real send intent in EXTRA_INTENT, as a chooser intent does,
        // so the test reads it out.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri expected = FileProvider.getUriForFile(share, "alpine.group.potraitmodecamera.fileprovider", saved);
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
