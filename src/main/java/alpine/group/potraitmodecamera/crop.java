/*
 * Shows the picture at StoragePaths.defaultPath in a CropView added to the crop frame. On done, it
 * stores that picture's bitmap as ALGMainScreen.sourceBitmap and opens MainActivity, which reads
 * it from there.
 */
package alpine.group.potraitmodecamera;

import alpine.group.potraitmodecamera.alpgroup.ALGMainScreen;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class crop extends AppCompatActivity {

    CropView cropView ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        cropView = new CropView(this) ;

        String picturePath = StoragePaths.defaultPath;

        // The file is decoded once here and kept for the done handler. That handler hands over
        // this bitmap as read from the file, not anything taken from the CropView.
        BitmapDrawable pictureDrawable = (BitmapDrawable) BitmapDrawable.createFromPath(picturePath);

        cropView.setImageURI(Uri.parse(picturePath));
        ((FrameLayout) findViewById(R.id.crop_frame)).addView(cropView);

        findViewById(R.id.crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ALGMainScreen.sourceBitmap = pictureDrawable.getBitmap();
                startActivity(new Intent(crop.this, MainActivity.class));
            }
        });


    }
}
