/*
 * Scan-completion callback that ignores both the owner passed in and every completed scan result.
 */
package app.dashboard.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
  public MediaScanCompletedListener(Object owner) {
  }

  @Override
  public void onScanCompleted(String s, Uri uri) {
  }
}
