package alpine.group.potraitmodecamera.alpgroup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import alpine.group.potraitmodecamera.R;
import alpine.group.potraitmodecamera.StoragePaths;
import alpine.group.potraitmodecamera.crop;

/**
 * The launcher. Picks a photo from the gallery, copies it into the cache dir, records its path in
 * StoragePaths.defaultPath and starts crop. crop hands the picture on through sourceBitmap.
 */
public class ALGMainScreen extends AppCompatActivity {

    /**
     * Static so MainActivity can read it. Set by crop's done button.
     */
    public static Bitmap sourceBitmap;

    /**
     * Ties the result back to this pick; a result with any other request code is ignored.
     */
    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_algmain);

        findViewById(R.id.pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
    }

    /**
     * A cancelled pick, or one with no data, leaves the screen as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        // A single fixed name, so each pick overwrites the previous copy instead of adding files
        // to the cache dir.
        File picture = new File(getCacheDir(), "picked_photo");
        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(picture)) {
            byte[] buffer = new byte[8192];
            int read;
            // For a non-empty buffer, read returns -1 at the end of the stream and never 0, so the
            // loop stops only when the stream is exhausted.
            while ((read = in.read(buffer)) > 0)
                out.write(buffer, 0, read);
        } catch (IOException e) {
            // On failure the path and the screen stay unchanged, though part of the new picture
            // may already have been written to the file.
            Toast.makeText(this, "The photo could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when the copy finished without an exception.
        StoragePaths.defaultPath = picture.getAbsolutePath();
        startActivity(new Intent(this, crop.class));
    }
}
