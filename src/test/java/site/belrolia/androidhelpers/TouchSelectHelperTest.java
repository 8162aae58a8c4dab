/*
 * Robolectric tests of TouchSelectHelper on a row of three 100x100 px children at xhdpi density.
 * The tests vary its three constructor flags: a false first flag disables it, a true second flag
 * turns on multiple selection and a true third flag marks splitters. Each tap sends a down event
 * at a child's centre and an up event shifted right, then the test checks the selected indices.
 */
package site.belrolia.androidhelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TouchSelectHelperTest {

    private LinearLayout row;

    @Before
    public void layOutThreeChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++)
            row.addView(new View(activity), new LinearLayout.LayoutParams(100, 100));
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down on the middle of a child, up moved px to the right. */
    private boolean tap(TouchSelectHelper helper, int child, int moved) {
        int[] at = new int[2];
        row.getChildAt(child).getLocationOnScreen(at);
        boolean taken = helper.handleTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 50, 0));
        // The UP event is sent before && is evaluated, so it always reaches the helper. The tap
        // counts as taken only when both events were handled.
        return helper.handleTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 50 + moved, at[1] + 50, 0)) && taken;
    }

    @Test
    public void singleSelectKeepsOneAndATapOnItClearsIt() {
        TouchSelectHelper helper = new TouchSelectHelper(row, true, false, false);
        tap(helper, 0, 0);
        tap(helper, 1, 0);
        // In single mode, selecting child 1 drops child 0.
        assertArrayEquals(new int[]{1}, helper.getSelectedIndices());
        tap(helper, 1, 0);
        // A second tap on the selected child clears the selection, leaving an empty array.
        assertArrayEquals(new int[]{}, helper.getSelectedIndices());
    }

    @Test
    public void multipleSelectTogglesEachChild() {
        TouchSelectHelper helper = new TouchSelectHelper(row, true, true, false);
        tap(helper, 0, 0);
        tap(helper, 2, 0);
        assertArrayEquals(new int[]{0, 2}, helper.getSelectedIndices());
        tap(helper, 0, 0);
        // In multiple mode, each tap toggles only its own child, and indices come back in
        // ascending order.
        assertArrayEquals(new int[]{2}, helper.getSelectedIndices());
    }

    @Test
    public void splittersAreNeverSelected() {
        TouchSelectHelper helper = new TouchSelectHelper(row, true, false, true);
        tap(helper, 1, 0);
        // With splitters on, a tap on child 1 selects nothing, while child 2 can still be
        // selected.
        assertArrayEquals(new int[]{}, helper.getSelectedIndices());
        tap(helper, 2, 0);
        assertArrayEquals(new int[]{2}, helper.getSelectedIndices());
    }

    @Test
    public void aMoveOfFiveDipSelectsNothing() {
        TouchSelectHelper helper = new TouchSelectHelper(row, true, false, false);
        // 5 dip is 10 px at xhdpi: 9 px still counts as a tap.
        tap(helper, 0, 10);
        assertArrayEquals(new int[]{}, helper.getSelectedIndices());
        // The move is along x only; 9 px stays below the 10 px limit, so child 0 is selected.
        tap(helper, 0, 9);
        assertArrayEquals(new int[]{0}, helper.getSelectedIndices());
    }

    @Test
    public void disabledTakesNoTouchAndSelectsNothing() {
        TouchSelectHelper helper = new TouchSelectHelper(row, false, false, false);
        // When disabled, the helper reports the touch as not taken.
        assertFalse(tap(helper, 0, 0));
        assertArrayEquals(new int[]{}, helper.getSelectedIndices());
    }
}
