/*
 * Holds a colour string and its selection flag; the constructor sets both without checks.
 */
package model;

/**
 * One entry of the text screen's colour lists: a colour string for Color.parseColor and whether
 * it is the chosen one.
 */
public class ColorItem {
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
