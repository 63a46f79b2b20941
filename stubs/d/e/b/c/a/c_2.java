// Stand-in for Google Mobile Ads' AdListener: every callback does nothing unless overridden.
package d.e.b.c.a;

public abstract class c_2 {

    /** onAdClosed. */
    public void a() {
    }

    /** onAdFailedToLoad. */
    public void a(int errorCode) {
    }

    /** onAdLeftApplication. */
    public void c() {
    }

    /** onAdLoaded. */
    public void d() {
    }

    /** onAdOpened. */
    public void e() {
    }
}
