/*
 * Shows saved creation images in a RecyclerView, one row per path string, with a thumbnail, the
 * file size in kilobytes and a share button. Each row's views are found once, when its holder is
 * created. On each bind the row gets its content and new open and share listeners tied to its
 * position. Those listeners cast host to MyCreation_Activity, so the host passed in must be that
 * activity.
 */
package app.crop;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.autobackgroundchanger.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists creations from file path strings. The click listeners read MyCreation_Activity.creations
 * rather than paths, so both lists must hold the same files in the same order.
 */
public class CreationAdapter extends RecyclerView.Adapter {
    public ArrayList<String> checkedItems = new ArrayList();
    /**
     * Kept only so the click listeners can reach the hosting activity; CreationHost declares no
     * methods of its own.
     */
    public CreationHost host;
    public ArrayList<String> paths;

    /**
     * Finds its three child views once at inflation, so binding only has to set their content.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView shareButton;
        public TextView sizeLabel;

        public CreationViewHolder(CreationAdapter adapter, View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.iv_creationimage);
            this.shareButton = view.findViewById(R.id.imgShare);
            this.sizeLabel = view.findViewById(R.id.img_size);
        }
    }

    public interface CreationHost {

    }

    /**
     * The context argument is not stored, and the list is held by reference rather than copied.
     */
    public CreationAdapter(Context context, CreationHost creationHost, ArrayList<String> list) {
        this.host = creationHost;
        this.paths = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
        creationViewHolder.thumbnail.setImageURI(Uri.parse(this.paths.get(position)));
        creationViewHolder.thumbnail.setOnClickListener(new OpenClickListener(this, position));
        creationViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        File img = new File(paths.get(position));
        // Integer division rounds down, so a 1500-byte file shows as 1 KB and anything under 1024
        // bytes as 0 KB. File.length gives 0 for a missing file, so that also shows 0 KB.
        String size = String.valueOf(img.length() / 1024);
        creationViewHolder.sizeLabel.setText(size +" KB");
    }

    @Override
    public int getItemCount() {
        // The row count follows paths, while the listeners index the activity's creations list.
        return this.paths.size();
    }
}
