/*
 * Shows a list of color swatches in a RecyclerView and marks which one is chosen. onBindViewHolder
 * paints each row with its item's color. It shows or hides the selection overlay from the item's
 * selected flag. Tapping a swatch reports its position and color to the listener. Moving the mark
 * is done through setSelected, which rebinds every row.
 */
package alpine.group.potraitmodecamera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so setSelected
     * changes the caller's own items.
     */
    ArrayList<ColorItem > colors = new ArrayList<>();
    OnColorSelectedListener listener ;
    View colorView;
    LayoutInflater inflater ;

    public ColorAdapter(Context context , ArrayList < ColorItem > newList , OnColorSelectedListener listener ) {
        this.colors = newList;
        inflater = LayoutInflater.from(context);
        this.listener = listener ;
    }



    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.colorLayout.setBackgroundColor(colors.get(position).getColor());
        boolean isSelected = colors.get(position).isSelected() ;
        if ( isSelected ){
            holder.selectLayout.setVisibility(View.VISIBLE);
        }else {
            holder.selectLayout.setVisibility(View.GONE);

        }

    }


    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. colorView keeps only
        // the most recently created row.
        colorView = inflater.inflate(R.layout.color_item, parent ,false);

        return new ColorViewHolder(colorView);
    }

    /**
     * Every item's flag is cleared before one is set, so at most one item is selected. A negative
     * pos leaves nothing marked; for example, setSelected(-1) clears every swatch.
     */
    public void setSelected(int pos) {
        for (int i = 0; i < colors.size(); i++) {
            colors.get(i).setSelected(false);
        }
        if (pos >= 0) {
            colors.get(pos).setSelected(true);
        }
        notifyDataSetChanged();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout selectLayout ;
        LinearLayout colorLayout ;


        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.rlSelect) ;
            colorLayout = itemView.findViewById(R.id.llColor) ;

            colorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows the row's current place in
                    // the adapter rather than the place it was bound at.
                    listener.onColorSelected(getAdapterPosition() , colors.get(getAdapterPosition()).getColor());

                }
            });

        }
    }

    public interface OnColorSelectedListener{
        void onColorSelected(int position , int color ) ;
    }
}
