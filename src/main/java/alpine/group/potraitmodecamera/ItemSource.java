/*
 * A sticker overlay whose picture comes from a drawable resource; decoding it goes through
 * setBitmap, so a new resource is re-centred on the next draw.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * The sticker overlay: a drawable, moved and deleted as OverlayView says.
 */
public class ItemSource extends OverlayView<ItemSource> {

    public ItemSource(Context context) {
        super(context);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public interface StickerOperationListener extends OperationListener<ItemSource> {
    }
}
