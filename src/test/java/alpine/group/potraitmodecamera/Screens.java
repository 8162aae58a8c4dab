/*
 * Static helpers the app tests use to drive Robolectric screens; none keep state. Each helper that
 * ends a gesture runs the main looper, so tests can assert right after it.
 */
package alpine.group.potraitmodecamera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** What the tests do as a person would: let the screen settle, look at a view, touch it. */
final class Screens {

    static void idle() {
        // Runs every task queued on the paused main looper, such as layout passes and posted click
        // work, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap render(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The result is whether the view consumed the event. The event is recycled only after
        // dispatch returns.
        boolean taken = view.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    /** A straight finger drag in ten steps. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= 10; i++)
            touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
        idle();
    }

    /** Black and white vertical stripes two pixels wide, so a blur shows as grey. */
    static Bitmap stripes(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                picture.setPixel(x, y, x / 2 % 2 == 0 ? 0xFF000000 : 0xFFFFFFFF);
        return picture;
    }
}
