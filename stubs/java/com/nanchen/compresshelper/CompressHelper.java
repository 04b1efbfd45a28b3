// Stand-in for com.nanchen:compresshelper (CompressHelper 1.0.x), written for this project: only
// the Builder setters the app calls, build() and compressToFile(File).
// compressToFile decodes the image, turns it upright by its EXIF orientation, scales it down to
// fit within maxWidth x maxHeight keeping the aspect ratio (never up), and writes it with the set
// format and quality to <destination dir>/<source base name>.<format in lower case>, e.g.
// Pictures/photo.jpeg, creating the directory if needed. Synchronous. If the source cannot be
// decoded or written, the source file itself is returned, so the result is never null.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CompressHelper {
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder b) {
        maxWidth = b.maxWidth;
        maxHeight = b.maxHeight;
        quality = b.quality;
        compressFormat = b.compressFormat;
        destinationDirectoryPath = b.destinationDirectoryPath != null ? b.destinationDirectoryPath
                : new File(b.context.getCacheDir(), "CompressHelper").getAbsolutePath();
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Halve while both sides stay at least the larger limit, so enough pixels remain for
        // the exact scale below whatever the rotation.
        float limit = Math.max(maxWidth, maxHeight);
        int sample = 1;
        while (limit > 0 && bounds.outWidth / (sample * 2) >= limit && bounds.outHeight / (sample * 2) >= limit) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        Bitmap bitmap = decode(file, opts);
        if (bitmap == null) return file;

        Matrix matrix = new Matrix();
        int degrees = rotationOf(file);
        if (degrees != 0) matrix.postRotate(degrees);
        int w = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        int h = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        float scale = Math.min(1f, Math.min(maxWidth / w, maxHeight / h));
        if (scale < 1f) matrix.postScale(scale, scale);
        Bitmap out = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File target = new File(dir, base + "." + compressFormat.name().toLowerCase());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            if (!out.compress(compressFormat, quality, fos)) return file;
        } catch (IOException e) {
            return file;
        } finally {
            closeQuietly(fos);
        }
        return target;
    }

    // Files are read through streams opened and closed here (not decodeFile or
    // ExifInterface(String)), which also works under Robolectric on a modern JDK.
    private static Bitmap decode(File file, BitmapFactory.Options opts) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static int rotationOf(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int o = new ExifInterface(in)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            return 0;
        } finally {
            closeQuietly(in);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720;
        private float maxHeight = 960;
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
