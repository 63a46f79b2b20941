/*
 * A two-call contract: one call starts a video request, the other reports the destination folder.
 */
package app.dashboard.callbacks;

/**
 * Asks the downloader API for a video and names the folder it is saved into.
 */
public interface VideoRequestCallback {
    void requestVideo();

    String getSaveFolder();
}
