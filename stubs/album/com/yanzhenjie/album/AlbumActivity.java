// Stand-in for the Album 1.x gallery picker (com.yanzhenjie.album), which is not served. It keeps
// the images already checked and adds those of the folder named by the system property
// macaufood.gallery, in name order, up to the select count. No image there: RESULT_CANCELED.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AlbumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(Album.KEY_COUNT, 1);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(Album.KEY_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        String folder = System.getProperty("macaufood.gallery");
        File[] files = folder == null ? null : new File(folder).listFiles();
        boolean found = false;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.matches(".*\\.(jpg|jpeg|png|gif|webp)")) {
                    found = true;
                    if (paths.size() < count && !paths.contains(file.getPath())) {
                        paths.add(file.getPath());
                    }
                }
            }
        }
        if (found) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Album.KEY_PATHS, paths));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
