/*
 * Keeps the picture's top-left corner in left and top, and uses NaN in left to mean not placed
 * yet, so the first draw or touch centres it once the view has a size. In a gesture, DOWN on the
 * delete control reports onRemove. DOWN on the picture starts a drag, raises the view, and reports
 * onEdit and then onBringToFront. Each MOVE then shifts the corner by the finger's change since
 * the previous event. The type parameter lets listeners receive the concrete subclass rather than
 * OverlayView.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import site.belrolia.androidhelpers.DensityUtils;
import v3.GeometryUtils;

/**
 * A movable picture over the edit frame, the behaviour that FilterItem (text) and ItemSource
 * (sticker) share. It fills its parent and draws the picture, centred until it is dragged. In edit
 * mode it also draws a frame around the picture and a delete control on its top-left corner. A
 * touch outside the picture is not taken, so it reaches the views below.
 */
public abstract class OverlayView<T extends OverlayView<T>> extends View {

    /**
     * May stay null; every callback checks it first.
     */
    private OperationListener<T> listener;
    private Bitmap bitmap;
    /**
     * NaN marks the picture as unplaced; top has meaning only once left holds a number.
     */
    private float left = Float.NaN;
    private float top;
    private boolean inEdit;
    private boolean dragging;
    /**
     * Finger position at the last DOWN or MOVE, so each MOVE adds only the change since then.
     */
    private float lastX, lastY;
    /**
     * 12 dp converted to px once; the same radius is used for drawing the control and for its hit
     * test.
     */
    private final float deleteRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context) {
        super(context);
        deleteRadius = DensityUtils.dipToPx(context, 12);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(DensityUtils.dipToPx(context, 2));
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        crossPaint.setStrokeWidth(DensityUtils.dipToPx(context, 2));
        crossPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Resetting to NaN re-centres a new picture, even one of a different size, instead of
        // keeping the old corner.
        left = Float.NaN;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Needs getWidth and getHeight, so it runs from onDraw and onTouchEvent rather than from the
     * constructor, and callers check bitmap for null first. Example: a 96 px picture in a 400x300
     * view lands at left (400 - 96) / 2 = 152 and top (300 - 96) / 2 = 102.
     */
    private void placeOnce() {
        if (Float.isNaN(left)) {
            left = (getWidth() - bitmap.getWidth()) / 2f;
            top = (getHeight() - bitmap.getHeight()) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null)
            return;
        placeOnce();
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), framePaint);
            // The control is centred on the corner, so three quarters of it falls outside the
            // picture.
            canvas.drawCircle(left, top, deleteRadius, deletePaint);
            // Each arm reaches half the radius along both axes, so the ends sit at about 0.71 of
            // the radius and the X stays inside the circle.
            float arm = deleteRadius / 2;
            canvas.drawLine(left - arm, top - arm, left + arm, top + arm, crossPaint);
            canvas.drawLine(left - arm, top + arm, left + arm, top - arm, crossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null)
            return false;
        placeOnce();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Tested before the picture bounds, so the quarter of the control that overlaps
                // the picture deletes instead of dragging; outside edit mode that same area drags.
                if (inEdit && GeometryUtils.distance(x - left, y - top) <= deleteRadius) {
                    if (listener != null)
                        listener.onRemove();
                    return true;
                }
                // Returning false on DOWN lets the parent offer the touch to the views below, and
                // this view then gets no further events of that gesture.
                if (x < left || x > left + bitmap.getWidth() || y < top || y > top + bitmap.getHeight())
                    return false;
                dragging = true;
                lastX = x;
                lastY = y;
                // Reorders this view inside its parent so it draws last and is hit-tested first on
                // later touches.
                bringToFront();
                if (listener != null) {
                    listener.onEdit(self());
                    listener.onBringToFront(self());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    left += x - lastX;
                    top += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                // True only while a drag started by this view is under way.
                return dragging;
            // UP, CANCEL and every other action end the drag, and the result tells whether this
            // view had taken the gesture.
            default:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
        }
    }

    /**
     * The unchecked cast is valid only while each subclass passes itself as T, as FilterItem and
     * ItemSource do.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** What an overlay reports: a touch on its delete control, and one on its picture. */
    public interface OperationListener<T> {
        /**
         * Carries no item, so the listener has to tell overlays apart by itself.
         */
        void onRemove();

        void onBringToFront(T item);

        void onEdit(T item);
    }
}
