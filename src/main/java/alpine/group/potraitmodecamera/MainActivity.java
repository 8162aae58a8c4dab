/*
 * Loads the source photo into a TouchBlurView and lets the user pick one of three brush settings,
 * reset, or finish. When the blur view is laid out with a nonzero size, ALGMainScreen.sourceBitmap
 * is scaled to it and loaded. Each brush button draws the blur view as it now looks into a new
 * bitmap and reloads that bitmap with its own pair of values, so earlier strokes become part of
 * the image. Done captures the whole frame into the static resultBitmap before opening
 * setactivity. Each brush button shows its _d image while the other two show their plain images.
 */
package alpine.group.potraitmodecamera;

import alpine.group.potraitmodecamera.alpgroup.ALGMainScreen;
import alpine.group.potraitmodecamera.alpgroup.AlpGroupHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import scaling.ScaleMode;
import site.belrolia.androidhelpers.BitmapScaler;
import site.belrolia.androidhelpers.TouchBlurView;

public class MainActivity extends AppCompatActivity {

    /**
     * This is static so the activity started by Done can read the captured frame. It holds the
     * frame layout's drawing cache from the last Done tap.
     */
    public static Bitmap resultBitmap ;

    public TouchBlurView touchBlurView ;
    /**
     * It is assigned only inside the layout listener, so the reset and brush handlers depend on a
     * layout with a real size having happened first.
     */
    public TouchBlurView blurView;
    ImageView closeButton,doneButton ,brushSize2Button,resetButton,brushSize3Button,brushSize4Button;
    public Bitmap scaledBitmap ;
    FrameLayout frameLayout ;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        closeButton = findViewById(R.id.mla);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                brushSize2Button.setImageResource(R.drawable.erase_tool2);
                brushSize3Button.setImageResource(R.drawable.erase_tool3);
                brushSize4Button.setImageResource(R.drawable.erase_tool4);
            }
        });



        frameLayout = findViewById(R.id.frame) ;
        doneButton = findViewById(R.id.done) ;
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brushSize2Button.setImageResource(R.drawable.erase_tool2);
                brushSize3Button.setImageResource(R.drawable.erase_tool3);
                brushSize4Button.setImageResource(R.drawable.erase_tool4);
                // Turning the cache off and then on discards the old cache. getDrawingCache then
                // builds a fresh bitmap of the frame as it looks now.
                frameLayout.setDrawingCacheEnabled(false);
                frameLayout.setDrawingCacheEnabled(true);
                resultBitmap =  frameLayout.getDrawingCache();
                Intent i = new Intent(MainActivity.this , setactivity.class);
                startActivity(i);
                
                AlpGroupHelper.onActionCompleted() ;

            }
        });


        touchBlurView = findViewById(R.id.touchBlurView) ;
        touchBlurView.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int newWidth = right - left;
                int newHeight = bottom - top;

                // A zero width or height means the view has no real size yet, so loading waits.
                // Every later layout change with a real size reloads the unblurred source.
                if (newWidth > 0 && newHeight > 0) {
                    scaledBitmap = ALGMainScreen.sourceBitmap ;
                    scaledBitmap = BitmapScaler.scale(scaledBitmap, ScaleMode.FitWidth, newWidth, newHeight);
                    blurView = (TouchBlurView) view ;
                    blurView.setImage(scaledBitmap, 50, 100);
                }

            }
        });

        resetButton = findViewById(R.id.rr) ;
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brushSize2Button.setImageResource(R.drawable.erase_tool2);
                brushSize3Button.setImageResource(R.drawable.erase_tool3);
                brushSize4Button.setImageResource(R.drawable.erase_tool4);
                // This reloads the scaled source rather than a snapshot, so all strokes so far are
                // dropped. It passes 0 and 0, where the first load passes 50 and 100.
                blurView.setImage(scaledBitmap, 0, 0);
            }
        });



        // Brush size buttons

        brushSize2Button = findViewById(R.id.brush_size_2_button);

        brushSize2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brushSize2Button.setImageResource(R.drawable.erase_tool2_d);
                brushSize3Button.setImageResource(R.drawable.erase_tool3);
                brushSize4Button.setImageResource(R.drawable.erase_tool4);

                // The blur view is drawn into an ARGB_8888 bitmap the size of the frame, and that
                // bitmap is then handed back to the view. This keeps the strokes made so far while
                // switching to this button's values of 20 and 60.
                Bitmap bitmapToDraw = Bitmap.createBitmap(frameLayout.getWidth(),frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmapToDraw);
                blurView.layout(blurView.getLeft(), blurView.getTop(), blurView.getRight(), blurView.getBottom());
                blurView.draw(canvas);
                blurView.setImage(bitmapToDraw,20,60);
            }
        });

        brushSize3Button  =  findViewById(R.id.brush_size_3_button);

        brushSize3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brushSize2Button.setImageResource(R.drawable.erase_tool2);
                brushSize3Button.setImageResource(R.drawable.erase_tool3_d);
                brushSize4Button.setImageResource(R.drawable.erase_tool4);

                // This uses the same snapshot-and-reload steps as the first brush button, with
                // values of 40 and 80.
                Bitmap bitmapToDraw = Bitmap.createBitmap(frameLayout.getWidth(),frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmapToDraw);
                blurView.layout(blurView.getLeft(), blurView.getTop(), blurView.getRight(), blurView.getBottom());
                blurView.draw(canvas);
                blurView.setImage(bitmapToDraw,40,80);
            }
        });
         brushSize4Button  =  findViewById(R.id.brush_size_4_button);

        brushSize4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brushSize2Button.setImageResource(R.drawable.erase_tool2);
                brushSize3Button.setImageResource(R.drawable.erase_tool3);
                brushSize4Button.setImageResource(R.drawable.erase_tool4_d);

                // This uses the same snapshot-and-reload steps, with values of 70 and 100.
                Bitmap bitmapToDraw = Bitmap.createBitmap(frameLayout.getWidth(),frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmapToDraw);
                blurView.layout(blurView.getLeft(), blurView.getTop(), blurView.getRight(), blurView.getBottom());
                blurView.draw(canvas);
                blurView.setImage(bitmapToDraw,70,100);
            }
        });



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with onHostResumed in onResume and tells AlpGroupHelper the host activity is
        // gone.
        AlpGroupHelper.onHostDestroyed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This activity is passed to AlpGroupHelper each time it returns to the foreground.
        AlpGroupHelper.onHostResumed(this);
    }
}
