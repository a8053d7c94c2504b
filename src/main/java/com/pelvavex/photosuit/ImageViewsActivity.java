/*
 * Full-screen picture viewer in which onCreate reads the launch extras, posts a list reload to the
 * main-thread Handler, and then binds views, so the bound views exist before the posted reload
 * runs. The two click listeners move currentIndex or act on currentPicture. loadImage feeds the
 * image loader, whose callbacks switch the share/delete buttons and arrow dimming on and off.
 * Deletion tries removing the file directly, then through MediaStore, then through a system
 * confirmation returned via deleteRequestLauncher. Every path that gets as far as a delete ends in
 * reloadPictures(1), which re-lists the pictures and picks which one to show next.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.util.ArrayList;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import helper.DialogHelper;
import api.ApiRequests;
import model.FileItem;
import com.nostra13.universalimageloader.core.assist.FailReason;
import photoview.ImageViewAttacher;

/**
 * Full-screen viewer that pages through the pictures listed by AppUtils.listAppPictures, with
 * share, delete and set-as-wallpaper actions. currentIndex is the position in pictureList, and
 * totalCount mirrors pictureList.size() once a reload has run.
 */
public class ImageViewsActivity extends BaseAdActivity {
    /**
     * Picture on screen. It comes either from the "FrameCategory" JSON extra or from
     * pictureList[currentIndex], and while it is null the action listener ignores every click.
     */
    private FileItem currentPicture;
    private String logTag = getClass().getSimpleName();
    private DialogHelper toaster = new DialogHelper();
    private boolean imageLoaded = false;
    /**
     * Cleared and refilled on the main thread inside reloadPictures; until the first posted reload
     * runs it is empty.
     */
    private ArrayList<FileItem> pictureList = new ArrayList<>();

    private ImageView previousImage;
    private ImageView nextImage;
    private ImageView shareImage;
    private ImageView deleteImage;
    private ImageView wallpaperImage;
    private ImageView fullPhoto;

    private FrameLayout previousFrame;
    private FrameLayout nextFrame;
    private FrameLayout shareFrame;
    private FrameLayout deleteFrame;
    private FrameLayout wallpaperFrame;

    private ImageViewAttacher photoViewer;

    /**
     * Registered while the field is initialised, which androidx needs before the activity reaches
     * STARTED; every result, whatever its code, goes to handleDeleteResult.
     */
    final ActivityResultLauncher<IntentSenderRequest>  deleteRequestLauncher
            = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> handleDeleteResult(result));

    /**
     * Runs when a load starts, so share and delete cannot act while the new image is still
     * loading; the wallpaper button is left enabled.
     */
    private void disableActionButtons() {
        deleteFrame.setEnabled(false);
        shareFrame.setEnabled(false);
    }

    private void dimNextArrow() {
        // MULTIPLY scales each channel of the white icon by 0x4D/0xFF (77/255, about 30%), turning
        // the arrow dark grey to show there is nothing further that way.
        int color = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int color = Color.parseColor("#4D4D4D");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableActionButtons() {
        deleteFrame.setEnabled(true);
        shareFrame.setEnabled(true);
    }

    private void brightenNextArrow() {
        // Multiplying by white leaves the icon's colours unchanged, which undoes the grey dim.
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPreviousArrow() {
        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Checks only the upper bound, so an index equal to or past the list size (for example 3 in a
     * list of 3) does nothing and keeps the previous picture.
     */
    private void loadCurrentPicture() {
        try {
            if(pictureList.size()> currentIndex) {
                currentPicture = pictureList.get(currentIndex);
                loadImage();
            }
        }catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Seeded from the "start" and "total" extras; totalCount keeps the extra's value until the
     * first reload replaces it with the real list size.
     */
    private int currentIndex = 0;
    private int totalCount = 0;

    /**
     * Handles delete, wallpaper and share; only delete is handled inline, because it may need a
     * user confirmation that arrives asynchronously.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if(currentPicture==null){
                return;
            }
            if (v == deleteFrame) {
                // A missing or empty path means there is no local file to delete, so the user only
                // gets a toast.
                if(currentPicture.filePath!=null && currentPicture.filePath.length()>0) {
                    File file = new File(currentPicture.filePath);
                    // Tries plain file removal first; a success skips MediaStore entirely and
                    // reloads in mode 1 so the neighbouring picture is shown.
                    boolean deleted = AppUtils.removeDownloadedFile(getHostActivity(),file);
                    if (deleted) {
                        reloadPictures(1);
                    } else {
                        Logger.log("TAG", "delete111" + file.getAbsolutePath());

                        // Looks up the MediaStore row whose DATA column equals the file path,
                        // because scoped-storage deletes need a content Uri, not a File.
                        Uri mediaUri = findMediaUri(ImageViewsActivity.this, file.getAbsolutePath());
                        Logger.log("TAG", "delete111" + mediaUri);
                        ContentResolver resolver = getContentResolver();
                        PendingIntent pendingIntent;
                        try {
                            if (mediaUri != null) {
                                // Deleting a row this app does not own can throw SecurityException
                                // on newer Android, which leads to the confirmation branch below.
                                resolver.delete(mediaUri, null, null);
                                reloadPictures(1);
                            } else {
                                if (mediaUri == null) {
                                    return;
                                }
                                mediaUri = findMediaUri(ImageViewsActivity.this, file.getAbsolutePath());
                                if (mediaUri == null) {
                                    return;
                                }
                                resolver.delete(mediaUri, null, null);
                            }
                        } catch (SecurityException e) {
                            // Picks a confirmation intent: on R and later a delete request for the
                            // Uri is built for any SecurityException, on Q only a
                            // RecoverableSecurityException supplies one, and below Q no intent
                            // exists and the delete simply stops.
                            RecoverableSecurityException recoverableSecurityException = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ArrayList<Uri> ar = new ArrayList<>();
                                ar.add(mediaUri);
                                pendingIntent = MediaStore.createDeleteRequest(resolver, ar);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                                recoverableSecurityException = (RecoverableSecurityException) e;
                                pendingIntent = recoverableSecurityException.getUserAction().getActionIntent();
                            } else {
                                pendingIntent = null;
                            }
                            // Ask the user to confirm the deletion; the result arrives in handleDeleteResult().
                            if (pendingIntent != null) {
                                IntentSender intentSender = pendingIntent.getIntentSender();
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                                deleteRequestLauncher.launch(intentSenderRequest);
                            }
                        }
                    }
                }else {
                    toaster.showToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            } else {
                if (v == wallpaperFrame) {
                    setAsWallpaper();
                } else if (v == shareFrame) {
                    shareCurrentPicture();
                }
            }
        }
    };

    /**
     * Passing 0 to showNextPicture means advance the index; 1 is reserved for the post-delete
     * reload.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v == nextFrame) {
                showNextPicture(0);
            } else if (v == previousFrame) {
                showPreviousPicture();
            }
        }
    };

    /**
     * "start" and "total" arrive as strings and are parsed to ints, while "FrameCategory" holds a
     * JSON FileItem that Gson turns into the picture to show first.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            if(extras.containsKey("start")){
                currentIndex = Integer.parseInt(extras.getString("start"));
            }
            if(extras.containsKey("total")){
                totalCount = Integer.parseInt(extras.getString("total"));
            }
            if(extras.containsKey("FrameCategory")){
                String framesCategory = extras.getString("FrameCategory");
                Logger.log(logTag,"FrameCategory Image Deatails::"+framesCategory);
                currentPicture = new FileItem();
                Gson gson = new Gson();
                currentPicture = gson.fromJson(framesCategory, FileItem.class);

            }
        }
    }
    /**
     * With aFlag 1 the index stays put and the item now at that slot is loaded; this serves the
     * post-delete case where the next picture shifted into the deleted slot. For example, deleting
     * index 0 of 4 leaves total 3 and index 0, and the new index-0 item loads. With aFlag 0 the
     * index advances: from index 1 of 3 to 2, while at index 2 the arrow just dims. Both paths
     * refresh ads.
     */
    private void showNextPicture(int aFlag) {
        if(aFlag==1){
            if(currentIndex >= totalCount - 1) {
                dimNextArrow();
            } else {
                brightenNextArrow();
                brightenPreviousArrow();
                loadCurrentPicture();
            }
        }else {
            if (currentIndex >= totalCount - 1) {
                dimNextArrow();
            } else {
                currentIndex++;
                brightenNextArrow();
                brightenPreviousArrow();
                loadCurrentPicture();
            }
        }
        prefetchAds();
        rotateAd();
    }

    /**
     * Steps back one picture, or dims the arrow at index 0; ads are refreshed either way, matching
     * showNextPicture.
     */
    private void showPreviousPicture() {
        if(currentIndex> 0){
            --currentIndex;
            brightenNextArrow();
            brightenPreviousArrow();
            loadCurrentPicture();
        }else{
            dimPreviousArrow();
        }
        prefetchAds();
        rotateAd();
    }

    /**
     * Called after every successful load and can only dim; brightening happens in the navigation
     * methods. With a single picture both arrows end up dimmed.
     */
    private void updateNavigationState() {
        if(currentIndex==totalCount-1){
            dimNextArrow();
        }
        if(currentIndex==0){
            dimPreviousArrow();
        }
    }

    /**
     * Wires each frame to its listener, swaps in the delete icon, tints every icon white, then
     * shows the extra-supplied picture if there is one. Otherwise loadCurrentPicture is tried, but
     * the reload posted in onCreate has not run yet, so the list is empty and the first picture is
     * loaded later by reloadPictures(0).
     */
    private void bindViews() {
        nextImage = (ImageView) findViewById(R.id.img_next);
        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navClickListener);
        previousImage = (ImageView) findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navClickListener);
        shareImage =  (ImageView)findViewById(R.id.imgShare);
        shareFrame = (FrameLayout) findViewById(R.id.frmShare);
        shareFrame.setOnClickListener(actionClickListener);
        deleteImage =  (ImageView)findViewById(R.id.imgDownload);
        deleteImage.setImageResource(R.drawable.btn_delete);
        deleteFrame = (FrameLayout) findViewById(R.id.frmDownload);
        deleteFrame.setOnClickListener(actionClickListener);
        wallpaperImage =  (ImageView)findViewById(R.id.imgSetAsWallpaper);
        wallpaperFrame = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        wallpaperFrame.setOnClickListener(actionClickListener);
        fullPhoto =  (ImageView)findViewById(R.id.imgFullPhoto);
        photoViewer = new ImageViewAttacher(fullPhoto);
        photoViewer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tintAllIconsWhite();
        if(currentPicture!=null){
            loadImage();
        } else {
            loadCurrentPicture();
        }
    }
    /**
     * Reloads whether the user confirmed or declined. On a decline the list is unchanged but
     * handleBackNavigation still moves: index 2 of 5 falls to its last case and goes to index 1.
     */
    private void handleDeleteResult(ActivityResult result) {
        Logger.log("TAG", ":IntentSenderRequest deletefile"  + result.getResultCode());
        reloadPictures(1);
    }
    /**
     * Blanks the view first so the previous bitmap is not shown while the new one loads; the URL
     * comes from ApiRequests.getImageUri for currentPicture.
     */
    private void loadImage() {
        fullPhoto.setImageResource(android.R.color.transparent);
        fullPhoto.setImageBitmap(null);
        String url = ApiRequests.getImageUri(getHostActivity(),currentPicture);
        imageLoader.displayImage(url,fullPhoto,new ImageLoadingListener(){
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                try{
                    toggleLoader(false);
                    toaster.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                }catch (Exception e){
                    Logger.logException(e);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                toggleLoader(true);
                disableActionButtons();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try{
                    toggleLoader(false);
                    // The zoom attacher is reset and updated so the new bitmap is measured fresh
                    // instead of keeping the previous image's zoom and bounds.
                    photoViewer.resetZoom();
                    photoViewer.update();
                    imageLoaded = true;
                    enableActionButtons();
                    updateNavigationState();
                }catch (Exception e){
                    Logger.logException(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try{
                    toggleLoader(false);
                }catch (Exception e){
                    Logger.logException(e);
                }

            }
        });
    }


    /**
     * Needs a local file path because openWithChooser scans the file to get a content Uri.
     */
    private void setAsWallpaper() {
        if(currentPicture.filePath!=null && currentPicture.filePath.length()>0) {
            openWithChooser(currentPicture.filePath);
        }else {
            toaster.showToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Finishes through getHostActivity() directly without calling super, after refreshing ads.
     */
    @Override
    public void onBackPressed() {
        prefetchAds();;
        rotateAd();
        getHostActivity().finish();
    }
    /**
     * Extras must be read before reloadPictures(0) and bindViews, because both check
     * currentPicture and currentIndex; the banner is only set up when a network is available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);
        readIntentExtras();
        initAdManager();
        reloadPictures(0);
        bindViews();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        try {
            hideBannerAd(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    public void shareCurrentPicture(){
        if(currentPicture.filePath!=null && currentPicture.filePath.length()>0) {
            shareFile(getHostActivity(), currentPicture.filePath);
        }else {
            toaster.showToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Mode 1 follows a delete and chooses the neighbour through handleBackNavigation; mode 0 is
     * the initial load and only loads from the list when no picture came from the extras. Posting
     * to handler4 defers the work to a later main-thread message.
     */
    public void reloadPictures(final int mode){
        handler4.post(new Runnable() {
            @Override
            public void run() {
                pictureList.clear();
                pictureList.addAll(AppUtils.listAppPictures(getApplicationContext()));
                totalCount = pictureList.size();
                if(mode==1){
                    handleBackNavigation();
                } else if(currentPicture==null){
                    loadCurrentPicture();
                }
            }
        });
    };

    /**
     * Chooses what to show after the list shrank. If the deleted item was last (index 4, total now
     * 4), it steps back to 3. With total 0 it calls onBackPressed on the host activity. With one
     * item left at index 0 it reloads that slot. With index 0 and more than one left it loads the
     * item that moved into slot 0, and any other index steps back one.
     */
    private void handleBackNavigation() {
        if(currentIndex==totalCount) {
            if(totalCount==0){
                getHostActivity().onBackPressed();
            }else {
                showPreviousPicture();
            }
        }else if(totalCount==1 && currentIndex==0) {
            loadCurrentPicture();
        } else if(totalCount>1 && currentIndex==0) {
            showNextPicture(1);
        } else {
            showPreviousPicture();
        }
    }

    /**
     * Created on the main thread during construction, so posted runnables run on the UI looper.
     */
    Handler handler4 = new Handler();


    /**
     * Queries the external images table for a row whose DATA equals imagePath and builds its
     * content Uri from the first row's _ID. It returns null when the cursor is null or no row
     * matches.
     */
    public Uri findMediaUri(Context context, String imagePath) {
        ContentResolver resolver = getContentResolver();
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {imagePath};
        String[] projection = {MediaStore.Images.Media._ID};
        Uri mediaUri = null;
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            mediaUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            cursor.close();
        }
        return mediaUri;
    }
    /**
     * Hides the loader turned on by shareFile once a launched activity returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
    }

    /**
     * Only an existing regular file is handled, and any other path does nothing. The file is
     * scanned first so MediaStore yields a content Uri, and the callback switches to the UI thread
     * before touching views. It offers an ACTION_ATTACH_DATA chooser, and if starting that throws,
     * it falls back to a plain ACTION_VIEW of the same Uri.
     */
    public void openWithChooser(final String imagePath){
        try{
            File file = new File(imagePath);
            if(file.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(),
                        new String[]{file.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                try {
                                    getHostActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toggleLoader(false);
                                            Logger.log(logTag, "picUri : " + String.valueOf(uri));
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception e) {
                                                Logger.logException(e);
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception e1) {
                                                    Logger.logException(e1);
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logException(e);
                                    toggleLoader(false);
                                    toaster.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }
        }catch (Exception e){
            Logger.logException(e);
            toggleLoader(false);
            toaster.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }
    /**
     * Turns the loader on before handing off to AdConfig.shareImage; onActivityResult and the
     * image-load callbacks are the shown places that turn it off.
     */
    public void shareFile(final Activity activity, final String imagePath){
        toggleLoader(true);
        AdConfig.shareImage(activity, imagePath, getString(R.string.app_name));
    }
    /**
     * Sets the white baseline every icon starts from, so the later dim and brighten filters on the
     * arrows act on a known colour; a failure is only logged.
     */
    public void tintAllIconsWhite(){
        try{
            int color = Color.parseColor("#FFFFFF");
            nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            shareImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            deleteImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            wallpaperImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }catch (Exception e){
            Logger.logException(e);
        }
    }
}
