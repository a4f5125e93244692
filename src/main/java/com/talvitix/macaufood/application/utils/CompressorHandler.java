/*
 * Builds a progress dialog that cannot be dismissed by touch or back. It also compresses a list of
 * file paths one by one with the Compressor library into a list of output files that the instance
 * keeps.
 */
package com.talvitix.macaufood.application.utils;

import android.app.ProgressDialog;
import android.content.Context;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompressorHandler {

    private ProgressDialog progressDialog;
    private List<File> files;
    public CompressorHandler(Context context){
        if (progressDialog==null){
            progressDialog=new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }
    public List<File> batchCompression(Context context,List<String> inputPathList){
        // The list is created once and reused, so repeated calls append to it and return earlier
        // results too.
        if (files==null){
            files=new ArrayList<>();
        }
        for (String path:inputPathList){
            try {
                File newFile = new Compressor(context).compressToFile(new File(path));
                files.add(newFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return files;
    }

}
