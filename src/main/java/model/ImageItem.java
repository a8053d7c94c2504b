/*
 * Plain fields with no checks; which of them are set depends on where the picture came from.
 */
package model;

/** A picture: a saved one (number, label, path, time) or one of the gallery's (name, title). */
public class ImageItem {
    public String number;
    public String label;
    public String path;
    public String name;
    public String title;
    public long lastModified;

    public ImageItem() {
    }
}
