/*
 * Static fields shared across screens: cachePath and cachedBitmap start null and hold only what
 * was last assigned within this process.
 */
package alpine.group.potraitmodecamera;

import android.graphics.Bitmap;

/**
 * The last saved picture, handed from setactivity to the share screen.
 */
public class ImageCache {
    /**
     * The folder under external storage where pictures are saved.
     */
    public static String folderName = "PortraitEditor";
    public static String cachePath;
    public static Bitmap cachedBitmap;
}
