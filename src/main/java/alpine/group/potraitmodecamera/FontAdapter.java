/*
 * Feeds a RecyclerView with font rows, one per FontItem in the list handed to the constructor.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder loads that item's typeface from
 * the app assets. It then paints the name in the accent colour or white, depending on the item's
 * highlight flag. A tap on a row's container reports the row's adapter position to the
 * OnFontSelectedListener. Row colours only change after the adapter is notified and rebinds.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder>{

    Context context;
    ArrayList<FontItem> fonts=new ArrayList<>();
    LayoutInflater inflater;View rootView;
    OnFontSelectedListener listener;
    public FontAdapter(Context context, ArrayList<FontItem> fonts, OnFontSelectedListener listener) {
        this.context=context;
        this.fonts=fonts;
        this.inflater= LayoutInflater.from(context);
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // A new Typeface is built from the asset path on every bind, so each row that scrolls back
        // into view loads its font again.
        holder.typeface=Typeface.createFromAsset(context.getAssets(),fonts.get(position).getPath());
        holder.styleText.setTypeface(holder.typeface);
        holder.nameText.setText(fonts.get(position).getName());
        if (fonts.get(position).isHighlighted()){
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            holder.styleText.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
        }else {
            holder.nameText.setTextColor(ContextCompat.getColor(context,android.R.color.white));
            holder.styleText.setTextColor(ContextCompat.getColor(context,android.R.color.white));
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView=inflater.inflate(R.layout.text_font_item,parent,false);
        return new FontViewHolder(rootView);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder{
        TextView styleText;
        TextView nameText;
        Typeface typeface;
        LinearLayout container;

        public FontViewHolder(View itemView) {
            super(itemView);
            styleText=itemView.findViewById(R.id.txtFontStyle);
            nameText=itemView.findViewById(R.id.txtFontName);
            container=itemView.findViewById(R.id.llFontStyle);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION (-1) while the row is being removed or
                    // not yet laid out, so the listener may receive -1.
                    listener.onFontSelected(getAdapterPosition());
                }
            });

        }
    }

    public interface OnFontSelectedListener{
        public void onFontSelected(int position);
    }
}
