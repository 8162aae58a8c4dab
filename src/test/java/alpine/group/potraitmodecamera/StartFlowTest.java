/*
 * Robolectric tests of the start flow from ALGMainScreen. Pressing pick starts an activity for
 * result, and the test answers it with a chosen result. An OK result carrying a file Uri must open
 * crop, and crop must show the unscaled picture. Pressing crop's done button must open
 * MainActivity, with ALGMainScreen.sourceBitmap holding the full 40x30 image. A cancelled pick
 * must start nothing.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import alpine.group.potraitmodecamera.alpgroup.ALGMainScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {

    /**
     * Presses pick, takes the intent that was started for result and feeds the given result back
     * to the screen for that same request.
     */
    private ShadowActivity pickFrom(ALGMainScreen screen, int result, Intent data) {
        screen.findViewById(R.id.pick_photo).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // Clears the queue so that a later getNextStartedActivity sees only what the screen
        // started in answer to the result, not the pick request itself.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(request, result, data);
        return shadow;
    }

    @Test
    public void pickedPhotoReachesBlurEditorThroughCrop() throws Exception {
        // PNG is lossless, so the stripes decode back with exact colours and the pixel check on
        // the crop screen can be exact.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Screens.stripes(40, 30).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ALGMainScreen screen = Robolectric.buildActivity(ALGMainScreen.class).setup().get();
        Intent toCrop = pickFrom(screen, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))).getNextStartedActivity();
        assertEquals(crop.class.getName(), toCrop.getComponent().getClassName());

        crop cropScreen = Robolectric.buildActivity(crop.class, toCrop).setup().get();
        Screens.idle();
        assertTrue(cropScreen.cropView.isShown());
        Bitmap shown = ((BitmapDrawable) cropScreen.cropView.getDrawable()).getBitmap();
        // Column 2 is white in the stripes pattern, so this checks that the real picked image is
        // shown. The width of 40 checks that it was not scaled.
        assertEquals(0xFFFFFFFF, shown.getPixel(2, 5));
        assertEquals(40, shown.getWidth());

        cropScreen.findViewById(R.id.crop_done).performClick();
        Intent toEditor = shadowOf(cropScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toEditor.getComponent().getClassName());
        // Pressing done with no crop change must leave the full 40x30 picture in the static that
        // the editor screen is given.
        assertEquals(40, ALGMainScreen.sourceBitmap.getWidth());
        assertEquals(30, ALGMainScreen.sourceBitmap.getHeight());
    }

    @Test
    public void cancelledPickStartsNothing() {
        ALGMainScreen screen = Robolectric.buildActivity(ALGMainScreen.class).setup().get();
        // RESULT_CANCELED with null data; a null from getNextStartedActivity means no screen was
        // started.
        assertNull(pickFrom(screen, Activity.RESULT_CANCELED, null).getNextStartedActivity());
    }
}
