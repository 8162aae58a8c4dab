/*
 * Robolectric checks of the helper library: the touch hit test against a laid-out view, dip to
 * pixel conversion, the font cache, and the generated Styleables tables matched against R.attr
 * ids.
 */
package site.belrolia.androidhelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void touchInViewCountsBothEdgesAsInside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        View view = new View(activity);
        frame.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(frame);
        // Layout must run before getLocationOnScreen gives the view's real position.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Points are given in screen coordinates. Both the left or top edge and the edge at +100
        // count as inside, so a 100 px view accepts 101 positions along each axis, while +101 and
        // -1 fall outside.
        assertTrue(ViewTouchUtils.isTouchInView(MotionEvent.obtain(0, 0, 0, at[0], at[1], 0), view));
        assertTrue(ViewTouchUtils.isTouchInView(MotionEvent.obtain(0, 0, 0, at[0] + 100, at[1] + 100, 0), view));
        assertFalse(ViewTouchUtils.isTouchInView(MotionEvent.obtain(0, 0, 0, at[0] + 101, at[1] + 50, 0), view));
        assertFalse(ViewTouchUtils.isTouchInView(MotionEvent.obtain(0, 0, 0, at[0] + 50, at[1] - 1, 0), view));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dipToPxScalesByDensity() {
        // xhdpi has density 2.0, so 5 dip becomes 10 px.
        assertEquals(10f, DensityUtils.dipToPx(context, 5), 0f);
    }

    @Test
    public void fontCacheKeepsLoadedFacesAndGivesNullOtherwise() {
        // An empty name and a name with no matching asset both give null. A name that loads twice
        // must give the same instance, which shows that loaded faces are cached. font1.ttf must
        // exist in the test assets.
        assertNull(FontCache.loadTypeface(context, ""));
        assertNotNull(FontCache.loadTypeface(context, "font1.ttf"));
        assertSame(FontCache.loadTypeface(context, "font1.ttf"), FontCache.loadTypeface(context, "font1.ttf"));
        assertNull(FontCache.loadTypeface(context, "no-such-font.ttf"));
    }

    @Test
    public void everyStyleableConstantIndexesItsAttributeAndIdsAscend() throws Exception {
        // Every public int[] field is treated as a styleable table. Its ids must strictly ascend,
        // because obtainStyledAttributes expects attribute arrays sorted by id.
        for (Field table : Styleables.class.getFields()) {
            if (table.getType() != int[].class)
                continue;
            int[] ids = (int[]) table.get(null);
            for (int i = 1; i < ids.length; i++)
                assertTrue(table.getName(), ids[i - 1] < ids[i]);
            for (Field constant : Styleables.class.getFields()) {
                String prefix = table.getName() + "_";
                // An int field named Table_attr must be the index at which R.attr.attr's id sits
                // in that table. For example, FlowLayout_lineSpacing must point at
                // R.attr.lineSpacing.
                if (constant.getType() == int.class && constant.getName().startsWith(prefix)) {
                    // If no attribute has that name, getField throws NoSuchFieldException and the
                    // test fails.
                    int attr = R.attr.class.getField(constant.getName().substring(prefix.length())).getInt(null);
                    assertEquals(constant.getName(), attr, ids[constant.getInt(null)]);
                }
            }
        }
    }

    @Test
    public void styledAttributesAreReadAtTheirConstants() {
        // Only lineSpacing and multipleSelectMode are set, so reading itemSpacing at its constant
        // must report no value.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lineSpacing, "7px")
                .addAttribute(R.attr.multipleSelectMode, "true")
                .build();
        TypedArray values = context.obtainStyledAttributes(set, Styleables.FlowLayout);
        assertEquals(7, values.getDimensionPixelSize(Styleables.FlowLayout_lineSpacing, 0));
        assertTrue(values.getBoolean(Styleables.FlowLayout_multipleSelectMode, false));
        assertFalse(values.hasValue(Styleables.FlowLayout_itemSpacing));
        values.recycle();
    }
}
