/*
 * Displays the crop screen's picture scaled uniformly to fit and centred, which can leave empty
 * bands on two sides.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture on the crop screen, fitted into the space it is given.
 */
public class CropView extends AppCompatImageView {

    public CropView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
