/*
 * Keeps the tint of one view's background in step with three sources and reapplies it whenever any
 * of them changes. An internal tint list comes from DrawableManager for the background resource
 * id. A caller-set tint lives in supportTintInfo, and a framework tint list and mode are read back
 * from the view through AccessibilityUtils2. Every setter ends in applySupportBackgroundTint,
 * which picks one source: the framework tint when an internal tint exists and the view reports a
 * list or mode, else the caller-set tint, else the internal one. loadFromAttributes seeds these
 * sources from the inflated attributes.
 */
package app.reflect;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {

    private final View view;
    private final DrawableManager tintManager;
    /**
     * Resource id of the current background, or -1 when the background was set as a drawable or no
     * resource was given.
     */
    private int tintResId = -1;

    /**
     * Scratch object reused by applyFrameworkTint so that each reapply does not allocate.
     */
    private TintInfo tempTintInfo;
    /**
     * Tint looked up for the background resource; null means the resource has no such tint.
     */
    private TintInfo backgroundTintInfo;
    /**
     * Tint set through setBackgroundTintList or setBackgroundTintMode; once created it wins over
     * the internal tint, unless the framework tint is applied first.
     */
    private TintInfo supportTintInfo;

    public BackgroundTintHelper(View view) {
        this.view = view;
        tintManager = DrawableManager.getInstance();
    }

    @SuppressWarnings("RestrictTo")
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The styled attributes belong to this call and are released by recycle in the finally
        // block, so every path, including a thrown exception, gives them back.
        ThemeAttributeResolver resolver =
                new ThemeAttributeResolver(view.getContext(), view.getContext().obtainStyledAttributes(attrs, AppResources.StyleableIds.viewBackground, defStyleAttr, 0));
        AccessibilityUtils2.saveAttributeDataForStyleable(view, view.getContext(), AppResources.StyleableIds.viewBackground, attrs,
                resolver.typedArray, defStyleAttr, 0);
        try {
            // index 0: background resource, 1: tint list, 2: tint mode
            if (resolver.typedArray.hasValue(0)) {
                tintResId = resolver.typedArray.getResourceId(0, -1);
                final ColorStateList tint = tintManager.getTintList(view.getContext(), tintResId);
                // An attribute at index 0 whose resource has no tint list leaves the internal tint
                // untouched.
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (resolver.typedArray.hasValue(1)) {
                AccessibilityUtils2.setBackgroundTintList(view, resolver.getColorStateList(1));
            }
            if (resolver.typedArray.hasValue(2)) {
                // The raw int is passed to parseTintMode with null as the fallback argument.
                AccessibilityUtils2.setBackgroundTintMode(view, DrawableHelper.parseTintMode(resolver.typedArray.getInt(2, -1), null));
            }
        } finally {
            resolver.typedArray.recycle();
        }
    }

    @SuppressWarnings("RestrictTo")
    public void setBackgroundResource(int resId) {
        this.tintResId = resId;
        // A null tintManager clears the internal tint instead of looking one up.
        setInternalBackgroundTint(tintManager != null ?
                tintManager.getTintList(view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    @SuppressWarnings("RestrictTo")
    public void onSetBackgroundDrawable(Drawable background) {
        // A drawable set directly has no resource id to look a tint up for, so the id goes back to
        // -1 and the internal tint is dropped.
        this.tintResId = -1;
        setInternalBackgroundTint(null);
        this.applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (supportTintInfo == null) {
            supportTintInfo = new TintInfo();
        }
        supportTintInfo.tintList = tint;
        // The flag is set even for a null list, so an explicit null is kept as a choice; the tint
        // mode stays as it was.
        supportTintInfo.hasTintList = true;
        applySupportBackgroundTint();
    }

    public ColorStateList getBackgroundTintList() {
        // Returns null both when nothing was set and when null was set explicitly.
        return supportTintInfo != null ? supportTintInfo.tintList : null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (supportTintInfo == null) {
            supportTintInfo = new TintInfo();
        }
        supportTintInfo.tintMode = tintMode;
        supportTintInfo.hasTintMode = true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return supportTintInfo != null ? supportTintInfo.tintMode : null;
    }

    /**
     * Does nothing without a background. Example: with an internal tint present and the view
     * reporting a tint mode but no list, applyFrameworkTint applies that mode and returns true, so
     * supportTintInfo is skipped even if it is set.
     */
    public void applySupportBackgroundTint() {
        final Drawable background = view.getBackground();
        if (background != null) {
            if (hasInternalBackgroundTint() && applyFrameworkTint(background)) {
                return;
            }
            if (supportTintInfo != null) {
                DrawableManager.applyTint(background, supportTintInfo,
                        view.getDrawableState());
            } else if (backgroundTintInfo != null) {
                DrawableManager.applyTint(background, backgroundTintInfo,
                        view.getDrawableState());
            }
        }
    }

    @SuppressWarnings("RestrictTo")
    void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (backgroundTintInfo == null) {
                backgroundTintInfo = new TintInfo();
            }
            backgroundTintInfo.tintList = tint;
            backgroundTintInfo.hasTintList = true;
        } else {
            // Discarding backgroundTintInfo also turns off the framework-tint check in
            // applySupportBackgroundTint.
            backgroundTintInfo = null;
        }
        applySupportBackgroundTint();
    }

    @SuppressWarnings("RestrictTo")
    private boolean hasInternalBackgroundTint() {
        return backgroundTintInfo != null;
    }

    @SuppressWarnings("RestrictTo")
    private boolean applyFrameworkTint(Drawable background) {
        if (tempTintInfo == null) {
            tempTintInfo = new TintInfo();
        }

        final TintInfo info = tempTintInfo;
        // All four fields are reset first, so a list or mode read on an earlier call cannot carry
        // over when the view now reports none.
        info.tintList = null;
        info.hasTintList = false;
        info.tintMode = null;
        info.hasTintMode = false;

        final ColorStateList tintList = AccessibilityUtils2.getBackgroundTintList(view);
        if (tintList != null) {
            info.hasTintList = true;
            info.tintList = tintList;
        }

        final PorterDuff.Mode mode = AccessibilityUtils2.getBackgroundTintMode(view);
        if (mode != null) {
            info.hasTintMode = true;
            info.tintMode = mode;
        }

        // Returns false when the view reports neither a list nor a mode, letting the caller fall
        // back to the other tint sources.
        if (info.hasTintList || info.hasTintMode) {
            DrawableManager.applyTint(background, info, view.getDrawableState());
            return true;
        }
        return false;
    }
}
