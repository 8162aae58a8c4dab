package scaling;

/**
 * How BitmapScaler fits a bitmap to a size.
 */
public enum ScaleMode {
    /** Scales to the given width and keeps the aspect ratio. */
    FitWidth
}
