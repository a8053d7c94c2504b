/*
 * Splits one list of image names into up to fifty per-directory result arrays, and switches
 * between selection states held in fifty boolean flags. sortAllPhotos starts a background task. It
 * shows the loader, then for each of the first fifty entries of directoryNames it passes a copy of
 * emojiNames and that directory name to filterByDirectory and keeps the returned array in the
 * matching categoryResults slot. When the work ends it hides the loader and calls goToPage with
 * the requested sort mode. resetToModeOne and resetToModeTwo each assign all fifty flags so that
 * exactly one of them is true, then call reloadFromPage.
 */
package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Extends BaseAdActivity. Besides the view and counter fields, it holds three groups of state that
 * must stay in step with each other: the source names, the directory list and the per-directory
 * results.
 */
public class PracticeImageActivity extends BaseAdActivity {
	//region CORE VARIABLES
	//holders
	private ArrayList<String> emojiNames = new ArrayList<String>();
	private ImageView previewImage;
	private TextView slotCaptionLowerV;
	private int categoryPageCount41;
	private int categoryPageCount42;
        /**
         * categoryEnabled1 to categoryEnabled9 and modeFlag10 to modeFlag50 form one numbered set
         * of fifty flags, all false at start. Both reset methods assign every one of them, so
         * after either method runs, exactly one flag in the set is true.
         */
        private boolean categoryEnabled1 = false;
        private boolean categoryEnabled2 = false;
        private boolean categoryEnabled3 = false;
        private boolean categoryEnabled4 = false;
        private boolean categoryEnabled5 = false;
        private boolean categoryEnabled6 = false;
        private boolean categoryEnabled7 = false;
        private boolean categoryEnabled8 = false;
        private boolean categoryEnabled9 = false;
        /**
         * The numbering continues from categoryEnabled9. resetToModeOne raises modeFlag17 and
         * resetToModeTwo raises modeFlag18, and each lowers every other flag.
         */
        private boolean modeFlag10 = false;
        private boolean modeFlag11 = false;
        private boolean modeFlag12 = false;
        private boolean modeFlag13 = false;
        private boolean modeFlag14 = false;
        private boolean modeFlag15 = false;
        private boolean modeFlag16 = false;
        private boolean modeFlag17 = false;
        private boolean modeFlag18 = false;
        private boolean modeFlag19 = false;
        private boolean modeFlag20 = false;
        private boolean modeFlag21 = false;
        private boolean modeFlag22 = false;
        private boolean modeFlag23 = false;
        private boolean modeFlag24 = false;
        private boolean modeFlag25 = false;
        private boolean modeFlag26 = false;
        private boolean modeFlag27 = false;
        private boolean modeFlag28 = false;
        private boolean modeFlag29 = false;
        private boolean modeFlag30 = false;
        private boolean modeFlag31 = false;
        private boolean modeFlag32 = false;
        private boolean modeFlag33 = false;
        private boolean modeFlag34 = false;
        private boolean modeFlag35 = false;
        private boolean modeFlag36 = false;
        private boolean modeFlag37 = false;
        private boolean modeFlag38 = false;
        private boolean modeFlag39 = false;
        private boolean modeFlag40 = false;
        private boolean modeFlag41 = false;
        private boolean modeFlag42 = false;
        private boolean modeFlag43 = false;
        private boolean modeFlag44 = false;
        private boolean modeFlag45 = false;
        private boolean modeFlag46 = false;
        private boolean modeFlag47 = false;
        private boolean modeFlag48 = false;
        private boolean modeFlag49 = false;
        private boolean modeFlag50 = false;

		/**
		 * Slot N holds the filter result for directoryNames index N minus one. Every slot starts
		 * as a zero-length array rather than null, so reading a slot before any sort has finished
		 * gives an empty result instead of a NullPointerException.
		 */
		private String[] categoryResults1 = new String[0];
        private String[] categoryResults2 = new String[0];
        private String[] categoryResults3 = new String[0];
        private String[] categoryResults4 = new String[0];
        private String[] categoryResults5 = new String[0];
        private String[] categoryResults6 = new String[0];
        private String[] categoryResults7 = new String[0];
        private String[] categoryResults8 = new String[0];
        private String[] categoryResults9 = new String[0];
        private String[] categoryResults10 = new String[0];
        private String[] categoryResults11 = new String[0];
        private String[] categoryResults12 = new String[0];
        private String[] categoryResults13 = new String[0];
        private String[] categoryResults14 = new String[0];
        private String[] categoryResults15 = new String[0];
        private String[] categoryResults16 = new String[0];
        private String[] categoryResults17 = new String[0];
        private String[] categoryResults18 = new String[0];
        private String[] categoryResults19 = new String[0];
        private String[] categoryResults20 = new String[0];
        private String[] categoryResults21 = new String[0];
        private String[] categoryResults22 = new String[0];
        private String[] categoryResults23 = new String[0];
        private String[] categoryResults24 = new String[0];
        private String[] categoryResults25 = new String[0];
        private String[] categoryResults26 = new String[0];
        private String[] categoryResults27 = new String[0];
        private String[] categoryResults28 = new String[0];
        private String[] categoryResults29 = new String[0];
        private String[] categoryResults30 = new String[0];
        private String[] categoryResults31 = new String[0];
        private String[] categoryResults32 = new String[0];
        private String[] categoryResults33 = new String[0];
        private String[] categoryResults34 = new String[0];
        private String[] categoryResults35 = new String[0];
        private String[] categoryResults36 = new String[0];
        private String[] categoryResults37 = new String[0];
        private String[] categoryResults38 = new String[0];
        private String[] categoryResults39 = new String[0];
        private String[] categoryResults40 = new String[0];
        private String[] categoryResults41 = new String[0];
        private String[] categoryResults42 = new String[0];
        private String[] categoryResults43 = new String[0];
        private String[] categoryResults44 = new String[0];
        private String[] categoryResults45 = new String[0];
        private String[] categoryResults46 = new String[0];
        private String[] categoryResults47 = new String[0];
        private String[] categoryResults48 = new String[0];
        private String[] categoryResults49 = new String[0];
        private String[] categoryResults50 = new String[0];
				
		/**
		 * The order of this list decides which categoryResults slot each directory fills. Only
		 * indices 0 to 49 are ever filtered, and any entry past index 49 gets no slot. The worker
		 * thread reads it, so it should not change while a sort runs.
		 */
		ArrayList<String> directoryNames = new ArrayList<String>();
	//endregion
	
	//region INTERNAL FUNCTIONS
	
	//region HELPERS
        //this section splits our main results list and creates the multiple arrays of lists

        private void sortAllPhotos(int sortMode){
            // With AsyncTask, onPreExecute and onPostExecute run on the main thread and
            // doInBackground runs on a worker thread. This keeps the loader calls on the UI thread
            // while the filtering runs off it. AsyncTask makes the fields written in
            // doInBackground visible to onPostExecute.
            new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params)
            {
                // The guard covers both null and empty. When it fails, the method still returns
                // normally, so onPostExecute still hides the loader and calls goToPage with the
                // old result arrays in place.
                if(emojiNames != null && emojiNames.size()>0){
                    // Each size check comes before its get, which avoids an
                    // IndexOutOfBoundsException when there are fewer than fifty directories. Slots
                    // past the list size are not written and keep their earlier arrays. For
                    // example, with three directories only categoryResults1 to categoryResults3
                    // are replaced.
                    if(directoryNames.size()>0)
                    categoryResults1 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(0));
                    // Every step builds a new array from emojiNames with toArray, so each
                    // filterByDirectory call gets its own full copy of the names. The source list
                    // itself is only read.
                    if(directoryNames.size()>1)
                    categoryResults2 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(1));
                    if(directoryNames.size()>2)
                    categoryResults3 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(2));
                    if(directoryNames.size()>3)
                    categoryResults4 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(3));
                    if(directoryNames.size()>4)
                    categoryResults5 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(4));
                    if(directoryNames.size()>5)
                    categoryResults6 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(5));
                    if(directoryNames.size()>6)
                    categoryResults7 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(6));
                    if(directoryNames.size()>7)
                    categoryResults8 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(7));
                    if(directoryNames.size()>8)
                    categoryResults9 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(8));
                    // The index is always one less than the slot number. Here,
                    // directoryNames.get(9), the tenth directory, fills categoryResults10.
                    if(directoryNames.size()>9)
                    categoryResults10 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(9));
                    if(directoryNames.size()>10)
                    categoryResults11 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(10));
                    if(directoryNames.size()>11)
                    categoryResults12 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(11));
                    if(directoryNames.size()>12)
                    categoryResults13 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(12));
                    if(directoryNames.size()>13)
                    categoryResults14 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(13));
                    if(directoryNames.size()>14)
                    categoryResults15 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(14));
                    if(directoryNames.size()>15)
                    categoryResults16 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(15));
                    if(directoryNames.size()>16)
                    categoryResults17 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(16));
                    if(directoryNames.size()>17)
                    categoryResults18 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(17));
                    if(directoryNames.size()>18)
                    categoryResults19 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(18));
                    if(directoryNames.size()>19)
                    categoryResults20 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(19));
                    if(directoryNames.size()>20)
                    categoryResults21 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(20));
                    if(directoryNames.size()>21)
                    categoryResults22 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(21));
                    if(directoryNames.size()>22)
                    categoryResults23 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(22));
                    if(directoryNames.size()>23)
                    categoryResults24 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(23));
                    // The checks go up in steps of one, so a list of exactly 25 directories stops
                    // after this step. In that case the last slot written is categoryResults25 and
                    // slots 26 to 50 keep their earlier contents.
                    if(directoryNames.size()>24)
                    categoryResults25 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(24));
                    if(directoryNames.size()>25)
                    categoryResults26 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(25));
                    if(directoryNames.size()>26)
                    categoryResults27 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(26));
                    if(directoryNames.size()>27)
                    categoryResults28 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(27));
                    if(directoryNames.size()>28)
                    categoryResults29 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(28));
                    if(directoryNames.size()>29)
                    categoryResults30 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(29));
                    if(directoryNames.size()>30)
                    categoryResults31 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(30));
                    if(directoryNames.size()>31)
                    categoryResults32 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(31));
                    if(directoryNames.size()>32)
                    categoryResults33 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(32));
                    if(directoryNames.size()>33)
                    categoryResults34 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(33));
                    if(directoryNames.size()>34)
                    categoryResults35 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(34));
                    if(directoryNames.size()>35)
                    categoryResults36 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(35));
                    if(directoryNames.size()>36)
                    categoryResults37 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(36));
                    if(directoryNames.size()>37)
                    categoryResults38 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(37));
                    if(directoryNames.size()>38)
                    categoryResults39 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(38));
                    if(directoryNames.size()>39)
                    categoryResults40 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(39));
                    if(directoryNames.size()>40)
                    categoryResults41 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(40));
                    if(directoryNames.size()>41)
                    categoryResults42 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(41));
                    if(directoryNames.size()>42)
                    categoryResults43 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(42));
                    if(directoryNames.size()>43)
                    categoryResults44 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(43));
                    if(directoryNames.size()>44)
                    categoryResults45 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(44));
                    if(directoryNames.size()>45)
                    categoryResults46 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(45));
                    if(directoryNames.size()>46)
                    categoryResults47 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(46));
                    if(directoryNames.size()>47)
                    categoryResults48 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(47));
                    if(directoryNames.size()>48)
                    categoryResults49 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(48));
                    // This is the last slot. Index 49 is the highest directory that is ever
                    // filtered, however long directoryNames is.
                    if(directoryNames.size()>49)
                    categoryResults50 = filterByDirectory(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(49));
		}
                // The task type is Void, so null is the only value it can return, and
                // onPostExecute does not use it.
                return null;
            }

            // This runs on the main thread only after doInBackground has returned, so every slot
            // that was assigned in this run is already in place when it starts.
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The loader is hidden before navigation, so it does not stay visible over the
                // page that gogoToPage shows.
                toggleLoader(false);
                // sortMode is used only here and has no effect on the filtering. The anonymous
                // class captures it, so the parameter must stay effectively final.
                goToPage(sortMode);
            }

            // This runs on the main thread before the worker starts, so the loader shows before
            // any filtering begins.
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                //display loader
                toggleLoader(true);
            }
        }.execute();

        }

      /**
       * Lowers every flag except modeFlag17, then calls reloadFromPage with the given mode. All
       * fifty assignments come before that call, so reloadFromPage runs with exactly one flag set,
       * whatever the flags held before.
       */
      private void resetToModeOne(int mode){
          categoryEnabled1 = false;
          categoryEnabled2 = false;
          categoryEnabled3 = false;
          categoryEnabled4 = false;
          categoryEnabled5 = false;
          categoryEnabled6 = false;
          categoryEnabled7 = false;
          categoryEnabled8 = false;
          categoryEnabled9 = false;
          modeFlag10 = false;
          modeFlag11 = false;
          modeFlag12 = false;
          modeFlag13 = false;
          modeFlag14 = false;
          modeFlag15 = false;
          modeFlag16 = false;
          // This is the only true assignment in this method. The one true flag is what separates
          // this state from the one set by resetToModeTwo.
          modeFlag17 = true;
          modeFlag18 = false;
          modeFlag19 = false;
          modeFlag20 = false;
          modeFlag21 = false;
          modeFlag22 = false;
          modeFlag23 = false;
          modeFlag24 = false;
          modeFlag25 = false;
          modeFlag26 = false;
          modeFlag27 = false;
          modeFlag28 = false;
          modeFlag29 = false;
          modeFlag30 = false;
          modeFlag31 = false;
          modeFlag32 = false;
          modeFlag33 = false;
          modeFlag34 = false;
          modeFlag35 = false;
          modeFlag36 = false;
          modeFlag37 = false;
          modeFlag38 = false;
          modeFlag39 = false;
          modeFlag40 = false;
          modeFlag41 = false;
          modeFlag42 = false;
          modeFlag43 = false;
          modeFlag44 = false;
          modeFlag45 = false;
          modeFlag46 = false;
          modeFlag47 = false;
          modeFlag48 = false;
          modeFlag49 = false;
          modeFlag50 = false;
          // The flag state is already complete when this call is made. Moving the call above the
          // assignments would let reloadFromPage run while the flags from the earlier state are
          // still set.
          reloadFromPage(mode);
      }

      /**
       * Same as resetToModeOne except that modeFlag18, not modeFlag17, is the one flag left true.
       * The two methods therefore leave the set in two different states, each with one flag
       * raised.
       */
      private void resetToModeTwo(int mode){
          categoryEnabled1 = false;
          categoryEnabled2 = false;
          categoryEnabled3 = false;
          categoryEnabled4 = false;
          categoryEnabled5 = false;
          categoryEnabled6 = false;
          categoryEnabled7 = false;
          categoryEnabled8 = false;
          categoryEnabled9 = false;
          modeFlag10 = false;
          modeFlag11 = false;
          modeFlag12 = false;
          modeFlag13 = false;
          modeFlag14 = false;
          modeFlag15 = false;
          modeFlag16 = false;
          modeFlag17 = false;
          // This is the only true assignment here. Because modeFlag17 is set to false just above,
          // calling this after resetToModeOne never leaves both flags raised.
          modeFlag18 = true;
          modeFlag19 = false;
          modeFlag20 = false;
          modeFlag21 = false;
          modeFlag22 = false;
          modeFlag23 = false;
          modeFlag24 = false;
          modeFlag25 = false;
          modeFlag26 = false;
          modeFlag27 = false;
          modeFlag28 = false;
          modeFlag29 = false;
          modeFlag30 = false;
          modeFlag31 = false;
          modeFlag32 = false;
          modeFlag33 = false;
          modeFlag34 = false;
          modeFlag35 = false;
          modeFlag36 = false;
          modeFlag37 = false;
          modeFlag38 = false;
          modeFlag39 = false;
          modeFlag40 = false;
          modeFlag41 = false;
          modeFlag42 = false;
          modeFlag43 = false;
          modeFlag44 = false;
          modeFlag45 = false;
          modeFlag46 = false;
          modeFlag47 = false;
          modeFlag48 = false;
          modeFlag49 = false;
          modeFlag50 = false;
          // As in resetToModeOne, reloadFromPage is called last so that it sees only the flag this
          // method has just raised.
          reloadFromPage(mode);
      }
	//endregion
	
}
