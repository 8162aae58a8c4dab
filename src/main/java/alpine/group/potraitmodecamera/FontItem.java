/*
 * Holds three values that are fixed at construction, with no setters, so changing which font is
 * highlighted means building new items.
 */
package alpine.group.potraitmodecamera;

/**
 * A font of the text dialog: its shown name, its file in the app's assets and whether the list
 * marks it.
 */
public class FontItem {

    private String name;
    private String path;
    private boolean highlighted;

    public FontItem(String name, String path, boolean highlighted) {
        this.name = name;
        this.path = path;
        this.highlighted = highlighted;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
