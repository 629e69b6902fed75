package selviria.braindevelop.braintest;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ships a prebuilt BrainDB.db in assets and copies it into the app database directory on first
 * construction.
 */
public class DatabaseHelper {

    private static final String TAG = DatabaseHelper.class.getSimpleName();

    private Context context;

    public DatabaseHelper(Context context) {
        this.context = context;

        // The copy happens only when no file exists, so an existing database is never overwritten,
        // even if it is outdated.
        if (!databaseExists()) {
            try {
                copyDatabaseFromAssets();
                Log.d(TAG, "Copy databse");
            } catch (IOException e) {
                // A partial copy is deleted so that the next construction copies again; the later
                // getDatabase call then fails to open.
                Log.d(TAG, "Can't copy data base");
                context.getDatabasePath("BrainDB.db").delete();
                e.printStackTrace();
            }
        }
    }

    private SQLiteDatabase openDatabase(int flags) {
        String dbPath = context.getDatabasePath("BrainDB.db").getPath();
        // The caller's flags are combined with NO_LOCALIZED_COLLATORS, so the file needs no
        // android_metadata locale table.
        return SQLiteDatabase.openDatabase(dbPath, null, flags
                | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    private void copyDatabaseFromAssets() throws IOException {
        // Open your local db as the input stream
        InputStream inputStream = context.getAssets().open("BrainDB.db");

        // Get local database path
        File dbPath = context.getDatabasePath("BrainDB.db");

        // If database doesn't exist - create the one
        if (!dbPath.exists()) {
            // Make sure there is a directory for your database
            dbPath.getParentFile().mkdirs();
            // Try to create new database if it is not exist
            dbPath.createNewFile();
        }

        // Open the created empty database
        FileOutputStream outputStream = new FileOutputStream(dbPath);

        try {
            // Transfer bytes from inputStream to outputStream
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream; a zero-length read also ends the loop, which is
            // fine for asset streams.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
        } finally {
            // Close streams, also when the copy fails
            outputStream.close();
            inputStream.close();
        }
    }

    private boolean databaseExists() {
        // Get local database path
        File dbPath = context.getDatabasePath("BrainDB.db");

        // Check if the database exists
        return dbPath.exists();
    }

    /**
     * Each call opens a new read-write connection; closing it is the caller's job.
     */
    public SQLiteDatabase getDatabase() {
        return openDatabase(SQLiteDatabase.OPEN_READWRITE);
    }
}
