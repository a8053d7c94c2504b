/*
 * An Android screen that shows sticker previews for a photo. It takes an optional image path from
 * its launching intent, sets up ads and views, and loads sticker files when created. Going back or
 * being destroyed cancels the background load and download tasks and clears the nine preview image
 * views. Helper methods collect subdirectory names into a shared list and filter file names by
 * substring. Results from screens it launched either close the host activity or are passed back to
 * this activity's caller.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;
import download.FrameDownloadTask;
import java.io.File;
import java.util.ArrayList;
import util.AppUtils;
import util.Logger;

public class BoysStickerActivity extends BaseAdActivity {

	private ImageView previewImage01;
	private ImageView previewImage02;
	private ImageView previewImage03;
	private int bodySlot;

	private ImageView iconH;

	int unselectedDotDrawable = R.drawable.unselected_dots;
	ArrayList<String> stickerNames = new ArrayList<String>();
	/**
	 * Holds the subdirectory names found by the last countStickerFolders call; each call replaces
	 * the contents.
	 */
	private ArrayList<String> folderNames = new ArrayList<String>();
	StickerLoadTask loadTask;
	FrameDownloadTask downloadTask;
	private boolean activityLoaded = false;
	private boolean animalLoaded = false;
	private boolean faceLoaded = false;
	private int categoryPageCount15;
	private View categoryIndicator29;
	private ImageView previewImage08;
	private ImageView previewImage07;
	private ImageView previewImage06;
	private ImageView previewImage05;
	private ImageView previewImage04;

	private ImageView previewImage09;
	private TextView categoryLabel23;
	private TextView categoryLabel27;

	private ImageView iconG;
	private FrameLayout adFrame;
	private String imagePath;
	private boolean otherLoaded = false;

	@Override
	public void onBackPressed() {

		prefetchAds();
		rotateAd();
		// Either task may still be null if it was never started, so each one is checked before it
		// is cancelled.
		if(loadTask!=null){
			loadTask.cancel(true);
		}
		if(downloadTask!=null){
			downloadTask.cancel(true);
		}
		// Finishes the host activity instead of calling the default back handling.
		getHostActivity().finish();
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boys_sticker);
		Logger.debug(tag, "onCreate ::");
		Intent extras = getIntent();
		// When the extra is absent, imagePath stays null.
		if (extras.hasExtra("image_path")) {
			this.imagePath = extras.getStringExtra("image_path");
		}

		initAdManager();
		initViews();
		ViewUtils.prepare();
		ViewUtils.refresh();
		loadStickerFiles();

		// The banner is only requested when a network is available; otherwise the ad layout is
		// left as it is.
		if (AppUtils.isNetworkAvailable(getHostActivity())) {
			initBanner(R.id.adLayout);
		}
	}

	public void onReady() {
	}

	@Override
	public void onDestroy() {

		Logger.debug(tag, "ONDESTROYYY FRAGMENT");
		Logger.debug(tag, "onDestroy ::");
		clearSlotImages();
		clearStickerImages();
		super.onDestroy();

	}

	@Override
	protected void onPause() {

		super.onPause();
		Logger.debug(tag, "onPause ::");
	}

	@Override
	protected void onResume() {

		super.onResume();
		Logger.debug(tag, "onResume ::");
	}

	public void clearStickerImages() {

		// Clearing is split into three try blocks, so an exception in one pass skips only the rest
		// of that pass and the other passes still run.
		try {
			previewImage01.setImageBitmap(null);
			previewImage02.setImageBitmap(null);
			previewImage03.setImageBitmap(null);

			previewImage04.setImageBitmap(null);
			previewImage05.setImageBitmap(null);
			previewImage06.setImageBitmap(null);

			previewImage07.setImageBitmap(null);

			previewImage08.setImageBitmap(null);
			previewImage09.setImageBitmap(null);

		} catch (Exception e) {
			Logger.error(e);
		}
		try {

			previewImage01.setImageResource(0);
			previewImage02.setImageResource(0);
			previewImage03.setImageResource(0);

			previewImage04.setImageResource(0);
			previewImage05.setImageResource(0);
			previewImage06.setImageResource(0);

			previewImage07.setImageResource(0);

			previewImage08.setImageResource(0);
			previewImage09.setImageResource(0);

		} catch (Exception e) {
			Logger.error(e);
		}
		try {

			previewImage01.setImageDrawable(null);
			previewImage02.setImageDrawable(null);
			previewImage03.setImageDrawable(null);

			previewImage04.setImageDrawable(null);
			previewImage05.setImageDrawable(null);
			previewImage06.setImageDrawable(null);

			previewImage07.setImageDrawable(null);

			previewImage08.setImageDrawable(null);
			previewImage09.setImageDrawable(null);

		} catch (Exception e) {
			Logger.error(e);
		}
	}
    public int countStickerFolders(File folder){
    	
    	folderNames.clear();
		// listFiles returns null for a non-directory or on an I/O error, which yields a count of
		// 0. For example, a folder with 2 subdirectories and 3 plain files returns 2.
		File[] files = folder.listFiles();
		if (files != null && files.length > 0) {
	
			for (int i = 0; i < files.length; i++) {
	
				if (files[i].isDirectory()) {
					folderNames.add(files[i].getName());
				}
			}
		}
		return folderNames.size();
    	
    }

	public String[] filterContaining(String[] filesName, String startString) {

		// The result has the same length as the input, and unmatched slots at the end stay null.
		// For example, {"a1","b","a2"} with "a" gives {"a1","a2",null}. Matching uses contains, so
		// the text may appear anywhere in the name.
		String s[] = new String[filesName.length];
		int g = 0;
		for (int i = 0; i < filesName.length; i++) {
			if (filesName[i].contains(startString)) {
				s[g++] = filesName[i];
			}
		}
		return s;
	}
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// The loader is hidden for every result, whatever its codes.
		toggleLoader(false);

		// The result code is checked before the request code, so 9824 closes the host for any
		// request. Request 555 forwards its data as RESULT_OK, and other combinations do nothing
		// more.
		if (resultCode == 9824) {
			getHostActivity().finish();
		} else if (requestCode == 555) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

}
