/*
 * Plain holder with no logic; status decides whether config and adViewDisabled are worth reading.
 */
package model;

/**
 * The config reply of the server ("update app data"), read by the splash, the home screen and,
 * through the local broadcast, the editor. status 1 or 2 is a usable reply, 3 means no service.
 */
public class UpdateResponse {
    public int status;
    /** 1 turns the ad views off. */
    public int adViewDisabled;
    public AppConfig config;
}
