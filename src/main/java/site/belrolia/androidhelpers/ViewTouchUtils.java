/*
 * Tests whether a touch's raw screen coordinates fall inside a view's on-screen bounds, edges
 * included: a view at x 100 with width 50 accepts raw x from 100 to 150.
 */
package site.belrolia.androidhelpers;

import android.view.MotionEvent;
import android.view.View;

public class ViewTouchUtils {

	public static boolean isTouchInView(MotionEvent event, View view) {
		int viewPosition[] = new int[2];
		view.getLocationOnScreen(viewPosition);
		int x = viewPosition[0];
		int y = viewPosition[1];
		boolean xRange = event.getRawX() >= x && event.getRawX() <= x + view.getWidth();
		boolean yRange = event.getRawY() >= y && event.getRawY() <= y + view.getHeight();
		return xRange && yRange;
	}
}
