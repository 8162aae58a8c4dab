/*
 * Computes the height that keeps source's aspect ratio at the given width and lets the platform
 * filter-scale to that size; for example, 100x40 at width 250 gives 250x100.
 */
package site.belrolia.androidhelpers;

import android.graphics.Bitmap;

import scaling.ScaleMode;

public class BitmapScaler {

	/**
	 * Returns a scaled copy of source. FitWidth makes it width px wide with the height that keeps
	 * the aspect ratio, so height does not bound it.
	 */
	public static Bitmap scale(Bitmap source, ScaleMode mode, int width, int height) {
		// Math.max keeps a very wide source from rounding to a height of 0, which
		// createScaledBitmap rejects.
		int scaledHeight = Math.max(1, Math.round(source.getHeight() * (float) width / source.getWidth()));
		return Bitmap.createScaledBitmap(source, width, scaledHeight, true);
	}
}
