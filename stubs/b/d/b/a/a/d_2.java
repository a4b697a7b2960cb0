package b.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's shrunk ad request (ads are not rebuilt); a_2 is its builder and a
 * the request's parameters.
 */
public class d_2 {

    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
