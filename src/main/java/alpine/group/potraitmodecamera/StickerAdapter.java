/*
 * Shows a list of drawable resource ids as sticker thumbnails in a RecyclerView. Each bind loads
 * the id at that position into the row's ImageView through Glide. A tap reports the row's adapter
 * position to the OnStickerSelectedListener. The listener can look up that index in the list it
 * passed to the constructor.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    Context context;
    ArrayList<Integer> stickers;
    OnStickerSelectedListener listener;
    public StickerAdapter(Context context, ArrayList<Integer> stickers , OnStickerSelectedListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        int resId = stickers.get(position);
        // setClipToOutline exists only from API 21, so older devices skip clipping the image to
        // the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.imageView.setClipToOutline(true);
        }
        // Glide loads asynchronously, and for a recycled holder it replaces the request already on
        // that ImageView, so an old image does not land in a reused row.
        com.bumptech.glide.Glide.with(context).load(resId).into(holder.imageView);
        System.gc();
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false);
        return new StickerViewHolder(v);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_editing);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the adapter position to the listener, which must be non-null.
                    listener.onStickerSelected(getAdapterPosition());
                }
            });

        }
    }

    public interface OnStickerSelectedListener {
        public void onStickerSelected(int position);
    }
}
