/*
 * Holds a font asset path and its selection flag, both set by the constructor.
 */
package model;

/**
 * One entry of the text screen's font list: the asset path of the font and whether it is the
 * chosen one.
 */
public class FontItem {
    public String path;
    public boolean selected;

    public FontItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
