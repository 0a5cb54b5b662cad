/*
 * Converts drawables into bitmaps, saves a bitmap to and loads it from a private app directory,
 * and picks a power-of-two downsampling factor for decoding images. The save method returns the
 * directory rather than the file, and the load method takes that directory plus the same base
 * name, adding the same ".jpg" suffix to rebuild the path. Failures in saving or loading are
 * logged under TAG and reported as a null result instead of an exception.
 */
package com.pritanor.android.smartechpush.notification.carousel;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.pritanor.android.logger.SMTLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SMTCarouselUtility {
    /**
     * Shared instance; the class keeps no state, so every call depends only on its arguments.
     */
    public static final SMTCarouselUtility INSTANCE = new SMTCarouselUtility();
    public static final String TAG = SMTCarouselUtility.class.getSimpleName();

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one. Otherwise it
     * draws into a new ARGB_8888 bitmap sized to the intrinsic width and height, or 1x1 when
     * either dimension is zero or negative.
     */
    public final Bitmap carouselDrawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would not know the area to fill; matching the canvas makes
        // it cover the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to fileName plus ".jpg" inside the app's private "imageDir"
     * directory, overwriting any file with that name.
     */
    public final String carouselSaveBitmapToInternalStorage(
        Context context,
        Bitmap bitmapImage,
        String fileName
    ) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

        // the app's private "imageDir" directory
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

        File mypath = new File(directory, fileName + ".jpg");

        FileOutputStream fos = null;
        boolean isCompressed = false;
        try {
            fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            isCompressed = true;
        } catch (Exception e) {
            SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
            }

        }

        // Returns the directory path, not the file path, or null if opening or writing threw.
        return isCompressed ? directory.getAbsolutePath() : null;
    }

    /**
     * Returns null when the file is missing, cannot be read or cannot be decoded; the stream is
     * closed by the try-with-resources block.
     */
    public final Bitmap carouselLoadImageFromStorage(String path, String fileName) {
        Bitmap bitmap = null;
        try {
            File file = new File(path, fileName + ".jpg");
            try (FileInputStream fis = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (FileNotFoundException e) {
            SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
        } catch (IOException e) {
            SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
        }

        return bitmap;

    }

    /**
     * For example, width 2000, height 1000, reqWidth 500 and reqHeight 250 give halves of 1000 and
     * 500. The loop doubles to 2 (500 >= 250 and 1000 >= 500), then to 4 (250 >= 250 and 500 >=
     * 500), then stops at 125 < 250, returning 4. An image already within the requested size
     * returns 1.
     */
    public final int carouselCalculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public final String getTAG() {
        return TAG;
    }
}
