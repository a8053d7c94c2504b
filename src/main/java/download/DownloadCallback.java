/*
 * Receives the outcome of a finished, uncancelled download together with the request it served.
 */
package download;

import model.DownloadRequest;

public interface DownloadCallback {
    void onDownloadComplete(Boolean success, DownloadRequest request);
}
