/*
 * Test helpers for the aldenix screens, extending Steps so its waiting, layout, row and post
 * helpers are reachable through this class too. signIn writes the four preferences a logged-in
 * driver leaves behind, and click lays a list out and taps a view inside one of its rows. download
 * fetches a URL's bytes as Latin-1 text so a PDF's content can be searched with contains.
 * setUpMediaStore installs MediaStoreProvider under the media authority and points the resolver's
 * output streams for image ids 1 to 3 at cache files. A camera photo written through the resolver
 * therefore lands in the same file that the provider's query reports.
 */
package com.velvito.ambulance.dispatch.aldenix;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import app.utils.AppUtilsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** What the walk-around and deep-clean tests share: a signed-in driver, waiting, rows, the media store. */
final class Screens extends Steps {
    private Screens() {
    }

    /** The settings a driver's login leaves (Amelia, office Brightvale, vehicle BV21 AMB). */
    static void signIn(Context context) {
        AppUtilsKt.setStringPref(context, "OFFICE_NAME", "Brightvale");
        AppUtilsKt.setStringPref(context, "DRIVER_ID", "101");
        AppUtilsKt.setStringPref(context, "DRIVER_NAME", "Amelia Hart");
        AppUtilsKt.setStringPref(context, "REG_NO", "BV21 AMB");
    }

    static void click(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    static String download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps every byte to exactly one char, so binary PDF data decodes without
            // replacement characters and the ASCII text inside stays searchable.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /**
     * Sets up the phone's media store, where the questions screen files the camera's photo: each
     * image a file in the app's cache (written through the resolver's stream for its entry).
     */
    static void setUpMediaStore(Context context) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Ids 1 to 3 match the ids insert hands out in order, so only the first three inserted
        // images have a stream registered here.
        for (int i = 1; i <= 3; i++) {
            File file = MediaStoreProvider.file(context, i);
            shadowOf(context.getContentResolver()).registerOutputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), () -> {
                        try {
                            return new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            // The supplier cannot throw a checked exception, so a missing file is
                            // rethrown unchecked.
                            throw new IllegalStateException(e);
                        }
                    });
        }
    }

    /** The phone's media store: one file per image. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Keyed by the item URI that insert returned. Because delete removes nothing, the map's
         * size always equals the last id handed out.
         */
        private final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids start at 1: the first insert gets uri/1 and photo1.jpg, the second uri/2 and
            // photo2.jpg. size() is read twice before the put, so both uses agree.
            Uri item = ContentUris.withAppendedId(uri, files.size() + 1);
            files.put(item, file(getContext(), files.size() + 1));
            return item;
        }

        static File file(Context context, int id) {
            return new File(context.getCacheDir(), "photo" + id + ".jpg");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // Expects a URI returned by insert. The single _data column gives that image's cache
            // file path.
            cursor.addRow(new Object[] {files.get(uri).getAbsolutePath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
