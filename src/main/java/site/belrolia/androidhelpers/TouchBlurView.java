/*
 * Builds a blurred copy once per setImage and uses it as the brush's shader, so strokes reveal the
 * copy at the same coordinates as the image beneath. Finger moves extend a single Path that is
 * redrawn in full on every draw, and only setImage clears it. boxBlur makes two passes, rows and
 * then columns, each with a running sum, so the cost per pixel does not grow with the radius.
 */
package site.belrolia.androidhelpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image at its top-left corner and, where a finger drags, paints a blurred copy of it
 * over the image with a round brush. draw(Canvas) renders the image with its strokes.
 */
public class TouchBlurView extends View {

	private Bitmap image;
	private int brushSize;
	/**
	 * Holds every stroke since the last setImage; each DOWN starts a new subpath within it.
	 */
	private final Path strokes = new Path();
	private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TouchBlurView(Context context, AttributeSet attrs) {
		super(context, attrs);
		brushPaint.setStyle(Paint.Style.STROKE);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);
		brushPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	/**
	 * Shows image with no strokes, and makes the copy that later strokes paint: image box-blurred
	 * over blurRadius px, under a brush brushSize px wide. 0 for either paints nothing visible.
	 */
	public void setImage(Bitmap image, int brushSize, int blurRadius) {
		this.image = image;
		this.brushSize = brushSize;
		// The shader is anchored at 0,0 like the image, so the copy lines up with it, and CLAMP
		// repeats edge pixels wherever a stroke goes past the bitmap.
		brushPaint.setShader(new BitmapShader(boxBlur(image, blurRadius), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		brushPaint.setStrokeWidth(brushSize);
		strokes.reset();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (image == null)
			return;
		canvas.drawBitmap(image, 0, 0, null);
		// A stroke width of 0 would still draw a hairline.
		if (brushSize > 0)
			canvas.drawPath(strokes, brushPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (image == null)
			return false;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A DOWN alone draws nothing; the first MOVE adds a segment and asks for a redraw.
			strokes.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			strokes.lineTo(event.getX(), event.getY());
			invalidate();
			break;
		default:
			break;
		}
		// Takes every gesture while an image is set, so views below never receive these touches.
		return true;
	}

	/**
	 * A copy of source in which each pixel is the mean of the (2 * radius + 1) square around it,
	 * edges repeated. A radius of 0 or less returns source itself.
	 */
	static Bitmap boxBlur(Bitmap source, int radius) {
		if (radius <= 0)
			return source;
		int width = source.getWidth();
		int height = source.getHeight();
		// Two full-size buffers: pixels holds the source and later the result, and rows holds the
		// output of the horizontal pass.
		int[] pixels = new int[width * height];
		int[] rows = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		// Horizontal pass: height lines that start width apart, with their pixels 1 apart.
		blurLines(pixels, rows, height, width, width, 1, radius);
		// Vertical pass over the row result: width lines that start 1 apart, with their pixels
		// width apart, written back into pixels.
		blurLines(rows, pixels, width, height, 1, width, radius);
		Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, width, 0, 0, width, height);
		return blurred;
	}

	/**
	 * Averages each of lines lines, lineStride apart, over a running window of its length pixels,
	 * step apart, for each ARGB channel.
	 */
	private static void blurLines(int[] in, int[] out, int lines, int length, int lineStride, int step, int radius) {
		// Example with radius 2: the window is 5, so position 0 averages indexes -2 to 2 clamped,
		// which is pixel 0 three times plus pixels 1 and 2.
		int window = 2 * radius + 1;
		for (int line = 0; line < lines; line++) {
			int base = line * lineStride;
			int[] sums = new int[4];
			// Fills the window for position 0, with indexes clamped to the line.
			for (int i = -radius; i <= radius; i++)
				addPixel(sums, in[base + clamp(i, length) * step], 1);
			for (int i = 0; i < length; i++) {
				// Integer division truncates each channel's mean; a sum stays within int range
				// because each pixel adds at most 255 per channel.
				out[base + i * step] = (sums[0] / window) << 24 | (sums[1] / window) << 16 | (sums[2] / window) << 8 | sums[3] / window;
				// Slides the window for position i + 1: adds the pixel entering at i + radius + 1
				// and drops the one leaving at i - radius, both clamped.
				addPixel(sums, in[base + clamp(i + radius + 1, length) * step], 1);
				addPixel(sums, in[base + clamp(i - radius, length) * step], -1);
			}
		}
	}

	private static void addPixel(int[] sums, int pixel, int sign) {
		// >>> keeps alpha from taking the sign bit; the other channels are masked to 8 bits after
		// the shift.
		sums[0] += sign * (pixel >>> 24);
		sums[1] += sign * ((pixel >> 16) & 0xFF);
		sums[2] += sign * ((pixel >> 8) & 0xFF);
		sums[3] += sign * (pixel & 0xFF);
	}

	private static int clamp(int i, int length) {
		return Math.max(0, Math.min(length - 1, i));
	}
}
