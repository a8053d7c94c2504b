/*
 * Pages through a grid of sticker paths, pageSize at a time (9 to start), for whichever of fifty
 * category flags is set. movePage first changes currentPage. When stickerPaths2 is too short for
 * that page, it takes the category name at the flag's index from stickerNames, filters
 * stickerPaths by it, and merges the sorted matches into stickerPaths2. It then stores the page
 * count in that index's lastPage field and passes it to updateDotIndicators. An empty filter
 * result goes to computeMatchesAsync instead. Flags are tested in a fixed order, so the first true
 * one picks the index, and the resulte and lastPage fields keep one slot per index.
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
 * Sticker picker screen built on BaseAdActivity; its paging and category state lives in the
 * instance fields below, which movePage reads and updates on each call.
 */
public class BoysStickerActivity extends BaseAdActivity {
    /**
     * Category names looked up by position; movePage uses entry N as the filter text for the
     * category whose flag sits at position N in its chain, so the list order must match the flag
     * order.
     */
    ArrayList<String> stickerNames = new ArrayList<String>();
    /**
     * Only its size is read here: index N must exist in both this list and stickerNames before
     * category N can be loaded.
     */
    ArrayList<String> categoryPaths = new ArrayList<String>();
    /**
     * Source pool of every candidate path; copied to an array and filtered by the selected
     * category name each time a category loads, and never changed by movePage.
     */
    private ArrayList<String> stickerPaths = new ArrayList<String>();
    /**
     * Thumbnails per page; page p covers entries p*pageSize through p*pageSize+pageSize-1 of
     * stickerPaths2, so page 2 at 9 per page needs entries 18 to 26.
     */
    private int pageSize = 9;
    /**
     * Zero-based page index; movePage changes it before deciding whether more stickers must be
     * loaded.
     */
    private int currentPage = 0;
    /**
     * Size of stickerPaths2 as of the last load; while it still equals the list size, movePage
     * skips reloading and only shows the page.
     */
    private int itemCount = 0;
    /**
     * Accumulated grid contents: null-free and sorted case-insensitively after each load; loads
     * append to it instead of replacing it.
     */
    private ArrayList<String> stickerPaths2 = new ArrayList<String>();
    /**
     * Overwritten with stickerNames.get(N) just before each filter, so this starting value matters
     * only until the first load.
     */
    private String selectedCategory = "love";
    /**
     * First of fifty flags, one per category index 0 to 49 in declaration order; movePage acts on
     * the first true one, so if several are set the lowest index wins.
     */
    private boolean category0Selected = false;
    /**
     * Flag for index 1, tested only after category0Selected is found false.
     */
    private boolean allEmojisLoaded = false;
    private boolean category2Selected = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean category5Selected = false;
    private boolean category6Selected = false;
    private boolean activityLoaded = false;
    private boolean category8Selected = false;
    private boolean animalLoaded = false;
    private boolean category10Selected = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean faceLoaded = false;
    private boolean bodyLoaded = false;
    private boolean clothingLoaded = false;
    private boolean accessoryLoaded = false;
    private boolean category18Selected = false;
    private boolean category19Selected = false;
    private boolean category20Selected = false;
    private boolean category21Selected = false;
    private boolean category22Selected = false;
    private boolean category23Selected = false;
    private boolean artLoaded = false;
    private boolean category25Selected = false;
    private boolean category26Selected = false;
    private boolean category27Selected = false;
    private boolean category28Selected = false;
    private boolean beachLoaded = false;
    private boolean cityLoaded = false;
    private boolean category31Selected = false;
    private boolean category32Selected = false;
    private boolean category33Selected = false;
    private boolean category34Selected = false;
    private boolean desertLoaded = false;
    private boolean category36Selected = false;
    private boolean category37Selected = false;
    private boolean category38Selected = false;
    private boolean category39Selected = false;
    private boolean category40Selected = false;
    private boolean cloudLoaded = false;
    private boolean category42Selected = false;
    private boolean category43Selected = false;
    private boolean category44Selected = false;
    private boolean category45Selected = false;
    private boolean caveLoaded = false;
    private boolean bridgeLoaded = false;
    private boolean category48Selected = false;
    /**
     * Flag for index 49, the last one tested; when it and every earlier flag are false, movePage
     * loads nothing and returns before updating the dot indicators.
     */
    private boolean allLoaded = false;
    /**
     * Last filter result for index 0; each resulte field holds the result for its own index, with
     * resultePill used for index 10 and resultes for index 30.
     */
    private String[] resulte0 = new String[0];
    private String[] resulte1 = new String[0];
    private String[] resulte2 = new String[0];
    private String[] resulte3 = new String[0];
    private String[] resulte4 = new String[0];
    private String[] resulte5 = new String[0];
    private String[] resulte6 = new String[0];
    private String[] resulte7 = new String[0];
    private String[] resulte8 = new String[0];
    private String[] resulte9 = new String[0];
    /**
     * Filter result slot for index 10.
     */
    private String[] resultePill = new String[0];
    private String[] resulte11 = new String[0];
    private String[] resulte12 = new String[0];
    private String[] resulte13 = new String[0];
    private String[] resulte14 = new String[0];
    private String[] resulte15 = new String[0];
    private String[] resulte16 = new String[0];
    private String[] resulte17 = new String[0];
    private String[] resulte18 = new String[0];
    private String[] resulte19 = new String[0];
    private String[] resulte20 = new String[0];
    private String[] resulte21 = new String[0];
    private String[] resulte22 = new String[0];
    private String[] resulte23 = new String[0];
    private String[] resulte24 = new String[0];
    private String[] resulte25 = new String[0];
    private String[] resulte26 = new String[0];
    private String[] resulte27 = new String[0];
    private String[] resulte28 = new String[0];
    private String[] resulte29 = new String[0];
    /**
     * Filter result slot for index 30.
     */
    private String[] resultes = new String[0];
    private String[] resulte31 = new String[0];
    private String[] resulte32 = new String[0];
    private String[] resulte33 = new String[0];
    private String[] resulte34 = new String[0];
    private String[] resulte35 = new String[0];
    private String[] resulte36 = new String[0];
    private String[] resulte37 = new String[0];
    private String[] resulte38 = new String[0];
    private String[] resulte39 = new String[0];
    private String[] resulte40 = new String[0];
    private String[] resulte41 = new String[0];
    private String[] resulte42 = new String[0];
    private String[] resulte43 = new String[0];
    private String[] resulte44 = new String[0];
    private String[] resulte45 = new String[0];
    private String[] resulte46 = new String[0];
    private String[] resulte47 = new String[0];
    private String[] resulte48 = new String[0];
    private String[] resulte49 = new String[0];
    private TextView categoryLabel23;
    private ImageView categoryIcon28;
    private View emptyView;
    /**
     * Page count for index 0, set by movePage to the loaded item count divided by pageSize;
     * lastPage1 to lastPage49 hold the same figure for their own indexes.
     */
    private int lastPage0;
    private TextView footerLabel;
    private TextView categoryLabel30;
    private int lastPage1;
    private int lastPage2;
    private int lastPage3;
    private int lastPage4;
    private int lastPage5;
    private int lastPage6;
    private int lastPage7;
    private int lastPage8;
    private int lastPage9;
    private int lastPage10;
    private int lastPage11;
    private int lastPage12;
    private int lastPage13;
    private int lastPage14;
    private int lastPage15;
    private int lastPage16;
    private int lastPage17;
    private int lastPage18;
    private int lastPage19;
    private int lastPage20;
    private int lastPage21;
    private int lastPage22;
    private int lastPage23;
    private int lastPage24;
    private int lastPage25;
    private int lastPage26;
    private int lastPage27;
    private int lastPage28;
    private int lastPage29;
    private int lastPage30;
    private int lastPage31;
    private int lastPage32;
    private int lastPage33;
    private int lastPage34;
    private int lastPage35;
    private int lastPage36;
    private int lastPage37;
    private int lastPage38;
    private int lastPage39;
    private int lastPage40;
    private int lastPage41;
    private int lastPage42;
    private int lastPage43;
    private int lastPage44;
    private int lastPage45;
    private int lastPage46;
    private int lastPage47;
    private View categoryIndicator29;
    private int lastPage48;
    private int lastPage49;

    /**
     * Moves to the next (1), previous (-1) or first (0) sticker page. When the loaded list does not
     * yet cover the requested page, the selected category's stickers are filtered in first and the
     * page count of that category is stored.
     */
    public void movePage(int direction) {
        // Any exception in paging or loading is logged and swallowed, so currentPage keeps
        // whatever value it reached before the failure.
        try {
            // Runs first on every call, before the page index changes or anything is loaded.
            this.clearSlotImages();
            // A direction other than 1, -1 or 0 leaves currentPage unchanged, so the current page
            // is reloaded or redisplayed.
            if(direction == 1) {
                ++this.currentPage;
            } else if(direction == -1) {
                // Moving from page 1 back to 0 lowers the needed size to 0*9+9 = 9 entries, so a
                // list already holding 9 or more skips loading and is shown directly.
                --this.currentPage;
            } else if( direction == 0) {
                // Restarts at the first page without emptying stickerPaths2, so paths loaded
                // earlier stay in place.
                this.currentPage = 0;
            }

            // Loads only when the list is too short for the target page and either nothing has
            // loaded yet or the size has changed since the last load. With 9 per page and
            // currentPage 2 the page needs 27 entries, so 20 paths trigger a load unless itemCount
            // is already 20; in that case the page is shown from what is there.
            if(this.stickerPaths2.size() < this.pageSize * this.currentPage + this.pageSize && (this.itemCount == 0 || this.itemCount != this.stickerPaths2.size())) {
                // Only one branch runs: the first true flag in index order decides which category
                // is loaded.
                if (this.category0Selected) {
                    // Index 0 must exist in both lists; if either is empty nothing is appended,
                    // and the code after the chain works with the unchanged list.
                    if(this.stickerNames.size() > 0 && this.categoryPaths.size() > 0) {
                        // The name at index 0 becomes the filter text and stays in
                        // selectedCategory for later calls.
                        this.selectedCategory = this.stickerNames.get(0);
                        // selectItem gets the same index as the name being filtered, so the two
                        // stay in step.
                        this.selectItem(0);
                        // stickerPaths is copied to an array sized to its current length and
                        // filtered by the category name; the result is kept in resulte0.
                        this.resulte0 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        // An empty result is handed to computeMatchesAsync with the same direction
                        // and nothing is appended now; a non-empty result takes the else branch.
                        if (this.resulte0 != null && this.resulte0.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            // Matches are appended to what stickerPaths2 already holds, not
                            // swapped in, so entries that fill earlier pages keep their places.
                            Collections.addAll(this.stickerPaths2, this.resulte0);
                            // Every null is stripped before sorting, because the comparator calls
                            // compareToIgnoreCase on both sides and a null would throw.
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            // The whole list is re-sorted after each append, so new matches mix
                            // alphabetically with the entries already loaded.
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    // Compares by lowercased characters: "Cat.png" against
                                    // "cat2.png" meets '.' against '2' at the fourth character,
                                    // and '.' is lower, so "Cat.png" sorts first.
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.allEmojisLoaded) {
                    // Index 1, reached when allEmojisLoaded is true and category0Selected is
                    // false; it needs at least two names and two category paths. Every later
                    // branch repeats this guard with its own index.
                    if(this.stickerNames.size() > 1 && this.categoryPaths.size() > 1) {
                        this.selectedCategory = this.stickerNames.get(1);
                        this.selectItem(1);
                        // The result is kept in resulte1; the same copy, filter, append, strip and
                        // sort steps as index 0 follow.
                        this.resulte1 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte1 != null && this.resulte1.length == 0) {
                            // An empty result for index 1 defers to computeMatchesAsync, and the
                            // method then carries on with the list as it was.
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte1);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category2Selected) {
                    // Index 2 via category2Selected; both lists need more than 2 entries, or this
                    // branch loads nothing.
                    if(this.stickerNames.size() > 2 && this.categoryPaths.size() > 2) {
                        this.selectedCategory = this.stickerNames.get(2);
                        this.selectItem(2);
                        // The result for index 2 goes into resulte2, replacing whatever an earlier
                        // load stored there.
                        this.resulte2 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte2 != null && this.resulte2.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte2);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.symbolsLoaded) {
                    // Index 3 via symbolsLoaded; with only 3 names in stickerNames this guard
                    // fails and the grid is not extended.
                    if(this.stickerNames.size() > 3 && this.categoryPaths.size() > 3) {
                        this.selectedCategory = this.stickerNames.get(3);
                        this.selectItem(3);
                        // Filtered by stickerNames.get(3); the result is held in resulte3.
                        this.resulte3 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte3 != null && this.resulte3.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte3);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.natureLoaded) {
                    // Index 4 via natureLoaded; both lists need at least five entries.
                    if(this.stickerNames.size() > 4 && this.categoryPaths.size() > 4) {
                        this.selectedCategory = this.stickerNames.get(4);
                        this.selectItem(4);
                        // The result for index 4 goes into resulte4 before the empty check.
                        this.resulte4 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte4 != null && this.resulte4.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte4);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category5Selected) {
                    // Index 5 via category5Selected; both lists must be longer than 5.
                    if(this.stickerNames.size() > 5 && this.categoryPaths.size() > 5) {
                        this.selectedCategory = this.stickerNames.get(5);
                        this.selectItem(5);
                        // The result for index 5 is stored in resulte5.
                        this.resulte5 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte5 != null && this.resulte5.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte5);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category6Selected) {
                    // Index 6 via category6Selected; it is reached only when flags 0 to 5 are all
                    // false.
                    if(this.stickerNames.size() > 6 && this.categoryPaths.size() > 6) {
                        this.selectedCategory = this.stickerNames.get(6);
                        this.selectItem(6);
                        // The result for index 6 is stored in resulte6.
                        this.resulte6 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte6 != null && this.resulte6.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte6);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.activityLoaded) {
                    // Index 7 via activityLoaded; both lists need more than 7 entries.
                    if(this.stickerNames.size() > 7 && this.categoryPaths.size() > 7) {
                        this.selectedCategory = this.stickerNames.get(7);
                        this.selectItem(7);
                        // The result for index 7 is stored in resulte7.
                        this.resulte7 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte7 != null && this.resulte7.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte7);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category8Selected) {
                    // Index 8 via category8Selected; both lists need at least nine entries.
                    if(this.stickerNames.size() > 8 && this.categoryPaths.size() > 8) {
                        this.selectedCategory = this.stickerNames.get(8);
                        this.selectItem(8);
                        // The result for index 8 is stored in resulte8.
                        this.resulte8 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte8 != null && this.resulte8.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte8);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.animalLoaded) {
                    // Index 9 via animalLoaded; both lists need at least ten entries.
                    if(this.stickerNames.size() > 9 && this.categoryPaths.size() > 9) {
                        this.selectedCategory = this.stickerNames.get(9);
                        this.selectItem(9);
                        // The result for index 9 is stored in resulte9.
                        this.resulte9 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte9 != null && this.resulte9.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte9);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category10Selected) {
                    // Index 10 via category10Selected; both lists need more than 10 entries.
                    if(this.stickerNames.size() > 10 && this.categoryPaths.size() > 10) {
                        this.selectedCategory = this.stickerNames.get(10);
                        this.selectItem(10);
                        // Index 10 keeps its result in resultePill rather than a numbered field;
                        // the handling is otherwise the same.
                        this.resultePill = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resultePill != null && this.resultePill.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resultePill);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category11Selected) {
                    // Index 11 via category11Selected; both lists must be longer than 11.
                    if(this.stickerNames.size() > 11 && this.categoryPaths.size() > 11) {
                        this.selectedCategory = this.stickerNames.get(11);
                        this.selectItem(11);
                        // The result for index 11 is stored in resulte11.
                        this.resulte11 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte11 != null && this.resulte11.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte11);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category12Selected) {
                    // Index 12 via category12Selected; both lists need more than 12 entries.
                    if(this.stickerNames.size() > 12 && this.categoryPaths.size() > 12) {
                        this.selectedCategory = this.stickerNames.get(12);
                        this.selectItem(12);
                        // The result for index 12 is stored in resulte12.
                        this.resulte12 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte12 != null && this.resulte12.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte12);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category13Selected) {
                    // Index 13 via category13Selected; both lists need more than 13 entries.
                    if(this.stickerNames.size() > 13 && this.categoryPaths.size() > 13) {
                        this.selectedCategory = this.stickerNames.get(13);
                        this.selectItem(13);
                        // The result for index 13 is stored in resulte13.
                        this.resulte13 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte13 != null && this.resulte13.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte13);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.faceLoaded) {
                    // Index 14 via faceLoaded; both lists need at least fifteen entries.
                    if(this.stickerNames.size() > 14 && this.categoryPaths.size() > 14) {
                        this.selectedCategory = this.stickerNames.get(14);
                        this.selectItem(14);
                        // The result for index 14 is stored in resulte14.
                        this.resulte14 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte14 != null && this.resulte14.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte14);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.bodyLoaded) {
                    // Index 15 via bodyLoaded; both lists need at least sixteen entries.
                    if(this.stickerNames.size() > 15 && this.categoryPaths.size() > 15) {
                        this.selectedCategory = this.stickerNames.get(15);
                        this.selectItem(15);
                        // The result for index 15 is stored in resulte15.
                        this.resulte15 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte15 != null && this.resulte15.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte15);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.clothingLoaded) {
                    // Index 16 via clothingLoaded; both lists need more than 16 entries.
                    if(this.stickerNames.size() > 16 && this.categoryPaths.size() > 16) {
                        this.selectedCategory = this.stickerNames.get(16);
                        this.selectItem(16);
                        // The result for index 16 is stored in resulte16.
                        this.resulte16 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte16 != null && this.resulte16.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte16);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.accessoryLoaded) {
                    // Index 17 via accessoryLoaded; both lists need more than 17 entries.
                    if(this.stickerNames.size() > 17 && this.categoryPaths.size() > 17) {
                        this.selectedCategory = this.stickerNames.get(17);
                        this.selectItem(17);
                        // The result for index 17 is stored in resulte17.
                        this.resulte17 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte17 != null && this.resulte17.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte17);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category18Selected) {
                    // Index 18 via category18Selected; both lists need more than 18 entries.
                    if(this.stickerNames.size() > 18 && this.categoryPaths.size() > 18) {
                        this.selectedCategory = this.stickerNames.get(18);
                        this.selectItem(18);
                        // The result for index 18 is stored in resulte18.
                        this.resulte18 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte18 != null && this.resulte18.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte18);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category19Selected) {
                    // Index 19 via category19Selected; both lists need at least twenty entries.
                    if(this.stickerNames.size() > 19 && this.categoryPaths.size() > 19) {
                        this.selectedCategory = this.stickerNames.get(19);
                        this.selectItem(19);
                        // The result for index 19 is stored in resulte19.
                        this.resulte19 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte19 != null && this.resulte19.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte19);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category20Selected) {
                    // Index 20 via category20Selected; both lists need more than 20 entries.
                    if(this.stickerNames.size() > 20 && this.categoryPaths.size() > 20) {
                        this.selectedCategory = this.stickerNames.get(20);
                        this.selectItem(20);
                        // The result for index 20 is stored in resulte20.
                        this.resulte20 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte20 != null && this.resulte20.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte20);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category21Selected) {
                    // Index 21 via category21Selected; both lists need more than 21 entries.
                    if(this.stickerNames.size() > 21 && this.categoryPaths.size() > 21) {
                        this.selectedCategory = this.stickerNames.get(21);
                        this.selectItem(21);
                        // The result for index 21 is stored in resulte21.
                        this.resulte21 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte21 != null && this.resulte21.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte21);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category22Selected) {
                    // Index 22 via category22Selected; both lists need more than 22 entries.
                    if(this.stickerNames.size() > 22 && this.categoryPaths.size() > 22) {
                        this.selectedCategory = this.stickerNames.get(22);
                        this.selectItem(22);
                        // The result for index 22 is stored in resulte22.
                        this.resulte22 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte22 != null && this.resulte22.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte22);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category23Selected) {
                    // Index 23 via category23Selected; both lists need more than 23 entries.
                    if(this.stickerNames.size() > 23 && this.categoryPaths.size() > 23) {
                        this.selectedCategory = this.stickerNames.get(23);
                        this.selectItem(23);
                        // The result for index 23 is stored in resulte23.
                        this.resulte23 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte23 != null && this.resulte23.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte23);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.artLoaded) {
                    // Index 24 via artLoaded; both lists need at least twenty-five entries.
                    if(this.stickerNames.size() > 24 && this.categoryPaths.size() > 24) {
                        this.selectedCategory = this.stickerNames.get(24);
                        this.selectItem(24);
                        // The result for index 24 is stored in resulte24.
                        this.resulte24 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte24 != null && this.resulte24.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte24);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category25Selected) {
                    // Index 25 via category25Selected; both lists need more than 25 entries.
                    if(this.stickerNames.size() > 25 && this.categoryPaths.size() > 25) {
                        this.selectedCategory = this.stickerNames.get(25);
                        this.selectItem(25);
                        // The result for index 25 is stored in resulte25.
                        this.resulte25 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte25 != null && this.resulte25.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte25);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category26Selected) {
                    // Index 26 via category26Selected; both lists need more than 26 entries.
                    if(this.stickerNames.size() > 26 && this.categoryPaths.size() > 26) {
                        this.selectedCategory = this.stickerNames.get(26);
                        this.selectItem(26);
                        // The result for index 26 is stored in resulte26.
                        this.resulte26 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte26 != null && this.resulte26.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte26);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category27Selected) {
                    // Index 27 via category27Selected; both lists need more than 27 entries.
                    if(this.stickerNames.size() > 27 && this.categoryPaths.size() > 27) {
                        this.selectedCategory = this.stickerNames.get(27);
                        this.selectItem(27);
                        // The result for index 27 is stored in resulte27.
                        this.resulte27 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte27 != null && this.resulte27.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte27);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category28Selected) {
                    // Index 28 via category28Selected; both lists need more than 28 entries.
                    if(this.stickerNames.size() > 28 && this.categoryPaths.size() > 28) {
                        this.selectedCategory = this.stickerNames.get(28);
                        this.selectItem(28);
                        // The result for index 28 is stored in resulte28.
                        this.resulte28 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte28 != null && this.resulte28.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte28);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.beachLoaded) {
                    // Index 29 via beachLoaded; both lists need at least thirty entries.
                    if(this.stickerNames.size() > 29 && this.categoryPaths.size() > 29) {
                        this.selectedCategory = this.stickerNames.get(29);
                        this.selectItem(29);
                        // The result for index 29 is stored in resulte29.
                        this.resulte29 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte29 != null && this.resulte29.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte29);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.cityLoaded) {
                    // Index 30 via cityLoaded; both lists need more than 30 entries.
                    if(this.stickerNames.size() > 30 && this.categoryPaths.size() > 30) {
                        this.selectedCategory = this.stickerNames.get(30);
                        this.selectItem(30);
                        // Index 30 keeps its result in resultes rather than a numbered field.
                        this.resultes = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resultes != null && this.resultes.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resultes);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category31Selected) {
                    // Index 31 via category31Selected; both lists need more than 31 entries.
                    if(this.stickerNames.size() > 31 && this.categoryPaths.size() > 31) {
                        this.selectedCategory = this.stickerNames.get(31);
                        this.selectItem(31);
                        // The result for index 31 is stored in resulte31.
                        this.resulte31 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte31 != null && this.resulte31.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte31);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category32Selected) {
                    // Index 32 via category32Selected; both lists need more than 32 entries.
                    if(this.stickerNames.size() > 32 && this.categoryPaths.size() > 32) {
                        this.selectedCategory = this.stickerNames.get(32);
                        this.selectItem(32);
                        // The result for index 32 is stored in resulte32.
                        this.resulte32 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte32 != null && this.resulte32.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte32);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category33Selected) {
                    // Index 33 via category33Selected; both lists need more than 33 entries.
                    if(this.stickerNames.size() > 33 && this.categoryPaths.size() > 33) {
                        this.selectedCategory = this.stickerNames.get(33);
                        this.selectItem(33);
                        // The result for index 33 is stored in resulte33.
                        this.resulte33 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte33 != null && this.resulte33.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte33);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category34Selected) {
                    // Index 34 via category34Selected; both lists need more than 34 entries.
                    if(this.stickerNames.size() > 34 && this.categoryPaths.size() > 34) {
                        this.selectedCategory = this.stickerNames.get(34);
                        this.selectItem(34);
                        // The result for index 34 is stored in resulte34.
                        this.resulte34 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte34 != null && this.resulte34.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte34);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.desertLoaded) {
                    // Index 35 via desertLoaded; both lists need at least thirty-six entries.
                    if(this.stickerNames.size() > 35 && this.categoryPaths.size() > 35) {
                        this.selectedCategory = this.stickerNames.get(35);
                        this.selectItem(35);
                        // The result for index 35 is stored in resulte35.
                        this.resulte35 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte35 != null && this.resulte35.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte35);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category36Selected) {
                    // Index 36 via category36Selected; both lists need more than 36 entries.
                    if(this.stickerNames.size() > 36 && this.categoryPaths.size() > 36) {
                        this.selectedCategory = this.stickerNames.get(36);
                        this.selectItem(36);
                        // The result for index 36 is stored in resulte36.
                        this.resulte36 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte36 != null && this.resulte36.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte36);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category37Selected) {
                    // Index 37 via category37Selected; both lists need more than 37 entries.
                    if(this.stickerNames.size() > 37 && this.categoryPaths.size() > 37) {
                        this.selectedCategory = this.stickerNames.get(37);
                        this.selectItem(37);
                        // The result for index 37 is stored in resulte37.
                        this.resulte37 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte37 != null && this.resulte37.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte37);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category38Selected) {
                    // Index 38 via category38Selected; both lists need more than 38 entries.
                    if(this.stickerNames.size() > 38 && this.categoryPaths.size() > 38) {
                        this.selectedCategory = this.stickerNames.get(38);
                        this.selectItem(38);
                        // The result for index 38 is stored in resulte38.
                        this.resulte38 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte38 != null && this.resulte38.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte38);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category39Selected) {
                    // Index 39 via category39Selected; both lists need at least forty entries.
                    if(this.stickerNames.size() > 39 && this.categoryPaths.size() > 39) {
                        this.selectedCategory = this.stickerNames.get(39);
                        this.selectItem(39);
                        // The result for index 39 is stored in resulte39.
                        this.resulte39 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte39 != null && this.resulte39.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte39);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category40Selected) {
                    // Index 40 via category40Selected; both lists need more than 40 entries.
                    if(this.stickerNames.size() > 40 && this.categoryPaths.size() > 40) {
                        this.selectedCategory = this.stickerNames.get(40);
                        this.selectItem(40);
                        // The result for index 40 is stored in resulte40.
                        this.resulte40 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte40 != null && this.resulte40.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte40);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.cloudLoaded) {
                    // Index 41 via cloudLoaded; both lists need more than 41 entries.
                    if(this.stickerNames.size() > 41 && this.categoryPaths.size() > 41) {
                        this.selectedCategory = this.stickerNames.get(41);
                        this.selectItem(41);
                        // The result for index 41 is stored in resulte41.
                        this.resulte41 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte41 != null && this.resulte41.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte41);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category42Selected) {
                    // Index 42 via category42Selected; both lists need more than 42 entries.
                    if(this.stickerNames.size() > 42 && this.categoryPaths.size() > 42) {
                        this.selectedCategory = this.stickerNames.get(42);
                        this.selectItem(42);
                        // The result for index 42 is stored in resulte42.
                        this.resulte42 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte42 != null && this.resulte42.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte42);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category43Selected) {
                    // Index 43 via category43Selected; both lists need more than 43 entries.
                    if(this.stickerNames.size() > 43 && this.categoryPaths.size() > 43) {
                        this.selectedCategory = this.stickerNames.get(43);
                        this.selectItem(43);
                        // The result for index 43 is stored in resulte43.
                        this.resulte43 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte43 != null && this.resulte43.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte43);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category44Selected) {
                    // Index 44 via category44Selected; both lists need more than 44 entries.
                    if(this.stickerNames.size() > 44 && this.categoryPaths.size() > 44) {
                        this.selectedCategory = this.stickerNames.get(44);
                        this.selectItem(44);
                        // The result for index 44 is stored in resulte44.
                        this.resulte44 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte44 != null && this.resulte44.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte44);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category45Selected) {
                    // Index 45 via category45Selected; both lists need more than 45 entries.
                    if(this.stickerNames.size() > 45 && this.categoryPaths.size() > 45) {
                        this.selectedCategory = this.stickerNames.get(45);
                        this.selectItem(45);
                        // The result for index 45 is stored in resulte45.
                        this.resulte45 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte45 != null && this.resulte45.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte45);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.caveLoaded) {
                    // Index 46 via caveLoaded; both lists need more than 46 entries.
                    if(this.stickerNames.size() > 46 && this.categoryPaths.size() > 46) {
                        this.selectedCategory = this.stickerNames.get(46);
                        this.selectItem(46);
                        // The result for index 46 is stored in resulte46.
                        this.resulte46 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte46 != null && this.resulte46.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte46);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.bridgeLoaded) {
                    // Index 47 via bridgeLoaded; both lists need more than 47 entries.
                    if(this.stickerNames.size() > 47 && this.categoryPaths.size() > 47) {
                        this.selectedCategory = this.stickerNames.get(47);
                        this.selectItem(47);
                        // The result for index 47 is stored in resulte47.
                        this.resulte47 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte47 != null && this.resulte47.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte47);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.category48Selected) {
                    // Index 48 via category48Selected; both lists need more than 48 entries.
                    if(this.stickerNames.size() > 48 && this.categoryPaths.size() > 48) {
                        this.selectedCategory = this.stickerNames.get(48);
                        this.selectItem(48);
                        // The result for index 48 is stored in resulte48.
                        this.resulte48 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte48 != null && this.resulte48.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte48);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.allLoaded) {
                    // Index 49 via allLoaded, the last flag in the chain; both lists need at least
                    // fifty entries, so with fewer names this branch can never add anything.
                    if(this.stickerNames.size() > 49 && this.categoryPaths.size() > 49) {
                        this.selectedCategory = this.stickerNames.get(49);
                        this.selectItem(49);
                        // The result for index 49 is stored in resulte49.
                        this.resulte49 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.resulte49 != null && this.resulte49.length == 0) {
                            // As in every branch, an empty result defers to computeMatchesAsync
                            // and the list stays unchanged for the steps below.
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.resulte49);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                }

                // Records the size after any append. Because it now matches the list size, later
                // calls skip loading until stickerPaths2's size moves away from itemCount or
                // itemCount drops to 0.
                this.itemCount = this.stickerPaths2.size();
                // Right after the assignment the size test always holds, so the page is shown
                // whenever at least one path is loaded, even after an empty-result hand-off if
                // earlier paths exist.
                if(this.itemCount != 0 && this.itemCount == this.stickerPaths2.size()) {
                    this.showThumbnailPage(direction);
                }

                // The page count is worked out with the same flag order as the load chain, so it
                // lands in the lastPage field of the index just handled.
                int lastPage;
                if (this.category0Selected) {
                    // Integer division: 20 paths at 9 per page give 2, and 18 paths also give 2,
                    // so updateDotIndicators later receives 3 in both cases.
                    lastPage = this.itemCount / this.pageSize;
                    // Stored for index 0 only; the other lastPage fields keep their earlier
                    // values.
                    this.lastPage0 = lastPage;
                } else if (this.allEmojisLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 1, kept in lastPage1.
                    this.lastPage1 = lastPage;
                } else if (this.category2Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 2, kept in lastPage2.
                    this.lastPage2 = lastPage;
                } else if (this.symbolsLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 3, kept in lastPage3.
                    this.lastPage3 = lastPage;
                } else if (this.natureLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 4, kept in lastPage4.
                    this.lastPage4 = lastPage;
                } else if (this.category5Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 5, kept in lastPage5.
                    this.lastPage5 = lastPage;
                } else if (this.category6Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 6, kept in lastPage6.
                    this.lastPage6 = lastPage;
                } else if (this.activityLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 7, kept in lastPage7.
                    this.lastPage7 = lastPage;
                } else if (this.category8Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 8, kept in lastPage8.
                    this.lastPage8 = lastPage;
                } else if (this.animalLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 9, kept in lastPage9.
                    this.lastPage9 = lastPage;
                } else if (this.category10Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 10, kept in lastPage10, even though its filter result
                    // lives in resultePill.
                    this.lastPage10 = lastPage;
                } else if (this.category11Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 11, kept in lastPage11.
                    this.lastPage11 = lastPage;
                } else if (this.category12Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 12, kept in lastPage12.
                    this.lastPage12 = lastPage;
                } else if (this.category13Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 13, kept in lastPage13.
                    this.lastPage13 = lastPage;
                } else if (this.faceLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 14, kept in lastPage14.
                    this.lastPage14 = lastPage;
                } else if (this.bodyLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 15, kept in lastPage15.
                    this.lastPage15 = lastPage;
                } else if (this.clothingLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 16, kept in lastPage16.
                    this.lastPage16 = lastPage;
                } else if (this.accessoryLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 17, kept in lastPage17.
                    this.lastPage17 = lastPage;
                } else if (this.category18Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 18, kept in lastPage18.
                    this.lastPage18 = lastPage;
                } else if (this.category19Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 19, kept in lastPage19.
                    this.lastPage19 = lastPage;
                } else if (this.category20Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 20, kept in lastPage20.
                    this.lastPage20 = lastPage;
                } else if (this.category21Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 21, kept in lastPage21.
                    this.lastPage21 = lastPage;
                } else if (this.category22Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 22, kept in lastPage22.
                    this.lastPage22 = lastPage;
                } else if (this.category23Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 23, kept in lastPage23.
                    this.lastPage23 = lastPage;
                } else if (this.artLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 24, kept in lastPage24.
                    this.lastPage24 = lastPage;
                } else if (this.category25Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 25, kept in lastPage25.
                    this.lastPage25 = lastPage;
                } else if (this.category26Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 26, kept in lastPage26.
                    this.lastPage26 = lastPage;
                } else if (this.category27Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 27, kept in lastPage27.
                    this.lastPage27 = lastPage;
                } else if (this.category28Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 28, kept in lastPage28.
                    this.lastPage28 = lastPage;
                } else if (this.beachLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 29, kept in lastPage29.
                    this.lastPage29 = lastPage;
                } else if (this.cityLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 30, kept in lastPage30, even though its filter result
                    // lives in resultes.
                    this.lastPage30 = lastPage;
                } else if (this.category31Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 31, kept in lastPage31.
                    this.lastPage31 = lastPage;
                } else if (this.category32Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 32, kept in lastPage32.
                    this.lastPage32 = lastPage;
                } else if (this.category33Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 33, kept in lastPage33.
                    this.lastPage33 = lastPage;
                } else if (this.category34Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 34, kept in lastPage34.
                    this.lastPage34 = lastPage;
                } else if (this.desertLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 35, kept in lastPage35.
                    this.lastPage35 = lastPage;
                } else if (this.category36Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 36, kept in lastPage36.
                    this.lastPage36 = lastPage;
                } else if (this.category37Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 37, kept in lastPage37.
                    this.lastPage37 = lastPage;
                } else if (this.category38Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 38, kept in lastPage38.
                    this.lastPage38 = lastPage;
                } else if (this.category39Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 39, kept in lastPage39.
                    this.lastPage39 = lastPage;
                } else if (this.category40Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 40, kept in lastPage40.
                    this.lastPage40 = lastPage;
                } else if (this.cloudLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 41, kept in lastPage41.
                    this.lastPage41 = lastPage;
                } else if (this.category42Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 42, kept in lastPage42.
                    this.lastPage42 = lastPage;
                } else if (this.category43Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 43, kept in lastPage43.
                    this.lastPage43 = lastPage;
                } else if (this.category44Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 44, kept in lastPage44.
                    this.lastPage44 = lastPage;
                } else if (this.category45Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 45, kept in lastPage45.
                    this.lastPage45 = lastPage;
                } else if (this.caveLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 46, kept in lastPage46.
                    this.lastPage46 = lastPage;
                } else if (this.bridgeLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 47, kept in lastPage47.
                    this.lastPage47 = lastPage;
                } else if (this.category48Selected) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 48, kept in lastPage48.
                    this.lastPage48 = lastPage;
                } else if (this.allLoaded) {
                    lastPage = this.itemCount / this.pageSize;
                    // Page count for index 49, kept in lastPage49.
                    this.lastPage49 = lastPage;
                } else {
                    // With no flag set, this returns before the dot indicators are updated, though
                    // the page may already have been shown above.
                    return;
                }

                // Adds one to the quotient, so 20 paths give 2 + 1 = 3 and 5 paths give 0 + 1 = 1;
                // with no paths at all it still passes 1.
                this.updateDotIndicators(lastPage + 1);
                // Returning here keeps the showThumbnailPage call below from running a second time
                // after a load.
                return;
            }

            // Reached when the list already covers the page or nothing has changed since the last
            // load; it shows the page without filtering and leaves the lastPage fields and dots as
            // they were.
            this.showThumbnailPage(direction);
        } catch (Exception e) {
            // Logs and drops the exception, so callers see no error and no state change is undone.
            Logger.log(e);
        }
    }
}
