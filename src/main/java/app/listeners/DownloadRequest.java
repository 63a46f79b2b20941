package app.listeners;

import android.content.Context;

import b.l.a.B;
import b.l.a.o;

import java.util.ArrayList;

/**
 * The type Download request.
 */
public class DownloadRequest extends B {
    /**
     * The Context.
     */
    public Context context;
    /**
     * The File paths.
     */
    public ArrayList<String> filePaths;
    /**
     * The File names.
     */
    public ArrayList<String> fileNames;
    /**
     * The Request code.
     */
    public int requestCode;

    /**
     * Instantiates a new Download request.
     */
    public DownloadRequest(Context context, o fm, int requestCode, ArrayList<String> filePaths, ArrayList<String> fileNames) {
        // fm goes to the superclass; both lists are kept by reference, so later changes by the
        // caller show here.
        super(fm);
        this.context = context;
        this.requestCode = requestCode;
        this.filePaths = filePaths;
        this.fileNames = fileNames;
    }
}
