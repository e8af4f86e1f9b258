/*
 * Handles a tap on one item of a TextStyleItems list: the list's listType picks the action and the
 * bound index picks the drawable. Type 3 is the text texture list. There, index 0 removes any
 * texture and makes the text white, and any other entry becomes a mirrored bitmap shader on the
 * text paint. Type 1 adds the drawable as a sticker and goes back, and any other type sets or
 * hides the imgBgblur overlay. The errors named in the catch clauses are printed and swallowed,
 * both in the inner blocks and around the whole click.
 */
package app.editor.click;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * Click listener for list items: applies a texture to the text, adds a sticker,
 * or sets the overlay image, depending on the list type.
 */
public class TextStyleClickListener implements View.OnClickListener {

    private final ActivityImageEditor.TextStyleItems textStyles;
    private final int index;

    public TextStyleClickListener(ActivityImageEditor.TextStyleItems textStyles, int index) {
        this.textStyles = textStyles;
        this.index = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        // editor and listType are read from the shared TextStyleItems at click time, so each click
        // uses whatever values it holds then.
        ActivityImageEditor editor = textStyles.editor;
        int listType = textStyles.listType;
        try {
            if (listType == 3) {
                if (index == 0) {
                    try {
                        // invalidate only schedules a redraw, which happens after onClick returns,
                        // so the shader and colour changes below still show.
                        editor.tvText.invalidate();
                        editor.tvText.getPaint().setShader(null);
                        editor.tvText.setTextColor(Color.WHITE);
                        // Returning here keeps index 0 from reaching the decode below.
                        return;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // Decodes the whole resource into a new Bitmap on every tap; a large texture can
                // raise OutOfMemoryError, which the outer handler catches.
                Bitmap image = BitmapFactory.decodeResource(
                        editor.getResources(), textStyles.drawables[index]);
                // MIRROR tiles the texture in both directions and flips each repeat, so
                // neighbouring tiles meet edge to edge. The shader is kept in editor.textShader as
                // well as being set on the paint.
                editor.textShader = new BitmapShader(image, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                editor.tvText.getPaint().setShader(editor.textShader);
                editor.tvText.invalidate();
            } else {
                if (listType == 1) {
                    editor.stickerView.addSticker(new DrawableSticker(
                            ContextCompat.getDrawable(editor, textStyles.drawables[index])));
                    // The sticker is added before onBackPressed, so it is already on the sticker
                    // view when the back handling runs.
                    editor.onBackPressed();
                    return;
                }
                try {
                    // For overlay lists, index 0 means no overlay: the view is hidden and no
                    // drawable is loaded.
                    if (index == 0) {
                        editor.imgBgblur.setVisibility(View.GONE);
                    } else {
                        editor.imgBgblur.setImageResource(textStyles.drawables[index]);
                        editor.imgBgblur.setVisibility(View.VISIBLE);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
