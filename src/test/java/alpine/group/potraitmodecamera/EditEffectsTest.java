/*
 * Opens setactivity on a flat 60x40 red (200, 0, 0) picture passed through
 * MainActivity.resultBitmap, and samples the centre pixel (30, 20) as baseImageView shows it. One
 * test taps effects and checks both the filtered colour and which row carries the accent mark. The
 * other moves the brightness bar.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditEffectsTest {

    private setactivity screen;

    @Before
    public void openEditScreenOnRed() {
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 0, 0));
        MainActivity.resultBitmap = red;
        screen = Robolectric.buildActivity(setactivity.class).setup().get();
        Screens.idle();
    }

    private int shownPixel() {
        return Screens.render(screen.baseImageView).getPixel(30, 20);
    }

    private View effectRow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // rows used must be on screen after Screens.idle.
        return screen.effectList.findViewHolderForAdapterPosition(position).itemView;
    }

    private int markOf(int position) {
        // Reads the mark the way EffectAdapter sets it: setBackgroundColor leaves a ColorDrawable
        // behind the name.
        return ((ColorDrawable) effectRow(position).findViewById(R.id.effect_name).getBackground()).getColor();
    }

    @Test
    public void tappingAnEffectFiltersThePictureAndMovesTheMark() {
        screen.findViewById(R.id.effect).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, screen.effectList.getVisibility());
        assertEquals(18, screen.effectList.getAdapter().getItemCount());
        int accent = screen.getColor(R.color.colorAccent);
        // The screen marks row 0 when the list opens, before any tap.
        assertEquals(accent, markOf(0));

        effectRow(1).performClick();
        Screens.idle();
        // Grey: 0.213 * 200 in every channel.
        int grey = shownPixel();
        // 0.213 * 200 is 42.6, so the delta of 1 allows for rounding to 43.
        assertEquals(43, Color.red(grey), 1);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(accent, markOf(1));
        assertEquals(Color.TRANSPARENT, markOf(0));

        effectRow(0).performClick();
        Screens.idle();
        // Row 0 gives back the unfiltered red, so a new effect replaces the previous one instead
        // of stacking on it.
        assertEquals(Color.rgb(200, 0, 0), shownPixel());
    }

    @Test
    public void brightnessBarMovesEveryChannelByItsOffset() {
        screen.findViewById(R.id.seek_brightnesss).performClick();
        assertEquals(View.VISIBLE, screen.editBar.getVisibility());
        // The bar opens at its neutral value, so the picture stays unchanged until the bar moves.
        assertEquals(Color.rgb(200, 0, 0), shownPixel());
        // Progress 105 is 50 below 155: every channel drops by 50.
        screen.brightnessSeekBar.setProgress(105);
        // Green and blue stay at 0, so a channel pushed below 0 is clamped rather than wrapped.
        assertEquals(Color.rgb(150, 0, 0), shownPixel());
    }
}
