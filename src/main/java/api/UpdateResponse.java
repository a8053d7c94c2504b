package api;

/**
 * The server's config reply, as the editor reads it from the home screen's broadcast.
 */
public class UpdateResponse {
    public int status;
    public int adDisabled;
    public AppConfig config;
}
