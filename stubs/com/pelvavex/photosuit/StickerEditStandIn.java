package com.pelvavex.photosuit;

/**
 * Stand-in for the sticker edit screen (issue 5) while src/main/java's StickerEditActivity is kept
 * out of the build: only the class that StickerActivity starts, so that the tattoo screen compiles
 * and its intent can be checked. It sits in a file of another name because the pom's exclude of
 * StickerEditActivity.java covers stubs/ too. Delete this file when issue 5 brings the real one in.
 */
class StickerEditActivity extends BaseAdActivity {
}
