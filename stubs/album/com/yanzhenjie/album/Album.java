// Stand-in for the Album 1.x gallery picker (com.yanzhenjie.album), which is not served. The
// gallery is on the device: start() opens AlbumActivity, which picks the images of the folder named
// by the system property macaufood.gallery and returns their paths to onActivityResult.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class Album {
    static final String KEY_COUNT = "album_select_count";
    static final String KEY_PATHS = "album_image_paths";

    private final Activity activity;
    private int requestCode;
    private int selectCount = 1;
    private ArrayList<String> checkedList = new ArrayList<>();

    private Album(Activity activity) {
        this.activity = activity;
    }

    public static Album album(Activity activity) {
        return new Album(activity);
    }

    public static ArrayList<String> parseResult(Intent data) {
        return data.getStringArrayListExtra(KEY_PATHS);
    }

    public Album requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Album selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public Album checkedList(ArrayList<String> list) {
        if (list != null) {
            this.checkedList = list;
        }
        return this;
    }

    // Looks of the picker screen (there is none) and its camera button: nothing to do here.
    public Album toolBarColor(int color) {
        return this;
    }

    public Album statusBarColor(int color) {
        return this;
    }

    public Album columnCount(int count) {
        return this;
    }

    public Album camera(boolean camera) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(KEY_COUNT, selectCount);
        intent.putStringArrayListExtra(KEY_PATHS, checkedList);
        activity.startActivityForResult(intent, requestCode);
    }
}
