/*
 * Saves the crop screen's current layout as an image in a hidden .temp folder on external storage
 * and hands it to the eraser screen. It renders the rootRelative view into a new ARGB_8888 bitmap
 * and writes it out. It then asks the media scanner to index the file and starts
 * Activity_Edit_Eraser with the file's URI. On both success and failure it greys the done button
 * and label and dismisses progressDialog, so it must run on the UI thread after that dialog
 * exists.
 */
package app.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;
import com.evtavia.autobackgroundchanger.Crop_View;
import com.evtavia.autobackgroundchanger.R;

import java.io.File;
import java.io.FileOutputStream;

public class SaveCropTask implements Runnable {
    public final Crop_View cropView;

    public SaveCropTask(Crop_View cropView) {
        this.cropView = cropView;
    }

    @Override
    public void run() {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File imageTemp = new File(extStorageDirectory + "/" + "/.temp");
        imageTemp.mkdirs();

        // The name carries the current time in milliseconds, so saves made in different
        // milliseconds get different files.
        File myImageFile = new File(imageTemp, "/.temp" + System.currentTimeMillis() + ".jpg");
        String path = myImageFile.getPath();

        // if the file already exists, delete it
        if (myImageFile.exists()) {
            myImageFile.delete();
        }

        boolean written = false;
        try {
            if (!myImageFile.exists()) {
                myImageFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(myImageFile);
            View view = this.cropView.findViewById(R.id.rootRelative);
            view.setDrawingCacheEnabled(true);
            // This drawing-cache copy only supplies the width and height for the blank bitmap made
            // below, which the view is drawn into.
            Bitmap bitmap = view.getDrawingCache();
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);
            bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            // save bitmap as png image
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // PNG is lossless, so the quality value 10 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
            out.close();
            written = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a written file is scanned and opened in the eraser; a failed write is said and the
        // user stays on this screen.
        if (written) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(path);
            // The same file URI is both handed to the media scanner and passed as data to the
            // eraser screen.
            Uri contentUri = Uri.fromFile(file);
            intent.setData(contentUri);
            this.cropView.sendBroadcast(intent);

            Intent intent2 = new Intent(this.cropView.activity, Activity_Edit_Eraser.class);
            intent2.setData(contentUri);
            this.cropView.startActivity(intent2);
        } else {
            Toast.makeText(this.cropView, R.string.save_error, Toast.LENGTH_LONG).show();
        }

        // Runs after both outcomes, so the done control returns to its unselected colours either
        // way.
        this.cropView.doneButton.setColorFilter(this.cropView.getResources().getColor(R.color.unselected));
        this.cropView.doneText.setTextColor(this.cropView.getResources().getColor(R.color.unselected));

        this.cropView.progressDialog.dismiss();
    }
}
