/*
 * Pages a grid of sticker thumbnails nine at a time. When the list does not yet reach the
 * requested page, it first loads the stickers of the selected category. changePage clears the
 * previews, moves currentPage by the direction, and shows the page at once if stickerPaths already
 * covers it. Otherwise a chain of 50 flags picks the first set category index; the name at that
 * index in stickerNames2 becomes defaultCategory, is highlighted, and filters stickerNames into
 * that category's array, which is appended to stickerPaths and sorted. The new list size is saved
 * in categoryIndex, thumbnails are requested, and the matching page counter and step dots are set.
 * All of this runs on shared fields, so each call starts from the stickerPaths and categoryIndex
 * the previous call left.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import util.Logger;

/**
 * Holds one selection flag, one filtered sticker array and one page count for each category index
 * from 0 to 49. The flags carry mixed names, but each one maps to a single index whose name is
 * read from stickerNames2. Beside this per-category state it keeps the shared paging state
 * (stickerPaths, currentPage, categoryIndex) that changePage reads and rewrites on every call.
 */
public class StickerActivity extends BaseActivity {

    /**
     * Page counts per category. Each categoryNPages is set only in the last chain of changePage,
     * to the size of stickerPaths divided by 9 with the remainder dropped. The dot count passed to
     * updateStepDots is that value plus one.
     */
    private int category28Pages;
    private int category29Pages;
    private int category30Pages;
    private int category31Pages;
    private int category32Pages;
    private int category33Pages;
    private int category34Pages;
    private int category35Pages;
    private int category36Pages;
    private int category37Pages;
    private int category38Pages;
    private int category39Pages;
    private int category40Pages;
    private int category41Pages;
    private int category42Pages;
    private int category43Pages;
    private int category44Pages;
    private int category45Pages;
    private int category46Pages;
    private int category47Pages;
    private int category48Pages;
    private int category49Pages;
    /**
     * Counts for categories 0 to 27 follow the same rule as the fields above: each is written only
     * when its category's flag is the first set one at the end of changePage.
     */
    private int category0Pages;
    private int category1Pages;
    private int category2Pages;
    private int category3Pages;
    private int category4Pages;
    private int category5Pages;
    private TextView titleTextView;
    private int category6Pages;
    private int category7Pages;
    private int category8Pages;
    private int category9Pages;
    private View topPanelView;
    private int category10Pages;
    private int category11Pages;
    private int category12Pages;
    private ImageView imgSelectedSticker;
    private TextView subtitleTextView;
    private int category13Pages;
    private int category14Pages;
    private int category15Pages;
    private int category16Pages;
    private int category17Pages;
    private int category18Pages;
    private int category19Pages;
    private TextView infoTextView;
    private View bottomPanelView;
    private int category20Pages;
    private int category21Pages;
    private int category22Pages;
    private int category23Pages;
    private int category24Pages;
    private int category25Pages;
    private int category26Pages;
    private int category27Pages;
    /**
     * Category names by index: entry i becomes defaultCategory and the filter term when the i-th
     * flag is selected, so its order must match the flag order in changePage.
     */
    ArrayList<String> stickerNames2 = new ArrayList<>();
    /**
     * Only its size is read here, as a second bound beside stickerNames2: the branch for index i
     * runs only when both lists have more than i entries.
     */
    ArrayList<String> categoryIds = new ArrayList<>();
    /**
     * The full pool of names handed to filterContaining, as a fresh array on each load, to build
     * one category's array.
     */
    private ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * Page size used twice: the early test needs currentPage * 9 + 9 entries, and each page
     * counter is the loaded count divided by 9.
     */
    private int itemsPerPage = 9;
    /**
     * Zero-based page moved by changePage's direction; the shown code puts no lower or upper bound
     * on it.
     */
    private int currentPage = 0;
    /**
     * Despite its name, holds the size of stickerPaths taken after the last load; changePage
     * compares it with the current size to tell whether anything was added since.
     */
    private int categoryIndex = 0;
    /**
     * Accumulating list of loaded sticker names. Each load appends one category's filtered names,
     * removes nulls and resorts the whole list ignoring case.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Starts as "love" and is replaced by the selected category's name from stickerNames2 each
     * time a load branch gets past its size guard.
     */
    private String defaultCategory = "love";
    /**
     * First flag in both chains of changePage, so it wins over every other flag; it selects index
     * 0.
     */
    private boolean category0Selected = false;
    /**
     * stateFlag2 through stateFlag16 select indexes 1 to 15 in changePage, each one lower than the
     * number in its name.
     */
    private boolean stateFlag2 = false;
    private boolean stateFlag3 = false;
    private boolean stateFlag4 = false;
    private boolean stateFlag5 = false;
    private boolean stateFlag6 = false;
    private boolean stateFlag7 = false;
    private boolean stateFlag8 = false;
    private boolean stateFlag9 = false;
    private boolean stateFlag10 = false;
    private boolean stateFlag11 = false;
    private boolean stateFlag12 = false;
    private boolean stateFlag13 = false;
    private boolean stateFlag14 = false;
    private boolean stateFlag15 = false;
    private boolean stateFlag16 = false;
    /**
     * Selects index 16, and the next field selects index 17, in the same two chains.
     */
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    /**
     * In changePage this flag selects category index 18, tested after category17Selected and
     * before stateFlag20.
     */
    private boolean alignPanelVisible = false;
    /**
     * stateFlag20 through stateFlag50 select indexes 19 to 49, again one below the number in the
     * name; a flag is acted on only when every flag before it in the chain is false.
     */
    private boolean stateFlag20 = false;
    private boolean stateFlag21 = false;
    private boolean stateFlag22 = false;
    private boolean stateFlag23 = false;
    private boolean stateFlag24 = false;
    private boolean stateFlag25 = false;
    private boolean stateFlag26 = false;
    private boolean stateFlag27 = false;
    private boolean stateFlag28 = false;
    private boolean stateFlag29 = false;
    private boolean stateFlag30 = false;
    private boolean stateFlag31 = false;
    private boolean stateFlag32 = false;
    private boolean stateFlag33 = false;
    private boolean stateFlag34 = false;
    private boolean stateFlag35 = false;
    private boolean stateFlag36 = false;
    private boolean stateFlag37 = false;
    private boolean stateFlag38 = false;
    private boolean stateFlag39 = false;
    private boolean stateFlag40 = false;
    private boolean stateFlag41 = false;
    private boolean stateFlag42 = false;
    private boolean stateFlag43 = false;
    private boolean stateFlag44 = false;
    private boolean stateFlag45 = false;
    private boolean stateFlag46 = false;
    private boolean stateFlag47 = false;
    private boolean stateFlag48 = false;
    private boolean stateFlag49 = false;
    private boolean stateFlag50 = false;
    /**
     * Per-category filter results, all empty until the matching branch stores what
     * filterContaining returns; index N here pairs with categoryNPages and with entry N of
     * stickerNames2.
     */
    private String[] category0Stickers = new String[0];
    private String[] category1Stickers = new String[0];
    private String[] category2Stickers = new String[0];
    private String[] category3Stickers = new String[0];
    private String[] category4Stickers = new String[0];
    private String[] category5Stickers = new String[0];
    private String[] category6Stickers = new String[0];
    private String[] category7Stickers = new String[0];
    private String[] category8Stickers = new String[0];
    private String[] category9Stickers = new String[0];
    private String[] category10Stickers = new String[0];
    private String[] category11Stickers = new String[0];
    private String[] category12Stickers = new String[0];
    private String[] category13Stickers = new String[0];
    private String[] category14Stickers = new String[0];
    private String[] category15Stickers = new String[0];
    private String[] category16Stickers = new String[0];
    private String[] category17Stickers = new String[0];
    private String[] category18Stickers = new String[0];
    private String[] category19Stickers = new String[0];
    private String[] category20Stickers = new String[0];
    private String[] category21Stickers = new String[0];
    private String[] category22Stickers = new String[0];
    private String[] category23Stickers = new String[0];
    private String[] category24Stickers = new String[0];
    private String[] category25Stickers = new String[0];
    private String[] category26Stickers = new String[0];
    private String[] category27Stickers = new String[0];
    private String[] category28Stickers = new String[0];
    private String[] category29Stickers = new String[0];
    private String[] category30Stickers = new String[0];
    private String[] category31Stickers = new String[0];
    private String[] category32Stickers = new String[0];
    private String[] category33Stickers = new String[0];
    private String[] category34Stickers = new String[0];
    private String[] category35Stickers = new String[0];
    private String[] category36Stickers = new String[0];
    private String[] category37Stickers = new String[0];
    private String[] category38Stickers = new String[0];
    private String[] category39Stickers = new String[0];
    private String[] category40Stickers = new String[0];
    private String[] category41Stickers = new String[0];
    private String[] category42Stickers = new String[0];
    private String[] category43Stickers = new String[0];
    private String[] category44Stickers = new String[0];
    private String[] category45Stickers = new String[0];
    private String[] category46Stickers = new String[0];
    private String[] category47Stickers = new String[0];
    private String[] category48Stickers = new String[0];
    private String[] category49Stickers = new String[0];

    /**
     * Moves to another page of thumbnails, loading the selected category first when stickerPaths
     * does not yet cover the page. direction 1 goes forward, -1 back and 0 to the first page. The
     * early path shows thumbnails and returns without touching the page counters. The load path
     * appends and sorts, stores the count in categoryIndex, and calls loadPageThumbnails only when
     * that count is above zero. It then sets the page counter and step dots for the selected
     * category.
     */
    public void changePage(int direction) {
        try {
            // Runs first on every call, ahead of the page change. Directions other than 1, -1 and
            // 0 leave currentPage unchanged. Nothing bounds the page: -1 on page 0 gives -1, and
            // the test below then needs only size >= -1 * 9 + 9 = 0, which always holds, so the
            // early path runs.
            clearPreviews();

            // Update page index
            if (direction == 1)
                currentPage++;
            else if (direction == -1)
                currentPage--;
            else if (direction == 0)
                currentPage = 0;
            // Only show thumbnails when the stickers for this page are already loaded
            if (stickerPaths.size() >= currentPage * itemsPerPage + itemsPerPage || categoryIndex != 0 && categoryIndex == stickerPaths.size()) {
                // Taken when the list already fills the requested page, e.g. page 2 needs at least
                // 2 * 9 + 9 = 27 entries. It is also taken when categoryIndex is non-zero and
                // still equals the list size, meaning nothing was added since the last load. If
                // that load left 12 and page 1 is asked for, 12 < 18 but 12 == 12, so this path
                // runs. Returning here skips the category chain and the page counters.
                loadPageThumbnails(direction);
                return;
            }

            // Handle category loading logic
            if (category0Selected) {
                // Index 0: runs only when stickerNames2 and categoryIds each have at least one
                // entry; otherwise nothing is loaded and control goes on to the count step with
                // stickerPaths unchanged.
                if (stickerNames2.size() > 0 && categoryIds.size() > 0) {
                    // The name is read at the same index that is highlighted and used as the
                    // filter term, so the order of stickerNames2 decides which category each flag
                    // loads.
                    defaultCategory = stickerNames2.get(0);
                    // Called with the category index 0, the same position the name was read from.
                    highlightSticker(0);

                    // Filter stickers by category
                    category0Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category0Stickers != null && category0Stickers.length == 0) {
                        // An empty result leaves stickerPaths as it was and passes the direction
                        // to loadSlotsAsync. There is no return, so the count step and the page
                        // counter below still run on the old list.
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category0Stickers);
                        // Removes every null element, from this load or earlier ones, before
                        // sorting, since the comparator calls compareToIgnoreCase and a null on
                        // either side would throw.
                        stickerPaths.removeAll(Collections.singleton(null));
                        // The whole accumulated list is resorted, not just the new names, ignoring
                        // case. The sort is stable, so names equal apart from case keep their
                        // insertion order: "bee", "Ant", "ant" becomes "Ant", "ant", "bee".
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag2) {
                // Index 1, reached only when category0Selected is false. Both lists need at least
                // 2 entries, so with a single category name this branch loads nothing and the
                // count step runs on the old list.
                if (stickerNames2.size() > 1 && categoryIds.size() > 1) {
                    defaultCategory = stickerNames2.get(1);
                    highlightSticker(1);

                    // Filter stickers by category
                    category1Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category1Stickers != null && category1Stickers.length == 0) {
                        // As in every branch, an empty category goes to loadSlotsAsync and the
                        // method continues; if stickerPaths already held entries,
                        // loadPageThumbnails is also called below.
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category1Stickers);
                        // removeAll matches elements equal to the single null in the collection,
                        // so only null entries go; empty strings stay in the list.
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag3) {
                // Index 2 from stateFlag3, needing 3 or more entries in each list. The filtered
                // array stays in category2Stickers while its names are also copied into
                // stickerPaths.
                if (stickerNames2.size() > 2 && categoryIds.size() > 2) {
                    defaultCategory = stickerNames2.get(2);
                    highlightSticker(2);

                    // Filter stickers by category
                    category2Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category2Stickers != null && category2Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category2Stickers);
                        // Done before every sort, because one null anywhere in the list would make
                        // the comparator throw and send the whole call to the catch block.
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag4) {
                // Index 3 from stateFlag4, guarded by list sizes of at least 4. defaultCategory
                // keeps this name after the method returns.
                if (stickerNames2.size() > 3 && categoryIds.size() > 3) {
                    defaultCategory = stickerNames2.get(3);
                    highlightSticker(3);

                    // Filter stickers by category
                    category3Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category3Stickers != null && category3Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category3Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag5) {
                // Index 4 from stateFlag5; with both lists of size 5 the guard 5 > 4 passes and
                // the last name, at position 4, is used.
                if (stickerNames2.size() > 4 && categoryIds.size() > 4) {
                    defaultCategory = stickerNames2.get(4);
                    highlightSticker(4);

                    // Filter stickers by category
                    category4Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category4Stickers != null && category4Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category4Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag6) {
                // Index 5 from stateFlag6: each list needs more than 5 entries. stickerNames is
                // turned into a new array for every filter call, so changes to it between calls
                // are picked up.
                if (stickerNames2.size() > 5 && categoryIds.size() > 5) {
                    defaultCategory = stickerNames2.get(5);
                    highlightSticker(5);

                    // Filter stickers by category
                    category5Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category5Stickers != null && category5Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category5Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag7) {
                // Index 6 from stateFlag7, needing 7 or more entries in both lists; if categoryIds
                // has only 6 while stickerNames2 has 10, the branch is still skipped.
                if (stickerNames2.size() > 6 && categoryIds.size() > 6) {
                    defaultCategory = stickerNames2.get(6);
                    highlightSticker(6);

                    // Filter stickers by category
                    category6Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category6Stickers != null && category6Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category6Stickers);
                        // Because the list is resorted after each append, which stickers fall on a
                        // given page depends on every category loaded so far, not only on this
                        // one.
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag8) {
                // Index 7 from stateFlag8. Loading appends rather than replaces, so reaching this
                // branch twice adds the same filtered names to stickerPaths again.
                if (stickerNames2.size() > 7 && categoryIds.size() > 7) {
                    defaultCategory = stickerNames2.get(7);
                    highlightSticker(7);

                    // Filter stickers by category
                    category7Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category7Stickers != null && category7Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category7Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag9) {
                // Index 8 from stateFlag9, requiring at least 9 entries in each list. The page
                // count later written for index 8 comes from the whole of stickerPaths, not from
                // category8Stickers alone.
                if (stickerNames2.size() > 8 && categoryIds.size() > 8) {
                    defaultCategory = stickerNames2.get(8);
                    highlightSticker(8);

                    // Filter stickers by category
                    category8Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category8Stickers != null && category8Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category8Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag10) {
                // Index 9 from stateFlag10; the guard is size > 9, so at least 10 names and 10 ids
                // are needed.
                if (stickerNames2.size() > 9 && categoryIds.size() > 9) {
                    defaultCategory = stickerNames2.get(9);
                    highlightSticker(9);

                    // Filter stickers by category
                    category9Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category9Stickers != null && category9Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category9Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag11) {
                // Index 10 from stateFlag11: every earlier flag, from category0Selected to
                // stateFlag10, must be false for this test to be made.
                if (stickerNames2.size() > 10 && categoryIds.size() > 10) {
                    defaultCategory = stickerNames2.get(10);
                    highlightSticker(10);

                    // Filter stickers by category
                    category10Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category10Stickers != null && category10Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category10Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag12) {
                // Index 11 from stateFlag12. The guard needs 12 entries in each list; failing it
                // leaves category11Stickers and defaultCategory as they were.
                if (stickerNames2.size() > 11 && categoryIds.size() > 11) {
                    defaultCategory = stickerNames2.get(11);
                    highlightSticker(11);

                    // Filter stickers by category
                    category11Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category11Stickers != null && category11Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category11Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag13) {
                // Index 12 from stateFlag13, requiring 13 or more entries; highlightSticker
                // receives 12, matching the position read from stickerNames2.
                if (stickerNames2.size() > 12 && categoryIds.size() > 12) {
                    defaultCategory = stickerNames2.get(12);
                    highlightSticker(12);

                    // Filter stickers by category
                    category12Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category12Stickers != null && category12Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category12Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag14) {
                // Index 13 from stateFlag14, with a minimum of 14 entries per list. After a
                // non-empty load, the sort leaves stickerPaths in case-insensitive order for the
                // paging test on the next call.
                if (stickerNames2.size() > 13 && categoryIds.size() > 13) {
                    defaultCategory = stickerNames2.get(13);
                    highlightSticker(13);

                    // Filter stickers by category
                    category13Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category13Stickers != null && category13Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category13Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag15) {
                // Index 14 from stateFlag15, needing 15 entries in both lists before any name is
                // read, so get(14) stays within range here.
                if (stickerNames2.size() > 14 && categoryIds.size() > 14) {
                    defaultCategory = stickerNames2.get(14);
                    highlightSticker(14);

                    // Filter stickers by category
                    category14Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category14Stickers != null && category14Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category14Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag16) {
                // Index 15 from stateFlag16, the last of the stateFlag2 to stateFlag16 run; at
                // least 16 entries are needed in each list.
                if (stickerNames2.size() > 15 && categoryIds.size() > 15) {
                    defaultCategory = stickerNames2.get(15);
                    highlightSticker(15);

                    // Filter stickers by category
                    category15Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category15Stickers != null && category15Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category15Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (category16Selected) {
                // Index 16 from category16Selected, one of the flags whose name matches its index;
                // each list needs 17 entries.
                if (stickerNames2.size() > 16 && categoryIds.size() > 16) {
                    defaultCategory = stickerNames2.get(16);
                    highlightSticker(16);

                    // Filter stickers by category
                    category16Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category16Stickers != null && category16Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category16Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (category17Selected) {
                // Index 17 from category17Selected: both lists need 18 or more entries.
                if (stickerNames2.size() > 17 && categoryIds.size() > 17) {
                    defaultCategory = stickerNames2.get(17);
                    highlightSticker(17);

                    // Filter stickers by category
                    category17Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category17Stickers != null && category17Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category17Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (alignPanelVisible) {
                // Index 18 is chosen by alignPanelVisible rather than by a stateFlag; both lists
                // need 19 entries or more.
                if (stickerNames2.size() > 18 && categoryIds.size() > 18) {
                    defaultCategory = stickerNames2.get(18);
                    highlightSticker(18);

                    // Filter stickers by category
                    category18Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category18Stickers != null && category18Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category18Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag20) {
                // Index 19 from stateFlag20, starting the stateFlag20 to stateFlag50 run; 20
                // entries are needed in each list.
                if (stickerNames2.size() > 19 && categoryIds.size() > 19) {
                    defaultCategory = stickerNames2.get(19);
                    highlightSticker(19);

                    // Filter stickers by category
                    category19Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category19Stickers != null && category19Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category19Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag21) {
                // Index 20 from stateFlag21, guarded by size > 20; with 21 names, the last one, at
                // position 20, becomes defaultCategory.
                if (stickerNames2.size() > 20 && categoryIds.size() > 20) {
                    defaultCategory = stickerNames2.get(20);
                    highlightSticker(20);

                    // Filter stickers by category
                    category20Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category20Stickers != null && category20Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category20Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag22) {
                // Index 21 from stateFlag22, needing 22 entries per list. When the guard fails,
                // the count step still rewrites categoryIndex from the unchanged list.
                if (stickerNames2.size() > 21 && categoryIds.size() > 21) {
                    defaultCategory = stickerNames2.get(21);
                    highlightSticker(21);

                    // Filter stickers by category
                    category21Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category21Stickers != null && category21Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category21Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag23) {
                // Index 22 from stateFlag23, with at least 23 entries in each list. After a load,
                // a later call for page 0 needs only 9 entries, or an unchanged count, to take the
                // early path.
                if (stickerNames2.size() > 22 && categoryIds.size() > 22) {
                    defaultCategory = stickerNames2.get(22);
                    highlightSticker(22);

                    // Filter stickers by category
                    category22Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category22Stickers != null && category22Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category22Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag24) {
                // Index 23 from stateFlag24, requiring 24 entries in each list; the filtered names
                // are appended to whatever categories were loaded before.
                if (stickerNames2.size() > 23 && categoryIds.size() > 23) {
                    defaultCategory = stickerNames2.get(23);
                    highlightSticker(23);

                    // Filter stickers by category
                    category23Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category23Stickers != null && category23Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category23Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag25) {
                // Index 24 from stateFlag25, with 25 entries per list required; highlightSticker
                // and the name lookup share the index 24.
                if (stickerNames2.size() > 24 && categoryIds.size() > 24) {
                    defaultCategory = stickerNames2.get(24);
                    highlightSticker(24);

                    // Filter stickers by category
                    category24Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category24Stickers != null && category24Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category24Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag26) {
                // Index 25 from stateFlag26; both guards use a strict greater-than, so 26 entries
                // is the minimum.
                if (stickerNames2.size() > 25 && categoryIds.size() > 25) {
                    defaultCategory = stickerNames2.get(25);
                    highlightSticker(25);

                    // Filter stickers by category
                    category25Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category25Stickers != null && category25Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category25Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag27) {
                // Index 26 from stateFlag27, needing 27 entries. An empty filter result calls
                // loadSlotsAsync and leaves that empty array in category26Stickers.
                if (stickerNames2.size() > 26 && categoryIds.size() > 26) {
                    defaultCategory = stickerNames2.get(26);
                    highlightSticker(26);

                    // Filter stickers by category
                    category26Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category26Stickers != null && category26Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category26Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag28) {
                // Index 27 from stateFlag28, with at least 28 entries per list; its count goes to
                // category27Pages in the last chain.
                if (stickerNames2.size() > 27 && categoryIds.size() > 27) {
                    defaultCategory = stickerNames2.get(27);
                    highlightSticker(27);

                    // Filter stickers by category
                    category27Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category27Stickers != null && category27Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category27Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag29) {
                // Index 28 from stateFlag29, needing 29 entries in each list; its page count is
                // stored in category28Pages, the first field declared in the class.
                if (stickerNames2.size() > 28 && categoryIds.size() > 28) {
                    defaultCategory = stickerNames2.get(28);
                    highlightSticker(28);

                    // Filter stickers by category
                    category28Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category28Stickers != null && category28Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category28Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag30) {
                // Index 29 from stateFlag30; both lists must hold 30 or more entries before
                // get(29) is made.
                if (stickerNames2.size() > 29 && categoryIds.size() > 29) {
                    defaultCategory = stickerNames2.get(29);
                    highlightSticker(29);

                    // Filter stickers by category
                    category29Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category29Stickers != null && category29Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category29Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag31) {
                // Index 30 from stateFlag31, requiring 31 entries per list; the case-insensitive
                // sort after the append places the new names among the existing ones.
                if (stickerNames2.size() > 30 && categoryIds.size() > 30) {
                    defaultCategory = stickerNames2.get(30);
                    highlightSticker(30);

                    // Filter stickers by category
                    category30Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category30Stickers != null && category30Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category30Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag32) {
                // Index 31 from stateFlag32: each list needs 32 entries, or the branch is skipped.
                if (stickerNames2.size() > 31 && categoryIds.size() > 31) {
                    defaultCategory = stickerNames2.get(31);
                    highlightSticker(31);

                    // Filter stickers by category
                    category31Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category31Stickers != null && category31Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category31Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag33) {
                // Index 32 from stateFlag33, guarded by sizes above 32; the result replaces
                // whatever category32Stickers held from a previous call.
                if (stickerNames2.size() > 32 && categoryIds.size() > 32) {
                    defaultCategory = stickerNames2.get(32);
                    highlightSticker(32);

                    // Filter stickers by category
                    category32Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category32Stickers != null && category32Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category32Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag34) {
                // Index 33 from stateFlag34, which needs 34 entries in each of the two lists.
                if (stickerNames2.size() > 33 && categoryIds.size() > 33) {
                    defaultCategory = stickerNames2.get(33);
                    highlightSticker(33);

                    // Filter stickers by category
                    category33Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category33Stickers != null && category33Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category33Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag35) {
                // Index 34 from stateFlag35, guarded by size > 34 on both lists, that is 35
                // entries each.
                if (stickerNames2.size() > 34 && categoryIds.size() > 34) {
                    defaultCategory = stickerNames2.get(34);
                    highlightSticker(34);

                    // Filter stickers by category
                    category34Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category34Stickers != null && category34Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category34Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag36) {
                // Index 35 from stateFlag36, requiring 36 entries; every flag tested earlier in
                // the chain must be false.
                if (stickerNames2.size() > 35 && categoryIds.size() > 35) {
                    defaultCategory = stickerNames2.get(35);
                    highlightSticker(35);

                    // Filter stickers by category
                    category35Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category35Stickers != null && category35Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category35Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag37) {
                // Index 36 from stateFlag37, with 37 or more entries needed in each list.
                if (stickerNames2.size() > 36 && categoryIds.size() > 36) {
                    defaultCategory = stickerNames2.get(36);
                    highlightSticker(36);

                    // Filter stickers by category
                    category36Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category36Stickers != null && category36Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category36Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag38) {
                // Index 37 from stateFlag38, with a minimum of 38 entries per list. A failed guard
                // here still leads to updateStepDots for this index below.
                if (stickerNames2.size() > 37 && categoryIds.size() > 37) {
                    defaultCategory = stickerNames2.get(37);
                    highlightSticker(37);

                    // Filter stickers by category
                    category37Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category37Stickers != null && category37Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category37Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag39) {
                // Index 38 from stateFlag39, needing 39 entries in both lists.
                if (stickerNames2.size() > 38 && categoryIds.size() > 38) {
                    defaultCategory = stickerNames2.get(38);
                    highlightSticker(38);

                    // Filter stickers by category
                    category38Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category38Stickers != null && category38Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category38Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag40) {
                // Index 39 from stateFlag40, requiring 40 entries; the filter term is the name at
                // position 39 of stickerNames2.
                if (stickerNames2.size() > 39 && categoryIds.size() > 39) {
                    defaultCategory = stickerNames2.get(39);
                    highlightSticker(39);

                    // Filter stickers by category
                    category39Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category39Stickers != null && category39Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category39Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag41) {
                // Index 40 from stateFlag41; both lists need 41 entries.
                if (stickerNames2.size() > 40 && categoryIds.size() > 40) {
                    defaultCategory = stickerNames2.get(40);
                    highlightSticker(40);

                    // Filter stickers by category
                    category40Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category40Stickers != null && category40Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category40Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag42) {
                // Index 41 from stateFlag42, guarded by 42 entries per list.
                if (stickerNames2.size() > 41 && categoryIds.size() > 41) {
                    defaultCategory = stickerNames2.get(41);
                    highlightSticker(41);

                    // Filter stickers by category
                    category41Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category41Stickers != null && category41Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category41Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag43) {
                // Index 42 from stateFlag43, requiring 43 entries in each list.
                if (stickerNames2.size() > 42 && categoryIds.size() > 42) {
                    defaultCategory = stickerNames2.get(42);
                    highlightSticker(42);

                    // Filter stickers by category
                    category42Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category42Stickers != null && category42Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category42Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag44) {
                // Index 43 from stateFlag44; sizes of 44 or more are needed.
                if (stickerNames2.size() > 43 && categoryIds.size() > 43) {
                    defaultCategory = stickerNames2.get(43);
                    highlightSticker(43);

                    // Filter stickers by category
                    category43Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category43Stickers != null && category43Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category43Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag45) {
                // Index 44 from stateFlag45, needing 45 entries per list.
                if (stickerNames2.size() > 44 && categoryIds.size() > 44) {
                    defaultCategory = stickerNames2.get(44);
                    highlightSticker(44);

                    // Filter stickers by category
                    category44Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category44Stickers != null && category44Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category44Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag46) {
                // Index 45 from stateFlag46, with a 46-entry minimum on both lists.
                if (stickerNames2.size() > 45 && categoryIds.size() > 45) {
                    defaultCategory = stickerNames2.get(45);
                    highlightSticker(45);

                    // Filter stickers by category
                    category45Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category45Stickers != null && category45Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category45Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag47) {
                // Index 46 from stateFlag47, requiring 47 entries in each list.
                if (stickerNames2.size() > 46 && categoryIds.size() > 46) {
                    defaultCategory = stickerNames2.get(46);
                    highlightSticker(46);

                    // Filter stickers by category
                    category46Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category46Stickers != null && category46Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category46Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag48) {
                // Index 47 from stateFlag48, needing 48 entries in each list.
                if (stickerNames2.size() > 47 && categoryIds.size() > 47) {
                    defaultCategory = stickerNames2.get(47);
                    highlightSticker(47);

                    // Filter stickers by category
                    category47Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category47Stickers != null && category47Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category47Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag49) {
                // Index 48 from stateFlag49, requiring 49 entries in each list.
                if (stickerNames2.size() > 48 && categoryIds.size() > 48) {
                    defaultCategory = stickerNames2.get(48);
                    highlightSticker(48);

                    // Filter stickers by category
                    category48Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category48Stickers != null && category48Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category48Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag50) {
                // Index 49 from stateFlag50, the last branch, needing 50 entries per list. If no
                // flag in the chain is set, nothing is loaded and control goes straight to the
                // count step.
                if (stickerNames2.size() > 49 && categoryIds.size() > 49) {
                    defaultCategory = stickerNames2.get(49);
                    highlightSticker(49);

                    // Filter stickers by category
                    category49Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category49Stickers != null && category49Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category49Stickers);
                        // Also the last place where nulls are cleared; after this branch the list
                        // holds no null entries.
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            }
            // Remember how many stickers are loaded
            categoryIndex = stickerPaths.size();

            // Load thumbnails once stickers are available
            if (categoryIndex != 0 && categoryIndex == stickerPaths.size())
                loadPageThumbnails(direction);

            // Update page counters
            if (category0Selected) {
                // Both chains test the flags in the same order, so while the flags keep their
                // values, the counter set here belongs to the category loaded above. categoryIndex
                // was just set to the list size, so the thumbnail test before this chain only
                // checked that the list was not empty. Integer division: 20 stickers give 20 / 9 =
                // 2, and updateStepDots receives 3.
                category0Pages = categoryIndex / itemsPerPage;
                updateStepDots(category0Pages + 1);
            } else if (stateFlag2) {
                // Index 1: 9 stickers give 1 and 2 dots, while 8 give 0 and a single dot.
                category1Pages = categoryIndex / itemsPerPage;
                updateStepDots(category1Pages + 1);
            } else if (stateFlag3) {
                // Index 2: the count covers all of stickerPaths, including names from earlier
                // loads; 27 entries give 3 and 4 dots.
                category2Pages = categoryIndex / itemsPerPage;
                updateStepDots(category2Pages + 1);
            } else if (stateFlag4) {
                // Index 3: an empty list gives 0 and a single dot.
                category3Pages = categoryIndex / itemsPerPage;
                updateStepDots(category3Pages + 1);
            } else if (stateFlag5) {
                // Index 4: 45 entries give 5 and 6 dots.
                category4Pages = categoryIndex / itemsPerPage;
                updateStepDots(category4Pages + 1);
            } else if (stateFlag6) {
                // Index 5: 10 entries give 10 / 9 = 1, so 2 dots.
                category5Pages = categoryIndex / itemsPerPage;
                updateStepDots(category5Pages + 1);
            } else if (stateFlag7) {
                // Index 6: the remainder is dropped, so 17 entries give 1 and 2 dots, the same as
                // 9.
                category6Pages = categoryIndex / itemsPerPage;
                updateStepDots(category6Pages + 1);
            } else if (stateFlag8) {
                // Index 7: 36 entries give 4 and 5 dots.
                category7Pages = categoryIndex / itemsPerPage;
                updateStepDots(category7Pages + 1);
            } else if (stateFlag9) {
                // Index 8: 26 entries give 2 and 3 dots.
                category8Pages = categoryIndex / itemsPerPage;
                updateStepDots(category8Pages + 1);
            } else if (stateFlag10) {
                // Index 9: 18 entries give 2 and 3 dots.
                category9Pages = categoryIndex / itemsPerPage;
                updateStepDots(category9Pages + 1);
            } else if (stateFlag11) {
                // Index 10: a single entry gives 0 and 1 dot.
                category10Pages = categoryIndex / itemsPerPage;
                updateStepDots(category10Pages + 1);
            } else if (stateFlag12) {
                // Index 11: 54 entries give 6 and 7 dots.
                category11Pages = categoryIndex / itemsPerPage;
                updateStepDots(category11Pages + 1);
            } else if (stateFlag13) {
                // Index 12: 19 entries give 2 and 3 dots.
                category12Pages = categoryIndex / itemsPerPage;
                updateStepDots(category12Pages + 1);
            } else if (stateFlag14) {
                // Index 13: 63 entries give 7 and 8 dots.
                category13Pages = categoryIndex / itemsPerPage;
                updateStepDots(category13Pages + 1);
            } else if (stateFlag15) {
                // Index 14: 28 entries give 3 and 4 dots.
                category14Pages = categoryIndex / itemsPerPage;
                updateStepDots(category14Pages + 1);
            } else if (stateFlag16) {
                // Index 15: 35 entries give 3 and 4 dots.
                category15Pages = categoryIndex / itemsPerPage;
                updateStepDots(category15Pages + 1);
            } else if (category16Selected) {
                // Index 16: 40 entries give 4 and 5 dots.
                category16Pages = categoryIndex / itemsPerPage;
                updateStepDots(category16Pages + 1);
            } else if (category17Selected) {
                // Index 17: 81 entries give 9 and 10 dots.
                category17Pages = categoryIndex / itemsPerPage;
                updateStepDots(category17Pages + 1);
            } else if (alignPanelVisible) {
                // Index 18, reached through alignPanelVisible: 11 entries give 1 and 2 dots.
                category18Pages = categoryIndex / itemsPerPage;
                updateStepDots(category18Pages + 1);
            } else if (stateFlag20) {
                // Index 19: 90 entries give 10 and 11 dots.
                category19Pages = categoryIndex / itemsPerPage;
                updateStepDots(category19Pages + 1);
            } else if (stateFlag21) {
                // Index 20: 44 entries give 4 and 5 dots.
                category20Pages = categoryIndex / itemsPerPage;
                updateStepDots(category20Pages + 1);
            } else if (stateFlag22) {
                // Index 21: 72 entries give 8 and 9 dots.
                category21Pages = categoryIndex / itemsPerPage;
                updateStepDots(category21Pages + 1);
            } else if (stateFlag23) {
                // Index 22: 5 entries give 0 and 1 dot.
                category22Pages = categoryIndex / itemsPerPage;
                updateStepDots(category22Pages + 1);
            } else if (stateFlag24) {
                // Index 23: 100 entries give 11 and 12 dots.
                category23Pages = categoryIndex / itemsPerPage;
                updateStepDots(category23Pages + 1);
            } else if (stateFlag25) {
                // Index 24: 46 entries give 5 and 6 dots.
                category24Pages = categoryIndex / itemsPerPage;
                updateStepDots(category24Pages + 1);
            } else if (stateFlag26) {
                // Index 25: 30 entries give 3 and 4 dots.
                category25Pages = categoryIndex / itemsPerPage;
                updateStepDots(category25Pages + 1);
            } else if (stateFlag27) {
                // Index 26: 64 entries give 7 and 8 dots.
                category26Pages = categoryIndex / itemsPerPage;
                updateStepDots(category26Pages + 1);
            } else if (stateFlag28) {
                // Index 27: 13 entries give 1 and 2 dots.
                category27Pages = categoryIndex / itemsPerPage;
                updateStepDots(category27Pages + 1);
            } else if (stateFlag29) {
                // Index 28: 53 entries give 5 and 6 dots.
                category28Pages = categoryIndex / itemsPerPage;
                updateStepDots(category28Pages + 1);
            } else if (stateFlag30) {
                // Index 29: 99 entries give 11 and 12 dots.
                category29Pages = categoryIndex / itemsPerPage;
                updateStepDots(category29Pages + 1);
            } else if (stateFlag31) {
                // Index 30: 27 entries give 3 and 4 dots.
                category30Pages = categoryIndex / itemsPerPage;
                updateStepDots(category30Pages + 1);
            } else if (stateFlag32) {
                // Index 31: 8 entries give 0 and 1 dot.
                category31Pages = categoryIndex / itemsPerPage;
                updateStepDots(category31Pages + 1);
            } else if (stateFlag33) {
                // Index 32: 62 entries give 6 and 7 dots.
                category32Pages = categoryIndex / itemsPerPage;
                updateStepDots(category32Pages + 1);
            } else if (stateFlag34) {
                // Index 33: 37 entries give 4 and 5 dots.
                category33Pages = categoryIndex / itemsPerPage;
                updateStepDots(category33Pages + 1);
            } else if (stateFlag35) {
                // Index 34: 71 entries give 7 and 8 dots.
                category34Pages = categoryIndex / itemsPerPage;
                updateStepDots(category34Pages + 1);
            } else if (stateFlag36) {
                // Index 35: 12 entries give 1 and 2 dots.
                category35Pages = categoryIndex / itemsPerPage;
                updateStepDots(category35Pages + 1);
            } else if (stateFlag37) {
                // Index 36: 80 entries give 8 and 9 dots.
                category36Pages = categoryIndex / itemsPerPage;
                updateStepDots(category36Pages + 1);
            } else if (stateFlag38) {
                // Index 37: 55 entries give 6 and 7 dots.
                category37Pages = categoryIndex / itemsPerPage;
                updateStepDots(category37Pages + 1);
            } else if (stateFlag39) {
                // Index 38: 21 entries give 2 and 3 dots.
                category38Pages = categoryIndex / itemsPerPage;
                updateStepDots(category38Pages + 1);
            } else if (stateFlag40) {
                // Index 39: 89 entries give 9 and 10 dots.
                category39Pages = categoryIndex / itemsPerPage;
                updateStepDots(category39Pages + 1);
            } else if (stateFlag41) {
                // Index 40: 33 entries give 3 and 4 dots.
                category40Pages = categoryIndex / itemsPerPage;
                updateStepDots(category40Pages + 1);
            } else if (stateFlag42) {
                // Index 41: 16 entries give 1 and 2 dots.
                category41Pages = categoryIndex / itemsPerPage;
                updateStepDots(category41Pages + 1);
            } else if (stateFlag43) {
                // Index 42: 74 entries give 8 and 9 dots.
                category42Pages = categoryIndex / itemsPerPage;
                updateStepDots(category42Pages + 1);
            } else if (stateFlag44) {
                // Index 43: 2 entries give 0 and 1 dot.
                category43Pages = categoryIndex / itemsPerPage;
                updateStepDots(category43Pages + 1);
            } else if (stateFlag45) {
                // Index 44: 49 entries give 5 and 6 dots.
                category44Pages = categoryIndex / itemsPerPage;
                updateStepDots(category44Pages + 1);
            } else if (stateFlag46) {
                // Index 45: 58 entries give 6 and 7 dots.
                category45Pages = categoryIndex / itemsPerPage;
                updateStepDots(category45Pages + 1);
            } else if (stateFlag47) {
                // Index 46: 91 entries give 10 and 11 dots.
                category46Pages = categoryIndex / itemsPerPage;
                updateStepDots(category46Pages + 1);
            } else if (stateFlag48) {
                // Index 47: 24 entries give 2 and 3 dots.
                category47Pages = categoryIndex / itemsPerPage;
                updateStepDots(category47Pages + 1);
            } else if (stateFlag49) {
                // Index 48: 66 entries give 7 and 8 dots.
                category48Pages = categoryIndex / itemsPerPage;
                updateStepDots(category48Pages + 1);
            } else if (stateFlag50) {
                // Index 49, the last of the chain: 108 entries give 12 and 13 dots. When no flag
                // is set, neither a counter nor the dots are updated.
                category49Pages = categoryIndex / itemsPerPage;
                updateStepDots(category49Pages + 1);
            }
        } catch (Exception ex) {
            // Any exception from the steps above is logged and swallowed, including ones thrown by
            // clearPreviews, filterContaining, the sort or the thumbnail calls. Fields set before
            // the failure, such as currentPage or an appended stickerPaths, keep their new values.
            Logger.logError(ex);
        }
    }

}
