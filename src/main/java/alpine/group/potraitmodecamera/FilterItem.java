package alpine.group.potraitmodecamera;

import android.content.Context;

/**
 * The text overlay: the typed text as a bitmap, moved and deleted as OverlayView says.
 */
public class FilterItem extends OverlayView {

    private TextOperationListener listener;

    public FilterItem(Context context) {
        super(context);
    }

    public void setOperationListener(TextOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onRemoveTouched() {
        if (listener != null)
            listener.onRemove();
    }

    @Override
    protected void onPictureTouched() {
        if (listener != null) {
            listener.onEdit(this);
            listener.onBringToFront(this);
        }
    }

    public interface TextOperationListener {
        void onRemove();

        void onBringToFront(FilterItem item);

        void onEdit(FilterItem item);
    }
}
