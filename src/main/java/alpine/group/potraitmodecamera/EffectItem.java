/*
 * Pairs an effect's display name with the drawable resource id that EffectAdapter binds as that
 * row's thumbnail; both are fixed at construction.
 */
package alpine.group.potraitmodecamera;

/**
 * An entry of the effect list: its name and the drawable shown as its thumbnail.
 */
public class EffectItem {

    private String name;
    private int thumbResId;

    public EffectItem(String name, int thumbResId) {
        this.name = name;
        this.thumbResId = thumbResId;
    }

    public String getName() {
        return name;
    }

    public int getThumbResId() {
        return thumbResId;
    }
}
