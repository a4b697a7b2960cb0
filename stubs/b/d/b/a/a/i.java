package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's shrunk interstitial (ads are not rebuilt). Like a test unit: a load
 * fills at once, show reports opened then closed and draws nothing; an empty unit id fails.
 */
public class i {

    public final Loader a_5 = new Loader();
    public String unitId;
    public b_2 listener;
    public boolean loaded;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean a() {
        return loaded;
    }

    public class Loader {
        /** Loads an ad for the request's parameters. */
        public void a(Bundle request) {
            loaded = unitId != null && !unitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.e();
            } else {
                listener.a(3);
            }
        }

        /** Shows the loaded ad. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.d();
                listener.a();
            }
        }
    }
}
