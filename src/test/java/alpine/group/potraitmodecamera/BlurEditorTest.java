/*
 * Hands a 160x100 picture from Screens.stripes to MainActivity through ALGMainScreen.sourceBitmap
 * and renders the blur view before any stroke as the plain reference. Before each test it drags
 * once along y = 60. The tests compare pixels on that stroke with pixels off it, at y = 150, to
 * check blurring, brush changes, reset, a zero blur radius and the FitWidth ratio.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import alpine.group.potraitmodecamera.alpgroup.ALGMainScreen;
import scaling.ScaleMode;
import site.belrolia.androidhelpers.BitmapScaler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurEditorTest {

    private MainActivity screen;
    private Bitmap plain;

    @Before
    public void openEditorOnStripes() {
        // MainActivity reads this static at creation, so it must be set before the activity is
        // built.
        ALGMainScreen.sourceBitmap = Screens.stripes(160, 100);
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        plain = Screens.render(screen.touchBlurView);
        // A stroke along y = 60, blurring x = 40 to 280.
        Screens.drag(screen.touchBlurView, 40, 60, 280, 60);
    }

    private int pixel(int x, int y) {
        return Screens.render(screen.touchBlurView).getPixel(x, y);
    }

    @Test
    public void dragBlursThePathAndDoneHandsTheFrameOn() {
        // The 160x100 source is shown at 320x200, which means the editor doubled it and kept the
        // ratio.
        assertEquals(320, screen.scaledBitmap.getWidth());
        assertEquals(200, screen.scaledBitmap.getHeight());
        assertNotEquals(plain.getPixel(150, 60), pixel(150, 60));
        // y = 150 lies away from the stroke, so there the render must still match the plain one.
        assertEquals(plain.getPixel(150, 150), pixel(150, 150));

        screen.findViewById(R.id.done).performClick();
        // Returns the recorded start intent; Robolectric launches nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(setactivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.frameLayout.getWidth(), MainActivity.resultBitmap.getWidth());
        assertEquals(screen.touchBlurView.getHeight(), MainActivity.resultBitmap.getHeight());
        assertNotEquals(plain.getPixel(150, 60), MainActivity.resultBitmap.getPixel(150, 60));
    }

    @Test
    public void brushChangeKeepsStrokesAndMarksItsIcon() {
        int blurred = pixel(150, 60);
        // Changing the brush must keep the earlier stroke, so the pixel on y = 60 stays as it was.
        screen.findViewById(R.id.brush_size_3_button).performClick();
        Screens.idle();
        assertEquals(blurred, pixel(150, 60));
        // The chosen size shows its _d drawable and the other size its plain drawable, compared
        // through the resource id each drawable was created from.
        assertEquals(R.drawable.erase_tool3_d, shadowOf(screen.brushSize3Button.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.erase_tool2, shadowOf(screen.brushSize2Button.getDrawable()).getCreatedFromResId());
        // The new brush paints too.
        Screens.drag(screen.touchBlurView, 40, 150, 280, 150);
        assertNotEquals(plain.getPixel(150, 150), pixel(150, 150));
    }

    @Test
    public void resetShowsThePlainPictureAndPaintsNothing() {
        // After reset the earlier stroke is gone and a new drag changes nothing, so both rows
        // match the plain render.
        screen.findViewById(R.id.rr).performClick();
        Screens.drag(screen.touchBlurView, 40, 150, 280, 150);
        assertEquals(plain.getPixel(150, 60), pixel(150, 60));
        assertEquals(plain.getPixel(150, 150), pixel(150, 150));
    }

    @Test
    public void blurRadiusZeroLeavesThePicture() {
        // With radius 0, boxBlur returns the picture itself, so the brush repaints identical
        // pixels.
        screen.touchBlurView.setImage(screen.scaledBitmap, 50, 0);
        Screens.drag(screen.touchBlurView, 40, 60, 280, 60);
        assertEquals(plain.getPixel(150, 60), pixel(150, 60));
    }

    @Test
    public void fitWidthKeepsTheRatio() {
        // 100x40 at width 250 gives a height of 40 * 250 / 100 = 100; the requested height of 10
        // is not a bound.
        Bitmap scaled = BitmapScaler.scale(Screens.stripes(100, 40), ScaleMode.FitWidth, 250, 10);
        assertEquals(250, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
    }
}
