/*
 * Opens setactivity on a 300x200 grey picture and works through contentFrame, whose centre (cx,
 * cy) is where new overlays land. Stickers come from the sticker list and text from the text
 * dialog, and each new overlay becomes the frame's last child. Edit mode is read from pixels,
 * because the red delete control is drawn only in edit mode. The last test covers dragging,
 * touches passing through empty areas, ending edit mode on an outside tap, and deletion.
 */
package alpine.group.potraitmodecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditOverlaysTest {

    /**
     * Side length in px of the sticker pictures, used to find their top-left corner from the
     * centre.
     */
    private static final int STICKER = 96;
    private setactivity screen;
    private FrameLayout frame;
    private float cx, cy;

    @Before
    public void openEditScreen() {
        Bitmap grey = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        MainActivity.resultBitmap = grey;
        screen = Robolectric.buildActivity(setactivity.class).setup().get();
        Screens.idle();
        frame = screen.contentFrame;
        // Overlays fill the frame and centre their picture, so the frame's centre is also the
        // picture's centre.
        cx = frame.getWidth() / 2f;
        cy = frame.getHeight() / 2f;
    }

    private View addSticker(int position) {
        screen.findViewById(R.id.stickers).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, screen.stickerList.getVisibility());
        screen.stickerList.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
        // A new overlay is added last, so it draws on top.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    /** The red delete control sits on the picture's top-left corner, in edit mode only. */
    private boolean inEdit(View overlay, float left, float top) {
        // Samples 9 px above the corner, which is inside the delete circle but outside the
        // picture, so the picture's own colour cannot produce the match.
        return Screens.render(overlay).getPixel((int) left, (int) top - 9) == Color.RED;
    }

    private void tap(float x, float y) {
        // The frame receives the touch, so which overlay takes it depends on z-order and hit
        // tests, as on a device.
        Screens.touch(frame, MotionEvent.ACTION_DOWN, x, y);
        Screens.touch(frame, MotionEvent.ACTION_UP, x, y);
        Screens.idle();
    }

    @Test
    public void tappedStickerIsAddedInEditMode() {
        View sticker = addSticker(0);
        assertTrue(sticker instanceof ItemSource);
        assertEquals(View.GONE, screen.stickerList.getVisibility());
        // The newest sticker starts in edit mode, with its delete control on the corner of the
        // centred picture.
        assertTrue(inEdit(sticker, cx - STICKER / 2f, cy - STICKER / 2f));
        assertNotEquals(0, Color.alpha(Screens.render(sticker).getPixel((int) cx, (int) cy)));
    }

    @Test
    public void typedTextBecomesAnOverlayAndEmptyOrBlankTextIsRefused() {
        screen.findViewById(R.id.texts).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_done).performClick();
        // An empty text shows this toast and keeps the dialog open.
        assertEquals("Please enter text First", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        EditText input = dialog.findViewById(R.id.edittext);
        int children = frame.getChildCount();
        // Text made only of spaces counts as blank: no overlay is added and the dialog stays open.
        input.setText("   ");
        dialog.findViewById(R.id.iv_done).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(children, frame.getChildCount());

        input.setText("Hi");
        RecyclerView options = dialog.findViewById(R.id.rvTextColor);
        // Row 1 of the option list picks a font, so the typeface changes from the default.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotSame(Typeface.DEFAULT, input.getTypeface());
        // iv_color switches the same list to colours, where row 0 gives red.
        dialog.findViewById(R.id.iv_color).performClick();
        Screens.idle();
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Color.RED, input.getCurrentTextColor());
        dialog.findViewById(R.id.iv_done).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        View text = frame.getChildAt(frame.getChildCount() - 1);
        assertTrue(text instanceof FilterItem);
        Bitmap shown = Screens.render(text);
        // Counts non-transparent pixels across the centre row to show the text was actually drawn,
        // not just added.
        int opaque = 0;
        for (int x = 0; x < shown.getWidth(); x++)
            if (Color.alpha(shown.getPixel(x, (int) cy)) > 0)
                opaque++;
        assertTrue(opaque > 5);
    }

    @Test
    public void overlaysMoveSwitchEditPassTouchesOnAndDelete() {
        View circle = addSticker(0);
        View square = addSticker(1);
        // Both stickers are centred on the same spot, so they share one corner.
        float left = cx - STICKER / 2f, top = cy - STICKER / 2f;
        // Adding the square ended edit mode on the circle.
        assertFalse(inEdit(circle, left, top));
        assertTrue(inEdit(square, left, top));

        // The drag starts on the square, which is the top child, and moves it 80 px to the right.
        Screens.drag(frame, cx, cy, cx + 80, cy);
        assertNotEquals(0, Color.alpha(Screens.render(square).getPixel((int) cx + 80, (int) cy)));
        // cx - 40 was inside the square before, when its left edge was cx - 48, and is outside it
        // now that its left edge is cx + 32.
        assertEquals(0, Color.alpha(Screens.render(square).getPixel((int) cx - 40, (int) cy)));

        // The circle shows where the square was: a touch there passes the square and reaches it.
        tap(cx - 40, cy);
        assertTrue(inEdit(circle, left, top));
        assertFalse(inEdit(square, left + 80, top));
        // Taking the touch raised the circle to the last child.
        assertEquals(circle, frame.getChildAt(frame.getChildCount() - 1));

        // A touch on no picture reaches the frame, whose click ends edit mode.
        tap(5, 5);
        assertFalse(inEdit(circle, left, top));

        // Puts the circle back into edit mode so its delete control reacts.
        tap(cx - 40, cy);
        // A tap on the corner hits the delete control, which removes the circle from the frame and
        // leaves the square.
        tap(left, top);
        assertEquals(-1, frame.indexOfChild(circle));
        assertTrue(frame.indexOfChild(square) >= 0);
    }
}
