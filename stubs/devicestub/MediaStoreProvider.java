// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks.
// Not the platform's code: it answers the files query the home screens make from the files of
// one folder. Tests register it, e.g.
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package devicestub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Walks the folder tree on every query and builds a fresh in-memory cursor, so nothing is stored;
 * insert, delete and update change nothing and return null or 0, unlike the real provider, which
 * writes rows.
 */
public class MediaStoreProvider extends ContentProvider {
    /** Folder whose files (searched recursively) are the media; null means external storage. */
    public static File root;

    private static final String ID = "_id";
    private static final String DISPLAY_NAME = "_display_name";
    private static final String DATE_ADDED = "date_added";
    private static final String DATA = "_data";
    private static final String MIME_TYPE = "mime_type";
    private static final String SIZE = "_size";
    private static final String[] ALL_COLUMNS = {ID, DISPLAY_NAME, DATE_ADDED, DATA, MIME_TYPE, SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Any uri lists the files of the folder. The selection is honoured only in the form
     * "mime_type = ?" with its argument (a null argument filters nothing). A sort order naming
     * date_added sorts by it, descending when it says DESC; otherwise rows come by path.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String[] columns = projection != null ? projection : ALL_COLUMNS;
        String wantedMime = null;
        if (selection != null && selection.replaceAll("\\s+", "").equalsIgnoreCase(MIME_TYPE + "=?")
                && selectionArgs != null && selectionArgs.length > 0) {
            wantedMime = selectionArgs[0];
        }

        File folder = root != null ? root : Environment.getExternalStorageDirectory();
        List<File> files = new ArrayList<>();
        collect(folder, files);
        files.sort(Comparator.comparing(File::getAbsolutePath));
        String order = sortOrder == null ? "" : sortOrder.toLowerCase(Locale.ROOT);
        if (order.contains(DATE_ADDED)) {
            Comparator<File> byDate = Comparator.comparingLong(f -> f.lastModified() / 1000);
            files.sort(order.contains("desc") ? byDate.reversed() : byDate);
        }

        MatrixCursor cursor = new MatrixCursor(columns);
        long id = 0;
        for (File file : files) {
            // Ids number the files in sort order before the mime filter, so they shift with the
            // sort and skip filtered files, unlike the real provider's stable row ids.
            id++;
            String mime = mimeOf(file);
            if (wantedMime != null && !wantedMime.equals(mime)) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(columns[i], file, mime, id);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, File file, String mime, long id) {
        switch (column) {
            case ID:
                return id;
            case DISPLAY_NAME:
                return file.getName();
            case DATE_ADDED:
                return file.lastModified() / 1000;
            case DATA:
                return file.getAbsolutePath();
            case MIME_TYPE:
                return mime;
            case SIZE:
                return file.length();
            default:
                return null;
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime == null && extension.equals("pdf")) {
            mime = "application/pdf";
        }
        return mime;
    }

    /**
     * Always null here, whereas the real provider reports a MIME type for its media uris.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
