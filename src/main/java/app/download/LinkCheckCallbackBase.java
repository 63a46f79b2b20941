/*
 * Subclasses must implement onInvalidLink and may override onValidLink, which does nothing by
 * default.
 */
package app.download;

import app.util.Helpers;

/**
 * A link check shared by the Facebook and Twitter screens: execute() hands a url that holds a web
 * address to onValidLink, anything else to onInvalidLink; errors end in onInvalidLink too.
 */
public abstract class LinkCheckCallbackBase extends DownloadTask {

    public void execute() {
        // A null url is caught before extract is called. The whole url, not the matched address,
        // goes to onValidLink.
        if (url == null || Helpers.extract(url, "(https?://[^\\s]+)").isEmpty()) {
            onInvalidLink("Invalid link");
            return;
        }
        onValidLink(url);
    }

    public void onValidLink(String link) {
    }

    public abstract void onInvalidLink(String message);

    @Override
    public void showError(String errorMessage) {
        onInvalidLink(errorMessage);
    }
}
