/*
 * Holds one swatch color, fixed at construction, and a selected flag that the adapter flips.
 */
package alpine.group.potraitmodecamera;

public class ColorItem {

    private int color ;
    private boolean selected ;

    public ColorItem(int color, boolean selected , boolean holderOnly) {
        this.color = color;
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }



    public void setSelected(boolean selected) {
        this.selected = selected;

    }

    public boolean  isSelected() {
        return selected;
    }
}
