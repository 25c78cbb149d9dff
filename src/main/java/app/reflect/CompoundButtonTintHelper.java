package app.reflect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Helper class for tinting the button drawable of a {@link CompoundButton}.
 */
public class CompoundButtonTintHelper {

    // Tint settings
    private ColorStateList tintList = null;
    /**
     * The has-flags record that a setter was called, so an explicit null is still pushed to the
     * drawable and clears its tint.
     */
    private PorterDuff.Mode tintMode = null;
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    private final CompoundButton button;

    private boolean toggleGuard;

    /**
     * The button is held for the helper's whole lifetime; every tint call reads its current button
     * drawable.
     */
    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    /**
     * Loads (or re-loads) the view's attributes from the specified
     * {@link AttributeSet}.
     *
     * @param attrs The attribute set.
     * @param defStyleRes An attribute in the current theme that holds the default style.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleRes) {
        // The styled attributes are recycled in the finally block, so the typed array must not be
        // read after this method returns.
        final Context context = button.getContext();
        final ThemeAttributeResolver attributes = new ThemeAttributeResolver(context,
                context.obtainStyledAttributes(attrs, ResourceIds.Styleables.compoundButton, defStyleRes, 0));

        AccessibilityUtils2.applyAttributes(button, button.getContext(), ResourceIds.Styleables.compoundButton, attrs, attributes.typedArray, defStyleRes, 0);

        try {
            // The drawable at index 1 is preferred; index 0 is used when it is missing or cannot be loaded
            boolean buttonDrawableSet = false;
            if (attributes.typedArray.hasValue(1)) {
                final int resId = attributes.typedArray.getResourceId(1, 0);
                if (resId != 0) {
                    try {
                        button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException notFoundException) {
                        // Fall through to the drawable at index 0
                    }
                }
            }
            if (!buttonDrawableSet && attributes.typedArray.hasValue(0)) {
                // A reference of 0 means index 0 holds no resource, and the current drawable is
                // then left in place.
                final int fallbackResId = attributes.typedArray.getResourceId(0, 0);
                if (fallbackResId != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), fallbackResId));
                }
            }
            if (attributes.typedArray.hasValue(2)) {
                CompoundButtonCompat.setButtonTintList(button, attributes.getColorStateList(2));
            }
            if (attributes.typedArray.hasValue(3)) {
                CompoundButtonCompat.setButtonTintMode(button, TintModeUtils.parseTintMode(
                        attributes.typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a drawable at index 0 cannot
            // be found and the exception escapes.
            attributes.typedArray.recycle();
        }
    }

    /**
     * Applies a tint to the button drawable.
     *
     * @param tint the tint to apply, may be {@code null} to clear tint
     */
    public void setSupportButtonTintList(ColorStateList tint) {
        tintList = tint;
        hasTintList = true;

        applyButtonTint();
    }

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportButtonTintList(ColorStateList)} to the button
     * drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     *                 {@code null} to clear tint
     */
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        hasTintMode = true;

        applyButtonTint();
    }

    /**
     * The guard starts false, so the first call re-applies the tint and the second one only resets
     * the guard.
     */
    public void toggle(){
        // Every other call is skipped, the ones in between re-apply the tint
        if (toggleGuard) {
            toggleGuard = false;
            return;
        }
        toggleGuard = true;
        applyButtonTint();
    }

    /**
     * Does nothing until a setter has been called, so a tint loaded from attributes is not
     * touched, and does nothing while the button has no drawable.
     */
    void applyButtonTint() {
        final Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        if (buttonDrawable != null) {
            if (hasTintList || hasTintMode) {
                // Mutating keeps the tint off other drawables that share the same constant state.
                final Drawable wrappedDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
                if (hasTintList) {
                    DrawableCompat.setTintList(wrappedDrawable, tintList);
                }
                if (hasTintMode) {
                    DrawableCompat.setTintMode(wrappedDrawable, tintMode);
                }
                // Apply the button's current state to the tinted drawable
                if (wrappedDrawable.isStateful()) {
                    wrappedDrawable.setState(button.getDrawableState());
                }
                // The drawable is set back because wrapping may return a different object than the
                // one the button holds.
                button.setButtonDrawable(wrappedDrawable);
            }
        }
    }

    /**
     * Returns the argument unchanged.
     */
    public int identity(int id) {
        return id;
    }
}
