/*
 * Walks a local folder tree to gather sticker data-file URIs, and checks the byte size of a remote
 * sticker package in the background. collectFiles fills three shared lists that persist between
 * calls. FileSizeTask reads the content length of the URL chosen by currentIndex and converts it
 * to megabytes. It then either passes the size on or compares it with a stored preference to show
 * or hide the download-more frame.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import util.Logger;
import util.AppUtils;

/**
 * This class show the sticker view control.
 */
public class StickerActivity extends BaseAdActivity {

	/**
	 * When 1, FileSizeTask hands the size to N0. Any other value makes it compare the size with
	 * the stored preference instead.
	 */
	int downloadState = 0;

	FrameLayout downloadMoreFrame;
	int unselectedDotsRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;

	/**
	 * These lists are only appended to here and never cleared, so entries build up across
	 * collectFiles calls.
	 */
	ArrayList<String> stickerNames2 = new ArrayList<String>();
	ArrayList<String> dataFileUris = new ArrayList<String>();
	ArrayList<String> categoryIds = new ArrayList<String>();

	private TextView categoryLabel23;
	private TextView categoryLabel24;
	private TextView categoryLabel27;
	private TextView footerTextA;
	private ImageView imageView;
	private View categoryIndicator26;

	private View dialogViewC;
	private ImageView categoryIcon4;
	private ImageView categoryIcon6;

	/**
	 * Recursively collects files from directory structure.
	 *
	 * @param rootDirectory source to collect from.
	 * @return list with file paths.
	 */
	public ArrayList<String> collectFiles(File rootDirectory) {
		// listFiles gives null when the path is not a readable directory, and both checks below
		// skip that case.
		File[] fileList = rootDirectory.listFiles();

		// Sorting by name fixes the visit order, so entries "b" and "a" are walked as "a", then
		// "b".
		if (fileList != null && fileList.length > 1) {
			Arrays.sort(fileList, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					return a.getName().compareTo(b.getName());
				}
			});
		}
		if (fileList != null && fileList.length > 0) {
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					stickerNames2.add(fileList[i].getName());
					// The recursive result is ignored because the recursion appends to the same
					// field lists.
					collectFiles(fileList[i]);
				} else {
					if (fileList[i].getName().endsWith(".data")) {
						// Files ending in "thumb.data" go to categoryIds and other ".data" files
						// go to dataFileUris. For example, "x_thumb.data" lands in categoryIds and
						// "x.data" in dataFileUris.
						if (fileList[i].getName().endsWith("thumb.data")) {
							categoryIds.add("file://"
									+ fileList[i].getAbsolutePath());

							// categoryIds is re-sorted case-insensitively after each add.
							Collections.sort(categoryIds, new Comparator<String>() {
								@Override
								public int compare(String o1, String o2) {
									return o1.compareToIgnoreCase(o2);
								}
							});
						} else {
							dataFileUris.add("file://"
									+ fileList[i].getAbsolutePath());

						}

					}

				}

			}
		}
		// Returns the shared field, including entries from earlier calls.
		return dataFileUris;
	}

	class FileSizeTask extends
			AsyncTask<Void, Void, Float> {
		@Override
		protected Float doInBackground(Void... params) {
			URL url = null;
			try {
				url = new URL(
						AdConfig.stickerUrls[currentIndex]);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
			URLConnection con = null;
			try {
				con = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			float fileSize = 0;
			try {
				con.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// getContentLength returns -1 when the server sends no length.
			fileSize = (float) con.getContentLength();

			return fileSize;
		}

		@Override
		protected void onPostExecute(Float result) {

			float fm = result;
			// For example, 3145728 bytes becomes 3072 KB, then 3.0 MB.
			float fileSizeInKB = fm / 1024;
			float fileSizeInMB = fileSizeInKB / 1024;

			fileSizeInMB = P0(fileSizeInMB, 2);
			Logger.debug(tag, "fileSizeInMB ::" + fileSizeInMB);

			if (downloadState == 1) {
				N0("" + fileSizeInMB);
			} else {
				String value = AppUtils.getStringPref(getHostActivity(),
						AdConfig.sizePrefKeys[currentIndex], "0");
				// The sizes are compared as strings. With the default "0", the frame shows unless
				// the stored text matches exactly.
				if (!value.equals("" + fileSizeInMB)) {
					Logger.debug(tag, "MMMMBBBB" + fileSizeInMB);

					downloadMoreFrame.setVisibility(View.VISIBLE);
				} else {
					downloadMoreFrame.setVisibility(View.GONE);
					Logger.debug(tag, "ELSE MMMMBBBB" + fileSizeInMB);

				}

			}

			toggleLoader(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			toggleLoader(true);
		}

	}

	/**
	 * Indexes both AdConfig.stickerUrls and AdConfig.sizePrefKeys, so it must be within range for
	 * both arrays.
	 */
	private int currentIndex = 0;

	private boolean stateFlag12 = false;

}
