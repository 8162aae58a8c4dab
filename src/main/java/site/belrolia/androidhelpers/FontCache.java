/*
 * Loads typefaces from app assets and caches each one in a static map keyed by its path, so later
 * calls with the same path reuse one Typeface.
 */
package site.belrolia.androidhelpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

	private static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
	private static Typeface defaultTypeface = null;

	public static Typeface loadTypeface(Context context, String assetPath) {
		if (TextUtils.isEmpty(assetPath)) {
			return defaultTypeface;
		}
		Typeface face = typefaceCache.get(assetPath);
		if (face == null) {
			try {
				face = Typeface.createFromAsset(context.getAssets(), assetPath);
				typefaceCache.put(assetPath, face);
			} catch (Exception e) {
				return null;
			}
		}
		return face;
	}
}
