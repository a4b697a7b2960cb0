package b.d.b.a.a;

/**
 * Stand-in for the ad SDK's shrunk listener base (ads are not rebuilt). a() closed, a(int)
 * failed with a code, d() opened, e() loaded.
 */
public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }
}
