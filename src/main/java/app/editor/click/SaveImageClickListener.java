/*
 * Asks for confirmation and, on yes, saves a snapshot of the card screen as a PNG and hands it on.
 * Before the dialog it clears sticker focus and closes every open panel. The yes handler reads the
 * card's drawing cache and writes it into a folder under external storage. It then triggers a
 * media scan, opens the share screen with the file path and shows an interstitial ad if one has
 * loaded. No only cancels the dialog.
 */
package app.editor.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evtavia.autobackgroundchanger.R;
import com.evtavia.autobackgroundchanger.Share_Image_Activity;
import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

import java.io.File;
import java.io.FileOutputStream;

public class SaveImageClickListener implements View.OnClickListener {
    public final ActivityImageEditor editor;

    public SaveImageClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Focus is cleared here, before the dialog, so it is already gone when the yes handler
        // captures the card.
        editor.stickerView.clearFocus();
        if (editor.Llcolor.getVisibility() == View.VISIBLE) {
            try {
                editor.Llcolor.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (editor.llframelist.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.llframelist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (editor.llpatternlist.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.llpatternlist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (editor.Rvsticker_list.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.Rvsticker_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (editor.Rvthumbnails.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Rvthumbnails);
        }

        if (editor.Rvstickerlist.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Rvstickerlist);
        }

        if (editor.RvFontlist.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.RvFontlist);
        }

        if (editor.Cardtext.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Cardtext);
        }

        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(editor);
        builder.setMessage(editor.getText(R.string.savedio));
        builder.setPositiveButton(editor.getText(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                // Enabling the drawing cache lets getDrawingCache return a bitmap of what the card
                // currently draws.
                editor.cardScreen.setDrawingCacheEnabled(true);
                Bitmap bitmap = editor.cardScreen.getDrawingCache();
                File baseDir = Environment.getExternalStorageDirectory();
                String folderName = baseDir.toString() + "/" + "Auto Background Changer";
                File dir = new File(folderName);
                // mkdirs creates any missing parent folders; its result is not checked, and it
                // returns false when the folder already exists.
                dir.mkdirs();
                // The current milliseconds make each name distinct. For example 1234 gives "Auto
                // Background Changer1234.png" in that folder.
                File file = new File(dir, "Auto Background Changer" + System.currentTimeMillis() + ".png");
                String filename = file.getPath();
                // With the time in the name a clash is unlikely; if the file does exist it is
                // deleted and created anew before writing.
                if (file.exists())
                    file.delete();
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so compress ignores the quality value 10 and the image
                    // keeps full quality.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
                    out.close();
                    // The cache is disabled only after compress has written the bitmap, since
                    // disabling it drops the cached bitmap.
                    editor.cardScreen.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing usable was written: no scan and no share screen.
                    Toast.makeText(editor.getApplicationContext(), R.string.save_error, Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(editor.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                // The scan broadcast makes the new file known to the media store, so gallery apps
                // can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(filename)));
                editor.sendBroadcast(intent);
                // The share screen receives the saved path under the key "ImagePath1".
                Intent shareIntent = new Intent(editor.context, Share_Image_Activity.class);
                shareIntent.putExtra("ImagePath1", filename);
                editor.startActivity(shareIntent);
                // The ad is shown only when it exists and has loaded, checked after the share
                // screen has been started.
                if (ActivityImageEditor.interstitialAd != null && ActivityImageEditor.interstitialAd.isLoaded()) {
                    ActivityImageEditor.interstitialAd.show();
                }
            }
        });
        builder.setNegativeButton(editor.getText(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
