/*
 * Applies fixed colour effects to an ImageView through a ColorMatrixColorFilter, which maps each
 * pixel's R, G, B and A through a 4x5 matrix. Each output is its row's four weights times the
 * input channels plus the fifth entry as an offset, clamped to 0..255. Each public method builds
 * its matrix, sets it on the view and returns the same view for chaining. setColorFilter replaces
 * any earlier filter, so two calls in turn keep only the last effect.
 */
package alpine.group.potraitmodecamera;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public class ImageFilters {
    /**
     * Saturation 0 first turns each pixel grey, then postConcat applies the scale after it,
     * cutting blue to 80%: white 255,255,255 becomes 255,255,204.
     */
    private static ColorMatrix createToneMatrix() {
        ColorMatrix s = new ColorMatrix();
        s.setSaturation(0);
        ColorMatrix t = new ColorMatrix();
        t.setScale(1, 1, 0.8f, 1);
        s.postConcat(t);
        return s;
    }

    public static ImageView applyGrayscale(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        // The three weights add up to 1.0, so every colour channel gets the same luminance, white
        // stays 255 and alpha is untouched.
        s.set(new float[]{
                .213f, .715f, .072f, 0, 0,
                .213f, .715f, .072f, 0, 0,
                .213f, .715f, .072f, 0, 0,
                0, 0, 0, 1, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyDarkTint(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        // Subtracts 60 from red and green and 90 from blue; alpha becomes 255 minus luminance, so
        // a white pixel turns transparent and a black one stays opaque.
        s.set(new float[]{
                1, 0, 0, 0, -60f,
                0, 1, 0, 0, -60f,
                0, 0, 1, 0, -90f,
                -.213f, -.715f, -.072f, 0, 255});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyBrightTint(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        // Only blue is raised, by 90; alpha is luminance plus 255, which is never below 255 and
        // clamps to it, so the result is fully opaque.
        s.set(new float[]{
                1, 0, 0, 0, 0f,
                0, 1, 0, 0, 0f,
                0, 0, 1, 0, 90f,
                .213f, .715f, .072f, 0, 255});

        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyWarmBoost(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        // This and the following diagonal matrices scale each channel on its own with no offset;
        // an alpha factor above 1 changes only pixels that were not already opaque, since 255
        // times it clamps back to 255.
        s.set(new float[]{
                22f / 16f, 0, 0, 0, 0,
                0, 89f / 64f, 0, 0, 0,
                0, 0, 149f / 128f, 0, 0,
                0, 0, 0, 215f / 128f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyRedBoost(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        s.set(new float[]{
                195f / 128f, 0, 0, 0, 0,
                0, 77f / 64f, 0, 0, 0,
                0, 0, 65f / 64f, 0, 0,
                0, 0, 0, 82f / 64f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));

        return img;
    }

    public static ImageView applyVintage(ImageView img) {

        ColorMatrix s = new ColorMatrix();
        s.set(new float[]{
                133f / 128f, 0, 0, 0, 0,
                0, 175f / 128f, 0, 0, 0,
                0, 0, 192f / 128f, 0, 0,
                0, 0, 0, 191f / 128f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyFade(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        s.set(new float[]{
                200f / 128f, 0, 0, 0, 0,
                0, 1.565625f, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 195f / 128f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyCoolTone(ImageView img) {

        ColorMatrix s = new ColorMatrix();
        s.set(new float[]{
                123f / 128f, 0, 0, 0, 0,
                0, 207f / 128f, 0, 0, 0,
                0, 0, 180f / 128f, 0, 0,
                0, 0, 0, 103f / 128f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applySepia(ImageView img) {

        ColorMatrix s = new ColorMatrix();
        s.set(new float[]{
                91f / 128f, 0, 0, 0, 0,
                0, 172f / 128f, 0, 0, 0,
                0, 0, 1.35625f, 0, 0,
                0, 0, 0, 255f / 128f, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView applyWarmGray(ImageView img) {
        img.setColorFilter(new ColorMatrixColorFilter(createToneMatrix()));
        return img;
    }

    public static ImageView applyGoldTone(ImageView img) {
        img.setColorFilter(new ColorMatrixColorFilter(new float[]{
                137f / 128f, 0, 0, 0, 0,
                0, 160f / 128f, 0, 0, 0,
                0, 0, 146f / 128f, 0, 0,
                0, 0, 0, 181f / 128f, 0}));
        return img;
    }

    public static ImageView applyMutedTone(ImageView img) {
        img.setColorFilter(new ColorMatrixColorFilter(new float[]{
                153f / 128f, 0, 0, 0, 0,
                0, 86f / 128f, 0, 0, 0,
                0, 0, 51f / 128f, 0, 0,
                0, 0, 0, 93f / 128f, 0}));
        return img;
    }

    public static ImageView applyMutedHighlight(ImageView img) {
        // Same colour scaling as applyMutedTone; only alpha differs, 239/128 instead of 93/128, so
        // translucent pixels grow more opaque rather than more transparent.
        img.setColorFilter(new ColorMatrixColorFilter(new float[]{
                153f / 128f, 0, 0, 0, 0,
                0, 86f / 128f, 0, 0, 0,
                0, 0, 51f / 128f, 0, 0,
                0, 0, 0, 239f / 128f, 0}));
        return img;
    }

    public static ImageView applyHighContrast(ImageView img) {
        float contrast = 3.2f;
        float brightness = -280.5f;

        // Each channel becomes 3.2 x in - 280.5: inputs up to 87 clamp to 0, inputs from 168 up
        // clamp to 255, and 128 gives 129.1.
        float[] array = new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0};
        img.setColorFilter(new ColorMatrixColorFilter(array));
        return img;
    }

    public static ImageView applyContrast(ImageView imageView) {
        float contrast = 1.5f;
        // The offset is -63.75, so out = 1.5 x in - 63.75: 128 maps to 128.25, inputs up to 42
        // clamp to 0 and inputs from 213 up clamp to 255.
        float brightness = -.25f * 255;

        float[] array = new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0};

        imageView.setColorFilter(new ColorMatrixColorFilter(array));
        return imageView;
    }

    public static ImageView applyBrightness(ImageView imageView) {
        float bright = 2;
        // Doubles each colour channel, so any value from 128 up clamps to 255, and halves alpha,
        // leaving an opaque pixel at about half opacity.
        float[] array = new float[]{
                bright, 0, 0, 0, 0,
                0, bright, 0, 0, 0,
                0, 0, bright, 0, 0,
                0, 0, 0, 0.5f, 0};

        imageView.setColorFilter(new ColorMatrixColorFilter(array));
        return imageView;
    }

    public static ImageView applyLightenBlend(ImageView imageView) {
        float light = 1;
        // Doubles R, G and B and keeps alpha, so 100 becomes 200 and anything from 128 up clamps
        // to 255.
        float[] array = new float[]{
                2, 0, 0, 0, 0,
                0, 2, 0, 0, 0,
                0, 0, 2, 0, 0,
                0, 0, 0, light, 0,
                -0.1f, -0.1f, -0.1f, 0, 1};
        imageView.setColorFilter(new ColorMatrixColorFilter(array));
        return imageView;
    }

    public static ImageView applyDarkenTint(ImageView img) {
        ColorMatrix s = new ColorMatrix();
        // Same colour offsets as applyDarkTint but with an identity alpha row, so transparency
        // stays as it was.
        s.set(new float[]{
                1, 0, 0, 0, -60f,
                0, 1, 0, 0, -60f,
                0, 0, 1, 0, -90f,
                0, 0, 0, 1, 0});
        img.setColorFilter(new ColorMatrixColorFilter(s));
        return img;
    }

    public static ImageView resetFilter(ImageView imageView) {
        // The identity matrix leaves every pixel as it is while a filter stays set on the view.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0}));
        return imageView;
    }
}
