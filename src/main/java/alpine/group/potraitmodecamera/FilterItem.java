/*
 * Adds no behaviour of its own: the caller supplies the bitmap, and TextOperationListener only
 * fixes the listener's item type to FilterItem.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;

/**
 * The text overlay: the typed text as a bitmap, moved and deleted as OverlayView says.
 */
public class FilterItem extends OverlayView<FilterItem> {

    public FilterItem(Context context) {
        super(context);
    }

    public interface TextOperationListener extends OperationListener<FilterItem> {
    }
}
