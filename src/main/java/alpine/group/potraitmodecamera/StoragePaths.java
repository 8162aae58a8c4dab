/*
 * Holds one shared, mutable static storage path string.
 */
package alpine.group.potraitmodecamera;

import android.annotation.SuppressLint;

@SuppressLint("SdCardPath")
public class StoragePaths {
    public static String defaultPath = "";
}
