// Stand-in for ThinDownloadManager's DownloadStatusListenerV1.
package d.h.a;

public interface j {

    /** onDownloadFailed. */
    void a(d_2 request, int errorCode, String errorMessage);

    /** onProgress. */
    void a(d_2 request, long totalBytes, long downloadedBytes, int progress);

    /** onDownloadComplete. */
    default void a(d_2 request) {
    }
}
