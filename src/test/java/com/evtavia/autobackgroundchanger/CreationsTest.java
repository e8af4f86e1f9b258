/*
 * Robolectric tests for the creations grid, the preview screen and the share screen, all working
 * on files in the "Auto Background Changer" folder on external storage. Setup registers
 * FileProvider anew for each test's storage root. It then writes two noise images, a PNG cut to
 * 1024 bytes and a text file, so the grid's filter has files to accept and reject. Taps and menu
 * clicks are checked through the intents they start; share intents are also checked by reading the
 * streamed content URI back and comparing its bytes with the file. ImageUriHolder.imageUri is the
 * static field the preview screen reads, so tests that start it directly set that field first.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ImageUriHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    Application app;
    /**
     * png and jpg are the two files the grid should list; tests use their paths to find cells and
     * to compare streamed bytes.
     */
    File png, jpg;

    /** A 48 x 32 noise picture, well over 1 KB in either format. */
    private static File save(File dir, String name, Bitmap.CompressFormat format) throws Exception {
        int[] pixels = new int[48 * 32];
        Random random = new Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 48, 32, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        return file;
    }

    @Before
    public void writeCreations() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots per authority for the JVM; each test has a new external dir
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The provider is created with the info the package manager resolves for this authority,
        // so its path config comes from the manifest.
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider("com.evtavia.autobackgroundchanger.provider", 0));
        File dir = new File(Environment.getExternalStorageDirectory(), "Auto Background Changer");
        dir.mkdirs();
        png = save(dir, "one.png", Bitmap.CompressFormat.PNG);
        jpg = save(dir, "two.jpg", Bitmap.CompressFormat.JPEG);
        // tiny.png is the first 1024 bytes of one.png, exactly 1 KB and not over it. notes.txt is
        // larger but not an image, and the grid test shows both are left out.
        Files.write(new File(dir, "tiny.png").toPath(), Arrays.copyOf(Files.readAllBytes(png.toPath()), 1024));
        Files.write(new File(dir, "notes.txt").toPath(), new byte[4096]);
    }

    private MyCreation_Activity creations() {
        MyCreation_Activity activity = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        // Idling lets the grid finish filling before the tests look at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View cell(MyCreation_Activity activity, String path) {
        RecyclerView grid = activity.findViewById(R.id.rv_mycreation);
        // The cell's position is the path's index in the static creations list; this relies on
        // that holder being laid out, or .itemView fails.
        return grid.findViewHolderForAdapterPosition(MyCreation_Activity.creations.indexOf(path)).itemView;
    }

    /**
     * Share buttons wrap their send intent in a chooser; this checks the wrapper and returns the
     * intent inside.
     */
    private static Intent streamOf(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Checks the authority and then reads the URI back through the content resolver, so a match
     * proves the URI resolves to the same file.
     */
    private void assertStreams(File file, Intent share) throws Exception {
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evtavia.autobackgroundchanger.provider", uri.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void gridListsTheImagesOver1KbWithTheirSize() {
        MyCreation_Activity activity = creations();
        // Only the two images are listed, whatever order the listing gives.
        assertEquals(new HashSet<>(Arrays.asList(png.getPath(), jpg.getPath())), new HashSet<>(MyCreation_Activity.creations));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_mycreation)).getAdapter().getItemCount());
        View cell = cell(activity, jpg.getPath());
        // The size label is integer division of the length by 1024 plus " KB"; for example, 3000
        // bytes shows "2 KB".
        assertEquals(jpg.length() / 1024 + " KB", ((TextView) cell.findViewById(R.id.img_size)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.iv_creationimage)).getDrawable());

        // Back from the grid opens Activity_Start_App and finishes the grid.
        activity.onBackPressed();
        assertEquals(Activity_Start_App.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOpensThePreviewOnThatCreationAndBackReturns() {
        MyCreation_Activity activity = creations();
        cell(activity, png.getPath()).findViewById(R.id.iv_creationimage).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Creation_Preview_Activity.class.getName(), open.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The preview is built from the exact intent the tap produced. The tapped path must reach
        // ImageUriHolder.imageUri, and the picture shows at its full 48 px width.
        Creation_Preview_Activity preview = Robolectric.buildActivity(Creation_Preview_Activity.class, open).setup().get();
        assertEquals(png.getPath(), ImageUriHolder.imageUri.getPath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_creationzoom)).getDrawable()).getBitmap();
        assertEquals(48, shown.getWidth());
        preview.onBackPressed();
        assertEquals(MyCreation_Activity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void gridShareButtonOffersTheFileToAnyApp() throws Exception {
        MyCreation_Activity activity = creations();
        cell(activity, jpg.getPath()).findViewById(R.id.imgShare).performClick();
        Intent share = streamOf(shadowOf(activity).getNextStartedActivity());
        assertEquals("image/*", share.getType());
        assertStreams(jpg, share);
    }

    @Test
    public void previewSharesToItsAppOrSaysItIsMissing() throws Exception {
        // Started without extras, the preview uses this static field, here a plain path Uri.
        ImageUriHolder.imageUri = Uri.parse(png.getPath());
        Creation_Preview_Activity preview = Robolectric.buildActivity(Creation_Preview_Activity.class).setup().get();
        preview.findViewById(R.id.ivInsta).performClick();
        // The first app-specific button targets a fixed package and streams the file; nothing
        // resolves, but starts are not checked yet, so the intent is still recorded.
        Intent insta = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.instagram.android", insta.getPackage());
        assertStreams(png, insta);
        preview.findViewById(R.id.ivMore).performClick();
        assertStreams(png, streamOf(shadowOf(preview).getNextStartedActivity()));

        // With activity checking on, a start that resolves nowhere fails; the next app-specific
        // button then shows a toast and starts nothing.
        shadowOf(app).checkActivities(true);
        preview.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void shareScreenSharesToInstalledAppsOnly() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a PackageInfo under that package name makes the share screen treat that app
        // as present.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        // The share screen takes the file path from the "ImagePath1" extra.
        Intent saved = new Intent(app, Share_Image_Activity.class).putExtra("ImagePath1", jpg.getPath());
        Share_Image_Activity share = Robolectric.buildActivity(Share_Image_Activity.class, saved).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());

        // The button with id wallpaper sends to the installed package with the file as its stream.
        share.findViewById(R.id.wallpaper).performClick();
        Intent toWhatsapp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", toWhatsapp.getPackage());
        assertStreams(jpg, toWhatsapp);

        // This button's package is not installed, so it only shows a toast.
        share.findViewById(R.id.facebook).performClick();
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("Facebook app is not installed", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.multiple).performClick();
        assertStreams(jpg, streamOf(shadowOf(share).getNextStartedActivity()));
    }

    @Test
    public void menusShareTheAppOpenMoreAppsAndRate() {
        // The expected share text is a fixed phrase followed directly by StartButtonsTest.STORE,
        // with no separator.
        String text = "Hey! Check Auto Background Changer,Background Changer is an application which is very effective"
                + " for changing the background of any image" + StartButtonsTest.STORE;
        MyCreation_Activity creations = creations();
        shadowOf(creations).clickMenuItem(R.id.share_app);
        assertEquals(text, shadowOf(creations).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // moreapp opens a developer page on the store, while rate_us opens STORE itself.
        shadowOf(creations).clickMenuItem(R.id.moreapp);
        assertTrue(shadowOf(creations).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        shadowOf(creations).clickMenuItem(R.id.rate_us);
        assertEquals(StartButtonsTest.STORE, shadowOf(creations).getNextStartedActivity().getDataString());

        ImageUriHolder.imageUri = Uri.parse(png.getPath());
        // The preview and share screens must share the app with the same text as the grid.
        Activity preview = Robolectric.buildActivity(Creation_Preview_Activity.class).setup().get();
        shadowOf(preview).clickMenuItem(R.id.share_app);
        assertEquals(text, shadowOf(preview).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        Activity share = Robolectric.buildActivity(Share_Image_Activity.class,
                new Intent().putExtra("ImagePath1", png.getPath())).setup().get();
        shadowOf(share).clickMenuItem(R.id.share_app);
        assertEquals(text, shadowOf(share).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // The home item on the share screen finishes it.
        shadowOf(share).clickMenuItem(android.R.id.home);
        assertTrue(share.isFinishing());
    }
}
