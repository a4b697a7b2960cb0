package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

import b.d.b.a.a.b.j;

/**
 * Stand-in for the ad SDK's shrunk native-ad loader (ads are not rebuilt). Like a test unit: a
 * load hands a blank native ad to the loaded callback at once; an empty unit id fails instead.
 */
public class c {

    public final String unitId;
    public j.b_2 loadedCallback;
    public b_2 listener;

    public c(Context context, String unitId) {
        this.unitId = unitId;
    }

    public c a(j.b_2 loadedCallback) {
        this.loadedCallback = loadedCallback;
        return this;
    }

    public c a(b_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Loads one native ad for the request's parameters. */
    public void a(Bundle request) {
        if (unitId == null || unitId.isEmpty()) {
            if (listener != null) {
                listener.a(3);
            }
        } else if (loadedCallback != null) {
            loadedCallback.a(new j());
        }
    }
}
