/*
 * Wraps one FilterItem for getItem; of the constructor arguments, only the item is kept.
 */
package alpine.group.potraitmodecamera;

public class ItemHolder {

    private FilterItem item;


    public ItemHolder(ItemSource source, FilterItem item,
                      boolean selected,String customTitle) {

        this.item = item;

    }

    public FilterItem getItem() {
        return item;
    }
}
