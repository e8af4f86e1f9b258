/*
 * Builds the editing screen. It decodes the cut-out named by the intent into imgMain, which one
 * finger moves and two scale, and fills horizontal lists with backgrounds, stickers, frames,
 * textures and fonts. Each tool button gets its own click-listener object, which works directly on
 * this activity's public views and fields. The colour sliders share one listener that sends a hue
 * to whichever text part colorTarget names. Panels open with slideUp and close with slideDown, and
 * back closes open panels, then text mode, before leaving. An interstitial ad is requested at
 * start and again after each close.
 */
package com.evtavia.autobackgroundchanger.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.autobackgroundchanger.R;
import com.fivehundredpx.android.blur.BlurringView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.xiaopo.flying.sticker.StickerView;

import app.crop.touch.MultiTouchListener;
import app.editor.click.AddTextClickListener;
import app.editor.click.BackPressClickListener;
import app.editor.click.BackgroundItemClickListener;
import app.editor.click.CycleTextGravityClickListener;
import app.editor.click.HidePanelsBackListener;
import app.editor.click.HidePanelsSetFlagListener;
import app.editor.click.OpenCategoryListener;
import app.editor.click.ResetEditorClickListener;
import app.editor.click.SaveImageClickListener;
import app.editor.click.RemoveTextClickListener;
import app.editor.click.ShowEmojiClickListener;
import app.editor.click.ShowTextStyleClickListener;
import app.editor.click.TextDoneClickListener;
import app.editor.click.TextStyleClickListener;
import app.editor.click.ToggleBorderColorListener;
import app.editor.click.ToggleBottomPanelClickListener;
import app.editor.click.ToggleFrameListListener;
import app.editor.click.TogglePatternListListener;
import app.editor.click.ToggleShadowColorClickListener;
import app.editor.click.ToggleTextBackgroundClickListener;
import app.util.ImageUtils;

/**
 * The editor: the cut-out from Border_Smooth_Activity (extra ImagePath) over a chosen background,
 * with frames, stickers and text on top. cardScreen holds the picture that is saved.
 */
public class ActivityImageEditor extends AppCompatActivity {

    /**
     * Static, so it is reachable through the class and outlives this activity; each onCreate
     * replaces it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Drawable ids shown as background thumbnails, in list order.
     */
    private static final int[] backgrounds = {R.drawable.editor_bg_1, R.drawable.editor_bg_2,
            R.drawable.editor_bg_3, R.drawable.editor_bg_4};
    /** Stickers, then emoji, in one list. */
    private static final int[] stickers = {R.drawable.editor_sticker_1, R.drawable.editor_sticker_2,
            R.drawable.editor_sticker_3, R.drawable.editor_emoji_1, R.drawable.editor_emoji_2,
            R.drawable.editor_emoji_3};
    /** Entry 0 is "none". */
    private static final int[] frames = {R.drawable.editor_none, R.drawable.editor_frame_1,
            R.drawable.editor_frame_2, R.drawable.editor_frame_3};
    /** Entry 0 is "none". */
    private static final int[] textures = {R.drawable.editor_none, R.drawable.editor_texture_1,
            R.drawable.editor_texture_2, R.drawable.editor_texture_3};
    /**
     * Family names passed to Typeface.create; FontItems puts the asset font ahead of them.
     */
    private static final String[] fontFamilies = {"sans-serif", "sans-serif-condensed", "serif",
            "monospace", "casual", "cursive"};

    /**
     * Set to this activity in onCreate, for listeners that need a Context.
     */
    public Context context;
    /**
     * The public views are set in onCreate and changed by the click-listener classes; they are
     * null before onCreate runs.
     */
    public RelativeLayout cardScreen, Rltextview;
    public ImageView imgtemp, imgBgblur, imgMain;
    public StickerView stickerView;
    public BlurringView blurring_view;
    public TextView tvText, imgdone;
    public EditText edttext;
    public CardView Cardtext;
    public LinearLayout Llcolor, llframelist, llpatternlist;
    public RecyclerView Rvsticker_list, Rvstickerlist, Rvthumbnails, bottomPanel, RvFontlist;
    public HorizontalScrollView scrollView, txtscrollView;
    public LinearLayout llAddText, llemoji, llTextstyle, llTextshadow, llTextbackground, llborder,
            llframe, lltextureshader;
    public SeekBar seekBarColorPicker, seekBarshadowcolor, borderSeekbar, seekbartextpadding,
            sbOpacitybar;
    public int textGravityIndex = 0;
    /**
     * Names the text part the colour sliders colour: T_bgcolor, T_shadowcolor, T_bcolor or
     * T_tcolor. Any other value, null included, makes a colour pick do nothing.
     */
    public String colorTarget;
    public boolean panelsHidden = false;
    public Shader textShader;
    /**
     * Read from a string resource in onCreate; the text starts with it and RemoveTextClickListener
     * puts it back.
     */
    public String defaultText;
    /**
     * Both text-box colours start transparent, so after a pick for one of them the other stays
     * invisible until it is picked too.
     */
    private int textBackgroundColor = Color.TRANSPARENT;
    private int textBorderColor = Color.TRANSPARENT;
    /**
     * The tool buttons that selectTool marks; set in onCreate, so selectTool and resetTools need
     * onCreate to have run.
     */
    private View[] tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        context = this;
        defaultText = getString(R.string.editor_default_text);

        cardScreen = findViewById(R.id.cardScreen);
        Rltextview = findViewById(R.id.Rltextview);
        imgtemp = findViewById(R.id.imgtemp);
        imgBgblur = findViewById(R.id.imgBgblur);
        imgMain = findViewById(R.id.imgMain);
        stickerView = findViewById(R.id.stickerView);
        blurring_view = findViewById(R.id.blurring_view);
        tvText = findViewById(R.id.tvText);
        imgdone = findViewById(R.id.imgdone);
        edttext = findViewById(R.id.edttext);
        Cardtext = findViewById(R.id.Cardtext);
        Llcolor = findViewById(R.id.Llcolor);
        llframelist = findViewById(R.id.llframelist);
        llpatternlist = findViewById(R.id.llpatternlist);
        // One list serves both names: stickers and emoji.
        Rvsticker_list = findViewById(R.id.Rvsticker_list);
        Rvstickerlist = Rvsticker_list;
        // The background list is the bottom panel.
        Rvthumbnails = findViewById(R.id.Rvthumbnails);
        bottomPanel = Rvthumbnails;
        RvFontlist = findViewById(R.id.RvFontlist);
        scrollView = findViewById(R.id.scrollView);
        txtscrollView = findViewById(R.id.txtscrollView);
        llAddText = findViewById(R.id.llAddText);
        llemoji = findViewById(R.id.llemoji);
        llTextstyle = findViewById(R.id.llTextstyle);
        llTextshadow = findViewById(R.id.llTextshadow);
        llTextbackground = findViewById(R.id.llTextbackground);
        llborder = findViewById(R.id.llborder);
        llframe = findViewById(R.id.llframe);
        lltextureshader = findViewById(R.id.lltextureshader);
        seekBarColorPicker = findViewById(R.id.seekBarColorPicker);
        seekBarshadowcolor = findViewById(R.id.seekBarshadowcolor);
        borderSeekbar = findViewById(R.id.borderSeekbar);
        seekbartextpadding = findViewById(R.id.seekbartextpadding);
        sbOpacitybar = findViewById(R.id.sbOpacitybar);
        tools = new View[]{llAddText, llemoji, llTextstyle, llTextshadow, llTextbackground, llborder,
                llframe, lltextureshader};

        // decodeFile gives null when the file cannot be decoded, which leaves imgMain empty; the
        // picture is decoded at full size.
        imgMain.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("ImagePath")));
        // The listener moves and scales imgMain itself rather than its picture, so the cut-out can
        // be placed over the background.
        imgMain.setOnTouchListener(new MultiTouchListener());
        tvText.setText(defaultText);

        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvthumbnails.setAdapter(new BackgroundItems(this, backgrounds));
        Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One list class serves stickers (1), frames (2) and textures (3); the number tells
        // TextStyleClickListener which kind a row is.
        Rvsticker_list.setAdapter(new TextStyleItems(this, 1, stickers));
        RecyclerView framelist = findViewById(R.id.Rvframelist);
        framelist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        framelist.setAdapter(new TextStyleItems(this, 2, frames));
        RecyclerView patternlist = findViewById(R.id.Rvpatternlist);
        patternlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patternlist.setAdapter(new TextStyleItems(this, 3, textures));
        RvFontlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFontlist.setAdapter(new FontItems(this));

        // What is typed shows in tvText as it is typed.
        edttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change replaces tvText's text with the field's whole contents.
                tvText.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Every colour slider picks a hue (0 to 360) for whatever colorTarget names.
        SeekBar.OnSeekBarChangeListener colorListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saturation and value are fixed at 1: progress 0 gives red (0xFFFF0000), 120
                // gives green and 240 gives blue.
                applyColor(Color.HSVToColor(new float[]{progress, 1f, 1f}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        seekBarColorPicker.setOnSeekBarChangeListener(colorListener);
        seekBarshadowcolor.setOnSeekBarChangeListener(colorListener);
        borderSeekbar.setOnSeekBarChangeListener(colorListener);
        ((SeekBar) findViewById(R.id.seekBarTextColor)).setOnSeekBarChangeListener(colorListener);
        seekbartextpadding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 8 on a density-3 screen gives 24 pixels of padding on every
                // side.
                int padding = ImageUtils.dpToPx(ActivityImageEditor.this, progress);
                tvText.setPadding(padding, padding, padding, padding);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbOpacitybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 makes the text invisible and 100 makes it opaque; 50 gives alpha 0.5.
                tvText.setAlpha(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Every button gets a new listener object holding this activity; those classes change the
        // public views and fields above.
        findViewById(R.id.llbackground).setOnClickListener(new ToggleBottomPanelClickListener(this));
        llframe.setOnClickListener(new ToggleFrameListListener(this));
        llemoji.setOnClickListener(new ShowEmojiClickListener(this));
        findViewById(R.id.lltext).setOnClickListener(new ResetEditorClickListener(this));
        llAddText.setOnClickListener(new AddTextClickListener(this));
        llTextstyle.setOnClickListener(new ShowTextStyleClickListener(this));
        lltextureshader.setOnClickListener(new TogglePatternListListener(this));
        llborder.setOnClickListener(new ToggleBorderColorListener(this));
        llTextshadow.setOnClickListener(new ToggleShadowColorClickListener(this));
        llTextbackground.setOnClickListener(new ToggleTextBackgroundClickListener(this));
        findViewById(R.id.llgravity).setOnClickListener(new CycleTextGravityClickListener(this));
        findViewById(R.id.llremove).setOnClickListener(new RemoveTextClickListener(this));
        findViewById(R.id.lltextdone).setOnClickListener(new TextDoneClickListener(this));
        findViewById(R.id.llquotes).setOnClickListener(new OpenCategoryListener(this));
        imgdone.setOnClickListener(new SaveImageClickListener(this));
        findViewById(R.id.imgback).setOnClickListener(new HidePanelsBackListener(this));
        cardScreen.setOnClickListener(new HidePanelsSetFlagListener(this));
        findViewById(R.id.btnTextOk).setOnClickListener(new BackPressClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // After each close the next interstitial is requested, so one is ready for the next save.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The first request; later ones are made in onAdClosed.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** A colour pick goes to the text part that colorTarget names. */
    private void applyColor(int color) {
        // The literal comes first, so a null colorTarget matches nothing instead of throwing.
        if ("T_bgcolor".equals(colorTarget)) {
            // Stored so that updateTextBackground, which also runs for border picks, keeps this
            // colour.
            textBackgroundColor = color;
            updateTextBackground();
        } else if ("T_shadowcolor".equals(colorTarget)) {
            // Blur radius 6 and offset (3, 3) in pixels; each pick replaces the previous shadow.
            tvText.setShadowLayer(6f, 3f, 3f, color);
        } else if ("T_bcolor".equals(colorTarget)) {
            textBorderColor = color;
            updateTextBackground();
        } else if ("T_tcolor".equals(colorTarget)) {
            // A colour replaces the texture, which would otherwise paint over it.
            tvText.getPaint().setShader(null);
            tvText.setTextColor(color);
        }
    }

    /** The text background: its colour filled in, its border colour around it. */
    private void updateTextBackground() {
        // A new drawable on each call carries both stored colours, so changing one keeps the
        // other; the border is 2 dp wide.
        GradientDrawable background = new GradientDrawable();
        background.setColor(textBackgroundColor);
        background.setStroke(ImageUtils.dpToPx(this, 2), textBorderColor);
        tvText.setBackground(background);
    }

    /** Shows v and slides it in from the bottom. */
    public void slideUp(View v) {
        // Made visible before the animation starts, so the panel is seen sliding in.
        v.setVisibility(View.VISIBLE);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
    }

    /** Slides v out to the bottom; it becomes GONE when the animation ends. */
    public void slideDown(final View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays VISIBLE until this runs, so visibility checks during the slide
                // still find it open.
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(animation);
    }

    /** Marks tool selected and every other tool not. */
    public void selectTool(View tool) {
        for (View v : tools) {
            // Passing null, as resetTools does, unselects every tool.
            v.setSelected(v == tool);
        }
    }

    /** Marks no tool selected. */
    public void resetTools() {
        selectTool(null);
    }

    /**
     * Hides one view and shows the other in one call; onBackPressed uses it to swap txtscrollView
     * for scrollView.
     */
    public void switchViews(View hide, View show) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
    }

    /** Closes the open panels first, then the text overlay, and leaves when nothing is open. */
    @Override
    public void onBackPressed() {
        boolean closed = false;
        // Rvstickerlist and Rvthumbnails are the same views as Rvsticker_list and bottomPanel, so
        // this list names each panel once; every open one slides out on the same press.
        for (View panel : new View[]{Llcolor, llframelist, llpatternlist, Rvsticker_list, bottomPanel,
                RvFontlist, Cardtext}) {
            if (panel.getVisibility() == View.VISIBLE) {
                slideDown(panel);
                closed = true;
            }
        }
        if (closed) {
            return;
        }
        // With no panel open, back leaves text mode: txtscrollView gives way to scrollView and
        // imgdone shows again.
        if (Rltextview.getVisibility() == View.VISIBLE) {
            switchViews(txtscrollView, scrollView);
            Rltextview.setVisibility(View.GONE);
            imgdone.setVisibility(View.VISIBLE);
            return;
        }
        // Back leaves the activity only when nothing is open.
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is OpenCategoryListener's request: the chosen quote becomes the text.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            String quote = data.getStringExtra("quotes");
            edttext.setText(quote);
            tvText.setText(quote);
        }
    }

    /**
     * Holds the row's imgItem view so that binding does not have to look it up each time.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgItem);
        }
    }

    /** Drawables in editor_item_thumb rows; each list says what a tap on a row does. */
    public abstract static class DrawableItems extends RecyclerView.Adapter<ItemHolder> {
        public final ActivityImageEditor editor;
        public final int[] drawables;

        DrawableItems(ActivityImageEditor editor, int[] drawables) {
            this.editor = editor;
            this.drawables = drawables;
        }

        /**
         * Each subclass returns the listener for the row at position.
         */
        abstract View.OnClickListener clickListener(int position);

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_item_thumb, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.image.setImageResource(drawables[position]);
            // Set on every bind, since a recycled row may now show another position.
            holder.itemView.setOnClickListener(clickListener(position));
        }

        @Override
        public int getItemCount() {
            // One row per drawable id; the adapter keeps the array it was given rather than a
            // copy.
            return drawables.length;
        }
    }

    /** The background list; a row shows its drawable in imgtemp. */
    public static class BackgroundItems extends DrawableItems {
        public BackgroundItems(ActivityImageEditor editor, int[] drawables) {
            super(editor, drawables);
        }

        @Override
        View.OnClickListener clickListener(int position) {
            // BackgroundItemClickListener gets this adapter and the row's position.
            return new BackgroundItemClickListener(this, position);
        }
    }

    /** Stickers and emoji (listType 1), frames (2) and textures (3); see TextStyleClickListener. */
    public static class TextStyleItems extends DrawableItems {
        public final int listType;

        public TextStyleItems(ActivityImageEditor editor, int listType, int[] drawables) {
            super(editor, drawables);
            this.listType = listType;
        }

        @Override
        View.OnClickListener clickListener(int position) {
            // The listener gets the adapter, so it can read listType and the drawable for its
            // position.
            return new TextStyleClickListener(this, position);
        }
    }

    /** The app's font, then the platform's typeface families; a row sets tvText's typeface. */
    public static class FontItems extends RecyclerView.Adapter<FontItems.FontHolder> {
        public final ActivityImageEditor editor;
        public final String[] names;
        public final Typeface[] typefaces;

        public FontItems(ActivityImageEditor editor) {
            this.editor = editor;
            // One slot more than fontFamilies, for the app's own font at index 0.
            names = new String[fontFamilies.length + 1];
            typefaces = new Typeface[fontFamilies.length + 1];
            names[0] = editor.getString(R.string.editor_font_ori);
            typefaces[0] = Typeface.createFromAsset(editor.getAssets(), "font_ori_4.otf");
            for (int i = 0; i < fontFamilies.length; i++) {
                names[i + 1] = fontFamilies[i];
                // Each family in its NORMAL style.
                typefaces[i + 1] = Typeface.create(fontFamilies[i], Typeface.NORMAL);
            }
        }

        @Override
        public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FontHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_item_font, parent, false));
        }

        @Override
        public void onBindViewHolder(FontHolder holder, final int position) {
            holder.label.setText(names[position]);
            // Each label is drawn in its own typeface, so the row previews the font.
            holder.label.setTypeface(typefaces[position]);
            holder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final, so each row's listener keeps the index it was bound with.
                    editor.tvText.setTypeface(typefaces[position]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        public static class FontHolder extends RecyclerView.ViewHolder {
            public final TextView label;

            public FontHolder(View itemView) {
                super(itemView);
                // The root of editor_item_font must itself be a TextView, or this cast throws.
                label = (TextView) itemView;
            }
        }
    }
}
