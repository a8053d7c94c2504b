package model;

/** A picture the app saved, with its file's time. */
public class SavedPicture {
    public String path;
    public long lastModified;
}
