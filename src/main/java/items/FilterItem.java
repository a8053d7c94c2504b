/*
 * Holds one effect's drawable name and whether it is the selected entry.
 */
package items;

/**
 * One entry of the effects strip: name is the drawable that shows its thumbnail.
 */
public class FilterItem {
    public String name;
    public boolean selected;

    public FilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
