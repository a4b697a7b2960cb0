/*
 * Shows a newly delivered native ad in My_Creation_Activity. The ad is swapped into the activity's
 * stored slot, then bound to a freshly inflated ad view that replaces whatever the placeholder
 * frame held.
 */
package app.suit.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import teltara.independencedpmaker.Activities.My_Creation_Activity;
import teltara.independencedpmaker.R;

public class NativeAdLoadedListener implements b.d.b.a.a.b.j.b_2 {
    public final My_Creation_Activity activity;

    public NativeAdLoadedListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.a.a.b.j nativeAd) {
        // release the previously shown ad before replacing it
        if (My_Creation_Activity.getNativeAd(activity) != null) {
            My_Creation_Activity.getNativeAd(activity).a();
        }
        // The new ad is stored before the view is populated, so the activity's slot always refers
        // to the ad currently on screen.
        My_Creation_Activity.setNativeAd(activity, nativeAd);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        My_Creation_Activity.populateNativeAdView(activity, nativeAd, unifiedNativeAdView);
        // The frame is cleared first, so each new ad replaces the old view instead of stacking
        // under it.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
