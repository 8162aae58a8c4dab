/*
 * Builds the font entries. Each entry pairs a display name with a .ttf file name and starts
 * unselected.
 */
package alpine.group.potraitmodecamera;

import java.util.ArrayList;

public class FontRepository {

    /**
     * A new list and new items are made on every call, so changing selection flags in one returned
     * list does not affect another.
     */
    public static ArrayList<FontItem> getFonts(){
        ArrayList<FontItem> list = new ArrayList<>();
        // Entries are numbered 1 to 20, with each fontN paired with fontN.ttf. The order of the
        // adds is the order of the returned list.
        list.add(new FontItem("font1","font1.ttf",false));
        list.add(new FontItem("font2","font2.ttf",false));
        list.add(new FontItem("font3","font3.ttf",false));
        list.add(new FontItem("font4","font4.ttf",false));
        list.add(new FontItem("font5","font5.ttf",false));
        list.add(new FontItem("font6","font6.ttf",false));
        list.add(new FontItem("font7","font7.ttf",false));
        list.add(new FontItem("font8","font8.ttf",false));
        list.add(new FontItem("font9","font9.ttf",false));
        list.add(new FontItem("font10","font10.ttf",false));
        list.add(new FontItem("font11","font11.ttf",false));
        list.add(new FontItem("font12","font12.ttf",false));
        list.add(new FontItem("font13","font13.ttf",false));
        list.add(new FontItem("font14","font14.ttf",false));
        list.add(new FontItem("font15","font15.ttf",false));
        list.add(new FontItem("font16","font16.ttf",false));
        list.add(new FontItem("font17","font17.ttf",false));
        list.add(new FontItem("font18","font18.ttf",false));
        list.add(new FontItem("font19","font19.ttf",false));
        list.add(new FontItem("font20","font20.ttf",false));

        return list ;
    }

}
