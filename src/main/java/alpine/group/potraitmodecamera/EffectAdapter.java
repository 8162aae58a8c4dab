/*
 * Binds a list of EffectItem entries to rows that hold a thumbnail and a name, and tracks one
 * selected position whose name gets the accent background. A tap on a row only reports that row's
 * adapter position to EffectSelectListener. The mark moves when the listener calls setSelected,
 * which rebinds every row. The adapter keeps the caller's list reference, so a change to that list
 * shows only after a notify call.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows a thumbnail and a name per EffectItem, with the selected one's name marked in the accent
 * color.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    Context context;
    ArrayList<EffectItem> effects;
    EffectSelectListener listener;
    LayoutInflater inflater;
    /**
     * -1 matches no position, so no row is marked until setSelected is first called.
     */
    private int selected = -1;

    public EffectAdapter(Context context, ArrayList<EffectItem> effects, EffectSelectListener listener) {
        this.context = context;
        this.effects = effects;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        holder.thumbView.setImageResource(effects.get(position).getThumbResId());
        holder.nameText.setText(effects.get(position).getName());
        // Holders are recycled, so the mark must be set in both branches.
        if (position == selected) {
            holder.nameText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.nameText.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectViewHolder(inflater.inflate(R.layout.effect_item, parent, false));
    }

    /**
     * Marks pos and unmarks the others.
     */
    public void setSelected(int pos) {
        selected = pos;
        // A full refresh rebinds both the previously marked row and the newly marked one; a pos
        // outside 0 to getItemCount() - 1 leaves every row unmarked.
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener field.
     */
    class EffectViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView nameText;

        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.effect_thumb);
            nameText = itemView.findViewById(R.id.effect_name);

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout is pending,
            // and that value reaches the listener unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the tap. The mark moves when the listener calls setSelected.
                    listener.onEffectSelected(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list, and called from a row's click on the main
     * thread.
     */
    public interface EffectSelectListener {
        void onEffectSelected(int position);
    }
}
