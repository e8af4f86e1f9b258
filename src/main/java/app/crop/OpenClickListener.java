/*
 * Opens a saved creation when its thumbnail is tapped. It stores the chosen file's URI in the
 * static ImageUriHolder.imageUri. It then either shows the host's loaded interstitial or starts
 * Creation_Preview_Activity and finishes the list screen.
 */
package app.crop;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtavia.autobackgroundchanger.Creation_Preview_Activity;
import com.evtavia.autobackgroundchanger.MyCreation_Activity;

public class OpenClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public OpenClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyCreation_Activity activity = (MyCreation_Activity) this.adapter.host;
        try {
            // The position indexes the activity's creations list, so that list must line up with
            // the adapter's paths; an out-of-range index is caught and logged below.
            ImageUriHolder.imageUri = Uri.parse(MyCreation_Activity.creations.get(this.position));
            // When activity.interstitialAd is non-null and isLoaded() returns true, show() is called and the preview
            // is not started from here.
            if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                try {
                    activity.startActivity(new Intent(activity, Creation_Preview_Activity.class));
                    // Finishing takes the list screen off the back stack.
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
