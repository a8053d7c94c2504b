/*
 * Runs the launcher screen of a photo editor: it sends the user to pick an image (camera, gallery
 * or a bundled practice set), to the saved-works screen or to the store, and it pulls a remote
 * JSON configuration. onCreate records device details, counts app opens, wires the click listeners
 * and schedules the more-apps refresh, the update check and a rate prompt on the shared handler.
 * fetchUpdateData posts to the config endpoint, and MetaDataResponseHandler writes the response
 * and its ad settings into preferences, which updateMoreAppsViews and checkForUpdate read back
 * later. A chosen image goes through onActivityResult, handleCapturedImage and openCropper into
 * the editor; from then on cropPending turns update notices into a local broadcast instead of a
 * dialog here.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smartmob.six.pack.photo.editor.real.R;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.api.ApiRequests;

import permission.BooleanCallback;

import model.AppConfig;
import model.UpdateResponse;

import app.util.AdConfig;
import app.util.AdViewHelper;
import util.AppExitHelper;
import app.util.AppUtils;
import util.CrashHandler;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UriPathResolver;

public class StartActivity extends BaseAdActivity {
    /**
     * Set to this activity in onCreate; launchCamera uses it for the files directory and for the
     * FileProvider authority.
     */
    Context activityContext;
    private TextView policyTextView;
    private LinearLayout startLayout;
    private LinearLayout ideasLayout;
    private LinearLayout myWorkLayout;
    /**
     * Cached parse of the stored "updateappdata" JSON, written by updateMoreAppsViews and read by
     * checkForUpdate; it stays null until a stored response parses.
     */
    UpdateResponse updateData;
    private ImageView moreApps1Image;

    private ImageView moreApps2Image;
    private ImageView moreApps3Image;
    private TextView moreApps1Text;
    private TextView moreApps2Text;
    private TextView moreApps3Text;
    /**
     * Filled in startAssetCopy's onPreExecute. The extract path equals the folder path, and the
     * zip sits beside the folder: with STORAGE_PATH "/c/" they become "/c/practice" and
     * "/c/practice.zip".
     */
    private File practiceFolder;
    String practiceFolderPath;
    String practiceExtractPath;
    String practiceZipPath;
    /**
     * Counts back presses since the last onResume, which resets it to 0; the press made while it
     * is 1 closes the task.
     */
    int backPressCount = 0;

    TextView moreAppsLabel1, moreAppsLabel2;
    LinearLayout allMoreAppsLayout;
    /**
     * Posted 3000 ms after onCreate. An app_open_count of -1, written by onClickRateUs, turns the
     * prompt off for good. Otherwise it asks for a review once the open count reaches
     * rate_us_count: with rate_us_count 5, the fourth open gives 4 < 5 and no prompt, the fifth
     * gives a prompt. While rate_us_count has never been stored it defaults to 0, so any open
     * qualifies.
     */
    Runnable rateUsCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.getIntPref(getHostActivity(), "app_open_count", 0) == -1) {
                return;
            }

            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                if (AppUtils.getIntPref(getHostActivity(), "app_open_count", 0) >= AppUtils.getIntPref(getHostActivity(), "rate_us_count", 0)) {
                    requestInAppReview();
                }
            }
        }
    };

    /**
     * Indices into config.ads that choose which ads fill the three slots; with more than three ads
     * it is shuffled once, so the choice holds for the life of this instance.
     */
    List<Integer> adOrder = new ArrayList<>();
    /**
     * Target of the camera capture, or the file resolved from a gallery pick; onSaveInstanceState
     * keeps its path under "captureFile" so a recreated activity can still find it.
     */
    File capturedImageFile;
    /**
     * Set to true by openCropper and not cleared anywhere in this class, so every later update
     * notice for this instance is broadcast rather than shown as a dialog.
     */
    boolean cropPending = false;
    /**
     * Refetches the server config when a network is available; openCropper and request 111 post it
     * 2000 ms ahead, removing any pending copy first.
     */
    Runnable serverFetchRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                fetchUpdateData();
            }
        }
    };
    ArrayList<File> imageFiles = new ArrayList<>();
    private String logTag = "SplashActivity";
    /**
     * The tapped view's tag holds the package name set by updateMoreAppsViews. An empty or missing
     * tag does nothing, and offline use shows a message. The pending rate prompt is cancelled
     * first so it cannot pop up while the store is open. All three slot branches make the same
     * call.
     */
    View.OnClickListener moreAppsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            prefetchAds();
            rotateAd();
            try {
                handler.removeCallbacks(rateUsCheckRunnable);
            } catch (Exception e) {
                Logger.logError(e);
            }
            String packageName = (String) view.getTag();
            if (packageName == null || packageName.length() == 0) return;

            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showActivityAd(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }
            try {
                if (view == moreApps1Image || view == moreApps1Text) {
                    AdConfig.openAppInStore(getHostActivity(), packageName);
                } else if (view == moreApps2Image || view == moreApps2Text) {
                    AdConfig.openAppInStore(getHostActivity(), packageName);
                } else if (view == moreApps3Image || view == moreApps3Text) {
                    AdConfig.openAppInStore(getHostActivity(), packageName);
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    };

    /**
     * Names both the folder and the zip file under STORAGE_PATH; the asset directory is read by
     * its literal name in copyAssetsToStorage.
     */
    private String practiceFolderName = "practice";

    /**
     * With a network, processDirectAd runs first and the practice screen starts from its callback;
     * offline it starts at once. Either way the result comes back under REQUEST_PRACTICE.
     */
    private void launchPracticeActivity() {
        final Intent intent = new Intent(getHostActivity(), PracticeImageActivity.class);
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            processDirectAd(getHostActivity(), () -> StartActivity.this.startActivityForResult(intent, PrefKeys.REQUEST_PRACTICE));
        } else {
            StartActivity.this.startActivityForResult(intent, PrefKeys.REQUEST_PRACTICE);
        }
    }
    /**
     * Shared by the three menu tiles and dispatched by view identity. Common_Counter is set to 0
     * and then incremented, so each menu tap starts that count afresh. The pending rate prompt is
     * cancelled so it cannot show over the next screen.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            prefetchAds();
            rotateAd();
            try {
                handler.removeCallbacks(rateUsCheckRunnable);
                AppUtils.putIntPref(getHostActivity(), "Common_Counter", 0);
                AppUtils.incrementCommonCounter(getHostActivity());
            } catch (Exception e) {
                Logger.logError(e);
            }
            if (view == startLayout) showUploadDialog();
            else if (view == ideasLayout) onClickMoreApps(view);
            else if (view == myWorkLayout) requestMyWorksAccess();
        }
    };

    /**
     * Must run after updateMoreAppsViews, which sets updateData; the runnable posted in onCreate
     * calls them in that order. A prompt needs status 1 or 2, updateType 1 or 2, and a server
     * versionCode above the installed one: server 12 against installed 10 prompts, 10 against 10
     * does not.
     */
    private void checkForUpdate() {
        if (updateData != null) {
            if (updateData.status == 1 || updateData.status == 2) {
                // The raw stored JSON, not the parsed object, is what the broadcast below carries.
                String updateJson = AppUtils.getStringPref(getHostActivity(), "updateappdata", "");
                // Update app check
                final AppConfig updateConfig = updateData.config;
                if (updateConfig.updateType == 1 || updateConfig.updateType == 2) {
                    if (updateConfig.versionCode > AppUtils.getVersionCode(getHostActivity())) {
                        if (cropPending) {
                            try {
                                // Once the editor has been opened, the JSON is broadcast 4000 ms
                                // later under the action package name + ".UPDATE_ACTION", with the
                                // extra key package name + ".SPLASH_DATA", instead of a dialog
                                // being shown over the editor.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Logger.log(logTag, "UpdateAppData Call:" + updateJson);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", updateJson);
                                            Intent localIntent = new Intent();
                                            localIntent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                            localIntent.putExtras(bundle);
                                            LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(localIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The flag persists, so onResume shows the update dialog again on
                            // every return until something clears it.
                            AppUtils.putBooleanPref(getHostActivity(), "isshowupdateDialog", true);
                            utilities.showUpdateDialog(getHostActivity(), updateData.config.updateType, updateData.config.updateUrl);
                        }

                    }
                }
            }
        }
    }

    /**
     * The three phases run in a fixed order. onPreExecute, on the UI thread, shows the loader,
     * computes the practice paths and creates the folder. doInBackground copies the assets.
     * onPostExecute chains to extractPracticeAssets, which hides the loader and opens the practice
     * screen. The paths must be set before the copy and the unzip read them.
     */
    private void startAssetCopy() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    copyAssetsToStorage();
                } catch (Exception e) {
                    Logger.logError(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                extractPracticeAssets();
            }

            @Override
            protected void onProgressUpdate(String... paths) {
                super.onProgressUpdate(paths);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                toggleLoader(true);
                practiceFolderPath = PrefKeys.STORAGE_PATH + practiceFolderName;
                practiceExtractPath = PrefKeys.STORAGE_PATH + practiceFolderName;
                practiceZipPath = PrefKeys.STORAGE_PATH + practiceFolderName + ".zip";
                practiceFolder = new File(practiceFolderPath);
                if (!practiceFolder.exists()) practiceFolder.mkdirs();
            }
        }.execute();
    }

    /**
     * Copies each entry of the assets "practice" directory flat into STORAGE_PATH under its own
     * name rather than into the practice folder. That is where practiceZipPath expects
     * practice.zip. A failure on one file is logged and the loop moves on to the next.
     */
    private void copyAssetsToStorage() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // If listing fails, files stays null and the loop below throws. startAssetCopy's catch
            // logs it and the extraction step still follows.
            files = assetManager.list("practice");
        } catch (IOException e) {
            Logger.log("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("practice/" + filename);

                Logger.log(logTag, "assets Path : practice/" + filename);

                out = new FileOutputStream(PrefKeys.STORAGE_PATH + filename);

                Logger.log(logTag, "Storage Path: " + PrefKeys.STORAGE_PATH + filename);
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();

            } catch (Exception e) {
                Logger.log(logTag, e.getMessage());
            }
        }
    }

    /**
     * Asks for requiredPermissions and continues only when they are granted; a denial does nothing
     * further.
     */
    private void requestPracticeAccess() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    openPracticeOrSetup();
                }
            }
        });
    }

    /**
     * cropPending is set before launching, so the server update fetched 2000 ms later is broadcast
     * to the editor rather than shown as a dialog here. An empty or null path only shows the
     * not-found message.
     */
    private void openCropper(String file_path) {
        try {
            if (file_path != null && file_path.length() != 0) {
                Logger.log(logTag, "cropp_path::" + file_path);
                cropPending = true;
                // Removing before posting keeps a single pending fetch even if the cropper is
                // opened twice in quick succession.
                handler.removeCallbacks(serverFetchRunnable);
                handler.postDelayed(serverFetchRunnable, 2000);
                Intent intent = new Intent(getHostActivity(), DashActivity.class);
                intent.putExtra("image_uri", file_path);
                // Request 9824 is handled in onActivityResult: RESULT_OK finishes this screen,
                // anything else resets the ad state.
                startActivityForResult(intent, 9824);
            } else {
                utilities.showMessage(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves data in 1024-byte chunks until read returns -1. Neither stream is closed here; the
     * caller closes both.
     */
    private void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Only acts when the launch intent has extras. In that case notification_open becomes 1 if
     * "notify_open" is present and 0 otherwise; an intent without extras leaves the earlier value
     * untouched.
     */
    private void handleNotificationExtra() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (getIntent().hasExtra("notify_open")) {
                    AppUtils.putIntPref(getHostActivity(), "notification_open", 1);
                } else {
                    AppUtils.putIntPref(getHostActivity(), "notification_open", 0);
                }
            }
        }
    }

    /**
     * Empty completion handler for the review flow, whose task result is deliberately not
     * inspected.
     */
    private static void ignoreResult(Task<Void> task) {}

    /**
     * Continues only when the request succeeded. The outcome of the second task is not acted on.
     */
    private void handleReviewResult(final ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // launchReviewFlow needs the ReviewInfo from the earlier request. The Play review API
            // does not report whether the user actually left a review.
            Task<Void> flow = manager.launchReviewFlow(getHostActivity(), reviewInfo);
            flow.addOnCompleteListener(flowTask -> ignoreResult(flowTask));
        }
    }

    /**
     * Two asynchronous steps: requestReviewFlow fetches a ReviewInfo, and handleReviewResult
     * launches the flow once that succeeds. It is called from rateUsCheckRunnable and from
     * onResume after two saved images.
     */
    public void requestInAppReview() {
        try {
            final ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> handleReviewResult(manager, task));
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Same ad gating as launchPracticeActivity: online, the works screen starts from the
     * processDirectAd callback; offline it starts directly under REQUEST_MY_WORKS.
     */
    private void openMyWorks() {
        try {
            final Intent intent = new Intent(getHostActivity(), MyWorksActivity.class);
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), () -> StartActivity.this.startActivityForResult(intent, PrefKeys.REQUEST_MY_WORKS));
            } else {
                StartActivity.this.startActivityForResult(intent, PrefKeys.REQUEST_MY_WORKS);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * The first ever run copies the assets even if the folder exists. "firstTimeHelp1" is cleared
     * right after the copy starts, not when it finishes. Later runs copy again only when
     * STORAGE_PATH/practice is missing, and otherwise open the practice screen straight away.
     */
    private void openPracticeOrSetup() {
        try {
            if (AppUtils.getBooleanPref(getHostActivity(), "firstTimeHelp1", true)) {
                startAssetCopy();
                AppUtils.putBooleanPref(getHostActivity(), "firstTimeHelp1", false);
            } else {
                File practiceFolder = new File(PrefKeys.STORAGE_PATH + practiceFolderName);
                if (!practiceFolder.exists()) {
                    startAssetCopy();
                } else {
                    launchPracticeActivity();
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Used for both camera and gallery results. A null capturedImageFile, for example after an
     * unresolvable gallery URI, shows the not-found message instead of opening the editor.
     */
    public void handleCapturedImage() {
        try {
            if (capturedImageFile != null) {
                String file_path = capturedImageFile.getAbsolutePath();
                Logger.log(logTag, "file_path::" + file_path);
                openCropper(file_path);
            } else {
                utilities.showMessage(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes. Valid stored data with ads fills the slots from the server, falling back
     * slot by slot to the bundled entries. No stored JSON with isOtherThread true shows
     * placeholder images. Every other case shows the three bundled entries. onCreate's runnable
     * passes true and the HTTP handler passes false, so a failed fetch with nothing stored ends on
     * the bundled entries.
     */
    public void updateMoreAppsViews(boolean isOtherThread) {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            if (AppUtils.getStringPref(getHostActivity(), "updateappdata", "").length() != 0) {
                String updateJson = AppUtils.getStringPref(getHostActivity(), "updateappdata", "");
                Type type = new TypeToken<UpdateResponse>() {
                }.getType();
                updateData = new Gson().fromJson(updateJson, type);
                if (updateData != null && (updateData.status == 1 || updateData.status == 2)) {

                    // more apps
                    if (updateData.config.ads != null && !updateData.config.ads.isEmpty()) {
                        Logger.log(logTag, "adData::::" + updateData.config.ads.size());

                        if (updateData.config.ads.size() > 3) {
                            // The order is built and shuffled only while adOrder is empty, so
                            // repeated refreshes keep the same three picks.
                            if (adOrder.size() < 1) {
                                for (int i = 0; i < updateData.config.ads.size(); i++) {
                                    adOrder.add(i);
                                }
                                System.out.println("Actual ArrayList:" + adOrder);

                                //Shuffle Array List
                                adOrder = AppUtils.shuffleList(adOrder);

                                System.out.println("Random ArrayList:" + adOrder);
                            }
                        } else {
                            // With three or fewer ads the indices are appended on every call. The
                            // slots read positions 0 to 2, which keep 0, 1, 2 from the first call.
                            for (int i = 0; i < updateData.config.ads.size(); i++) {
                                adOrder.add(i);
                            }
                        }

                        // Each slot shows ads[adOrder[n]] only when at least n+1 ads exist; with
                        // two ads, slots 1 and 2 show server ads and slot 3 falls back to bundled
                        // entry 3.
                        if (updateData.config.ads.size() >= 1) {
                            moreApps1Text.setText(updateData.config.ads.get(adOrder.get(0)).title);
                            imageLoader.displayImage(updateData.config.ads.get(adOrder.get(0)).imageUrl, moreApps1Image);
                            moreApps1Image.setTag(updateData.config.ads.get(adOrder.get(0)).packageName);
                            moreApps1Text.setTag(updateData.config.ads.get(adOrder.get(0)).packageName);
                        } else {
                            moreApps1Image.setImageResource(R.drawable.app_image_1);
                            moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                            moreApps1Text.setText(R.string.moreapps_1);
                            moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                        }

                        if (updateData.config.ads.size() >= 2) {
                            moreApps2Text.setText(updateData.config.ads.get(adOrder.get(1)).title);
                            imageLoader.displayImage(updateData.config.ads.get(adOrder.get(1)).imageUrl, moreApps2Image);
                            moreApps2Image.setTag(updateData.config.ads.get(adOrder.get(1)).packageName);
                            moreApps2Text.setTag(updateData.config.ads.get(adOrder.get(1)).packageName);
                        } else {
                            moreApps2Image.setImageResource(R.drawable.app_image_2);
                            moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                            moreApps2Text.setText(R.string.moreapps_2);
                            moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                        }

                        if (updateData.config.ads.size() >= 3) {
                            moreApps3Text.setText(updateData.config.ads.get(adOrder.get(2)).title);
                            imageLoader.displayImage(updateData.config.ads.get(adOrder.get(2)).imageUrl, moreApps3Image);
                            moreApps3Image.setTag(updateData.config.ads.get(adOrder.get(2)).packageName);
                            moreApps3Text.setTag(updateData.config.ads.get(adOrder.get(2)).packageName);
                        } else {
                            moreApps3Image.setImageResource(R.drawable.app_image_3);
                            moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                            moreApps3Text.setText(R.string.moreapps_3);
                            moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                        }
                        // Returning here skips the bundled fallback at the end of the method.
                        return;
                    }
                }
            } else if (isOtherThread) {
                moreApps1Image.setImageResource(R.drawable.app_image_default);
                moreApps1Text.setText(R.string.moreapps_default);
                moreApps2Image.setImageResource(R.drawable.app_image_default);
                moreApps2Text.setText(R.string.moreapps_default);
                moreApps3Image.setImageResource(R.drawable.app_image_default);
                moreApps3Text.setText(R.string.moreapps_default);
                return;
            }
        }
        // Fall back to the bundled more-apps entries
        moreApps1Image.setImageResource(R.drawable.app_image_1);
        moreApps1Image.setTag(getString(R.string.moreapps_package_1));
        moreApps1Text.setText(R.string.moreapps_1);
        moreApps1Text.setTag(getString(R.string.moreapps_package_1));
        moreApps2Image.setImageResource(R.drawable.app_image_2);
        moreApps2Image.setTag(getString(R.string.moreapps_package_2));
        moreApps2Text.setText(R.string.moreapps_2);
        moreApps2Text.setTag(getString(R.string.moreapps_package_2));
        moreApps3Image.setImageResource(R.drawable.app_image_3);
        moreApps3Image.setTag(getString(R.string.moreapps_package_3));
        moreApps3Text.setText(R.string.moreapps_3);
        moreApps3Text.setTag(getString(R.string.moreapps_package_3));
    }


    /**
     * The photo goes to a new file named after the current time in milliseconds ("<millis>.jpg")
     * in the app's private files directory. The camera app writes it through a FileProvider
     * content URI with the authority package name + ".provider", granted read and write access. If
     * no camera activity resolves, nothing starts and no message is shown.
     */
    public void launchCamera() {
        try {
            Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Logger.log("TAG", "Image_From_Camera00" + activityContext.getFilesDir().exists());
            capturedImageFile = new File(getApplicationContext().getFilesDir() + File.separator + new java.util.Date().getTime() + ".jpg");
            Logger.log("TAG", "Image_From_Camera00" + capturedImageFile.exists());
            if (imageIntent.resolveActivity(getPackageManager()) != null && capturedImageFile != null) {
                Logger.log(logTag, "SDK >= N " + android.os.Build.VERSION_CODES.N);
                imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // use content provider
                Uri photoUri = FileProvider.getUriForFile(activityContext, activityContext.getPackageName() + ".provider", capturedImageFile);
                imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                // Request 191 returns to onActivityResult, which uses capturedImageFile rather
                // than the returned Intent, because the camera has already written to
                // EXTRA_OUTPUT.
                startActivityForResult(imageIntent, 191);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public void pickFromGallery() {
        try {
            Intent imageIntent = new Intent();
            imageIntent.setType("image/*");
            imageIntent.setAction(Intent.ACTION_GET_CONTENT);
            imageIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(imageIntent, 292);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }


    /**
     * Requests allPermissions, a wider set than the requiredPermissions used by the gallery and
     * practice paths. The camera opens only when all are granted.
     */
    public void requestCameraAccess() {
        try {
            permissionHelper.requestPermissions(allPermissions, true, new BooleanCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        launchCamera();
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(e);
        }
    }


    public void requestGalleryAccess() {
        try {
            permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        pickFromGallery();
                    }
                }
            });
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public void requestMyWorksAccess() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    openMyWorks();
                }
            }
        });
    }

    /**
     * POSTs the parameters from ApiRequests with a 60-second timeout, following redirects. The
     * user agent is taken from the stored "User_Agent" preference, which is empty if never set.
     * MetaDataResponseHandler handles the outcome.
     */
    public void fetchUpdateData() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {

            try {
                RequestParams updateParams = ApiRequests.getUpdateAppDataParams(getHostActivity());
                AsyncHttpClient splashApp = new AsyncHttpClient();
                splashApp.setTimeout(60000);
                splashApp.setEnableRedirects(true);
                splashApp.setUserAgent(AppUtils.getStringPref(getHostActivity(), "User_Agent", ""));
                splashApp.post(getHostActivity(), ApiRequests.getUpdateAppDataUrl(getHostActivity()), updateParams, new MetaDataResponseHandler());
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * The loader is hidden on every return, whatever the request code. This is what clears the
     * loader that onClickFeedback shows before starting its Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
        try {
            // RESULT_OK from the editor finishes this screen; a cancel leaves the user here with
            // the ad state reset.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    getHostActivity().finish();
                } else {
                    prefetchAds();
                    rotateAd();
                }
            } else if (requestCode == 111) {
                handler.removeCallbacks(serverFetchRunnable);
                handler.postDelayed(serverFetchRunnable, 2000);
            } else if (requestCode == 191) {
                // A cancelled capture does nothing, and the empty file path remains in
                // capturedImageFile.
                if (resultCode == RESULT_OK) {
                    try {
                        handleCapturedImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 292) {
                // capturedImageFile is cleared first, so if the URI cannot be resolved to a
                // path, handleCapturedImage shows the not-found message.
                if (resultCode == RESULT_OK) {
                    Uri tmp_fileUri = null;
                    String selectedImagePath = null;
                    capturedImageFile = null;
                    if (data != null && data.getData() != null) {
                        tmp_fileUri = data.getData();
                        Logger.log(logTag, "tmp_fileUri : " + tmp_fileUri.getPath());
                        // Turns the content URI into a filesystem path. A null or empty result
                        // leaves capturedImageFile null.
                        selectedImagePath = UriPathResolver.getPath(getHostActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.log(logTag, "selectedImagePath : " + selectedImagePath);
                            capturedImageFile = new File(selectedImagePath);
                        }
                    }
                    handleCapturedImage();
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    /**
     * When AppExitHelper asks for an immediate exit, only this activity finishes. Otherwise the
     * first press shows a toast and moves the count from 0 to 1, and the second press, while the
     * count is 1, closes every activity in the task through finishAffinity. Leaving and returning
     * resets the count in onResume, so the sequence starts over.
     */
    @Override
    public void onBackPressed() {
        toggleLoader(false);
        if (AppExitHelper.shouldExitImmediately()) {
            finish();
        } else {
            if (backPressCount == 1) {
                toggleLoader(false);
                finishAffinity();
            } else {
                Toast.makeText(this, "Press Back twice to exit", Toast.LENGTH_SHORT).show();
            }
            backPressCount++;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND addressed to the support address, with a subject naming the
     * app and the store. If an installed handler's package ends in ".gm" or its activity name
     * contains "gmail", the Intent is pinned to it, the last such match winning. Otherwise the
     * system picks the handler.
     */
    public void onClickFeedback(View view) {
        try {

            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showActivityAd(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }
            toggleLoader(true);
            String subject = "Feedback for " +
                    getString(R.string.app_name) +
                    " downloaded from ";

            subject += "Google Play Store";

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);

            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> resolvedInfos = packageManager.queryIntentActivities(intent, 0);

            ResolveInfo gmailResolveInfo = null;

            for (ResolveInfo resolveInfo : resolvedInfos) {
                if (resolveInfo.activityInfo.packageName.endsWith(".gm") ||
                        resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmailResolveInfo = resolveInfo;
                }
            }

            if (gmailResolveInfo != null) {
                intent.setClassName(
                        gmailResolveInfo.activityInfo.packageName,
                        gmailResolveInfo.activityInfo.name);
            }

            // Request 108 has no branch in onActivityResult; the return only hides the loader
            // shown above.
            startActivityForResult(intent, 108);
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    /**
     * Offline shows a message and stops. If AdConfig.openMoreApps throws, a market: search URI is
     * tried, then the same search as a web URL, each failure being logged before the next attempt.
     */
    public void onClickMoreApps(View view) {
        try {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showActivityAd(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }
            android.util.Log.e("TGA", "onClickMoreApps00");
            AdConfig.openMoreApps(getHostActivity());
        } catch (Exception e) {

            Logger.logError(e);
            try {
                startActivityForResult(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example Studio")), 108);
            } catch (Exception e1) {
                Logger.logError(e1);
                try {
                    startActivityForResult(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=pub:Example Studio")), 108);
                } catch (Exception e2) {
                    Logger.logError(e2);
                }
            }
            android.util.Log.e("TGA", "onClickMoreApps11");
        }


    }

    /**
     * Writing -1 to app_open_count stops the automatic prompt for good: rateUsCheckRunnable and
     * onResume return on -1, and onCreate stops incrementing the count.
     */
    public void onClickRateUs(View view) {


        try {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showActivityAd(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }
            AppUtils.putIntPref(getHostActivity(), "app_open_count", -1);
            AdConfig.rateApp(getHostActivity());
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    /**
     * The ad state is reset before the network check, so it happens even when sharing is refused
     * offline.
     */
    public void onClickShareApp(View view) {
        try {
            prefetchAds();
            rotateAd();
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showActivityAd(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }
            toggleLoader(true);
            AdConfig.shareApp(getHostActivity());
        } catch (Exception e) {
            Logger.logError(e);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target so that a camera result arriving after the activity was
        // recreated still finds its file.
        if (savedInstanceState != null && savedInstanceState.getString("captureFile") != null) {
            capturedImageFile = new File(savedInstanceState.getString("captureFile"));
        }
        setContentView(R.layout.activity_splash);
        activityContext = this;
        // Must come before any PrefKeys value is read in the steps below.
        PrefKeys.init(this);

        try {
            // STORAGE_PATH becomes the external cache directory with a trailing "/". If that
            // directory is unavailable the exception is swallowed and STORAGE_PATH keeps whatever
            // value it had.
            PrefKeys.STORAGE_PATH = (getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/");
        } catch (Exception e) {

        }

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AppUtils.clearTempImages();

        // Logs the Base64 SHA-1 digest of each signing certificate; "SHA" is the Java alias for
        // SHA-1.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.log("KeyHash:", Base64.encodeToString(md.digest(),
                        Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        handleNotificationExtra();
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int dens = metrics.densityDpi;
            // Stored as text such as " (1080 X 1920 Dpi-420)", with a leading space.
            String data = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + dens + ")";
            AppUtils.putStringPref(getHostActivity(), "screen_information", data);
            // Written only while the preference is empty, so it keeps the date of the first
            // launch.
            if (AppUtils.getStringPref(getHostActivity(), "last_user_ad_update_date", "").length() == 0) {
                AppUtils.putStringPref(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }

        } catch (Exception e) {
            Logger.logError(e);
        }


        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getHostActivity()));
        initAdManager();
        startLayout = (LinearLayout) this.findViewById(R.id.lyStart);
        ideasLayout = (LinearLayout) this.findViewById(R.id.lyIdeas);
        myWorkLayout = (LinearLayout) this.findViewById(R.id.lymywork);
        startLayout.setOnClickListener(menuClickListener);
        ideasLayout.setOnClickListener(menuClickListener);
        myWorkLayout.setOnClickListener(menuClickListener);
        moreApps1Image = (ImageView) this.findViewById(R.id.img_moreapps_1);
        moreApps2Image = (ImageView) this.findViewById(R.id.img_moreapps_2);
        moreApps3Image = (ImageView) this.findViewById(R.id.img_moreapps_3);


        moreApps1Text = (TextView) this.findViewById(R.id.txt_moreapps_1);
        moreApps1Text.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
        moreApps2Text = (TextView) this.findViewById(R.id.txt_moreapps_2);
        moreApps2Text.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
        moreApps3Text = (TextView) this.findViewById(R.id.txt_moreapps_3);
        moreApps3Text.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));

        moreApps1Image.setOnClickListener(moreAppsClickListener);
        moreApps2Image.setOnClickListener(moreAppsClickListener);
        moreApps3Image.setOnClickListener(moreAppsClickListener);
        moreApps1Text.setOnClickListener(moreAppsClickListener);
        moreApps2Text.setOnClickListener(moreAppsClickListener);
        moreApps3Text.setOnClickListener(moreAppsClickListener);

        // Posting with a 10 ms delay lets onCreate finish first. updateMoreAppsViews must run
        // before checkForUpdate because it sets updateData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateMoreAppsViews(true);
                checkForUpdate();
            }
        }, 10);


        try {
            // The parsed colour is discarded; a malformed stored value is only logged.
            Color.parseColor(AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242"));
        } catch (Exception e) {
            Logger.logError(e);
        }
        // Creates the storage directory only when the permissions are reported as already granted.
        permissionHelper.checkPermissions(requiredPermissions, new BooleanCallback() {
            @Override
            public void onResult(boolean isGranted) {

                if (isGranted) {
                    AppUtils.ensureStorageDir(getHostActivity(), false);
                }
            }
        });
        checkWeeklyUpdate();
        // Counts opens until the user has chosen to rate, for example 0 becomes 1 on the first
        // launch. Once the value is -1 it is left alone.
        if (AppUtils.getIntPref(getHostActivity(), "app_open_count", 0) != -1) {
            AppUtils.putIntPref(getHostActivity(), "app_open_count", AppUtils.getIntPref(getHostActivity(), "app_open_count", 0) + 1);
        }
        // Removing before posting keeps a single pending rate check if onCreate runs again.
        handler.removeCallbacks(rateUsCheckRunnable);
        handler.postDelayed(rateUsCheckRunnable, 3000);


        // The flag comes from the last status-3 response, so a no-service notice shows at startup
        // before any new fetch.
        if (AppUtils.getBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE_KEY, false)) {
            utilities.showDialog(getHostActivity(), getString(R.string.no_service_available), false, true);
        }
        policyTextView = findViewById(R.id.tvpolicy);

        policyTextView.setPaintFlags(policyTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        policyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });
        moreAppsLabel1=findViewById(R.id.tv_1);
        moreAppsLabel2=findViewById(R.id.tv_2);

        allMoreAppsLayout=findViewById(R.id.fm_allmoreaappp);

        // The whole more-apps area and its two labels stay hidden unless "moreeapp_show" is true,
        // which is false by default.
        if (AppUtils.getBooleanPref(this, "moreeapp_show", false)){
            allMoreAppsLayout.setVisibility(View.VISIBLE);
            moreAppsLabel1.setVisibility(View.VISIBLE);
            moreAppsLabel2.setVisibility(View.VISIBLE);
        }else {
            allMoreAppsLayout.setVisibility(View.GONE);
            moreAppsLabel1.setVisibility(View.GONE);
            moreAppsLabel2.setVisibility(View.GONE);
        }
    }

    /**
     * Removes both runnables before super.onDestroy so neither can run against a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        try {
            AdViewHelper.destroy(getHostActivity());
            handler.removeCallbacks(rateUsCheckRunnable);
            handler.removeCallbacks(serverFetchRunnable);
        } catch (Exception e) {
            Logger.logError(e);
        }
        super.onDestroy();
    }

    /**
     * Saves only the path; onCreate rebuilds the File from the "captureFile" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capturedImageFile != null) {
            outState.putString("captureFile", capturedImageFile.getAbsolutePath());
        }
    }

    @Override
    public void onResume() {
        try {
            // Reshows the update dialog from the stored "update_app" type and "update_url", on
            // every resume while the flag is true; this happens before super.onResume.
            if (AppUtils.getBooleanPref(getHostActivity(), "isshowupdateDialog", false)) {
                utilities.showUpdateDialog(getHostActivity(), AppUtils.getIntPref(getHostActivity(), "update_app", 0), AppUtils.getStringPref(getHostActivity(), "update_url", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        Logger.log("in debug", "debug mode:::false");
        super.onResume();
        backPressCount = 0;

        AppUtils.putIntPref(getHostActivity(), "category_page", 0);

        Logger.log(logTag, "onResume");
        // After exactly two saved images the count goes back to 0 and a review is requested,
        // unless the user already rated (-1) or there is no network. The count is reset even when
        // no prompt follows.
        if (AppUtils.getIntPref(getHostActivity(), "save_image_count", 0) == 2) {
            Logger.log(logTag, "!!! SAVE_IMAGE_COUNT == 2");
            AppUtils.putIntPref(getHostActivity(), "save_image_count", 0);
            if (AppUtils.getIntPref(getHostActivity(), "app_open_count", 0) == -1) {
                return;
            } else if (AppUtils.isNetworkAvailable(getHostActivity())) {
                requestInAppReview();
            }

        }
    }

    /**
     * Both dates are converted from dd-MM-yyyy to yyyy-MM-dd before daysBetween. If the gap is
     * more than 7 days, the ImageLoader memory and disk caches are cleared and today is stored: 8
     * days clears, 7 does not. The default stored value lies far in the past, so a first run
     * clears them.
     */
    public void checkWeeklyUpdate() {
        String last_update = AppUtils.getStringPref(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = AppUtils.daysBetween(AppUtils.convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.log(logTag, "last_update:" + last_update);
        Logger.log(logTag, "current_update:" + current_update);
        Logger.log(logTag, "day_different:" + day_different);
        if (day_different > 7) {
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                if (imageLoader != null) {
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiscCache();
                    imageLoader.clearDiskCache();
                    // The date moves forward only when the loader instance exists, so a missing
                    // loader leaves the check due on the next launch.
                    AppUtils.putStringPref(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }

    }

    /**
     * Each entry is written under extractPath with its own relative name: "a/b.png" becomes
     * extractPath/a/b.png, with extractPath/a created first. Directory entries only get their
     * parents created. Files are copied through 2 KB buffers. Any exception stops the remaining
     * entries and is only logged.
     */
    public void unzipFile(String zipfile, String extractPath) {
        try {
            File fSourceZip = new File(zipfile);
            ZipFile zip = new ZipFile(fSourceZip);
            new File(extractPath).mkdir();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                String canonicalizedPath;
                canonicalizedPath = new File(fSourceZip, entry.getName()).getCanonicalPath();
                // The entry is resolved against the zip file's own path; a name such as "../x"
                // resolves outside that prefix and is skipped.
                if (!canonicalizedPath.startsWith(fSourceZip.getCanonicalPath() + File.separator)) {
                    // this entry's destination is outside zipDir, possible
                    // exploit
                    continue;
                }
                File file = new File(extractPath, entryName);
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {

                    BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(entry));
                    int b;
                    byte buffer[] = new byte[1024 * 2];

                    final File destinationFilePath = file;

                    /* create and open the destination file */
                    FileOutputStream fos = new FileOutputStream(destinationFilePath);
                    BufferedOutputStream bos = new BufferedOutputStream(fos, 1024 * 2);
                    while ((b = bis.read(buffer, 0, 1024 * 2)) != -1) {
                        bos.write(buffer, 0, b);
                    }
                    bos.flush();
                    bos.close();
                    bis.close();
                }
            }


        } catch (Exception e) {

            Logger.log(logTag, "ERROR: " + e.getMessage());

        }
    }

    /**
     * Unzips in the background, then on the UI thread hides the loader, deletes the zip and opens
     * the practice screen. It opens the screen whether or not the unzip succeeded.
     */
    public void extractPracticeAssets() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    unzipFile(practiceZipPath, practiceExtractPath);
                } catch (Exception e) {
                    Logger.logError(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                toggleLoader(false);
                // Deletion is tried three ways: the path itself, then its canonical form, then
                // deleteFile by bare name, which only reaches the app's private files directory.
                File f = new File(practiceZipPath);
                f.delete();
                if (f.exists()) {
                    try {
                        f.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (f.exists()) {
                        getApplicationContext().deleteFile(f.getName());
                    }
                }
                Logger.log(logTag, "Copy Done");

                launchPracticeActivity();
            }

            @Override
            protected void onProgressUpdate(String... paths) {
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.execute();
    }

    /**
     * Shows a full-screen dialog with a transparent background and three sources. Each choice
     * resets the ad state and dismisses the dialog before asking for permissions. Camera first
     * checks that the device has one. Nothing is shown if the dialog has no window.
     */
    public void showUploadDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);

            LayoutInflater factory = getLayoutInflater();
            View view = factory.inflate(R.layout.dialog_upload_photo, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitleText);
            tvTitle.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
            ImageView close = (ImageView) view.findViewById(R.id.iv_close_dialog);
            LinearLayout ll_select_camera = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout ll_select_gallery = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);
            LinearLayout ll_select_practice = (LinearLayout) view.findViewById(R.id.ll_select_from_practice);
            TextView tvCamera = (TextView) view.findViewById(R.id.tvcamera);
            tvCamera.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            TextView tvGallery = (TextView) view.findViewById(R.id.tvgallery);
            tvGallery.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            // The gallery label variable is reused to style the practice label.
            tvGallery = (TextView) view.findViewById(R.id.tvpractice);
            tvGallery.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            dialog.setContentView(view);
            dialog.show();
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();
                }
            });
            ll_select_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();
                    requestGalleryAccess();
                }
            });
            ll_select_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();
                    if (!AppUtils.hasCamera(getHostActivity())){
                        utilities.showMessage(getHostActivity(), getString(R.string.camera_not_found));
                        return;
                    }
                    requestCameraAccess();
                }
            });
            ll_select_practice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();
                    requestPracticeAccess();
                }
            });

        }
    }

    /**
     * Receives the config fetch started by fetchUpdateData and acts on it: stores the response,
     * applies ad settings, prompts for updates and refreshes the more-apps slots.
     */
    private class MetaDataResponseHandler extends AsyncHttpResponseHandler {
        MetaDataResponseHandler() {
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            AppUtils.putIntPref(getHostActivity(), "flickr_img", 1);
            Logger.log(logTag, " Utils.setPref(getActivity(), " +
                    "ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getIntPref(getHostActivity(), "flickr_img", 1));
            Logger.log(logTag, "error:" + throwable.getMessage());
            updateMoreAppsViews(false);
        }

        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                AppUtils.putStringPref(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String str = new String(bytes, "UTF-8");
                if (str.length() > 0) {

                    Logger.log(logTag, "UpdateAppData response:" + str);

                    AppUtils.putIntPref(getHostActivity(), "notification_generate_count", 0);

                    Type type = new TypeToken<UpdateResponse>() {
                    }.getType();
                    UpdateResponse updateData = new Gson().fromJson(str, type);
                    if (updateData != null) {
                        // Statuses 1 and 2 count as valid: the raw JSON is stored for
                        // updateMoreAppsViews and checkForUpdate, and any earlier no-service flag
                        // is cleared.
                        if (updateData.status == 1 || updateData.status == 2) {
                            String updateJson = str;
                            AppUtils.putStringPref(getHostActivity(), "updateappdata", str);
                            AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE_KEY, false);

                            if (updateData.adViewDisabled == 1) {
                                AppUtils.putBooleanPref(getHostActivity(), PrefKeys.AD_DISABLED_KEY, true);
                            } else {
                                AppUtils.putBooleanPref(getHostActivity(), PrefKeys.AD_DISABLED_KEY, false);
                            }

                            Logger.log(logTag, "IsAdViewDisabled Call:" + AppUtils.isAdViewDisabled(getHostActivity()));
                            if (updateData.config != null) {
                                // Each ad ID replaces the stored value and the AdConfig field only
                                // when it is not blank after trimming, so a blank ID keeps the
                                // previous one.
                                if (!TextUtils.isEmpty(updateData.config.googleAdIds.interstitialId.trim())) {
                                    AppUtils.putStringPref(getHostActivity(), PrefKeys.INTERSTITIAL_ID_KEY, updateData.config.googleAdIds.interstitialId);
                                    AdConfig.interstitialId = updateData.config.googleAdIds.interstitialId;
                                }
                                if (!TextUtils.isEmpty(updateData.config.googleAdIds.bannerId.trim())) {
                                    AppUtils.putStringPref(getHostActivity(), PrefKeys.BANNER_ID_KEY, updateData.config.googleAdIds.bannerId);
                                    AdConfig.bannerId = updateData.config.googleAdIds.bannerId;
                                }

                                if (!TextUtils.isEmpty(updateData.config.facebookAdIds.bannerId.trim())) {
                                    AppUtils.putStringPref(getHostActivity(), PrefKeys.FACEBOOK_BANNER_ID_KEY, updateData.config.facebookAdIds.bannerId);
                                    AdConfig.facebookBannerId = updateData.config.facebookAdIds.bannerId;
                                }
                                if (!TextUtils.isEmpty(updateData.config.facebookAdIds.interstitialId.trim())) {
                                    AppUtils.putStringPref(getHostActivity(), PrefKeys.FACEBOOK_INTERSTITIAL_ID_KEY, updateData.config.facebookAdIds.interstitialId);
                                    AdConfig.facebookInterstitialId = updateData.config.facebookAdIds.interstitialId;
                                }
                                if (!TextUtils.isEmpty(updateData.config.facebookAdIds.nativeId.trim())) {
                                    AppUtils.putStringPref(getHostActivity(), PrefKeys.FACEBOOK_NATIVE_ID_KEY, updateData.config.facebookAdIds.nativeId);
                                    AdConfig.facebookNativeId = updateData.config.facebookAdIds.nativeId;
                                }

                                AppUtils.putIntPref(getHostActivity(), "google_ad_ratio", updateData.config.adRatio.googleRatio);
                                AppUtils.putIntPref(getHostActivity(), "facebook_ad_ratio", updateData.config.adRatio.facebookRatio);

                                // A Facebook share of 100 with a missing Facebook banner or
                                // interstitial ID would leave nothing to serve, so all traffic
                                // moves to Google. For example ratio 100 with an empty banner ID
                                // stores google 100 and facebook 0.
                                if ((AdConfig.facebookBannerId.equals("") || AdConfig.facebookInterstitialId.equals("")) && updateData.config.adRatio.facebookRatio == 100) {
                                    AppUtils.putIntPref(getHostActivity(), "google_ad_ratio", 100);
                                    AppUtils.putIntPref(getHostActivity(), "facebook_ad_ratio", 0);
                                }

                                // app loading and ads
                                AppUtils.putIntPref(getHostActivity(), "rate_us_count", updateData.config.rateUsCount);
                                AppUtils.putIntPref(getHostActivity(), "flickr_img", updateData.config.flickrImg);
                                AppUtils.putIntPref(getHostActivity(), "BlOG_DATA", updateData.config.blogData);
                                AppUtils.putIntPref(getHostActivity(), "PROGRESS_DELAY", updateData.config.progressDelay);

                                // The server flag is inverted here: rotateDataDisabled == 1 stores
                                // rotate_data as false.
                                if (updateData.config.rotateDataDisabled == 1) {
                                    AppUtils.putBooleanPref(getHostActivity(), "rotate_data", false);
                                } else {
                                    AppUtils.putBooleanPref(getHostActivity(), "rotate_data", true);
                                }

                                if (updateData.config.showProgress == 1) {
                                    AppUtils.putBooleanPref(getHostActivity(), "show_progress", true);
                                } else {
                                    AppUtils.putBooleanPref(getHostActivity(), "show_progress", false);
                                }

                                if (updateData.config.reloadAdView == 1) {
                                    AppUtils.putBooleanPref(getHostActivity(), "reload_ad_view", true);
                                } else {
                                    AppUtils.putBooleanPref(getHostActivity(), "reload_ad_view", false);
                                    AdViewHelper.stopReload(getHostActivity());
                                }

                                // The three position values and show_ad_after_days are numeric
                                // strings that default to 7, 5, 7 and 0 when missing. A
                                // non-numeric value throws, the outer catch logs it, and the steps
                                // after it are skipped.
                                if (updateData.config.interstitialPosition != null && updateData.config.interstitialPosition.length() > 0) {
                                    AppUtils.putIntPref(getHostActivity(), "interstitial_position", Integer.parseInt(updateData.config.interstitialPosition));
                                } else {
                                    AppUtils.putIntPref(getHostActivity(), "interstitial_position", 7);
                                }

                                if (updateData.config.directPosition != null && updateData.config.directPosition.length() > 0) {
                                    AppUtils.putIntPref(getHostActivity(), "direct_position", Integer.parseInt(updateData.config.directPosition));
                                } else {
                                    AppUtils.putIntPref(getHostActivity(), "direct_position", 5);
                                }

                                if (updateData.config.rotatePosition != null && updateData.config.rotatePosition.length() > 0) {
                                    AppUtils.putIntPref(getHostActivity(), "rotate_position", Integer.parseInt(updateData.config.rotatePosition));
                                } else {
                                    AppUtils.putIntPref(getHostActivity(), "rotate_position", 7);
                                }

                                if (updateData.config.showAdAfterDays != null && updateData.config.showAdAfterDays.length() > 0) {
                                    AppUtils.putIntPref(getHostActivity(), "show_ad_after_days", Integer.parseInt(updateData.config.showAdAfterDays));
                                } else {
                                    AppUtils.putIntPref(getHostActivity(), "show_ad_after_days", 0);
                                }

                                // Update app check
                                AppUtils.putIntPref(getHostActivity(), "update_app", updateData.config.updateType);
                                AppUtils.putStringPref(getHostActivity(), "update_url", updateData.config.updateUrl);
                                // Same decision as checkForUpdate, made on the fresh response:
                                // updateType 1 or 2 and a newer versionCode. While the editor is
                                // open it broadcasts after 4000 ms; otherwise it sets the reshow
                                // flag and shows the dialog.
                                if (updateData.config.updateType == 1 || updateData.config.updateType == 2) {
                                    if (updateData.config.versionCode > AppUtils.getVersionCode(getHostActivity())) {
                                        if (cropPending) {
                                            try {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            Logger.log(logTag, "UpdateAppData Call:" + str);
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", updateJson);
                                                            Intent localIntent = new Intent();
                                                            localIntent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                                            localIntent.putExtras(bundle);
                                                            LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(localIntent);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }, 4000);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else {
                                            AppUtils.putBooleanPref(getHostActivity(), "isshowupdateDialog", true);
                                            utilities.showUpdateDialog(getHostActivity(), updateData.config.updateType, updateData.config.updateUrl);
                                        }

                                    }
                                }

                                // Refreshes the slots from the JSON just stored above, which also
                                // reparses it into the updateData field.
                                updateMoreAppsViews(false);
                            }

                        } else if (updateData != null && updateData.status == 3) {
                            AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE_KEY, true);
                            handler.removeCallbacks(rateUsCheckRunnable);
                            handler.removeCallbacks(serverFetchRunnable);
                            if (cropPending) {
                                try {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Logger.log(logTag, "UpdateAppData Call:" + str);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", str);
                                                Intent localIntent = new Intent();
                                                localIntent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                                localIntent.putExtras(bundle);
                                                LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(localIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 4000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                utilities.showDialog(getHostActivity(), getString(R.string.no_service_available), false, true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logError(e);
            }


        }
    }


}
