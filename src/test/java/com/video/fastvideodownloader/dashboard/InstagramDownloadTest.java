/*
 * Tests VideoImageDownloadActivity. Text pasted from the clipboard goes to find, which fetches the
 * post page. VideoDownloadResponseHandler reads its og: meta tags into a video link, an image
 * link, their names and a description, then shows the video or the image with the matching save
 * button. Save writes the file into INSTA and refuses a second save of the same name. Some tests
 * go through the network with find() and save(). Others use receive() to hand a page straight to
 * the handler, which only sets the fields the handler reads. cleanUp deletes the two files the
 * network test saves.
 */
package com.video.fastvideodownloader.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static com.video.fastvideodownloader.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.video.fastvideodownloader.R;

import app.dashboard.handlers.VideoDownloadResponseHandler;


import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

// The JDK's TLS reads the stand-in's trust store (pom argLine); Conscrypt would not.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class InstagramDownloadTest {
    /**
     * Absolute folder the screen saves into; save() compares each copy with the source file under
     * stubs/standin/media.
     */
    private static final String INSTA = "/storage/emulated/0/AllVideoDownloader/Insta/";
    private VideoImageDownloadActivity activity;

    @Before
    public void open() throws Exception {
        StandInServer.start(443);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Built after the server starts and the permissions are granted, so both are in place for
        // every test.
        activity = Robolectric.buildActivity(VideoImageDownloadActivity.class).setup().get();
    }

    @After
    public void cleanUp() {
        new File(INSTA + "insta-1001.png").delete();
        new File(INSTA + "insta-1002.mp4").delete();
    }

    @Test
    public void pastedPostsAreShownAndSavedOnce() throws Exception {
        // The link is picked out of the text around it, including the trailing space.
        find("Look https://www.instagram.com/p/1001/ ");
        assertTrue(waitFor(() -> activity.progressBarLayout.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, activity.loadImage.getVisibility());
        assertEquals(View.GONE, activity.videoView.getVisibility());
        // Saving an image leaves it in INSTA, and a second tap then shows the refusal toast.
        save(R.id.cv_image_save, "insta-1001.png", "Image Already Download");

        find("https://www.instagram.com/p/1002/");
        // For a video post the VideoView is shown and plays the media address directly.
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals("https://scontent.cdninstagram.com/media/insta-1002.mp4",
                shadowOf(activity.videoView).getVideoURIString());
        save(R.id.cv_video_save, "insta-1002.mp4", "Video Already Download");
    }

    @Test
    public void findTellsWhatIsWrongWithTheText() throws Exception {
        // An empty field gives "Empty clipboard!" even when the text was typed rather than pasted.
        activity.userSearch.setText("");
        tap(R.id.cv_find);
        assertEquals("Empty clipboard!", ShadowToast.getTextOfLatestToast());
        activity.userSearch.setText("no link here");
        tap(R.id.cv_find);
        assertEquals("Please Check Url. if correct!", ShadowToast.getTextOfLatestToast());
        activity.userSearch.setText("https://www.instagram.com/p/9999/");
        tap(R.id.cv_find);
        // The unknown post makes the fetch fail; the toast text is matched with its spelling as
        // shown, and the progress dialog has to be closed afterwards.
        assertTrue(waitFor(() -> "Connection Faild!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.progressGetData.isShowing());
    }

    @Test
    public void metaTagsGiveTheVideoAndImageNames() {
        receive("https://www.instagram.com/p/1/", meta("og:video", "https://cdn.example/v/clip123.mp4?x=1")
                + meta("og:image", "https://cdn.example/photo.png?a=b") + meta("og:description", "d".repeat(400)));
        assertEquals("https://cdn.example/v/clip123.mp4?x=1", shadowOf(activity.videoView).getVideoURIString());
        // Names come from the last path segment with the extension and the query removed:
        // "clip123.mp4?x=1" gives "clip123", and "photo.png?a=b" gives "photo" with ".png".
        assertEquals("clip123", activity.videoTitle);
        assertEquals("photo", activity.imageTitle);
        assertEquals(".png", activity.imageFormat);
        // The 400-character description is cut to 300 characters.
        assertEquals(300, activity.description.length());
        assertEquals(View.VISIBLE, activity.saveVideo.getVisibility());
        // Once a video link is found, only the video save button is shown.
        assertEquals(View.GONE, activity.saveImage.getVisibility());

        // A title holding the qualities' JSON gives the link that plays.
        activity.videoLink = activity.imagelink = "";
        // A JSON array in the title is read as the list of qualities, and the url of its entry is
        // what plays.
        activity.title = "[{\"url\":\"https://cdn.example/v/json720.mp4\",\"quality\":\"720p\"}]";
        activity.confirmResult();
        assertEquals("https://cdn.example/v/json720.mp4", shadowOf(activity.videoView).getVideoURIString());
    }

    @Test
    public void imageWithoutExtensionIsSavedAsJpg() {
        receive("https://www.instagram.com/p/1/", meta("og:image", "https://cdn.example/photo"));
        // On an image-only page the name "photo" is also placed in videoTitle, and a missing
        // extension gives ".jpg".
        assertEquals("photo", activity.videoTitle);
        assertEquals(".jpg", activity.imageFormat);
        assertEquals(View.VISIBLE, activity.saveImage.getVisibility());
        assertEquals(View.GONE, activity.saveVideo.getVisibility());
        assertEquals(View.VISIBLE, activity.loadImage.getVisibility());
    }

    @Test
    public void pageWithoutTagsOrFromAnotherSiteShowsNothing() {
        // The dialog is shown first, so the test can see that the handler closes it when it finds
        // nothing.
        activity.progressGetData.show();
        receive("https://www.instagram.com/p/1/", "<title>x</title>");
        assertEquals("There is No results try again with new Link!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressGetData.isShowing());
        // Links from another site are ignored even when they carry og:image, so no link is set and
        // nothing is shown.
        receive("https://example.com/p/1/", meta("og:image", "https://cdn.example/photo.png"));
        assertEquals("", activity.imagelink);
        assertEquals(View.GONE, activity.videoImage.getVisibility());
    }

    @Test
    public void aLinkThatCannotBeDownloadedClosesTheSaveDialog() {
        // A link that is not http or https cannot be handed to the download, so the save shows the
        // "Invalid Uri" toast and closes its dialog.
        receive("https://www.instagram.com/p/1/", meta("og:image", "ftp://cdn.example/photo.png"));
        tap(R.id.cv_image_save);
        assertEquals("Invalid Uri..........", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressSave.isShowing());
    }

    private void find(String text) throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        tap(R.id.cv_paste);
        // Hidden first, so the wait below only ends when this find shows its result, not one left
        // over from an earlier find.
        activity.videoImage.setVisibility(View.GONE);
        tap(R.id.cv_find);
        assertTrue(waitFor(() -> activity.videoImage.getVisibility() == View.VISIBLE));
    }

    private void save(int button, String name, String refusal) throws Exception {
        File saved = new File(INSTA + name);
        // Deleted first, so a copy left from an earlier run cannot satisfy the length check.
        saved.delete();
        // The path is relative to the directory the tests run in.
        byte[] expected = Files.readAllBytes(new File("stubs/standin/media/" + name).toPath());
        tap(button);
        // The file grows while it is written, so the wait holds until it has the full length and
        // the dialog has closed.
        assertTrue(waitFor(() -> saved.length() == expected.length && !activity.progressSave.isShowing()));
        assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));
        tap(button);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    private void receive(String url, String page) {
        activity.instagrmUrl = url;
        // Clears what an earlier page left behind, so each call parses only its own page.
        activity.videoLink = activity.imagelink = activity.description = activity.title = "";
        // onSuccess is called directly with status 200 and no headers; no request goes over the
        // network.
        new VideoDownloadResponseHandler(activity).onSuccess(200, new Header[0], page);
    }

    private static String meta(String property, String content) {
        // The tag shape the handler reads: the property in double quotes first, then the content,
        // each tag on its own line.
        return "<meta property=\"" + property + "\" content=\"" + content + "\" />\n";
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Running the looper lets the click's posted work finish before the next step reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
