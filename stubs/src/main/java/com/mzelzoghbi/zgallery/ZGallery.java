// Stands in for com.mzelzoghbi.zgallery.ZGallery of the ZGallery library (not served by any registry): the
// builder that opens the image-list screen ZGalleryActivity.
package com.mzelzoghbi.zgallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.mzelzoghbi.zgallery.activities.ZGalleryActivity;
import com.mzelzoghbi.zgallery.entities.ZColor;

import java.util.ArrayList;

public class ZGallery {

    private final Activity activity;
    private final Intent intent;

    private ZGallery(Activity activity, ArrayList<String> imagesURLs) {
        this.activity = activity;
        this.intent = new Intent(activity, ZGalleryActivity.class).putStringArrayListExtra(ZGalleryActivity.EXTRA_IMAGES, imagesURLs);
    }

    public static ZGallery with(Activity activity, ArrayList<String> imagesURLs) {
        return new ZGallery(activity, imagesURLs);
    }

    public ZGallery setTitle(String title) {
        intent.putExtra(ZGalleryActivity.EXTRA_TITLE, title);
        return this;
    }

    public ZGallery setToolbarColorResId(int toolbarColorResId) {
        intent.putExtra(ZGalleryActivity.EXTRA_TOOLBAR_COLOR, toolbarColorResId);
        return this;
    }

    public ZGallery setToolbarTitleColor(ZColor color) {
        intent.putExtra(ZGalleryActivity.EXTRA_TITLE_COLOR, color(color));
        return this;
    }

    public ZGallery setGalleryBackgroundColor(ZColor color) {
        intent.putExtra(ZGalleryActivity.EXTRA_BACKGROUND_COLOR, color(color));
        return this;
    }

    public ZGallery setSelectedImgPosition(int position) {
        intent.putExtra(ZGalleryActivity.EXTRA_POSITION, position);
        return this;
    }

    public void show() {
        activity.startActivity(intent);
    }

    private static int color(ZColor color) {
        return color == ZColor.WHITE ? Color.WHITE : Color.BLACK;
    }
}
