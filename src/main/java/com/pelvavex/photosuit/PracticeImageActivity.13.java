/*
 * Collects ".data" file URIs from a directory tree into field lists, and measures the size of a
 * remote file chosen by currentPage. FileSizeTask shows the loader before the request and hides it
 * after. It reads the content length off the UI thread and converts it to megabytes. The result is
 * either shown as a label or compared with a stored preference to show or hide a warning layout.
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
import app.util.AppUtils;
import app.util.Logger;

public class PracticeImageActivity extends BaseAdActivity {
	private TextView slotCaptionLowerF;
	private ImageView nextButton, downloadIcon, backButton;
	private ImageView previewImage, previewImage2, previewImage3;
	private View overlayView;
	private ImageView previewImageView;
	private TextView sizeText;
	FrameLayout sizeWarningLayout;

	int categoryId = 0;
	private int currentPage = 0;
	private boolean currentPageFlag = false;
	ArrayList<String> files = new ArrayList<>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> keywordCodes = new ArrayList<String>();

	/**
	 * Walks f depth-first in name order. Directory names go to fileList, "thumb.data" URIs go to
	 * keywordCodes and other ".data" URIs go to files. The lists are fields, so repeated calls
	 * append duplicates, and the returned list is the shared files field.
	 */
	public ArrayList<String> listDataFiles(File f) {

		File[] fileNames = f.listFiles();

		// listFiles returns null when f is not a readable directory, so both steps guard against
		// null.
		if (fileNames != null && fileNames.length > 1)
			Arrays.sort(fileNames, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					return f1.getName().compareTo(f2.getName());
				}
			});

		if (fileNames != null) {
			if (fileNames.length > 0) {
				for (int i = 0; i < fileNames.length; i++) {

					if (fileNames[i].isDirectory()) {
						fileList.add(fileNames[i].getName());
						listDataFiles(fileNames[i]);
					} else {
						if (fileNames[i].getName().endsWith(".data")) {
							if (fileNames[i].getName().endsWith("thumb.data")) {
								keywordCodes.add("file://"
										+ fileNames[i].getAbsolutePath());
								// Re-sorting after each add keeps keywordCodes in case-insensitive
								// order across all folders, while files stays in traversal order.
								Collections.sort(keywordCodes,
										new Comparator<String>() {
											@Override
											public int compare(String lhs,
															   String rhs) {
												return lhs.compareToIgnoreCase(rhs);
											}
										});

							} else {
								files.add("file://"
										+ fileNames[i].getAbsolutePath());
							}

						}

					}
				}
			}
		}
		return files;
	}

	class FileSizeTask extends AsyncTask<Void, Void, Float> {
		@Override
		protected Float doInBackground(Void... params) {
			URL url = null;
			try {
				url = new URL(AdConfig.urls[currentPage]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			URLConnection ucon = null;
			try {
				ucon = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// A failed connect returns null, which onPostExecute treats as an unknown size.
			try {
				ucon.connect();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			float fileSize = ucon.getContentLength();
			return fileSize;
		}

		@Override
		protected void onPostExecute(Float fileSize) {
			if (fileSize == null) {
				// The size is unknown, so the dialog is shown without it, as offline.
				if (categoryId == 1) {
					setSizeLabel("");
				}
				toggleLoader(false);
				return;
			}
			// For example, 5,242,880 bytes becomes 5120 KB, then 5.0 MB before rounding to two
			// decimals.
			float fileSizeInKB = fileSize / 1024;
			float fileSizeInMB = (fileSizeInKB / 1024);

			fileSizeInMB = PracticeImageActivity.roundToDecimals(fileSizeInMB, 2);
			Logger.log(tag, "fileSizeInMB ::" + fileSizeInMB);
			if (categoryId == 1) {
				setSizeLabel("" + fileSizeInMB);
			} else {
				// The stored value is a string defaulting to "0", so it must match the float's
				// text form such as "5.0" exactly for the warning to stay hidden.
				if (AppUtils.getStringPref(getHostActivity(),
						AdConfig.keys[currentPage], "0").equals(fileSizeInMB + "")) {
					sizeWarningLayout.setVisibility(View.GONE);
					Logger.log(tag, "ELSE "
							+ "MMMMBBBB" + fileSizeInMB);
				} else {
					Logger.log(tag, "MMMMBBBB" + fileSizeInMB);
					sizeWarningLayout.setVisibility(View.VISIBLE);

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

}
