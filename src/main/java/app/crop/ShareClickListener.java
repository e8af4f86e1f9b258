/*
 * Shares a saved creation through the system chooser when its share button is tapped. The file
 * comes from MyCreation_Activity.creations at the row's position and is wrapped by FileProvider
 * under the given authority. That authority must match a provider the app declares, with a path
 * that covers the file.
 */
package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evtavia.autobackgroundchanger.MyCreation_Activity;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public ShareClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (MyCreation_Activity) this.adapter.host;
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "Auto Background Changer Create By : https://play.google.com/store/apps/details?id="
                    + activity.getPackageName());
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; the catch below then only logs it, and no chooser opens.
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity.getApplicationContext(),
                    "com.evtavia.autobackgroundchanger.provider", new File(MyCreation_Activity.creations.get(this.position))));
            activity.startActivity(Intent.createChooser(intent, "Share Image using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
