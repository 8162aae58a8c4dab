/*
 * Displays ImageCache.cachedBitmap and, when the share button is tapped, offers the file at
 * ImageCache.cachePath to other apps through a chooser. The file is sent as a content URI with a
 * read grant, not as a plain path.
 */
package alpine.group.potraitmodecamera.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import alpine.group.potraitmodecamera.ImageCache;
import alpine.group.potraitmodecamera.R;

/**
 * Shows the picture setactivity saved and shares its file (ImageCache.cachePath) through the
 * app's FileProvider.
 */
public class imgshare extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgshare);

        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(ImageCache.cachedBitmap);
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority, package name plus .fileprovider, must match a provider declared
                // in the manifest, and the file must lie under one of that provider's configured
                // paths, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(imgshare.this, getPackageName() + ".fileprovider", new File(ImageCache.cachePath));
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/jpeg");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the chosen app read this one URI without holding a storage permission of
                // its own.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, getString(R.string.share)));
            }
        });
    }
}
