/*
 * Dialog button handler that closes the AlertDialog it was built with.
 */
package app.dashboard.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;

public class VimeoDialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    /**
     * The activity argument is not kept; only the dialog is stored.
     */
    public VimeoDialogDismissListener(VimeoVideoDownloadActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the stored dialog rather than the one passed to onClick.
        this.dialog.dismiss();
    }
}
