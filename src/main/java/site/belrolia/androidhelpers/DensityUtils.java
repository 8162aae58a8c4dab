/*
 * Converts density-independent pixels to pixels by multiplying by the display density: 5 dip at
 * density 2.0 gives 10.
 */
package site.belrolia.androidhelpers;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {

	public static float dipToPx(Context context, float dip) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		return dip * displayMetrics.density;
	}

}
