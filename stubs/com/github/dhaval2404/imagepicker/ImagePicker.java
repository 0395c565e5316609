/*
 * Stand-in for the ImagePicker library (dhaval2404): with(activity)...start() opens
 * ImagePickerActivity for result; it lets the user pick an image, cuts and shrinks it as asked,
 * and hands back a file Uri of the result (RESULT_OK), or RESULT_ERROR with a message that
 * getError reads.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final int REQUEST_CODE = 3001;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    static final String EXTRA_CROP = "imagepicker.crop";
    static final String EXTRA_MAX_SIZE = "imagepicker.max_size";
    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";
    static final String EXTRA_ERROR = "imagepicker.error";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        return data.getStringExtra(EXTRA_ERROR);
    }

    public static class Builder {
        private final Activity activity;
        private boolean crop;
        private int maxSize;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Cuts the picked image to a centred square. */
        public Builder crop() {
            crop = true;
            return this;
        }

        /** Largest size of the result in kilobytes; the JPEG quality is lowered until it fits. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Largest width and height of the result in pixels; a larger image is scaled down. */
        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_CROP, crop)
                    .putExtra(EXTRA_MAX_SIZE, maxSize)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
