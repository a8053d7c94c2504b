/*
 * Keeps one result array per sticker category and refills them off the UI thread.
 * computeMatchesAsync shows a loader, then on a worker thread pairs the name at position i of
 * stickerNames with categoryResult i. It stores filterContaining's result over a copy of
 * stickerPaths in that slot. It then hides the loader and calls movePage with the index it was
 * given. Both lists are only read by the background step, so they must hold their values before
 * the call, and only the first fifty names have a slot.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.widget.ImageView;
import java.util.ArrayList;

public class BoysStickerActivity extends BaseAdActivity {

    //region Properties

    ArrayList<String> stickerNames = new ArrayList<>();

    /**
     * Paths searched for every category. When this list is null or empty, computeMatchesAsync
     * assigns no result array at all and only runs its loader and page move.
     */
    private ArrayList<String> stickerPaths = new ArrayList<String>();

    private boolean animalLoaded = false;
    private boolean stickersLoaded = false;
    private boolean bodyLoaded = false;

    /**
     * Result slot for name 0. Each categoryResultN starts as a zero-length array, so reading a
     * slot before any computation, or for a position with no name, gives an empty array rather
     * than null.
     */
    private String[] categoryResult0 = new String[0];
    private String[] categoryResult1 = new String[0];
    private String[] categoryResult2 = new String[0];
    private String[] categoryResult3 = new String[0];
    private String[] categoryResult4 = new String[0];
    private String[] categoryResult5 = new String[0];
    private String[] categoryResult6 = new String[0];
    private String[] categoryResult7 = new String[0];
    private String[] categoryResult8 = new String[0];
    private String[] categoryResult9 = new String[0];

    private String[] categoryResult10 = new String[0];
    private String[] categoryResult11 = new String[0];
    private String[] categoryResult12 = new String[0];
    private String[] categoryResult13 = new String[0];
    private String[] categoryResult14 = new String[0];
    private String[] categoryResult15 = new String[0];
    private String[] categoryResult16 = new String[0];
    private String[] categoryResult17 = new String[0];
    private String[] categoryResult18 = new String[0];
    private String[] categoryResult19 = new String[0];

    private String[] categoryResult20 = new String[0];
    private String[] categoryResult21 = new String[0];
    private String[] categoryResult22 = new String[0];
    private String[] categoryResult23 = new String[0];
    private String[] categoryResult24 = new String[0];
    private String[] categoryResult25 = new String[0];
    private String[] categoryResult26 = new String[0];
    private String[] categoryResult27 = new String[0];
    private String[] categoryResult28 = new String[0];
    private String[] categoryResult29 = new String[0];

    private String[] categoryResult30 = new String[0];
    private String[] categoryResult31 = new String[0];
    private String[] categoryResult32 = new String[0];
    private String[] categoryResult33 = new String[0];
    private String[] categoryResult34 = new String[0];
    private String[] categoryResult35 = new String[0];
    private String[] categoryResult36 = new String[0];
    private String[] categoryResult37 = new String[0];
    private String[] categoryResult38 = new String[0];
    private String[] categoryResult39 = new String[0];

    /**
     * The last block ends at slot 49, which caps the categories at fifty. computeMatchesAsync has
     * no slot for a name at position 50 or later, so such names never get results.
     */
    private String[] categoryResult40 = new String[0];
    private String[] categoryResult41 = new String[0];
    private String[] categoryResult42 = new String[0];
    private String[] categoryResult43 = new String[0];
    private String[] categoryResult44 = new String[0];
    private String[] categoryResult45 = new String[0];
    private String[] categoryResult46 = new String[0];
    private String[] categoryResult47 = new String[0];
    private String[] categoryResult48 = new String[0];
    private String[] categoryResult49 = new String[0];

    private ImageView previewImage;
    private ImageView iconG;

    //endregion

    //region Compute matches

    // Filters the sticker paths for each category name in the background, then moves to the given page.
    private void computeMatchesAsync(final int index){
        // The anonymous task runs onPreExecute and onPostExecute on the UI thread and
        // doInBackground on a worker thread. index is final so the inner class can capture it for
        // the page move at the end.
        new AsyncTask<Void, Void,Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Guards every assignment below. With no paths the whole block is skipped, so each
                // slot keeps what it held before, including results from an earlier run with
                // different paths or names.
                if(stickerPaths != null && stickerPaths.size() > 0) {
                    // Each line builds a new array from stickerPaths through toArray, sized to the
                    // list, so filterContaining receives a separate array for every category. The
                    // size check before each line keeps get from throwing for names that are not
                    // there. With three names, only slots 0, 1 and 2 are reassigned, and slots 3
                    // to 49 stay as they were.
                    if (stickerNames.size() > 0) categoryResult0 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(0));
                    if (stickerNames.size() > 1) categoryResult1 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(1));
                    if (stickerNames.size() > 2) categoryResult2 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(2));
                    if (stickerNames.size() > 3) categoryResult3 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(3));
                    if (stickerNames.size() > 4) categoryResult4 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(4));
                    if (stickerNames.size() > 5) categoryResult5 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(5));
                    if (stickerNames.size() > 6) categoryResult6 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(6));
                    if (stickerNames.size() > 7) categoryResult7 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(7));
                    if (stickerNames.size() > 8) categoryResult8 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(8));
                    if (stickerNames.size() > 9) categoryResult9 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(9));

                    // Same pattern for slots 10 to 19. On each line the size check, the get index
                    // and the target field must agree, or a name would fill the wrong slot or get
                    // would throw.
                    if (stickerNames.size() > 10) categoryResult10 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(10));
                    if (stickerNames.size() > 11) categoryResult11 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(11));
                    if (stickerNames.size() > 12) categoryResult12 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(12));
                    if (stickerNames.size() > 13) categoryResult13 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(13));
                    if (stickerNames.size() > 14) categoryResult14 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(14));
                    if (stickerNames.size() > 15) categoryResult15 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(15));
                    if (stickerNames.size() > 16) categoryResult16 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(16));
                    if (stickerNames.size() > 17) categoryResult17 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(17));
                    if (stickerNames.size() > 18) categoryResult18 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(18));
                    if (stickerNames.size() > 19) categoryResult19 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(19));

                    if (stickerNames.size() > 20) categoryResult20 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(20));
                    if (stickerNames.size() > 21) categoryResult21 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(21));
                    if (stickerNames.size() > 22) categoryResult22 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(22));
                    if (stickerNames.size() > 23) categoryResult23 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(23));
                    if (stickerNames.size() > 24) categoryResult24 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(24));
                    if (stickerNames.size() > 25) categoryResult25 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(25));
                    if (stickerNames.size() > 26) categoryResult26 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(26));
                    if (stickerNames.size() > 27) categoryResult27 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(27));
                    if (stickerNames.size() > 28) categoryResult28 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(28));
                    if (stickerNames.size() > 29) categoryResult29 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(29));

                    if (stickerNames.size() > 30) categoryResult30 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(30));
                    if (stickerNames.size() > 31) categoryResult31 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(31));
                    if (stickerNames.size() > 32) categoryResult32 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(32));
                    if (stickerNames.size() > 33) categoryResult33 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(33));
                    if (stickerNames.size() > 34) categoryResult34 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(34));
                    if (stickerNames.size() > 35) categoryResult35 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(35));
                    if (stickerNames.size() > 36) categoryResult36 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(36));
                    if (stickerNames.size() > 37) categoryResult37 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(37));
                    if (stickerNames.size() > 38) categoryResult38 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(38));
                    if (stickerNames.size() > 39) categoryResult39 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(39));

                    if (stickerNames.size() > 40) categoryResult40 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(40));
                    if (stickerNames.size() > 41) categoryResult41 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(41));
                    if (stickerNames.size() > 42) categoryResult42 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(42));
                    if (stickerNames.size() > 43) categoryResult43 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(43));
                    if (stickerNames.size() > 44) categoryResult44 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(44));
                    if (stickerNames.size() > 45) categoryResult45 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(45));
                    if (stickerNames.size() > 46) categoryResult46 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(46));
                    if (stickerNames.size() > 47) categoryResult47 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(47));
                    if (stickerNames.size() > 48) categoryResult48 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(48));
                    // Slot 49 is the last one filled, and a fifty-first name is passed over here
                    // without any error.
                    if (stickerNames.size() > 49) categoryResult49 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(49));
                }
                // Returns null because the task's result type is Void. The computed arrays reach
                // the rest of the activity only through the slot fields.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Hides the loader shown in onPreExecute before the page changes. This runs
                // whether or not any slot was reassigned, including the case where stickerPaths
                // was empty.
                toggleLoader(false);
                // Runs only after doInBackground has returned, so the page at index opens once
                // every slot for the current names has been assigned. index is passed through
                // unchanged from the caller.
                movePage(index);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before the background work starts, so the loader stays
                // visible for the whole filtering pass.
                toggleLoader(true);
            }
        }.execute();
    }

    //endregion

}
