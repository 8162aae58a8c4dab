/*
 * Runs a photo editor over the bitmap in MainActivity.resultBitmap, which is trimmed, shown in
 * baseImageView, and used to size contentFrame before the first draw. Stickers come from a
 * horizontal picker. Text is rendered to a bitmap by a full-screen dialog. Both become views
 * stacked in contentFrame and are tracked in overlayViews and textItems. At most one sticker is in
 * edit mode at a time, held in currentStickerView, and at most one text item, held in
 * currentTextView. Effect picks and the brightness seek bar set color filters on baseImageView.
 * Saving draws contentFrame to a bitmap, trims transparent margins, writes a JPEG to external
 * storage, records it in ImageCache and opens the share screen.
 */
package alpine.group.potraitmodecamera;

import alpine.group.potraitmodecamera.activities.imgshare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serves as the callback target for the effect, sticker, font and color adapters, so a pick in any
 * of those lists arrives in the matching on...Selected method below; each button gets its own
 * listener in onCreate.
 */
public class setactivity extends AppCompatActivity implements EffectAdapter.EffectSelectListener, StickerAdapter.OnStickerSelectedListener, View.OnClickListener, FontAdapter.OnFontSelectedListener, ColorAdapter.OnColorSelectedListener {
    /**
     * Text overlay now in edit mode; null until the first text is confirmed, then replaced through
     * setCurrentTextView or a text item's onEdit callback.
     */
    private FilterItem currentTextView;
    FrameLayout contentFrame;
    //sticker
    StickerAdapter stickerAdapter;
    private int stickerResId;
    RecyclerView stickerList;
    /**
     * Drawable ids shown by the sticker picker, in picker order; rebuilt by initStickerIds and
     * emptied after each pick.
     */
    ArrayList<Integer> stickerResIds;
    /**
     * Sticker views added to contentFrame, kept in the order set by the bring-to-front callback;
     * text items are tracked in textItems instead.
     */
    ArrayList<View> overlayViews;
    /**
     * Shared by the touch listener of every text item; its listener only overrides onDoubleTap,
     * reporting a double tap as handled.
     */
    GestureDetector gestureDetector;
    /**
     * Sticker in edit mode; null until the first sticker is picked.
     */
    ItemSource currentStickerView;
    /**
     * Bitmap of the most recently confirmed text; overwritten on each confirm and handed to the
     * FilterItem created for it.
     */
    private Bitmap overlayBitmap;
    ArrayList<EffectItem> effectItems;
    /**
     * Typeface applied to the dialog's input and preview; reset to Typeface.DEFAULT each time the
     * dialog opens.
     */
    public Typeface currentTypeface;
    EffectAdapter effectAdapter;
    LinearLayout editBar;
    private FontAdapter fontAdapter;
    Boolean brightnessChanged;
    private TextView previewText;
    //font and color
    private ArrayList<FontItem> fontItems;
    private EditText textInput;
    private ImageView bgColorButton,colorStyleButton,fontStyleButton,doneButton;
    private RecyclerView textOptionList;
    private ColorAdapter bgColorAdapter, textColorAdapter;
    // 1 = font, 2 = text color, 3 = background color
    private int editMode=1;
    /**
     * Color applied to the dialog's input and preview; reset to white each time the dialog opens.
     */
    private int textColor=Color.WHITE;
    SeekBar brightnessSeekBar;
    ImageView baseImageView;
    Bitmap sourceBitmap;
    int imageHeight;
    int imageWidth;
    ImageView stickerButton,effectButton,blurButton,fontButton,saveButton,backButton;
    /**
     * A 4x5 color matrix stored row by row that starts as identity; indices 4, 9 and 14 are the
     * red, green and blue offset terms rewritten by applyBrightness, while the scale terms stay at
     * 1.
     */
    public float[] colorMatrix = new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };
    /**
     * Takes the current sticker out of edit mode when there is one; called before saving, on frame
     * taps, when the text tool opens and when a text item is edited.
     */
    ActionCallback clearStickerEdit=new ActionCallback() {
        @Override
        public void onAction() {
            if(currentStickerView!=null)
                currentStickerView.setInEdit(false);
        }
    };
    /**
     * Takes the current text item out of edit mode when there is one; called before saving, on
     * frame taps, from the sticker and brightness tools and when a sticker is edited.
     */
    ActionCallback clearTextEdit=new ActionCallback() {
        @Override
        public void onAction() {
            if(currentTextView!=null)
                currentTextView.setInEdit(false);
        }
    };

    /**
     * Fetched when the dialog opens and used by the done button to hide the keyboard again.
     */
    private InputMethodManager inputMethodManager;
    /**
     * One holder per text overlay on contentFrame, ordered by the bring-to-front callback.
     */
    private ArrayList<ItemHolder> textItems;


    /**
     * Rebuilds the id list and attaches a new StickerAdapter over it; stickerList must already be
     * found. Called from onCreate and on every sticker-button tap, which refills the list after
     * onStickerSelected has emptied it.
     */
    private void initStickerList() {
        initStickerIds();
        stickerAdapter = new StickerAdapter(this, stickerResIds, this);
        stickerList.setAdapter(stickerAdapter);
    }

    /**
     * Opens a full-screen dialog for typing text and choosing its font, text color and background
     * color. On confirm, the text is drawn to a trimmed bitmap that becomes a new movable
     * FilterItem on contentFrame, made current and given callbacks for remove, bring to front and
     * edit. The dialog stays open while the text is empty or draws nothing.
     */
    private void showTextDialog() {
        Dialog dialog = new Dialog(setactivity.this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_layout);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Forces the soft keyboard open so typing can start at once; the done button hides it
        // again.
        inputMethodManager = (InputMethodManager) setactivity.this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        previewText = new TextView(setactivity.this);
        //default
        textColor = Color.WHITE;
        // Each dialog starts from white text in the default typeface, whatever was picked in an
        // earlier dialog.
        currentTypeface =Typeface.DEFAULT;


        textInput = dialog.findViewById(R.id.edittext);
        textInput.requestFocus();

        textInput.setTypeface(Typeface.DEFAULT);
        textInput.setTextColor(textColor);
        textInput.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);


        textOptionList = dialog.findViewById(R.id.rvTextColor);

        //font
        fontAdapter = new FontAdapter(setactivity.this, fontItems, this);
        // The dialog opens on the font list; the three mode buttons below swap the list's adapter.
        textOptionList.setAdapter(fontAdapter);
        textOptionList.setLayoutManager(new LinearLayoutManager(setactivity.this, LinearLayoutManager.HORIZONTAL, false));

        //colors
        ArrayList<Integer> textColors = buildTextColors();
        ArrayList<ColorItem> clrTxt=new ArrayList<ColorItem>();
        ArrayList<ColorItem> clrBg=new ArrayList<ColorItem>();
        // The background list starts with a transparent entry, so background position p holds text
        // color p-1 for every p of 1 or more.
        clrBg.add(new ColorItem(Color.TRANSPARENT, false, false));
        if (textColors != null && textColors.size() > 0) {
            for (int i = 0; i < textColors.size(); i++)
            {
                clrTxt.add(new ColorItem(textColors.get(i), false, false));
                clrBg.add(new ColorItem(textColors.get(i), false, true));
            }
        }
        textColorAdapter = new ColorAdapter(setactivity.this, clrTxt, this);
        bgColorAdapter = new ColorAdapter(setactivity.this, clrBg, this);

        //buttons
        fontStyleButton = dialog.findViewById(R.id.iv_fontstyle);
        fontStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mode button records editMode and swaps in its own adapter; onColorSelected
                // reads editMode to tell which color list sent a pick.
                editMode = 1;
                textOptionList.setAdapter(fontAdapter);
                textOptionList.setLayoutManager(new LinearLayoutManager(setactivity.this, LinearLayoutManager.HORIZONTAL, false));
            }
        });

        colorStyleButton = dialog.findViewById(R.id.iv_color);
        colorStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 2;
                textOptionList.setAdapter(textColorAdapter);
                textOptionList.setLayoutManager(new LinearLayoutManager(setactivity.this, LinearLayoutManager.HORIZONTAL, false));

            }
        });

        bgColorButton = dialog.findViewById(R.id.iv_backgroundcolor);
        bgColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 3;
                textOptionList.setAdapter(bgColorAdapter);
                textOptionList.setLayoutManager(new LinearLayoutManager(setactivity.this, LinearLayoutManager.HORIZONTAL, false));

            }
        });
        doneButton = dialog.findViewById(R.id.iv_done);

        TextView enteredTextView = dialog.findViewById(R.id.txtEnteredText);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is exactly empty is refused with a toast and the dialog stays open;
                // whitespace passes this check and is caught later, when trimming leaves no
                // bitmap.
                if(textInput.getText().toString().matches(""))
                    Toast.makeText(setactivity.this,"Please enter text First",Toast.LENGTH_SHORT).show();
                else {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    final String enteredText = textInput.getText().toString();
                    if (!enteredText.isEmpty()) {
                        // enteredTextView copies the input's text, typeface, colors and gravity,
                        // so the captured bitmap looks like what was typed.
                        enteredTextView.setText(enteredText);
                        enteredTextView.setTypeface(textInput.getTypeface());
                        enteredTextView.setTextColor(textInput.getTextColors());
                        enteredTextView.setGravity(textInput.getGravity());

                        enteredTextView.setDrawingCacheEnabled(true);

                        final ImageView imageView = new ImageView(setactivity.this);

                        // The drawing cache of enteredTextView becomes the image of a fresh
                        // ImageView that has never been laid out, so captureView measures and lays
                        // it out itself before drawing.
                        enteredTextView.buildDrawingCache();
                        imageView.setImageBitmap(enteredTextView.getDrawingCache());

                        // captureView draws the ImageView, then trimTransparentBorders cuts to the
                        // box of pixels with any alpha; for example, a 300x80 capture with ink
                        // only at x 10..250 and y 5..70 yields a 241x66 bitmap.
                        overlayBitmap = captureView(imageView);
                        overlayBitmap = trimTransparentBorders(overlayBitmap);
                        // Text that draws nothing, such as spaces alone, leaves no bitmap: it is
                        // refused as empty text is, and the dialog stays open.
                        if (overlayBitmap == null) {
                            Toast.makeText(setactivity.this,"Please enter text First",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(overlayBitmap.getWidth(), overlayBitmap.getHeight()));
                        enteredTextView.setDrawingCacheEnabled(false);
                        InputMethodManager imm = (InputMethodManager) setactivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
                    } else
                        Toast.makeText(setactivity.this, "text empty", Toast.LENGTH_SHORT).show();

                    // Each confirmed text becomes a new FilterItem drawing overlayBitmap; it fills
                    // contentFrame, centred, and is added after every existing child, so it draws
                    // above them.
                    final FilterItem textItem = new FilterItem(setactivity.this);
                    textItem.setBitmap(overlayBitmap);

                    // Touches on the text item are routed to the shared gestureDetector.
                    textItem.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return gestureDetector.onTouchEvent(event);
                        }
                    });

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                    contentFrame.addView(textItem, params);
                    // The holder records the item and its raw text; the callbacks below look this
                    // holder up in textItems.
                    final ItemHolder textHolder = new ItemHolder(null, textItem, true, enteredText);
                    textItems.add(textHolder);
                    // Making the new item current takes the previous text item out of edit mode
                    // first.
                    setCurrentTextView(textItem);
                    //noinspection ConstantConditions
                    textItem.setOperationListener(new FilterItem.TextOperationListener() {
                        @Override
                        public void onRemove() {
                            // Drops the holder from textItems and the view from contentFrame, so
                            // no reference to the item is left behind.
                            textItems.remove(textHolder);
                            contentFrame.removeView(textItem);
                        }

                        @Override
                        public void onBringToFront(FilterItem item) {
                            // Moves the holder to the end of textItems and returns at once if it
                            // is already last; any exception during the move is printed and the
                            // list is left unchanged.
                            int indexPosition = textItems.indexOf(textHolder);
                            if (indexPosition == textItems.size() - 1)
                                return;
                            try {
                                ItemHolder tempItemHolder = textItems.remove(indexPosition);
                                // The touch listener is set again on the moved item and still
                                // routes to the same gestureDetector.
                                tempItemHolder.getItem().setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        return gestureDetector.onTouchEvent(event);
                                    }
                                });
                                textItems.add(textItems.size(), tempItemHolder);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onEdit(FilterItem item) {
                            // currentTextView is non-null here because setCurrentTextView ran when
                            // the first text was added; editing text also ends any sticker edit,
                            // so only one overlay at a time is in edit mode.
                            currentTextView.setInEdit(false);
                            currentTextView = item;
                            currentTextView.setInEdit(true);
                            clearStickerEdit.onAction();
                        }
                    });
                    // The dialog closes only on the confirm path; every refusal above leaves it
                    // open with the typed text intact.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

        // After show(), the window is stretched to full width and height, starting from a copy of
        // its current attributes so its other settings are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();

        lp.copyFrom(window2.getAttributes());
//This makes the dialog take up the full width

        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window2.setAttributes(lp);
    }


    /**
     * Wraps Color.HSVToColor with alpha fixed at 255, so every result is opaque; hue is in degrees
     * and saturation and value run from 0 to 1. For example, (120, 1, 1) gives pure green,
     * 0xFF00FF00.
     */
    public static int hsvToColor(float hue, float saturation, float value){

        return Color.HSVToColor(255, new float[]
                {hue,saturation,value});
    }


    /**
     * Draws v at its current laid-out size into an ARGB_8888 bitmap and trims transparent margins,
     * so the result is null when nothing visible was drawn. v must have a positive width and
     * height, since Bitmap.createBitmap rejects zero sizes.
     */
    private Bitmap captureViewCropped(View v) {
        Bitmap bitmap = Bitmap.createBitmap( v.getWidth(), v.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return trimTransparentBorders(bitmap);
    }

    /**
     * Hands edit mode to txtView, clearing it on the previous item first; txtView must be non-null
     * because setInEdit is called on it directly.
     */
    private void setCurrentTextView(FilterItem txtView) {
        if (currentTextView != null)
            currentTextView.setInEdit(false);
        currentTextView = txtView;
        currentTextView.setInEdit(true);
    }

    /**
     * stickerView must be non-null; at most one sticker is in edit mode afterwards.
     */
    private void setCurrentStickerView(ItemSource stickerView) {
        // Same handover as setCurrentTextView, but for stickers; text items keep their edit state.
        if (currentStickerView != null)
            currentStickerView.setInEdit(false);
        currentStickerView = stickerView;
        currentStickerView.setInEdit(true);
    }

    /**
     * Turns brightness into an offset added to each color channel: b = brightness - 255. The seek
     * bar passes 100 + progress, so progress 155 gives offset 0 (no change), progress 55 gives
     * -100 (each channel darker by 100, clamped at 0) and progress 200 gives +45.
     */
    private void applyBrightness(ImageView imgBase, int brightness) {
        float b = brightness - 255;
        colorMatrix[4] = b; // Red
        colorMatrix[9] = b; // Green
        colorMatrix[14] = b; // Blue
        // A new filter is built from the shared array on every call and replaces whatever color
        // filter the view had.
        imgBase.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

    }

    /**
     * Finds the first and last columns and rows that hold any pixel whose ARGB value is not 0,
     * then copies that box. A transparent pixel with nonzero color bits counts as set here,
     * whereas trimTransparentBorders tests alpha alone. For example, a bitmap whose only set pixel
     * is (1, 2) gives left = right = 1, top = bottom = 2 and a 1x1 result.
     */
    public static Bitmap cropTransparentEdges(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // -1 means not found yet; each scan below also ends as soon as its bound is set, so only
        // the edges up to the first hit are read.
        int left = -1;
        int right = -1;
        int top = -1;
        int bottom = -1;

        // loop to find left border
        for (int x = 0; x < width && left == -1; x++) {
            for (int y = 0; y < height && left == -1; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    left = x;
                }
            }
        }

        // loop to find right border
        for (int x = width-1; x >= 0 && right == -1; x--) {
            for (int y = 0; y < height && right == -1; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    right = x;
                }
            }
        }

        // loop to find top border
        for (int y = 0; y < height && top == -1; y++) {
            for (int x = 0; x < width && top == -1; x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    top = y;
                }
            }
        }

        // loop to find bottom border
        for (int y = height-1; y >= 0 && bottom == -1; y--) {
            for (int x = 0; x < width && bottom == -1; x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    bottom = y;
                }
            }
        }

        // A bitmap with no pixel set is kept whole. The bounds are inclusive, hence the +1.
        if (left == -1)
            return bitmap;
        // Once left is found, some pixel is set, so right, top and bottom are found too, and the
        // width and height passed here are at least 1.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Renders v into a new ARGB_8888 bitmap, with no trimming.
     */
    public static Bitmap captureView(View v) {

        // A view never measured is measured, laid out at the origin at its measured size and
        // drawn; a measured view is drawn at its current width and height after a layout at its
        // current bounds.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
        else{
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;

        }
    }

    /**
     * Writes bitmap as a quality-100 JPEG, named by the local time to the second, into the
     * ImageCache.folderName folder under external storage. It records the path in
     * ImageCache.cachePath and asks the media scanner to index the file. Errors while writing are
     * printed and not rethrown, so the caller goes on to the share screen either way.
     */
    private void saveBitmapToCache(Bitmap bitmap) {
        Log.v("TAG", "saveBitmapToCache is called");

        File root = Environment.getExternalStorageDirectory();

        File folder = new File(root.getAbsolutePath() + "/" + ImageCache.folderName+"/");
        // mkdirs creates the folder and any missing parents; its result is not checked, and a
        // folder that already exists is simply reused.
        folder.mkdirs();

// Timestamped file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp +".jpeg";

        File file = new File(folder, imageFileName);
        File to = new File(folder, imageFileName);

        file.renameTo(to);

        final String fileUri = "file://" + root.getAbsolutePath() + "/" + ImageCache.folderName + "/" + imageFileName;
        // The path is recorded before the write starts, so ImageCache.cachePath is set even when
        // the write then fails.
        ImageCache.cachePath = root.getAbsolutePath() + "/" + ImageCache.folderName + "/" + imageFileName;
        Log.d("cache uri=", fileUri);
        // try-with-resources closes the stream whether or not compress or flush throws.
        try (OutputStream fOut = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            // notify the modified file to Media Library
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the palette that both color lists show. Hue runs from 0 to 360 in steps of 20, which
     * gives 19 stops. The first pass adds 19 full colors. The second adds three paler tints per
     * hue, at saturation 0.25, 0.5 and 0.75, which makes 57. The third adds two darker shades per
     * hue, at value 0.5 and 0.75, which makes 38. That is 114 colors before greys of value 0, 0.1
     * and upward are appended.
     */
    public static ArrayList<Integer> buildTextColors(){
        ArrayList<Integer> colors=new ArrayList<Integer>();

        for (int i=0;i<=360;i+=20) {

            colors.add(hsvToColor(i, 1.0f, 1.0f));
        }
        // lighter tints of each hue
        for (int i=0;i<=360;i+=20) {
            colors.add(hsvToColor(i, 0.25f, 1.0f));
            colors.add(hsvToColor(i, 0.5f, 1.0f));
            colors.add(hsvToColor(i, 0.75f, 1.0f));
        }


        // Darker shades keep full saturation and lower the value instead.
        for (int i=0;i<=360;i+=20) {
            colors.add(hsvToColor(i, 1.0f, 0.5f));
            colors.add(hsvToColor(i, 1.0f, 0.75f));
        }


        //adding shades of grey
        for(float i=0.0f;i<=1.0;i+=0.1f)
            colors.add(hsvToColor(0, 0, i));
        return colors;
    }

    /**
     * Stores the capture of contentFrame in ImageCache.cachedBitmap for the share screen, writes
     * it to storage, then starts imgshare. The save button clears edit mode on both current items
     * before calling this.
     */
    private void saveAndShare() {
        ImageCache.cachedBitmap=captureViewCropped(contentFrame);
        saveBitmapToCache(ImageCache.cachedBitmap);
        Intent intent = new Intent(this, imgshare.class);
        startActivity(intent);
    }
    /**
     * Builds the 18 effect entries in list order, all with one shared thumbnail; onEffectSelected
     * maps each position to a filter by this order, so inserting or moving an entry changes which
     * filter it triggers.
     */
    private void loadEffectItems(){
        effectItems=new ArrayList<EffectItem>();
        effectItems.add(new EffectItem(getResources().getString(R.string.original), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.grey), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.sepia), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.bloom), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.akkao), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.old), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.moon), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.night), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.gold), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.blue), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.charm), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.happy), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.candy), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.smoky), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.green), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.toon), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.moonrise), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.midnight), R.drawable.effect_thum));

    }
    /**
     * effectList must already be found; position 0 is marked selected to match the image starting
     * with no effect.
     */
    private void setupEffectList() {

        loadEffectItems();
        effectAdapter = new EffectAdapter(this, effectItems, this);
        effectList.setAdapter(effectAdapter);
        effectAdapter.setSelected(0);

    }

    RecyclerView effectList;
    /**
     * One pass over every pixel tracks the smallest and largest x and y whose alpha byte is above
     * 0, then copies that box. The bounds start past the opposite edges, so a fully transparent
     * bitmap leaves right < left and the method returns null. For example, on a 5x4 bitmap with
     * opaque pixels only at (1,1) and (3,2), the box is x 1..3 and y 1..2, a 3x2 result.
     */
    Bitmap trimTransparentBorders(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int top = height, bottom = -1, left = width, right = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The shift moves the alpha byte down and the 0xFF mask removes the sign bits the
                // arithmetic shift copies in.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 0xFF;
                if (alpha > 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        if (right < left || bottom < top) {
            return null; // No non-transparent pixels found
        }

        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    @Override
    public void onColorSelected(int position, int color) {
        // editMode tells which list sent the pick: mode 2 sets the text color on the input and
        // preview, mode 3 only moves the background list's selection mark, and any other mode
        // ignores the pick.
        switch (editMode){
            case 2:
                textColorAdapter.setSelected(position);
                textColor = color;
                textInput.setHintTextColor(textColor);
                textInput.setHintTextColor(textColor);
                textInput.setTextColor(textColor);
                previewText.setTextColor(textColor);
                break;
            case 3:
                bgColorAdapter.setSelected(position);

                break;
        }
    }
    @Override
    public void onFontSelected(int position) {
        // Loads the picked font from the app's assets on every pick and applies it to both the
        // input and the preview.
        currentTypeface =Typeface.createFromAsset(getAssets(), fontItems.get(position).getPath());
        textInput.setTypeface(currentTypeface);
        previewText.setTypeface(currentTypeface);
    }
    @Override
    public void onStickerSelected(int position) {
        // Creates a sticker view from the picked drawable, wires its callbacks, adds it above
        // every existing child of contentFrame and makes it current. It then empties stickerResIds
        // and hides the picker; the next sticker-button tap rebuilds the list.
        final  ItemSource sticker=new ItemSource(this);
        // The id is read before stickerResIds is cleared at the end; in the reverse order, get
        // would throw IndexOutOfBoundsException.
        stickerResId = stickerResIds.get(position);
        sticker.setImageResource(stickerResId);


        //noinspection ConstantConditions
        sticker.setOperationListener(new ItemSource.StickerOperationListener() {
            @Override
            public void onRemove() {
                // Removes the sticker from both overlayViews and contentFrame, so neither keeps a
                // reference to it.
                overlayViews.remove(sticker);
                contentFrame.removeView(sticker);
            }

            @Override
            public void onBringToFront(ItemSource item) {
                // Moves the sticker to the end of overlayViews and returns at once if it is
                // already last.
                int indexPosition = overlayViews.indexOf(item);
                if (indexPosition == overlayViews.size() - 1)
                    return;
                View movedView = overlayViews.remove(indexPosition);
                overlayViews.add(overlayViews.size(), movedView);
            }

            @Override
            public void onEdit(ItemSource item) {
                // currentStickerView is non-null here because setCurrentStickerView ran when this
                // sticker was added; editing a sticker also ends any text edit.
                currentStickerView.setInEdit(false);
                currentStickerView = item;
                currentStickerView.setInEdit(true);
                clearTextEdit.onAction();
            }
        });

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        // Added with full-frame, centred params; the view is then listed in overlayViews and
        // becomes current.
        contentFrame.addView(sticker, params);
        overlayViews.add(sticker);
        setCurrentStickerView(sticker);
        // Emptied after the id has been used; initStickerList fills a new list on the next
        // sticker-button tap.
        stickerResIds.clear();
        stickerList.setVisibility(View.GONE);
    }
    @Override
    public void onEffectSelected(int position) {
        // Marks the picked entry, then runs the ImageFilters call chosen for that position on
        // baseImageView.
        effectAdapter.setSelected(position);
        switch (position){
            case 0:
                // Position 0 clears the effect through ImageFilters.resetFilter.
                ImageFilters.resetFilter(baseImageView);
                break;
            case 1:
                ImageFilters.applyGrayscale(baseImageView);
                break;
            case 2:
                ImageFilters.applyWarmGray(baseImageView);
                break;
            case 3:
                ImageFilters.applyHighContrast(baseImageView);
                break;
            case 4:
                ImageFilters.applyContrast(baseImageView);
                break;
            case 5:
                ImageFilters.applyBrightness(baseImageView);
                break;
            case 6:
                ImageFilters.applyLightenBlend(baseImageView);
                break;
            case 7:
                ImageFilters.applyDarkenTint(baseImageView);
                break;
            case 8:
                ImageFilters.applyDarkTint(baseImageView);
                break;
            case 9:
                ImageFilters.applyBrightTint(baseImageView);
                break;
            case 10:
                ImageFilters.applyWarmBoost(baseImageView);
                break;
            case 11:
                ImageFilters.applyRedBoost(baseImageView);
                break;
            case 12:
                ImageFilters.applyVintage(baseImageView);
                break;
            case 13:
                ImageFilters.applyFade(baseImageView);
                break;
            case 14:
                ImageFilters.applyCoolTone(baseImageView);
                break;
            case 15:
                ImageFilters.applySepia(baseImageView);
                break;
            case 16:
                ImageFilters.applyGoldTone(baseImageView);
                break;
            case 17:
                ImageFilters.applyMutedTone(baseImageView);
                break;
            case 18:
                ImageFilters.applyMutedHighlight(baseImageView);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        stickerButton.setImageResource(R.drawable.sticker);
        fontButton.setImageResource(R.drawable.font);
        effectButton.setImageResource(R.drawable.filter);
        blurButton.setImageResource(R.drawable.blurs);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Order matters here: each view is found before the listener or list setup that uses it, and
     * the overlay lists exist before any pick can add to them. The source bitmap is set last, with
     * a one-shot pre-draw hook that sizes contentFrame to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setactivity);

    // Loaded before any text dialog can open, since showTextDialog hands fontItems to its
    // FontAdapter.
    fontItems = FontRepository.getFonts();

        saveButton = findViewById(R.id.doness);
        baseImageView=findViewById(R.id.krupal);
        contentFrame = findViewById(R.id.laybgss);
        editBar = findViewById(R.id.ll_Edit_bar);
        brightnessSeekBar=findViewById(R.id.seek_brightness);
        blurButton = findViewById(R.id.seek_brightnesss);
        effectButton = findViewById(R.id.effect);
        // Edit mode is cleared on both current items before the capture, then every tool icon is
        // reset to its unselected image.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearTextEdit.onAction();
                clearStickerEdit.onAction();
                saveAndShare();
                stickerButton.setImageResource(R.drawable.sticker);
                fontButton.setImageResource(R.drawable.font);
                effectButton.setImageResource(R.drawable.filter);
                blurButton.setImageResource(R.drawable.blurs);
            }
        });
        backButton= findViewById(R.id.gm);
        // Resets every tool icon to its unselected image and closes the editor.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerButton.setImageResource(R.drawable.sticker);
                fontButton.setImageResource(R.drawable.font);
                effectButton.setImageResource(R.drawable.filter);
                blurButton.setImageResource(R.drawable.blurs);
                finish();
            }
        });


        // A tap on the frame's own background takes both the current text item and the current
        // sticker out of edit mode.
        contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTextEdit.onAction();
                clearStickerEdit.onAction();
            }
        });
        stickerList = findViewById(R.id.sticker_list);
        stickerList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickerList.setLayoutManager(layoutManager);
        // stickerList must be found and given its layout manager before the adapter is attached
        // here.
        initStickerList();

        // Created here, before any sticker or text callback can add to them.
        overlayViews = new ArrayList<>();
        textItems = new ArrayList<>();
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return true;
            }
        });


        stickerButton = findViewById(R.id.stickers);
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap rebuilds the sticker list and shows it, hides the effect list and
                // editBar, ends text edit and marks only the sticker icon as selected.
                initStickerList();
                clearTextEdit.onAction();
                effectList.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                stickerList.setVisibility(View.VISIBLE);
                stickerButton.setImageResource(R.drawable.sticker_select);
                fontButton.setImageResource(R.drawable.font);
                effectButton.setImageResource(R.drawable.filter);
                blurButton.setImageResource(R.drawable.blurs);
            }
        });


        fontButton = findViewById(R.id.texts);
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the text dialog, hides the other tool panels, ends sticker and text edit,
                // and marks only the text icon as selected.
                showTextDialog();
                clearStickerEdit.onAction();
                effectList.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                clearTextEdit.onAction();
                stickerList.setVisibility(View.GONE);
                stickerButton.setImageResource(R.drawable.sticker);
                fontButton.setImageResource(R.drawable.font_select);
                effectButton.setImageResource(R.drawable.filter);
                blurButton.setImageResource(R.drawable.blurs);
            }
        });


        effectList= findViewById(R.id.ef);
        effectList.setHasFixedSize(true);
        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        effectList.setLayoutManager(effectLayoutManager);
        // Runs after effectList is found and given its layout manager, since setupEffectList
        // attaches the adapter to it.
        setupEffectList();

        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the effect list, hides the other panels and marks only the effect icon as
                // selected; current edit modes are left as they are.
                effectList.setVisibility(View.VISIBLE);
                editBar.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                stickerButton.setImageResource(R.drawable.sticker);
                fontButton.setImageResource(R.drawable.font);
                effectButton.setImageResource(R.drawable.filter_select);
                blurButton.setImageResource(R.drawable.blurs);
            }
        });

        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows editBar, hides the other panels, ends text edit and marks only this icon
                // as selected.
                effectList.setVisibility(View.GONE);
                clearTextEdit.onAction();
                editBar.setVisibility(View.VISIBLE);
                stickerList.setVisibility(View.GONE);
                stickerButton.setImageResource(R.drawable.sticker);
                fontButton.setImageResource(R.drawable.font);
                effectButton.setImageResource(R.drawable.filter);
                blurButton.setImageResource(R.drawable.blur_select);
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            /**
             * When user starts moving the progress handler
             * */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            /**
             * When user stops moving the progress handler
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            /**
             * On Progress changed
             * */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromTouch) {
                // Passes 100 + progress, so the channel offset works out to progress - 155; see
                // applyBrightness for worked values.
                applyBrightness(baseImageView, 100 + progress);
                brightnessSeekBar.setVisibility(View.VISIBLE);
                brightnessChanged=true;
            }
        });
        // MainActivity.resultBitmap must be set before this activity starts, because
        // cropTransparentEdges reads its size at once.
        sourceBitmap= cropTransparentEdges(MainActivity.resultBitmap);
        baseImageView.setImageBitmap(sourceBitmap);

        // size the frame to the image before its first draw
        final ViewTreeObserver observer = baseImageView.getViewTreeObserver();
        // The pre-draw hook fires after layout but before the first frame is drawn, so
        // contentFrame can take the bitmap's size before anything shows.
        observer.addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the resize runs only once.
                baseImageView.getViewTreeObserver().removeOnPreDrawListener( this );
                imageHeight = sourceBitmap.getHeight();
                imageWidth = sourceBitmap.getWidth();
                Log.println(Log.ASSERT, "hw", "Height: " + imageHeight + " Width: " + imageWidth );
                contentFrame.requestLayout();
                // contentFrame takes the bitmap's pixel size; FIT_XY then stretches the image to
                // fill whatever size the view ends up with.
                contentFrame.getLayoutParams().height =imageHeight;
                contentFrame.getLayoutParams().width =imageWidth;
                baseImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        } );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Creates a new list on each call with 30 sticker ids in picker order; onStickerSelected reads
     * an id from it by adapter position.
     */
    public void initStickerIds() {
        stickerResIds = new ArrayList<>();
        stickerResIds.add(R.drawable.e1);
        stickerResIds.add(R.drawable.e2);
        stickerResIds.add(R.drawable.e3);
        stickerResIds.add(R.drawable.e4);
        stickerResIds.add(R.drawable.e5);
        stickerResIds.add(R.drawable.e6);
        stickerResIds.add(R.drawable.e7);
        stickerResIds.add(R.drawable.e8);
        stickerResIds.add(R.drawable.e9);
        stickerResIds.add(R.drawable.e10);
        stickerResIds.add(R.drawable.e11);
        stickerResIds.add(R.drawable.e12);
        stickerResIds.add(R.drawable.e13);
        stickerResIds.add(R.drawable.e14);
        stickerResIds.add(R.drawable.e15);
        stickerResIds.add(R.drawable.e16);
        stickerResIds.add(R.drawable.e17);
        stickerResIds.add(R.drawable.e18);
        stickerResIds.add(R.drawable.e19);
        stickerResIds.add(R.drawable.e20);
        stickerResIds.add(R.drawable.e21);
        stickerResIds.add(R.drawable.e22);
        stickerResIds.add(R.drawable.e25);
        stickerResIds.add(R.drawable.e26);
        stickerResIds.add(R.drawable.e27);
        stickerResIds.add(R.drawable.e28);
        stickerResIds.add(R.drawable.e29);
        stickerResIds.add(R.drawable.e30);
        stickerResIds.add(R.drawable.e31);
        stickerResIds.add(R.drawable.e32);
    }
}
