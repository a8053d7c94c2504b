/*
 * Scans a local sticker folder tree into name and path lists, and asks a server for the size of
 * the selected sticker pack to decide whether to offer a download. collectDataFiles recurses
 * depth-first and appends into three shared list fields instead of returning per-call results.
 * StickerLoadTask reads the content length of AdConfig.urls[selectedIndex] off the main thread. On
 * the main thread it then either opens the download dialog or shows or hides downloadButton by
 * comparing the size with a stored preference.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import app.util.AdConfig;
import util.AppUtils;
import util.Logger;

public class BoysStickerActivity extends BaseAdActivity {


    FrameLayout downloadButton;

    /**
     * A value of 1 makes StickerLoadTask open the download dialog; any other value makes it toggle
     * downloadButton instead.
     */
    int downloadState = 0;
    int unselectedDotDrawable = R.drawable.unselected_dots;
    private TextView categoryLabel23, categoryLabel24, categoryLabel27, footerLabel;
    private View emptyView, categoryIndicator25, categoryIndicator26;
    private ImageView categoryIcon4, categoryIcon6, previewIcon;
    /**
     * These lists are filled by collectDataFiles and are not cleared here, so a second scan
     * appends duplicates.
     */
    ArrayList<String> stickerNames = new ArrayList<>();
    ArrayList<String> dataFilePaths = new ArrayList<>();
    ArrayList<String> categoryPaths = new ArrayList<>();

    // Walks the folder tree, collecting folder names, thumbnail paths and other ".data" file paths.
    public ArrayList<String> collectDataFiles(File file) {

        File listFile[] = file.listFiles();
        // Sorting by name makes siblings visit in name order; a single entry needs no sort.
        if (listFile != null && listFile.length > 1) {

            Arrays.sort(listFile, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });


        }
        if (listFile != null && listFile.length > 0) {


            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {

                    stickerNames.add(listFile[i].getName());
                    // The recursive result is ignored because it is the same shared field, already
                    // filled in place.
                    collectDataFiles(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        // "thumb.data" also ends with ".data", so this check must sit inside the
                        // outer one; other extensions are skipped.
                        if (listFile[i].getName().endsWith("thumb.data")) {


                            categoryPaths.add("file://" + listFile[i].getAbsolutePath());


                            // categoryPaths is re-sorted case-insensitively after each add, so its
                            // order can differ from the traversal order kept by dataFilePaths.
                            Collections.sort(categoryPaths, new Comparator<String>() {
                                @Override
                                public int compare(String s1, String s2) {
                                    return s1.compareToIgnoreCase(s2);
                                }
                            });

                        } else {
                            dataFilePaths.add("file://" + listFile[i].getAbsolutePath());
                        }
                    }
                }

            }
        }
        return dataFilePaths;
    }

    // -----------------------------Tasks-------
    private int selectedIndex = 0;

    private boolean stateFlag = false;


    class StickerLoadTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected Float doInBackground(Void... params) {
            URL url = null;
            try {
                url = new URL(AdConfig.urls[selectedIndex]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Log.e(tag, "doInBackground: " + url);
            URLConnection connection = null;
            try {
                connection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                connection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The byte count becomes the task result; getContentLength gives -1 when the server
            // sends no length.
            return Float.valueOf(connection.getContentLength());

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleLoader(true);
        }

        @Override
        protected void onPostExecute(Float fileSize) {

            // Float division turns bytes into megabytes, e.g. 5,242,880 / 1024 / 1024 = 5.0 before
            // roundFloat is applied.
            float fileSizeInMB = roundFloat(fileSize / 1024 / 1024, 2);
            Logger.log(tag, "fileSizeInMB ::" + fileSizeInMB);

            if (downloadState == 1) {

                showDownloadDialog(fileSizeInMB + "");
            } else {

                // The stored value is compared as text with the MB string, defaulting to "0", so
                // "5" and "5.0" count as different and show the button.
                if (!AppUtils.getStringPref(getHostActivity(), AdConfig.expectedSizes[selectedIndex], "0").equals(fileSizeInMB + "")) {
                    Logger.log(tag, "MMMMBBBB" + fileSizeInMB);
                    downloadButton.setVisibility(View.VISIBLE);

                } else {
                    downloadButton.setVisibility(View.GONE);
                    Logger.log(tag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            // Hides the loader shown in onPreExecute on both branches.
            toggleLoader(false);
        }

    }
}
