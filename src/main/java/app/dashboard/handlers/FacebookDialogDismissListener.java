/*
 * Dismisses the AlertDialog given to the constructor when any dialog button is clicked; neither
 * the clicked DialogInterface nor the which value is read, so every button acts alike.
 */
package app.dashboard.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;

public class FacebookDialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * The Dialog.
     */
    public final AlertDialog dialog;

    public FacebookDialogDismissListener(FacebookVideoDownloadActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
