/*
 * Static helpers for the app: one SharedPreferences file named after the package, ad and
 * notification counters, listing, saving and deleting pictures in the app's storage folders,
 * storage sizes, and date arithmetic. The counter methods such as incrementRotateAdCounter and
 * incrementProgressAdCounter only bump keys in that file. canShowRotateAd and
 * updateInterstitialCounters later read and reset the same keys, so the key strings are what tie
 * the methods together. Saving and deleting pictures go through the Application subclass so
 * MediaStore stays in step with the files. Many methods catch exceptions, log them, and return an
 * empty string, null, zero or false instead of throwing; the preference getters do not.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.alarmservice.AlarmReceiver;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.pelvavex.photosuit.MyApplication;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import model.ImageItem;
import model.FileItem;

public class AppUtils {
    /**
     * Log tag passed to AppLog by many of the log calls here.
     */
    public static String TAG = "Utils";

    /**
     * Reads the ad-free flag stored under Constants.KEY_AD_FREE; an install that never wrote it
     * counts as not ad-free.
     */
    public static boolean isAdFree(Context context) {
        return getBooleanPref(context, Constants.KEY_AD_FREE, false);
    }

    /**
     * Bumps two parallel counters, progress_ad_counter and ad_counter_progress, by one each;
     * updateInterstitialCounters sets both back to zero.
     */
    public static void incrementProgressAdCounter(Context context) {
        int progress_ad_counter = getIntPref(context, "progress_ad_counter", 0);
        putIntPref(context, "progress_ad_counter", progress_ad_counter + 1);
        int ad_counter_progress = getIntPref(context, "ad_counter_progress", 0);
        putIntPref(context, "ad_counter_progress", ad_counter_progress + 1);

       // The reads back only feed the log lines; they already see the new values because apply
       // updates the in-memory preferences at once.
       AppLog.debug(TAG, "PROGRESS_AD_COUNTER *** " + getIntPref(context, "progress_ad_counter", 0));
       AppLog.debug(TAG, "AD_COUNTER_PROGRESS *** " + getIntPref(context, "ad_counter_progress", 0));
    }

    /**
     * Counts an action in Common_Counter, then broadcasts the new total as the integer extra
     * some_msg so a receiver elsewhere can react to it; a failing broadcast is only printed.
     */
    public static void incrementCommonCounter(Activity activity) {
        int Common_Counter = getIntPref(activity, "Common_Counter", 0);
        putIntPref(activity, "Common_Counter", Common_Counter + 1);
        try {
            activity.sendBroadcast(
                    new Intent("android.intent.action.SETCOMMONPREF")
                            .putExtra("some_msg", getIntPref(activity, "Common_Counter", 0)));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Counts generated notifications under notification_generate_count; nothing in this class
     * reads the key back.
     */
    public static void incrementNotificationCount(Context context) {
        int notificationCount = getIntPref(context, "notification_generate_count", 0);
        putIntPref(context, "notification_generate_count", notificationCount + 1);
    }

    /**
     * Feeds canShowRotateAd: rotate_ad_counter measures the whole cycle against rotate_position,
     * while ad_counter_rotate is compared with the random target rotate_ad_count.
     */
    public static void incrementRotateAdCounter(Context context) {
        int rotate_ad_counter = getIntPref(context, "rotate_ad_counter", 0);
        putIntPref(context, "rotate_ad_counter", rotate_ad_counter + 1);

        int ad_counter_rotate = getIntPref(context, "ad_counter_rotate", 0);
        putIntPref(context, "ad_counter_rotate", ad_counter_rotate + 1);
    }

    /**
     * Configures the ImageLoader singleton and returns it, or null if both configuration attempts
     * throw. The first attempt puts an unlimited disk cache in a folder at the top of external
     * storage; if building that config or init throws, the catch builds a second config with no
     * diskCache call. RGB_565 stores two bytes per pixel instead of four, halving bitmap memory at
     * the cost of alpha and colour depth, and the weak memory cache lets the garbage collector
     * reclaim cached bitmaps.
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = null;
        try {
            File cacheDir = StorageUtils.getOwnCacheDirectory(context,
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/Six Pack Photo Editor Real");
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).considerExifParams(false)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    context).defaultDisplayImageOptions(defaultOptions)
                    .diskCache(new UnlimitedDiskCache(cacheDir)).memoryCache(new WeakMemoryCache())
                    .build();
            // getInstance hands back the same process-wide loader, so this configuration applies
            // to every caller that uses it.
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);
        } catch (Exception e) {
            // Retry without the disk cache
            try {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                        context)
                        .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                                .cacheOnDisk(true).considerExifParams(false)
                                .bitmapConfig(Bitmap.Config.RGB_565).build())
                        .memoryCache(new WeakMemoryCache())
                        .build();
                imageLoader = ImageLoader.getInstance();
                imageLoader.init(config);
            } catch (Exception e2) {
            }
        }
        return imageLoader;
    }

    /**
     * Reads KEY_AD_VIEW_DISABLED twice, once for the log and once for the result; both reads hit
     * the same in-memory preferences.
     */
    public static boolean isAdViewDisabled(Context context) {
       AppLog.debug(TAG, "IsAdViewDisabled:- " + context + " " + getBooleanPref(context, Constants.KEY_AD_VIEW_DISABLED, false));
        return getBooleanPref(context, Constants.KEY_AD_VIEW_DISABLED, false);
    }

    /** Ads show only while the app is not ad-free, the server has not turned them off, and a network is there. */
    public static boolean isAdEnabled(Context context) {
        return !isAdFree(context) && !isAdViewDisabled(context) && isNetworkAvailable(context);
    }

    /**
     * Asks PackageManager for the package info and treats NameNotFoundException as not installed;
     * the GET_ACTIVITIES detail it fetches is discarded.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * The android.hardware.camera feature names a back-facing camera, so a device with only a
     * front camera answers false.
     */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera");
    }

    /**
     * Only the mobile and Wi-Fi network types are checked; connecting counts as available, so a
     * link still being set up returns true. A null ConnectivityManager or any exception yields
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                    return true;
                } else  if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            AppLog.logException(e);
            return false;
        }
    }

    /**
     * Matches by substring on each entry's whole absolute path in the app folder at the top of
     * external storage, so containValue can match the folder part as well as the file name; a
     * missing folder gives false.
     */
    public static boolean hasAppFile(Context context, String containValue) {
        File extDir = new File(Environment.getExternalStorageDirectory(), "Six Pack Photo Editor Real");
        if (extDir.isDirectory()) {
            File[] listFiles = extDir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].getAbsolutePath().contains(containValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSdCardMounted() {
        // Compares with the literal state string "mounted", the value of
        // Environment.MEDIA_MOUNTED; read-only media does not count.
        boolean isSDPresent = Environment.getExternalStorageState().equals("mounted");
        return isSDPresent;
    }

    /**
     * Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, set for apps installed on the system image.
     */
    private static boolean isSystemApp(ApplicationInfo pInfo) {
        return (pInfo.flags & 1) != 0;
    }

    /**
     * Counts installed apps without the system flag; on any exception the partial count is dropped
     * and 0 returned, so 0 can mean either no user apps or a failed query.
     */
    public static int countUserApps(Context context) {
        int count = 0;
        try {
            for (ApplicationInfo applicationInfo : context.getPackageManager()
                    .getInstalledApplications(PackageManager.GET_META_DATA)) {
                if (!isSystemApp(applicationInfo)) {
                    count++;
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
            return 0;
        }
        return count;
    }

    /**
     * Returns an int from min to max inclusive. The real value (max - min + 1) * random + min lies
     * in [min, max + 1); rounding can lift it to max + 1, and the clamp folds that back to max.
     * For min 5 and max 7 the raw value falls in [5, 8), and anything from 6.5 up rounds to 7 or 8
     * and returns 7.
     */
    public static int randomInRange(int min, int max) {
        int random = Math.round((float) (((((double) (max - min)) + 1.0d) * Math.random()) + ((double) min)));
        if (random >= max) {
            return max;
        }
        return random;
    }

    /**
     * Hands the file to the Application subclass for MediaStore registration; if the application
     * context is not that class, the ClassCastException is caught and logged.
     */
    public static void addToMediaStore(Context context, File file) {
        try {
            ((MyApplication) context.getApplicationContext()).addToMediaStore(file);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Joins the trimmed number of each item with commas, then strips every remaining space, so
     * inner spaces vanish too: numbers " 12" and "3 4" give "12,34". An empty list gives an empty
     * string.
     */
    public static String joinPictureNames(ArrayList<ImageItem> arrayList) {
        StringBuilder commaseperated = new StringBuilder();
        for (ImageItem temp : arrayList) {
            // A comma goes in front of an entry only once something has already been written,
            // which keeps a separator from leading the string.
            if (commaseperated.length() > 0) {
                commaseperated.append(",");
            }
            commaseperated.append(temp.number.trim());
        }
        String value = commaseperated.toString();
        String newvalue = value.replace(" ", "");
       AppLog.debug("A", newvalue + "");
        return newvalue;
    }

    /**
     * Removal counterpart of addToMediaStore, with the same cast and exception handling.
     */
    public static void removeFromMediaStore(Context context, File file) {
        try {
            ((MyApplication) context.getApplicationContext()).removeFromMediaStore(file);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Loads the regular weight from the APK's fonts assets, creating a new Typeface on every call;
     * returns null when the asset cannot be loaded.
     */
    public static Typeface getRobotoRegular(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    /**
     * Same as getRobotoRegular for the medium weight file.
     */
    public static Typeface getRobotoMedium(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern in the device locale; an invalid pattern
     * throws IllegalArgumentException from the constructor before the try is reached.
     */
    public static String formatDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String dateString = "";
        try {
            dateString = formatter.format(new Date(milliSeconds));
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return dateString;
    }

    /**
     * Parses dateStr with the old pattern and re-formats it with the new one, both in the default
     * locale; a string that does not parse gives "". Going from dd-MM-yyyy to yyyy-MM-dd reorders
     * the day, month and year fields, which is how shouldLoadAd feeds daysBetween.
     */
    public static String convertDateFormat(String dateStr, String oldDateFormat, String newDateFrmat) {
        SimpleDateFormat sdf = new SimpleDateFormat(oldDateFormat, Locale.getDefault());
        String dateStr1 = "";
        try {
            Date dt = sdf.parse(dateStr);
            sdf = new SimpleDateFormat(newDateFrmat, Locale.getDefault());
            dateStr1 = sdf.format(dt);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return dateStr1;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }

    /**
     * Total bytes on external storage are block count times block size, multiplied as longs, then
     * formatted by formatFileSize; the result is "" when storage is not mounted or StatFs throws.
     */
    public static String getExternalTotalSpace() {
        String bytesTotal = "";
        try {
            if (isExternalStorageMounted()) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = (long) stat.getBlockSize();
                long totalBlocks = (long) stat.getBlockCount();
                bytesTotal = formatFileSize(totalBlocks * blockSize);
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return bytesTotal;
    }

    /**
     * Same as getExternalTotalSpace but counts only the blocks available to apps, which leaves out
     * blocks reserved for the system.
     */
    public static String getExternalAvailableSpace() {
        String bytesAvailable = "";
        try {
            if (isExternalStorageMounted()) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = (long) stat.getBlockSize();
                long availableBlocks = (long) stat.getAvailableBlocks();
                bytesAvailable = formatFileSize(availableBlocks * blockSize);
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return bytesAvailable;
    }

    /**
     * Internal data partition total, computed the same way as the external one but with no mount
     * check.
     */
    public static String getDataTotalSpace() {
        String bytesTotal = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = (long) stat.getBlockSize();
            long totalBlocks = (long) stat.getBlockCount();
            bytesTotal = formatFileSize(totalBlocks * blockSize);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return bytesTotal;
    }

    /**
     * Free space on the data partition usable by apps, as a formatted string or "" on failure.
     */
    public static String getDataAvailableSpace() {
        String bytesAvailable = "";
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = (long) stat.getBlockSize();
            long availableBlocks = (long) stat.getAvailableBlocks();
            bytesAvailable = formatFileSize(availableBlocks * blockSize);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return bytesAvailable;
    }

    /**
     * Scales by 1024 at most twice, truncating, then inserts commas every three digits from the
     * right. For 5,368,709,120 bytes, /1024 gives 5,242,880 KB, /1024 again gives 5120 MB, and the
     * commas give "5,120MB". Values under 1024 get no unit, so 512 becomes "512"; gigabytes are
     * still shown as MB.
     */
    public static String formatFileSize(long size) {
        try {
            StringBuilder buf = new StringBuilder();
            String unitString = null;
            if (size >= 1024) {
                unitString = "KB";
                size /= 1024;
                if (size >= 1024) {
                    unitString = "MB";
                    size /= 1024;
                }
            }
            buf.append(Long.toString(size));
            // Thousands separators
            for (int i = buf.length() - 3; i > 0; i -= 3) {
                buf.insert(i, ',');
            }
            if (unitString != null) {
                buf.append(unitString);
            }
            return buf.toString();
        } catch (Exception e) {
            AppLog.logException(e);
            return "";
        }
    }

    /**
     * Reads versionCode of this app's own package; 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return versionCode;
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Renders the view into its drawing cache and passes that through Bitmap.createBitmap before
     * the cache is destroyed and disabled again. If the cache is null, for example for a view with
     * zero size, createBitmap throws and null is returned.
     */
    public static Bitmap getViewBitmap(ImageView view) {
        Bitmap bitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return bitmap;
    }

    /**
     * Counts '_' characters; listSavedPictures uses it to accept only names with exactly two.
     */
    public static int countUnderscores(String val) {
        int count = 0;
        for (int i = 0; i < val.length(); i++) {
            if (val.charAt(i) == '_') {
                count++;
            }
        }
        return count;
    }

    /**
     * Lists files in the app folder under Constants.ROOT_PATH whose names have exactly two
     * underscores. A name like prefix_12_Label.jpg gives number and name "12" and title and label
     * "Label"; a non-jpg extension stays in the title. Returns an empty list when storage is
     * unmounted or the folder is missing.
     */
    public static ArrayList<ImageItem> listSavedPictures() {
       ArrayList<ImageItem> imagesLists = new ArrayList<>();
        if (isSdCardMounted()) {
            File ratingDir = new File(Constants.ROOT_PATH, "Six Pack Photo Editor Real");
            if (ratingDir.isDirectory()) {
                File[] listFiles = ratingDir.listFiles();
                for (int i = 0; i < listFiles.length; i++) {
                    ImageItem image = new ImageItem();
                    if (listFiles[i].getAbsolutePath().contains("Six Pack Photo Editor Real")) {
                        String name = listFiles[i].getName() + "";
                        // Expected file name: <prefix>_<number>_<label>.jpg
                        if (countUnderscores(name) == 2) {
                            // With exactly two underscores, the limit of 3 always yields three
                            // parts, keeping trailing empty strings, so "a_b_" still splits into
                            // "a", "b" and "".
                            String temp[] = name.split("_", 3);
                            String numbers = temp[1];
                            String words = temp[2].replace(".jpg", "");
                            if (!(numbers == null || words == null)) {
                                image.name = image.number = numbers;
                                image.title = image.label = words;
                                image.path = listFiles[i].getAbsolutePath();
                                image.lastModified = listFiles[i].lastModified();
                                imagesLists.add(image);
                            }
                        }
                    }
                }
                // Newest first
                Collections.sort(imagesLists, new Comparator<ImageItem>() {
                    public int compare(ImageItem p1, ImageItem p2) {
                        if (p1.lastModified < p2.lastModified) {
                            return 1;
                        } else if (p1.lastModified == p2.lastModified) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
            }
        }
        return imagesLists;
    }

    /**
     * Lists files in the app subfolder of public Pictures whose names start with the folder name,
     * newest first. The folder is created if missing, with one more mkdirs attempt on the same
     * path if the first fails; if it still cannot be made, an empty list is returned.
     */
    public static ArrayList<FileItem> listAppPictures(Context context) {
        ArrayList<FileItem> pictures = new ArrayList<>();
        String appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File dir = new File(appDir, "Six Pack Photo Editor Real");
        boolean success = true;
        if (!dir.exists()) {
            boolean created = dir.mkdirs();
            if (!created) {
                AppLog.debug("savePicture", dir + " not success");
                dir = new File(appDir, "Six Pack Photo Editor Real");
                if (!dir.exists()) success = dir.mkdirs();
            } else {
                success = created;
            }
        }
        if (success && dir.isDirectory()) {
            File[] listFiles = dir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                FileItem picture = new FileItem();
                AppLog.debug(TAG, "path:" + listFiles[i].getAbsolutePath());
                // Both tests must pass: the path contains the folder name and the file name itself
                // begins with it, so unrelated files in the folder are left out.
                if (listFiles[i].getAbsolutePath().contains("Six Pack Photo Editor Real")
                        && listFiles[i].getName().startsWith("Six Pack Photo Editor Real")) {
                    picture.filePath = listFiles[i].getAbsolutePath();
                    picture.lastModified = listFiles[i].lastModified();
                    pictures.add(picture);
                }
            }
            // Newest first
            Collections.sort(pictures, new Comparator<FileItem>() {
                public int compare(FileItem p1, FileItem p2) {
                    if (p1.lastModified < p2.lastModified) {
                        return 1;
                    } else if (p1.lastModified == p2.lastModified) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
        return pictures;
    }

    /**
     * Writes the bitmap to filename.format inside the app subfolder of public Pictures and returns
     * the full path, or null when the folder cannot be made, the file cannot be opened, or
     * compression throws. "png" and "jpg" pick the codec ignoring case, any other format falls
     * back to PNG while the extension keeps the given string, and quality only affects JPEG since
     * PNG is lossless. On success the file is registered with MediaStore.
     */
    public static String saveBitmapToPictures(Context context, Bitmap bitmap, String filename, int quality, String format) {

        File dir = null;

        String appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        dir = new File(appDir, "Six Pack Photo Editor Real");
        // success records whether the folder exists by the end of this block: true if it already
        // did, otherwise the result of mkdirs, tried a second time if the first attempt fails.
        boolean success = dir.exists();
        if (!success) {
            success = dir.mkdirs();

            if (!success) {
                AppLog.debug("savePicture", dir + " not success");
                dir = new File(appDir, "Six Pack Photo Editor Real");
                if (!dir.exists()) success = dir.mkdirs();
                else success = true;
            }
        }

        if (success) {
            AppLog.debug("savePicture", dir + " is success");
        } else {
            AppLog.debug("savePicture", dir + " not success");
            return null;
        }

        File file = new File(dir, filename + "." + format);

        FileOutputStream fos;
        try {
            if (!file.exists()) file.createNewFile();
            // An IOException while creating or opening the file returns null before any bytes are
            // written.
            fos = new FileOutputStream(file);
        } catch (IOException e) {
            AppLog.debug("savePicture", "cannot save picture");
            AppLog.logError(context, "savePicture", e);
            return null;
        }

        try {
            Bitmap.CompressFormat compressFormat;
            if (format.equalsIgnoreCase("png"))
                compressFormat = Bitmap.CompressFormat.PNG;
            else if (format.equalsIgnoreCase("jpg"))
                compressFormat = Bitmap.CompressFormat.JPEG;
            else
                compressFormat = Bitmap.CompressFormat.PNG;

            // Closing before addToMediaStore means the file is complete on disk by the time it is
            // registered.
            bitmap.compress(compressFormat, quality, fos);
            fos.close();
            addToMediaStore(context, file);
            return file.toString();
        } catch (Exception e) {
            AppLog.debug("savePicture", "cannot save picture");
            AppLog.logError(context, "savePicture", e);
        }

        return null;
    }

    /**
     * Writes a full-quality PNG named Image_<name>.png under Constants.APP_DATA_PATH +
     * Temp/TempImage/, replacing any earlier file of that name. Returns its absolute path in every
     * case; write errors are only printed. clearTempImages removes the whole Temp folder.
     */
    public static String saveTempImage(Context context, Bitmap bitmap, String name) {
        File dir = new File(Constants.APP_DATA_PATH + "Temp/TempImage/");
        // The mkdirs result is not checked; it is false both on failure and when the folders
        // already exist.
        dir.mkdirs();
        String fileName = "Image_" + name + ".png";
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the absolute path of the first entry in the external-storage app folder whose path
     * contains containValue, or null. Which entry comes first follows File.listFiles order, which
     * the platform does not guarantee to be sorted.
     */
    public static String findAppFile(Context context, String containValue) {
        File extDir = new File(Environment.getExternalStorageDirectory(), "Six Pack Photo Editor Real");
        if (extDir.isDirectory()) {
            File[] listFiles = extDir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                String value = listFiles[i].getAbsolutePath();
                if (value.contains(containValue)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when the file existed and delete succeeded. The MediaStore entry is
     * removed only in that case, so a file that is already gone leaves any old entry in place.
     */
    public static boolean removeDownloadedFile(Context context, File file) {
        boolean b = false;
        try {
            if (file.exists()) {
               AppLog.debug("removeFromDownload", "exists");
                if (file.delete()) {
                   AppLog.debug("removeFromDownload", " deleted from download folder");
                    removeFromMediaStore(context, file);
                    b = true;
                }
            } else {
               AppLog.debug("removeFromDownload", " file not exist to delete from download folder");
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return b;
    }

    /**
     * Returns false for null and true for a path that does not exist. For a directory, children
     * are deleted depth first, and the method stops at the first child that cannot be deleted,
     * leaving the rest and the directory in place; otherwise the directory's own delete result is
     * returned.
     */
    public static boolean deleteRecursively(File file) {
        boolean result = false;
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // list() returns null when the directory cannot be read; the null check then skips
            // straight to deleting the directory itself, which fails if it is not empty.
            String[] children = file.list();
            final String[] strArr = children;
            if (strArr != null) {
                for (int i = 0; i < strArr.length; i++) {
                    File tmpFile = new File(file, children[i]);
                    boolean deleted;
                    if (tmpFile.isDirectory()) {
                        deleted = deleteRecursively(tmpFile);
                    } else {
                        deleted = tmpFile.delete();
                    }
                    if (!deleted) {
                        return false;
                    }
                }
            }
            boolean dirDeleted = file.delete();
            AppLog.info(TAG, "Temp Image Dir Deleted :- " + dirDeleted);
            result = dirDeleted;
        }
        return result;
    }

    /**
     * Makes sure the app folder under Constants.ROOT_PATH exists and returns its absolute path, or
     * "" when storage is not mounted or the folder still cannot be created. Creation is tried
     * twice before giving up.
     */
    public static String ensureStorageDir(Activity activity, boolean showMessage) {
        String dirPath = "";
        AppLog.debug(TAG, "canReadWritePermission");
        if (isSdCardMounted()) {
            AppLog.debug(TAG, "isSDcardMounted && hasExternalStoragePermission");
            File file = new File(Constants.ROOT_PATH, "Six Pack Photo Editor Real");
            AppLog.debug(TAG, "External Storage: " + file.getAbsolutePath());
            if (!file.exists()) {
               AppLog.debug(TAG, "!file.exists() try 1");
                if (!file.mkdirs()) {
                   AppLog.debug(TAG, "Problem creating wallpaper folder");
                }
            }
            file = new File(Constants.ROOT_PATH, "Six Pack Photo Editor Real");
            if (!file.exists()) {
               AppLog.debug(TAG, "!file.exists() try 2");
                if (!file.mkdirs()) {
                   AppLog.debug(TAG, "Problem creating wallpaper folder");
                }
            }
            file = new File(Constants.ROOT_PATH, "Six Pack Photo Editor Real");
            if (file.exists()) {
                dirPath = file.getAbsolutePath();
               AppLog.debug(TAG, "External Storage dirPath: " + dirPath);
            }
            // Any one of these ends the call without UI: the root path is missing, the folder now
            // exists, or the caller asked for no message. The dialog appears only when the root
            // exists, the folder is still missing and showMessage is true.
            if (!new File(Constants.ROOT_PATH).exists() || file.exists() || !showMessage) {
                return dirPath;
            }
            try {
                // Built on the Holo light dialog theme from getDialogThemeContext rather than the
                // activity's own theme.
                AlertDialog.Builder newBuilder = new AlertDialog.Builder(getDialogThemeContext(activity));
                newBuilder.setMessage(R.string.sdcard_scan_message);
                newBuilder.setCancelable(true);
                newBuilder.setPositiveButton(R.string.btn_sdcard_scan, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent("android.intent.action.ACTION_REQUEST_SHUTDOWN");
                            intent.putExtra("android.intent.extra.KEY_CONFIRM", true);
                            intent.setFlags(32768);
                            // The outcome comes back to the activity's onActivityResult under
                            // Constants.REQUEST_CODE_SDCARD_SCAN.
                            activity.startActivityForResult(intent, Constants.REQUEST_CODE_SDCARD_SCAN);
                        } catch (Exception e) {
                            AppLog.logError(activity, "CreateDir", e);
                        }
                    }
                });
                newBuilder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (dialogInterface != null) {
                            try {
                                dialogInterface.dismiss();
                            } catch (Exception e) {
                                AppLog.logException(e);
                            }
                        }
                    }
                });
                AlertDialog dialog = newBuilder.create();
                dialog.show();
                // Button colours come from the stored APP_COLOR_THEME string; a value
                // Color.parseColor cannot read throws into the outer catch after the dialog is
                // already visible.
                int color = Color.parseColor(getStringPref(activity, "APP_COLOR_THEME", "#424242"));
                // -2 and -1 are the negative and positive button ids. getButton returns the
                // buttons only after show(), which is why the colouring follows dialog.show().
                dialog.getButton(-2).setTextColor(color);
                dialog.getButton(-1).setTextColor(color);
            } catch (Exception e) {
                AppLog.logException(e);
            }
            return dirPath;
        }
        return dirPath;
    }

    /**
     * Zeroes both progress counters and stores the saved interstitial_position, 7 when unset, as
     * the next progress_ad_count target.
     */
    public static void updateInterstitialCounters(Context context) {
        int iADPosition = getIntPref(context, "interstitial_position", 7);
        putIntPref(context, "progress_ad_counter", 0);
        putIntPref(context, "ad_counter_progress", 0);
        putIntPref(context, "progress_ad_count", iADPosition);
        int count = getIntPref(context, "progress_ad_count", 0);
       AppLog.debug(TAG, "canShowAd set after progress_ad_count:" + count);
    }

    /**
     * Swaps two positions of the list in place through get and set.
     */
    private static void swapElements(List<Integer> cat, int p1, int p2) {
        int temp = cat.get(p1).intValue();
        cat.set(p1, cat.get(p2));
        cat.set(p2, temp);
    }

    /**
     * Shuffles the list in place and returns the same list. Each index i from the front swaps with
     * a random index in i..size-1 chosen by nextInt(size - i), so each element is equally likely
     * to end up in each place; an empty list passes through unchanged.
     */
    public static List<Integer> shuffleList(List<Integer> cat) {
        int sz = cat.size();
        Random random = new Random();
        random.nextInt();
        for (int i = 0; i < sz; i++) {
            swapElements(cat, i, i + random.nextInt(sz - i));
        }
        return cat;
    }

    /**
     * Removes everything under the Temp folder, including the Temp/TempImage files saveTempImage
     * writes; the delete result is ignored.
     */
    public static void clearTempImages() {
       deleteRecursively(new File(Constants.APP_DATA_PATH + "Temp/"));
    }

    /**
     * Cancel then set, so the new schedule replaces whatever AlarmReceiver had set before.
     */
    public static void rescheduleAlarm(Context mContext) {
        cancelAlarm(mContext);
        scheduleAlarm(mContext);
    }

    public static ContextThemeWrapper getDialogThemeContext(Activity context) {
        return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    /**
     * Reads the Settings.Secure android_id value; a null or empty value, or a failing read, yields
     * "No DeviceId".
     */
    public static String getDeviceId(Context mContext) {
        String meid = "No DeviceId";
        try {
            meid = Settings.Secure.getString(mContext.getContentResolver(), "android_id");
            if (meid == null || meid.length() <= 0) {
                return "No DeviceId";
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return meid;
    }

    /**
     * Delegates to the Application subclass with the activity and a key; any failure, including a
     * failed cast, is logged and swallowed.
     */
    public static void showActivityAd(Activity activity, String key) {
        try {
            ((MyApplication) activity.getApplicationContext()).showActivityAd(activity, key);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Decides whether the rotate ad may show now, using the counters that incrementRotateAdCounter
     * bumps and the stored rotate_position, 7 when unset. rotate_ad_count is the current target
     * and defaults to rotate_position. A new target is drawn with randomInRange: from
     * rotate_position - 2 to rotate_position when the position is above 3, otherwise from 1 to the
     * position.
     */
    public static boolean canShowRotateAd(Context context) {
        try {
            int rotate_ad_counter = getIntPref(context, "rotate_ad_counter", 0);
            int rotate_position =  getIntPref(context, "rotate_position", 7);
            int ad_counter = getIntPref(context, "ad_counter_rotate", 0);
            int ad_count =  getIntPref(context, "rotate_ad_count", rotate_position);
           AppLog.debug(TAG, "canShowRotateAd #######################################");
           AppLog.debug(TAG, "canShowRotateAd rotate_ad_counter:" + rotate_ad_counter);
           AppLog.debug(TAG, "canShowRotateAd rotate_position:" + rotate_position);
           AppLog.debug(TAG, "canShowRotateAd ad_counter:" + ad_counter);
           AppLog.debug(TAG, "canShowRotateAd rotate_ad_count:" + ad_count);
            // When ad_counter_rotate lands exactly on the position, the ad shows and a fresh cycle
            // starts with both counters zeroed and a new random target.
            if (ad_counter == rotate_position) {
                putIntPref(context, "rotate_ad_counter", 0);
                putIntPref(context, "ad_counter_rotate", 0);
                int rotateAdCount = 0;
                if (rotate_position > 3) {
                    rotateAdCount = randomInRange(rotate_position - 2, rotate_position);
                } else {
                    rotateAdCount = randomInRange(1, rotate_position);
                }
                putIntPref(context, "rotate_ad_count", rotateAdCount);
                int ad_count_ = getIntPref(context, "rotate_ad_count", 0);
               AppLog.debug(TAG, "canShowRotateAd set after rotate_ad_count:" + ad_count_);
                return true;
            } else if (rotate_ad_counter >= rotate_position) {
                int rotateAdCount = 0;
                putIntPref(context, "rotate_ad_counter", 0);
                putIntPref(context, "ad_counter_rotate", 0);
                if (rotate_position > 3) {
                    rotateAdCount = randomInRange(rotate_position - 2, rotate_position);
                } else {
                    rotateAdCount = randomInRange(1, rotate_position);
                }
                putIntPref(context, "rotate_ad_count", rotateAdCount);
                int ad_count_  = getIntPref(context, "rotate_ad_count", 0);
               AppLog.debug(TAG, "canShowRotateAd set without rotate_ad_count:" + ad_count_);
                return false;
            } else {
                // Nothing has been written since the first read, so this reread gives the same
                // value.
                ad_counter = getIntPref(context, "ad_counter_rotate", 0);
               AppLog.debug(TAG, "canShowRotateAd check ad_counter:" + ad_counter);
                // Hitting the target shows the ad and resets only ad_counter_rotate. Moving the
                // target to rotate_position + 1 keeps the rest of the cycle from reaching it again
                // before rotate_ad_counter closes the cycle.
                if (ad_counter >= ad_count) {
                    putIntPref(context, "ad_counter_rotate", 0);
                    putIntPref(context, "rotate_ad_count", (rotate_position + 1));
                    ad_count = getIntPref(context, "rotate_ad_count", 0);
                   AppLog.debug(TAG, "canShowRotateAd set rotate rotate_ad_count:" + ad_count);
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
           AppLog.logException(e);
        }
        return false;
    }


    /**
     * Same drawing-cache capture as getViewBitmap, for a ConstraintLayout; every exception type is
     * logged the same way and yields null.
     */
    public static Bitmap getLayoutBitmap(ConstraintLayout layout) {
        Bitmap bitmap = null;
        try {
            layout.setDrawingCacheEnabled(true);
            layout.buildDrawingCache();
            bitmap = Bitmap.createBitmap(layout.getDrawingCache());
            layout.destroyDrawingCache();
            layout.setDrawingCacheEnabled(false);
        } catch (ArithmeticException ex) {
           AppLog.logException(ex);
        } catch (SecurityException ex2) {
           AppLog.logException(ex2);
        } catch (Exception e) {
           AppLog.logException(e);
        }
        return bitmap;
    }

    /**
     * Reads REPEAT_TIME only for the log line; true reschedules the alarm and false cancels it.
     */
    public static void setNotificationRepeat(boolean isRepeat, Context context) {
        String previousValue = getStringPref(context, "REPEAT_TIME", "N/A");
       AppLog.debug(TAG, "notification service previous repeated " + previousValue);
        if (isRepeat) {
           rescheduleAlarm(context);
            return;
        }
        cancelAlarm(context);
    }

    /**
     * Exceptions from AlarmReceiver end up only in a debug log, so the caller gets no sign of a
     * failure to schedule.
     */
    public static void scheduleAlarm(Context context) {
        try {
            new AlarmReceiver().setAlarm(context);
        } catch (Exception e) {
           AppLog.debug(TAG, "In Stop Profile " + e.toString());
        }
    }

    public static void cancelAlarm(Context context) {
        try {
            new AlarmReceiver().cancelAlarm(context);
           AppLog.debug(TAG, "after stoping : Alarm is not active");
        } catch (Exception e) {
           AppLog.debug(TAG, "In Stop Profile " + e.toString());
        }
    }

    /**
     * Pins the intent to the first resolved activity whose lowercased package name starts with
     * packagePrefix, so only a lowercase prefix can match. With no match, the intent keeps no
     * explicit package.
     */
    public static void setIntentPackage(Context context, Intent intent, String packagePrefix) {
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            AppLog.debug("packageName:", "" + info.activityInfo.packageName.toLowerCase());
            if (info.activityInfo.packageName.toLowerCase().startsWith(packagePrefix)) {
                intent.setPackage(info.activityInfo.packageName);
                break;
            }
        }
    }

    // Time `days` days from now at a random hour between 6 and 18
    public static long getRandomTimeMillis(int days) {
        // Fallback value returned if anything below throws.
        long timeInMilis = Constants.DEFAULT_TIME_MILLIS;
        try {
            AppLog.debug(TAG, "freq:" + days);

            Calendar cal = Calendar.getInstance();
            Date currentDate = cal.getTime();

            // Adds whole days to now, then overwrites the hour with 6..18 and the minute with
            // 1..59 and zeroes seconds and milliseconds; with days 0 the result can fall earlier
            // today, in the past.
            cal.add(Calendar.DAY_OF_YEAR, days);
            cal.set(Calendar.HOUR_OF_DAY, AppUtils.randomInRange(6, 18));
            cal.set(Calendar.MINUTE, AppUtils.randomInRange(1, 59));
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);


            Date randomDate = cal.getTime();

            // The two formatted strings are only logged; the method returns the raw millisecond
            // time.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS aa", Locale.US);

            String currentDateStr = sdf.format(currentDate);
            String randomDateStr = sdf.format(randomDate);

            AppLog.debug(TAG, currentDateStr);
            AppLog.debug(TAG, randomDateStr);
            timeInMilis = randomDate.getTime();

        } catch (Exception e) {
           AppLog.logException(e);
        }
        return timeInMilis;
    }

    /**
     * Every writer and reader here uses one preferences file named after the package, with mode 0
     * (private). Writers call apply, which updates memory at once and writes to disk in the
     * background, and they print any exception instead of throwing.
     */
    public static void putStringPref(Context context, String key, String value) {
        try {
            SharedPreferences.Editor e = context.getSharedPreferences(context.getPackageName(), 0).edit();
            e.putString(key, value);
            e.apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void putBooleanPref(Context context, String key, Boolean value) {
        try {
            SharedPreferences.Editor e = context.getSharedPreferences(context.getPackageName(), 0).edit();
            e.putBoolean(key, value);
            e.apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void putIntPref(Context context, String key, int value) {
        try {
            SharedPreferences.Editor e = context.getSharedPreferences(context.getPackageName(), 0).edit();
            e.putInt(key, value);
            e.apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The getters have no try, so a key stored with another type makes getBoolean, getString or
     * getInt throw ClassCastException to the caller.
     */
    public static boolean getBooleanPref(Context context, String key, Boolean defValue) {
        return context.getSharedPreferences(context.getPackageName(), 0).getBoolean(key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return context.getSharedPreferences(context.getPackageName(), 0).getString(key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt(key, defValue);
    }

    /**
     * Width in pixels from the current display metrics, or 480 if the resources cannot be read.
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = 480;
        try {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
           AppLog.logException(e);
        }
        return screenWidth;
    }

    // Returns 1 or 2, weighted by the stored Google and Facebook ad ratios
    public static int getAdVariant(Context context) {
        // With the defaults 100 and 0, rand runs from 1 to 100 and never exceeds 100, so variant 1
        // is returned. With ratios 70 and 30, rand values 71..100 give 2, about 30 percent of
        // calls.
        int google_ad_ratio = getIntPref(context, "google_ad_ratio", 100);
        int facebook_ad_ratio = getIntPref(context, "facebook_ad_ratio", 0);
        int adTotal = google_ad_ratio + facebook_ad_ratio;
        int rand = randomInRange(1, adTotal);
        if (rand > google_ad_ratio) {
            return 2;
        }
        return 1;
    }

    public static void resetAdState(Context context) {
    }

    public static void resetNotificationState(Context context) {
    }

    /**
     * Parses both yyyy-MM-dd strings in the US locale and divides the millisecond gap by
     * 86,400,000, truncating toward zero. If d2 is ten days after d1 the result is 10, if d2 is
     * before d1 it is negative, and if either string fails to parse it is 0.
     */
    public static int daysBetween(String d1, String d2) {
        int daysBetween = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = dateFormat.parse(d1);
            date2 = dateFormat.parse(d2);

            long diff = date2.getTime() - date1.getTime();
            daysBetween = (int) (diff / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return daysBetween;
    }

    /**
     * Converts the stored last_user_ad_update_date and today's date from dd-MM-yyyy to yyyy-MM-dd
     * and counts the days between them. Loading is allowed when show_ad_after_days is 0 or less
     * than the elapsed days: with the setting 3, three days since the stored date give false and
     * four give true. An unparsable stored date turns into "" and daysBetween then gives 0.
     */
    public static boolean shouldLoadAd(Context context) {
        String last_update = getStringPref(context, "last_user_ad_update_date", "01-01-2016");
        String current_update = formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = daysBetween(convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
       AppLog.debug("checkForAdLoad", "last_update:" + last_update);
       AppLog.debug("checkForAdLoad", "current_update:" + current_update);
       AppLog.debug("checkForAdLoad", "day_different:" + day_different);
        // A setting of 0 removes the wait altogether.
        if (getIntPref(context, "show_ad_after_days", 0) == 0) {
            return true;
        }
        if (day_different > getIntPref(context, "show_ad_after_days", 0)) {
            return true;
        }
        return false;
    }
}
