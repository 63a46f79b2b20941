/*
 * Holds app-wide static settings that other classes read: service addresses, preference keys, ad
 * timing values and key strings. No field is final, so any code can reassign these values at
 * runtime.
 */
package app.constants;

public class Constants {
    public static String tiktokUrl = "https://vm.tiktok.com";

    public static String appName = "Download All Video App";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.video.fastvideodownloader";
    /**
     * AppPreferences reads and writes the full-screen display time under this key, so changing the
     * string hides values already saved under the old key.
     */
    public static String fullScreenDisplayTimeKey = "full_screen_dislay_time";

    /**
     * Delay before InterstitialListener retries after a failed ad load; 5000 means the retry runs
     * five seconds later.
     */
    public static int adDelayMillis = 5000;
    public static int adIntervalSeconds = 20;

    public static String secretKey1 = "YOUR_SECRET_KEY_1";
    public static String secretKey2 = "YOUR_SECRET_KEY_2";
    public static String secretKey3 = "YOUR_SECRET_KEY_3";
    public static String secretKey4 = "YOUR_SECRET_KEY_4";
    public static String secretKey5 = "YOUR_SECRET_KEY_5";

    public static String clickPathKey = "click_path";
    public static String getNameKey = "get_name";
    public static String dirNameKey = "dir_name";

    /**
     * Base URL of the app center's API, and the address whose answer proves internet access.
     */
    public static String appCenterUrl = "https://appcenter.example/api/";
    public static String connectivityCheckUrl = "https://appcenter.example/";

    public static String userAgent = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36";
}
