/*
 * Sends images to the resolved terminal app for printing in three ways: a bitmap compressed to PNG
 * bytes inside the intent, a path to a jpg, png or bmp file, or a bitmap scaled to 384 pixels wide
 * and written to a fixed file under external storage. Each public send first calls init(), then
 * sets a mode flag extra, clears the intent flags and starts the app for a result with
 * PRINT_REQUEST_CODE or PRINT_BIG_BITMAP_REQUEST_CODE. The static file helpers empty the print
 * folder before each big-bitmap write, so only the new file is left there.
 */
package ir.solvelix.externalpayment;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PrinterRequest extends BaseRequest {

    public PrinterRequest(Activity activity) {
        super(activity);
    }

    @Override
    public boolean send() {
        // The plain send has nothing to print, so it always returns false without calling init();
        // callers use one of the methods below instead.
        return false;
    }

    public boolean send(Bitmap bitmap) {
        if (init()) {
            intent.putExtra(Library.PRINT_FROM_OTHER_APP_STRING, true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so quality 100 does not change the bytes; the whole image travels
            // as a byte array extra.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            intent.putExtra(Library.PRINT_DATA_STRING, byteArray);

            // Clears the flags the launch intent comes with, such as the new-task flag, under
            // which startActivityForResult would not deliver a result back.
            intent.setFlags(0);

            activity.startActivityForResult(intent, Library.PRINT_REQUEST_CODE);

            return true;
        }
        return false;
    }

    public boolean sendImagePath(String fullPath) {
        if (init()) {

            // Accepts only a non-empty path whose text after the last dot is jpg, png or bmp in
            // any case. For example, "/sdcard/a.b/photo.PNG" splits into three tokens and passes,
            // while "photo" gives one token and is refused.
            if (fullPath != null && !fullPath.equals("")) {
                String[] token = fullPath.split("\\.");
                int len = token.length;
                if (len <= 1 || !token[len - 1].matches("(?i)jpg|png|bmp")) {
                    return false;
                }
            } else {
                return false;
            }

            intent.putExtra(Library.PRINT_IMAGE_PATH_FROM_OTHER_APP_STRING, fullPath);
            intent.setFlags(0);
            activity.startActivityForResult(intent, Library.PRINT_BIG_BITMAP_REQUEST_CODE);
            return true;
        }
        return false;
    }

    private Bitmap getResizedBitmapByConstantAspectRatio(Bitmap bitmap, int wantedWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Scales both axes by the same factor so the height follows the width. For a 576x800
        // bitmap and width 384 the ratio is about 0.6667, giving about 384x533.
        float ratio = (float) wantedWidth / width;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

    }

    public boolean sendBigBitmap(Bitmap bitmap) {
        if (init()) {

            // The image is written to disk before the launch, and only a boolean flag goes into
            // the intent, not the image or its path.
            if (!storeImage(bitmap)) {
                return false;
            }
            intent.putExtra(Library.PRINT_BIG_FROM_OTHER_APP_STRING, true);
            intent.setFlags(0);
            activity.startActivityForResult(intent, Library.PRINT_BIG_BITMAP_REQUEST_CODE);
            return true;
        } else
            return false;
    }

    private boolean storeImage(Bitmap bitmap) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return false;
        }
        try {
            // Every big bitmap is rescaled to 384 pixels wide, up or down, before it is written.
            bitmap = getResizedBitmapByConstantAspectRatio(bitmap, 384);
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }

        return false;
    }

    private File getOutputMediaFile() {
        // Uses a print folder at the external storage root and creates it if it is missing.
        // Returns null when the folder cannot be created or emptied, which storeImage reports as
        // failure.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/print");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        try {
            cleanDirectory(mediaStorageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        File mediaFile = null;
        // The name is the same on every call and the folder was just emptied, so each call
        // replaces the previous image.
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "p.bmp");

        return mediaFile;
    }

    /**
     * Deletes every entry inside the directory but keeps the directory itself, and throws
     * IllegalArgumentException when it is missing or not a directory. Deletion keeps going after a
     * failure and rethrows only the last IOException once every entry has been tried.
     */
    public static void cleanDirectory(File directory) throws IOException {

        if (!directory.exists()) {
            String message = directory + " does not exist";
            throw new IllegalArgumentException(message);
        }

        if (!directory.isDirectory()) {
            String message = directory + " is not a directory";
            throw new IllegalArgumentException(message);
        }

        File[] files = directory.listFiles();
        if (files == null) {  // null if security restricted
            throw new IOException("Failed to list contents of " + directory);
        }

        IOException exception = null;
        for (File file : files) {
            try {
                forceDelete(file);
            } catch (IOException ioe) {
                exception = ioe;
            }
        }

        if (null != exception) {
            throw exception;
        }
    }

    /**
     * Directories are removed recursively through deleteDirectory. For a plain file, existence is
     * recorded before delete(), so a failed delete reports FileNotFoundException for a missing
     * file and a plain IOException otherwise.
     */
    public static void forceDelete(File file) throws IOException {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                String message =
                        "Unable to delete file: " + file;
                throw new IOException(message);
            }
        }
    }

    /**
     * A missing directory is accepted silently. Otherwise its contents are cleared through
     * cleanDirectory, which recurses back through forceDelete for subfolders, and then the empty
     * folder itself is deleted.
     */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }

        cleanDirectory(directory);
        if (!directory.delete()) {
            String message =
                    "Unable to delete directory " + directory + ".";
            throw new IOException(message);
        }
    }
}
