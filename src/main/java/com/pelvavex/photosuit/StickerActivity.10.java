/*
 * Steps the sticker picker back by one category. loadStickerSet reads the numbered selection flags
 * in order to find the current category and maps it to the index before it. For the first category
 * it instead computes a wrap target from the size of stickerNames2, capped at 49. The chosen index
 * then drives a fixed sequence: show that category with the argument -3, refresh the dot colours,
 * refresh the step dots from that category's stored position plus one, and pass the stored
 * position to selectCategoryPosition. The selection flags and the per-category position fields are
 * the state these steps share.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dialogs.DialogHelper;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity keeping one int position field and one boolean selection field per numbered sticker
 * category, alongside lists of sticker names, files and paths.
 */
public class StickerActivity extends BaseAdActivity {
    /**
     * In loadStickerSet its size decides where a backward step from the first category lands: with
     * n names the target is n - 1, held within 0..49.
     */
    ArrayList<String> stickerNames2 = new ArrayList<>();
    private int initialLoadIndex = 0;
    private DialogHelper cacheHelper = new DialogHelper();
    /**
     * Remembered position for category 0; the fields through category49Position follow the same
     * pattern. With no initializer each starts at 0. Until something stores a value, a backward
     * step into that category sends 1 to updateStepDots and 0 to selectCategoryPosition.
     */
    private int category0Position;
    private int category1Position;
    private int category2Position;
    private int category3Position;
    private int category4Position;
    private int category5Position;
    private int category6Position;
    private int category7Position;
    private int category8Position;
    private int category9Position;
    private int category10Position;
    private int category11Position;
    private int category12Position;
    private int category13Position;
    private int category14Position;
    private int category15Position;
    private int category16Position;
    private int category17Position;
    private int category18Position;
    private int category19Position;
    private int category20Position;
    private int category21Position;
    private int category22Position;
    private int category23Position;
    private int category24Position;
    private int category25Position;
    private int category26Position;
    private int category27Position;
    private int category28Position;
    private int category29Position;
    private int category30Position;
    private int category31Position;
    private int category32Position;
    private int category33Position;
    private int category34Position;
    private int category35Position;
    private int category36Position;
    private int category37Position;
    private int category38Position;
    private int category39Position;
    private int category40Position;
    private int category41Position;
    private int category42Position;
    private int category43Position;
    private int category44Position;
    private int category45Position;
    private int category46Position;
    private int category47Position;
    private int category48Position;
    private int category49Position;

    private ArrayList<String> stickerNames = new ArrayList<>();

    private String stickerFolder = "stickers/";
    private int currentIndex = 0;

    private ArrayList<File> stickerFiles = new ArrayList<>();

    private ArrayList<String> directoryNames = new ArrayList<>();

    private int itemsPerPage = 9;
    private int currentPage = 0;

    private ImageView categoryIcon;
    private ImageView selectedImage;
    private int categoryIndex = 0;
    private String imagePath;
    private ArrayList<String> stickerPaths = new ArrayList<>();
    private File stickerDirectory;
    private ImageView previewImage;
    private TextView categoryLabel;
    private View categoryIndicator;
    private FrameLayout categoryFrame;
    private String defaultCategory = "love";
    /**
     * Numbered selection flags, all starting false. loadStickerSet tests them from the lowest
     * number upward and acts on the first true one, so if several are set the lowest-numbered
     * wins.
     */
    private boolean category0Selected = false;
    private boolean category1Selected = false;
    private boolean category2Selected = false;
    private boolean category3Selected = false;
    private boolean category4Selected = false;
    private boolean category5Selected = false;
    private boolean category6Selected = false;
    private boolean category7Selected = false;
    private boolean category8Selected = false;
    private boolean category9Selected = false;
    private boolean category10Selected = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean category14Selected = false;
    private boolean category15Selected = false;
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean category19Selected = false;
    private boolean category20Selected = false;
    private boolean category21Selected = false;
    private boolean category22Selected = false;
    private boolean category23Selected = false;
    private boolean category24Selected = false;
    private boolean category25Selected = false;
    private boolean category26Selected = false;
    private boolean category27Selected = false;
    private boolean category28Selected = false;
    private boolean category29Selected = false;
    private boolean category30Selected = false;
    private boolean category31Selected = false;
    private boolean category32Selected = false;
    private boolean category33Selected = false;
    private boolean category34Selected = false;
    private boolean category35Selected = false;
    private boolean category36Selected = false;
    private boolean category37Selected = false;
    private boolean category38Selected = false;
    private boolean category39Selected = false;
    private boolean category40Selected = false;
    private boolean category41Selected = false;
    private boolean category42Selected = false;
    private boolean category43Selected = false;
    private boolean category44Selected = false;
    private boolean category45Selected = false;
    private boolean category46Selected = false;
    private boolean category47Selected = false;
    private boolean category48Selected = false;
    private boolean category49Selected = false;
    private String[] category2Stickers = {};

    // Selects the category before the current one; from the first category it
    // wraps to the last available one. With no category selected, dims the arrow.
    public void loadStickerSet() {
        // Target category index. Every branch below either assigns it or returns, so it always
        // holds a value in 0..49 when the switch runs.
        int previous;
        // First category: wrap instead of stepping back. The ladder picks the largest k up to 49
        // for which size > k, which is min(size - 1, 49). For example, 12 names give 11, 60 names
        // give 49, and an empty list gives 0.
        if (category0Selected) {
            Logger.log(tag, "smiley_emojis_loaded:");
            // Size is checked against 49 first, so a list of any length above 49 still lands on
            // 49, the highest index the switch below handles.
            if (stickerNames2.size() > 49) {
                previous = 49;
            } else if (stickerNames2.size() > 48) {
                previous = 48;
            } else if (stickerNames2.size() > 47) {
                previous = 47;
            } else if (stickerNames2.size() > 46) {
                previous = 46;
            } else if (stickerNames2.size() > 45) {
                previous = 45;
            } else if (stickerNames2.size() > 44) {
                previous = 44;
            } else if (stickerNames2.size() > 43) {
                previous = 43;
            } else if (stickerNames2.size() > 42) {
                previous = 42;
            } else if (stickerNames2.size() > 41) {
                previous = 41;
            } else if (stickerNames2.size() > 40) {
                previous = 40;
            } else if (stickerNames2.size() > 39) {
                previous = 39;
            } else if (stickerNames2.size() > 38) {
                previous = 38;
            } else if (stickerNames2.size() > 37) {
                previous = 37;
            } else if (stickerNames2.size() > 36) {
                previous = 36;
            } else if (stickerNames2.size() > 35) {
                previous = 35;
            } else if (stickerNames2.size() > 34) {
                previous = 34;
            } else if (stickerNames2.size() > 33) {
                previous = 33;
            } else if (stickerNames2.size() > 32) {
                previous = 32;
            } else if (stickerNames2.size() > 31) {
                previous = 31;
            } else if (stickerNames2.size() > 30) {
                previous = 30;
            } else if (stickerNames2.size() > 29) {
                previous = 29;
            } else if (stickerNames2.size() > 28) {
                previous = 28;
            } else if (stickerNames2.size() > 27) {
                previous = 27;
            } else if (stickerNames2.size() > 26) {
                previous = 26;
            } else if (stickerNames2.size() > 25) {
                previous = 25;
            } else if (stickerNames2.size() > 24) {
                previous = 24;
            } else if (stickerNames2.size() > 23) {
                previous = 23;
            } else if (stickerNames2.size() > 22) {
                previous = 22;
            } else if (stickerNames2.size() > 21) {
                previous = 21;
            } else if (stickerNames2.size() > 20) {
                previous = 20;
            } else if (stickerNames2.size() > 19) {
                previous = 19;
            } else if (stickerNames2.size() > 18) {
                previous = 18;
            } else if (stickerNames2.size() > 17) {
                previous = 17;
            } else if (stickerNames2.size() > 16) {
                previous = 16;
            } else if (stickerNames2.size() > 15) {
                previous = 15;
            } else if (stickerNames2.size() > 14) {
                previous = 14;
            } else if (stickerNames2.size() > 13) {
                previous = 13;
            } else if (stickerNames2.size() > 12) {
                previous = 12;
            } else if (stickerNames2.size() > 11) {
                previous = 11;
            } else if (stickerNames2.size() > 10) {
                previous = 10;
            } else if (stickerNames2.size() > 9) {
                previous = 9;
            } else if (stickerNames2.size() > 8) {
                previous = 8;
            } else if (stickerNames2.size() > 7) {
                previous = 7;
            } else if (stickerNames2.size() > 6) {
                previous = 6;
            } else if (stickerNames2.size() > 5) {
                previous = 5;
            } else if (stickerNames2.size() > 4) {
                previous = 4;
            } else if (stickerNames2.size() > 3) {
                previous = 3;
            } else if (stickerNames2.size() > 2) {
                previous = 2;
            } else if (stickerNames2.size() > 1) {
                previous = 1;
            } else {
                // Reached with zero or one name, so an empty list still yields index 0 rather than
                // -1.
                previous = 0;
            }
        } else if (category1Selected) {
            Logger.log(tag, "objects_emojis_loaded:");
            // Category 1 steps straight to 0 with no size check, because index 0 always exists as
            // a switch case.
            previous = 0;
        } else if (category2Selected) {
            Logger.log(tag, "places_emojis_loaded:");
            previous = 1;
        } else if (category3Selected) {
            Logger.log(tag, "symbols_emojis_loaded:");
            previous = 2;
        } else if (category4Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 3;
        } else if (category5Selected) {
            Logger.log(tag, "objects_emojis_loaded:");
            previous = 4;
        } else if (category6Selected) {
            Logger.log(tag, "places_emojis_loaded:");
            previous = 5;
        } else if (category7Selected) {
            Logger.log(tag, "symbols_emojis_loaded:");
            previous = 6;
        } else if (category8Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 7;
        } else if (category9Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 8;
        } else if (category10Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 9;
        } else if (category11Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 10;
        } else if (category12Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 11;
        } else if (category13Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 12;
        } else if (category14Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 13;
        } else if (category15Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 14;
        } else if (category16Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 15;
        } else if (category17Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 16;
        } else if (category17Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 17;
        } else if (category19Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 18;
        } else if (category20Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 19;
        } else if (category21Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 20;
        } else if (category22Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 21;
        } else if (category23Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 22;
        } else if (category24Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 23;
        } else if (category25Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 24;
        } else if (category26Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 25;
        } else if (category27Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 26;
        } else if (category28Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 27;
        } else if (category29Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 28;
        } else if (category30Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 29;
        } else if (category31Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 30;
        } else if (category32Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 31;
        } else if (category33Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 32;
        } else if (category34Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 33;
        } else if (category35Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 34;
        } else if (category36Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 35;
        } else if (category37Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 36;
        } else if (category38Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 37;
        } else if (category39Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 38;
        } else if (category40Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 39;
        } else if (category41Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 40;
        } else if (category42Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 41;
        } else if (category43Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 42;
        } else if (category44Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 43;
        } else if (category45Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 44;
        } else if (category46Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 45;
        } else if (category47Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 46;
        } else if (category48Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 47;
        } else if (category49Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            // The last flag steps back to 48, so the default case is reached only through the wrap
            // path.
            previous = 48;
        } else {
            dimPrevArrow();
            return;
        }

        // Read from the target category's field after its showCategory, updateDotColors and
        // updateStepDots calls have run. selectCategoryPosition therefore sees whatever value
        // those calls left in the field.
        int position;
        // Indices 0..48 have their own cases. Since previous never exceeds 49, the default case
        // handles exactly 49.
        switch (previous) {
            case 0:
                // Each case runs the same four steps in the same order for its own index, and
                // every showCategory call here receives -3.
                showCategory0(-3);
                updateDotColors();
                // Passes the stored position plus one: position 0 sends 1, position 7 sends 8. The
                // field is read after showCategory0 and updateDotColors have already run.
                updateStepDots(category0Position + 1);
                position = category0Position;
                break;
            case 1:
                showCategory1(-3);
                updateDotColors();
                updateStepDots(category1Position + 1);
                position = category1Position;
                break;
            case 2:
                showCategory2(-3);
                updateDotColors();
                updateStepDots(category2Position + 1);
                position = category2Position;
                break;
            case 3:
                showCategory3(-3);
                updateDotColors();
                updateStepDots(category3Position + 1);
                position = category3Position;
                break;
            case 4:
                showCategory4(-3);
                updateDotColors();
                updateStepDots(category4Position + 1);
                position = category4Position;
                break;
            case 5:
                showCategory5(-3);
                updateDotColors();
                updateStepDots(category5Position + 1);
                position = category5Position;
                break;
            case 6:
                showCategory6(-3);
                updateDotColors();
                updateStepDots(category6Position + 1);
                position = category6Position;
                break;
            case 7:
                showCategory7(-3);
                updateDotColors();
                updateStepDots(category7Position + 1);
                position = category7Position;
                break;
            case 8:
                showCategory8(-3);
                updateDotColors();
                updateStepDots(category8Position + 1);
                position = category8Position;
                break;
            case 9:
                showCategory9(-3);
                updateDotColors();
                updateStepDots(category9Position + 1);
                position = category9Position;
                break;
            case 10:
                showCategory10(-3);
                updateDotColors();
                updateStepDots(category10Position + 1);
                position = category10Position;
                break;
            case 11:
                showCategory11(-3);
                updateDotColors();
                updateStepDots(category11Position + 1);
                position = category11Position;
                break;
            case 12:
                showCategory12(-3);
                updateDotColors();
                updateStepDots(category12Position + 1);
                position = category12Position;
                break;
            case 13:
                showCategory13(-3);
                updateDotColors();
                updateStepDots(category13Position + 1);
                position = category13Position;
                break;
            case 14:
                showCategory14(-3);
                updateDotColors();
                updateStepDots(category14Position + 1);
                position = category14Position;
                break;
            case 15:
                showCategory15(-3);
                updateDotColors();
                updateStepDots(category15Position + 1);
                position = category15Position;
                break;
            case 16:
                showCategory16(-3);
                updateDotColors();
                updateStepDots(category16Position + 1);
                position = category16Position;
                break;
            case 17:
                showCategory17(-3);
                updateDotColors();
                updateStepDots(category17Position + 1);
                position = category17Position;
                break;
            case 18:
                showCategory18(-3);
                updateDotColors();
                updateStepDots(category18Position + 1);
                position = category18Position;
                break;
            case 19:
                showCategory19(-3);
                updateDotColors();
                updateStepDots(category19Position + 1);
                position = category19Position;
                break;
            case 20:
                showCategory20(-3);
                updateDotColors();
                updateStepDots(category20Position + 1);
                position = category20Position;
                break;
            case 21:
                showCategory21(-3);
                updateDotColors();
                updateStepDots(category21Position + 1);
                position = category21Position;
                break;
            case 22:
                showCategory22(-3);
                updateDotColors();
                updateStepDots(category22Position + 1);
                position = category22Position;
                break;
            case 23:
                showCategory23(-3);
                updateDotColors();
                updateStepDots(category23Position + 1);
                position = category23Position;
                break;
            case 24:
                showCategory24(-3);
                updateDotColors();
                updateStepDots(category24Position + 1);
                position = category24Position;
                break;
            case 25:
                showCategory25(-3);
                updateDotColors();
                updateStepDots(category25Position + 1);
                position = category25Position;
                break;
            case 26:
                showCategory26(-3);
                updateDotColors();
                updateStepDots(category26Position + 1);
                position = category26Position;
                break;
            case 27:
                showCategory27(-3);
                updateDotColors();
                updateStepDots(category27Position + 1);
                position = category27Position;
                break;
            case 28:
                showCategory28(-3);
                updateDotColors();
                updateStepDots(category28Position + 1);
                position = category28Position;
                break;
            case 29:
                showCategory29(-3);
                updateDotColors();
                updateStepDots(category29Position + 1);
                position = category29Position;
                break;
            case 30:
                showCategory30(-3);
                updateDotColors();
                updateStepDots(category30Position + 1);
                position = category30Position;
                break;
            case 31:
                showCategory31(-3);
                updateDotColors();
                updateStepDots(category31Position + 1);
                position = category31Position;
                break;
            case 32:
                showCategory32(-3);
                updateDotColors();
                updateStepDots(category32Position + 1);
                position = category32Position;
                break;
            case 33:
                showCategory33(-3);
                updateDotColors();
                updateStepDots(category33Position + 1);
                position = category33Position;
                break;
            case 34:
                showCategory34(-3);
                updateDotColors();
                updateStepDots(category34Position + 1);
                position = category34Position;
                break;
            case 35:
                showCategory35(-3);
                updateDotColors();
                updateStepDots(category35Position + 1);
                position = category35Position;
                break;
            case 36:
                showCategory36(-3);
                updateDotColors();
                updateStepDots(category36Position + 1);
                position = category36Position;
                break;
            case 37:
                showCategory37(-3);
                updateDotColors();
                updateStepDots(category37Position + 1);
                position = category37Position;
                break;
            case 38:
                showCategory38(-3);
                updateDotColors();
                updateStepDots(category38Position + 1);
                position = category38Position;
                break;
            case 39:
                showCategory39(-3);
                updateDotColors();
                updateStepDots(category39Position + 1);
                position = category39Position;
                break;
            case 40:
                showCategory40(-3);
                updateDotColors();
                updateStepDots(category40Position + 1);
                position = category40Position;
                break;
            case 41:
                showCategory41(-3);
                updateDotColors();
                updateStepDots(category41Position + 1);
                position = category41Position;
                break;
            case 42:
                showCategory42(-3);
                updateDotColors();
                updateStepDots(category42Position + 1);
                position = category42Position;
                break;
            case 43:
                showCategory43(-3);
                updateDotColors();
                updateStepDots(category43Position + 1);
                position = category43Position;
                break;
            case 44:
                showCategory44(-3);
                updateDotColors();
                updateStepDots(category44Position + 1);
                position = category44Position;
                break;
            case 45:
                showCategory45(-3);
                updateDotColors();
                updateStepDots(category45Position + 1);
                position = category45Position;
                break;
            case 46:
                showCategory46(-3);
                updateDotColors();
                updateStepDots(category46Position + 1);
                position = category46Position;
                break;
            case 47:
                showCategory47(-3);
                updateDotColors();
                updateStepDots(category47Position + 1);
                position = category47Position;
                break;
            case 48:
                showCategory48(-3);
                updateDotColors();
                updateStepDots(category48Position + 1);
                position = category48Position;
                break;
            default:
                // Only previous == 49 arrives here. That happens when category 0 was selected and
                // stickerNames2 held 50 or more names.
                showCategory49(-3);
                updateDotColors();
                updateStepDots(category49Position + 1);
                position = category49Position;
                break;
        }
        // Final step on every path that did not return early. It receives the position taken from
        // the target category's field in the switch.
        selectCategoryPosition(position);
    }

}
