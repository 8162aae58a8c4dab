package alpine.group.potraitmodecamera;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * The sticker overlay: a drawable, moved and deleted as OverlayView says.
 */
public class ItemSource extends OverlayView {

    private StickerOperationListener listener;

    public ItemSource(Context context) {
        super(context);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(StickerOperationListener listener) {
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

    public interface StickerOperationListener {
        void onRemove();

        void onBringToFront(ItemSource item);

        void onEdit(ItemSource item);
    }
}
