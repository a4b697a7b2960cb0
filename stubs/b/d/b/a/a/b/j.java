package b.d.b.a.a.b;

/**
 * Stand-in for the ad SDK's shrunk native ad (ads are not rebuilt): a blank ad that can be
 * destroyed.
 */
public class j {

    public boolean destroyed;

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }

    /** Callback for a loaded native ad. */
    public interface b_2 {
        void a(j nativeAd);
    }
}
