// Stand-in for the outside sticker library (no registry serves it).
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;

/**
 * Stand-in for the outside sticker library (no registry serves it), written from the calls of
 * TextActivity and StickerEditActivity. It draws its stickers in order; one finger moves the
 * sticker under it, two fingers or the corner "Z" icon scale and rotate it, and the other corner
 * icons delete it ("X"), edit it ("E") or finish it ("OK"). Each step is reported to the listener.
 * A locked view ignores touches and draws neither the frame nor the icons.
 */
public class StickerView extends View {
    /** Placement flags of {@link #addStickerAtPosition}: a flag pushes the sticker towards that
     * edge; opposite flags cancel each other, leaving it centred on that axis. */
    public static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

    private static final int ICON_DELETE = 0, ICON_EDIT = 1, ICON_DONE = 2, ICON_ZOOM = 3;
    private static final int NONE = 0, DRAG = 1, ZOOM_ICON = 2, ZOOM_FINGERS = 3, ICON = 4;

    /** Reports of the view. The two last ones have empty bodies, as each screen uses only one. */
    public interface StickerListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        default void onStickerEdit(Sticker sticker) {
        }

        default void onStickerDone(Sticker sticker) {
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private String[] iconLabels = new String[0];
    private int[] iconColors = new int[0];
    private Sticker handlingSticker;
    private StickerListener listener;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private int touchedIcon = -1;
    private float downX, downY, downDistance, downAngle, pivotX, pivotY;
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(11 * density);
        configDefaultIcons();
    }

    /** Corner icons, in the order top-left, top-right, bottom-left, bottom-right. */
    public void configDefaultIcons() {
        iconLabels = new String[]{"X", "E", "OK", "Z"};
        iconColors = new int[]{Color.rgb(198, 40, 40), Color.rgb(21, 101, 192),
                Color.rgb(46, 125, 50), Color.rgb(66, 66, 66)};
        invalidate();
    }

    public void setStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setOnStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** A constrained view keeps the centre of a moved sticker inside its bounds. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void addSticker(Sticker sticker) {
        addStickerAtPosition(sticker, CENTER);
    }

    /** Adds the sticker scaled down to fit the view and placed by the flags; waits for a size. */
    public void addStickerAtPosition(final Sticker sticker, final int position) {
        if (getWidth() == 0 || getHeight() == 0) {
            pending.add(new Runnable() {
                @Override
                public void run() {
                    placeSticker(sticker, position);
                }
            });
        } else {
            placeSticker(sticker, position);
        }
    }

    /** Places the stickers added while the view had no size, once it has one. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        while (w > 0 && h > 0 && !pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    private void placeSticker(Sticker sticker, int position) {
        float w = Math.max(1, sticker.getWidth());
        float h = Math.max(1, sticker.getHeight());
        float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        float freeX = Math.max(0, getWidth() - w * scale);
        float freeY = Math.max(0, getHeight() - h * scale);
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(freeX * share(position, LEFT, RIGHT), freeY * share(position, TOP, BOTTOM));
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    private static float share(int position, int start, int end) {
        boolean toStart = (position & start) != 0;
        boolean toEnd = (position & end) != 0;
        return toStart == toEnd ? 0.5f : toStart ? 0.1f : 0.9f;
    }

    /**
     * Shows the sticker in place of the handled one, with its matrix. A sticker that is already
     * shown is only redrawn; with nothing to replace it is added.
     */
    public boolean replace(Sticker sticker) {
        if (stickers.contains(sticker)) {
            invalidate();
        } else if (handlingSticker != null && stickers.contains(handlingSticker)) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
            invalidate();
        } else {
            addSticker(sticker);
        }
        return true;
    }

    /** Redraws a shown sticker after its colour or alpha changed. */
    public void updateSticker(Sticker sticker) {
        if (stickers.contains(sticker)) {
            invalidate();
        }
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    public void reset() {
        removeAllStickers();
        mode = NONE;
        lastClicked = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        if (locked || handlingSticker == null || !stickers.contains(handlingSticker)) {
            return;
        }
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], framePaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], framePaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], framePaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], framePaint);
        for (int i = 0; i < iconLabels.length; i++) {
            iconPaint.setColor(iconColors[i]);
            canvas.drawCircle(c[2 * i], c[2 * i + 1], iconRadius, iconPaint);
            canvas.drawText(iconLabels[i], c[2 * i], c[2 * i + 1] - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        }
    }

    private int iconAt(float x, float y) {
        if (handlingSticker == null || !stickers.contains(handlingSticker)) {
            return -1;
        }
        float[] c = handlingSticker.getMappedCorners();
        for (int i = 0; i < iconLabels.length; i++) {
            if (Math.hypot(x - c[2 * i], y - c[2 * i + 1]) <= iconRadius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    pivotX = (event.getX(0) + event.getX(1)) / 2;
                    pivotY = (event.getY(0) + event.getY(1)) / 2;
                    startScaling(event.getX(1), event.getY(1), event.getX(0), event.getY(0));
                    mode = ZOOM_FINGERS;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM_FINGERS && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        touchedIcon = iconAt(downX, downY);
        if (touchedIcon == ICON_ZOOM) {
            float[] center = handlingSticker.getMappedCenter();
            pivotX = center[0];
            pivotY = center[1];
            startScaling(downX, downY, pivotX, pivotY);
            mode = ZOOM_ICON;
        } else if (touchedIcon >= 0) {
            mode = ICON;
        } else {
            handlingSticker = null;
            for (int i = stickers.size() - 1; i >= 0; i--) {
                if (stickers.get(i).contains(downX, downY)) {
                    handlingSticker = stickers.get(i);
                    break;
                }
            }
            if (handlingSticker == null) {
                mode = NONE;
                invalidate();
                return false;
            }
            downMatrix.set(handlingSticker.getMatrix());
            mode = DRAG;
            if (listener != null) {
                listener.onStickerTouchedDown(handlingSticker);
            }
        }
        invalidate();
        return true;
    }

    private void startScaling(float x, float y, float fromX, float fromY) {
        downMatrix.set(handlingSticker.getMatrix());
        downDistance = (float) Math.max(1, Math.hypot(x - fromX, y - fromY));
        downAngle = (float) Math.toDegrees(Math.atan2(y - fromY, x - fromX));
    }

    private void onMove(MotionEvent event) {
        Matrix matrix = handlingSticker == null ? null : handlingSticker.getMatrix();
        if (mode == DRAG) {
            matrix.set(downMatrix);
            matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            if (constrained) {
                float[] center = handlingSticker.getMappedCenter();
                matrix.postTranslate(clamp(center[0], getWidth()) - center[0],
                        clamp(center[1], getHeight()) - center[1]);
            }
        } else if (mode == ZOOM_ICON || mode == ZOOM_FINGERS) {
            float x = event.getX(mode == ZOOM_FINGERS ? 1 : 0);
            float y = event.getY(mode == ZOOM_FINGERS ? 1 : 0);
            float fromX = mode == ZOOM_FINGERS ? event.getX(0) : pivotX;
            float fromY = mode == ZOOM_FINGERS ? event.getY(0) : pivotY;
            float scale = (float) Math.hypot(x - fromX, y - fromY) / downDistance;
            float angle = (float) Math.toDegrees(Math.atan2(y - fromY, x - fromX));
            matrix.set(downMatrix);
            matrix.postScale(scale, scale, pivotX, pivotY);
            matrix.postRotate(angle - downAngle, pivotX, pivotY);
        } else {
            return;
        }
        invalidate();
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(max, value));
    }

    private void onUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        int upMode = mode;
        mode = NONE;
        if (listener == null || sticker == null) {
            return;
        }
        if (upMode == ZOOM_ICON) {
            listener.onStickerZoomFinished(sticker);
        } else if (upMode == ICON && iconAt(event.getX(), event.getY()) == touchedIcon) {
            if (touchedIcon == ICON_DELETE) {
                stickers.remove(sticker);
                handlingSticker = null;
                invalidate();
                listener.onStickerDeleted(sticker);
            } else if (touchedIcon == ICON_EDIT) {
                listener.onStickerEdit(sticker);
            } else if (touchedIcon == ICON_DONE) {
                listener.onStickerDone(sticker);
            }
        } else if (upMode == DRAG) {
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                listener.onStickerClicked(sticker);
                if (sticker == lastClicked && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    listener.onStickerDoubleTapped(sticker);
                }
                lastClicked = sticker;
                lastClickTime = event.getEventTime();
            } else {
                listener.onStickerDragFinished(sticker);
            }
        }
    }
}
