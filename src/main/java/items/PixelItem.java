/*
 * Holds one overlay file path and whether it is selected.
 */
package items;

/**
 * One entry of the overlay strip: path is the overlay image file.
 */
public class PixelItem {
    public String path;
    public boolean selected;
}
