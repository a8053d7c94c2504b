package api;

/**
 * The update part of the server's config reply, as the editor reads it.
 */
public class AppConfig {
    public int updateType;
    public int versionCode;
    public String updateUrl;
}
