/*
 * Singleton that owns the app's ResourceManager and installs tint hooks on it. The hooks build a
 * few drawables themselves (a layered contextual action bar background and rating-bar star
 * layers), choose a ColorStateList or a color filter for each drawable resource id, and give a
 * tint mode override. Instance methods delegate to the ResourceManager while holding the instance
 * lock, and static color-filter lookups hold the class lock. initialize() must run, directly or
 * through getInstance(), before any instance method is used.
 */
package app.reflect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import org.qualaro.bank.R;

import java.lang.ref.WeakReference;

public final class DrawableManager {
    /**
     * Created at most once by initialize(); reads and writes happen under the class lock.
     */
    private static DrawableManager instance;
    /**
     * Filter mode the hooks use whenever no other mode is chosen; SRC_IN replaces the drawable's
     * colors with the tint while keeping its alpha.
     */
    private static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
    private ResourceManager resourceManager;

    public static void initialize() {
        synchronized (DrawableManager.class) {
            // Only the first call does any work; later calls leave the existing instance and its
            // hooks in place.
            if (instance == null) {
                instance = new DrawableManager();
                // Takes the ResourceManager singleton; the hooks built below are attached to it at
                // the end of this block.
                instance.resourceManager = ResourceManager.get();
                ResourceManager resourceManager = instance.resourceManager;
                ResourceManager.TintHooks hooks = new ResourceManager.TintHooks() {
                    // These id groups decide the branch taken: controlNormalIds, activatedIds and
                    // backgroundIds feed setTintFilter, while tintIconIds, tabIndicatorIds and
                    // checkableIds feed getTintList.
                    private final int[] controlNormalIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                    private final int[] tintIconIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                    private final int[] activatedIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                    private final int[] backgroundIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                    private final int[] tabIndicatorIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                    private final int[] checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};

                    private ColorStateList createButtonTint(Context context) {
                        return this.createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
                    }

                    // With a base of 0 (fully transparent), the normal state draws nothing, and
                    // pressed or focused states show only the highlight color composited over
                    // transparent.
                    private ColorStateList createBorderlessTint(Context context) {
                        return this.createColorStateList(context, 0);
                    }

                    private ColorStateList createColoredButtonTint(Context context) {
                        return this.createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
                    }

                    // Builds a four-entry list in the order disabled, pressed, focused, default.
                    // ColorStateList returns the color of the first entry whose state set matches,
                    // so disabled wins over pressed and focused, and the empty set at the end is
                    // the fallback for every other state. Pressed and focused share the highlight
                    // composited over baseColor; disabled ignores baseColor and uses the disabled
                    // colorButtonNormal.
                    private ColorStateList createColorStateList(Context context, int baseColor) {
                        int[][] states = new int[4][];
                        int[] colors = new int[4];
                        int colorControlHighlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
                        states[0] = ThemeUtils.DISABLED_STATE_SET;
                        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
                        states[1] = ThemeUtils.PRESSED_STATE_SET;
                        colors[1] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
                        states[2] = ThemeUtils.FOCUSED_STATE_SET;
                        colors[2] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
                        states[3] = ThemeUtils.EMPTY_STATE_SET;
                        colors[3] = baseColor;
                        return new ColorStateList(states, colors);
                    }

                    // Three entries in the order disabled, checked, default; in both branches
                    // checked takes colorControlActivated.
                    private ColorStateList createSwitchThumbTint(Context context) {
                        int[][] states = new int[3][];
                        int[] colors = new int[3];
                        ColorStateList thumbColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
                        // A stateful theme list supplies its own disabled and default colors;
                        // otherwise the disabled color is derived from colorSwitchThumbNormal and
                        // the default is its plain theme color.
                        if (thumbColor != null && thumbColor.isStateful()) {
                            states[0] = ThemeUtils.DISABLED_STATE_SET;
                            colors[0] = thumbColor.getColorForState(states[0], 0);
                            states[1] = ThemeUtils.CHECKED_STATE_SET;
                            colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                            states[2] = ThemeUtils.EMPTY_STATE_SET;
                            colors[2] = thumbColor.getDefaultColor();
                            return new ColorStateList(states, colors);
                        } else {
                            states[0] = ThemeUtils.DISABLED_STATE_SET;
                            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                            states[1] = ThemeUtils.CHECKED_STATE_SET;
                            colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                            states[2] = ThemeUtils.EMPTY_STATE_SET;
                            colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                            return new ColorStateList(states, colors);
                        }
                    }

                    @Override
                    public Drawable createDrawable(ResourceManager manager, Context context, int resId) {
                        // The contextual action bar background is the internal background with the
                        // top layer drawn over it.
                        if (resId == R.drawable.abc_cab_background_top_material) {
                            Drawable[] drawables = new Drawable[]{manager.getDrawable(context, R.drawable.abc_cab_background_internal_bg), manager.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)};
                            return new LayerDrawable(drawables);
                        } else if (resId == R.drawable.abc_ratingbar_material) {
                            // The three rating bar variants differ only in the star dimension
                            // passed on; any id other than these four yields null.
                            return this.createRatingDrawable(manager, context, R.dimen.abc_star_big);
                        } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
                            return this.createRatingDrawable(manager, context, R.dimen.abc_star_medium);
                        } else {
                            return resId == R.drawable.abc_ratingbar_small_material ? this.createRatingDrawable(manager, context, R.dimen.abc_star_small) : null;
                        }
                    }

                    // Returns three layers sized to the star dimension in pixels: layer 0 the
                    // star, layer 1 the half star, and layer 2 a star tiled horizontally, each
                    // tagged with the layer ids that tintDrawable looks up.
                    private LayerDrawable createRatingDrawable(ResourceManager manager, Context context, int dimenResId) {
                        int starSize = context.getResources().getDimensionPixelSize(dimenResId);
                        Drawable starOnDrawable = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
                        Drawable starHalfDrawable = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
                        BitmapDrawable starOff;
                        BitmapDrawable starOn;
                        // A bitmap drawable already at the exact pixel size is used directly, and
                        // its bitmap is wrapped again for the second layer. Any other drawable, or
                        // a bitmap of another size, is drawn into a new starSize by starSize
                        // ARGB_8888 bitmap.
                        if (starOnDrawable instanceof BitmapDrawable && starOnDrawable.getIntrinsicWidth() == starSize && starOnDrawable.getIntrinsicHeight() == starSize) {
                            BitmapDrawable bmpOn = (BitmapDrawable) starOnDrawable;
                            starOff = new BitmapDrawable(bmpOn.getBitmap());
                            starOn = bmpOn;
                        } else {
                            Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            starOnDrawable.setBounds(0, 0, starSize, starSize);
                            starOnDrawable.draw(canvas);
                            starOn = new BitmapDrawable(bitmap);
                            // In this branch both star layers wrap the same bitmap but are
                            // separate drawables, so tiling set on one does not change the other.
                            starOff = new BitmapDrawable(bitmap);
                        }

                        // Only the third layer repeats along X, so as its bounds widen, more
                        // copies of the star appear instead of one stretched star.
                        starOff.setTileModeX(Shader.TileMode.REPEAT);
                        BitmapDrawable starHalf;
                        if (starHalfDrawable instanceof BitmapDrawable && starHalfDrawable.getIntrinsicWidth() == starSize && starHalfDrawable.getIntrinsicHeight() == starSize) {
                            starHalf = (BitmapDrawable) starHalfDrawable;
                        } else {
                            Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            starHalfDrawable.setBounds(0, 0, starSize, starSize);
                            starHalfDrawable.draw(canvas);
                            starHalf = new BitmapDrawable(bitmap);
                        }

                        Drawable[] drawables = new Drawable[]{starOn, starHalf, starOff};
                        LayerDrawable ratingDrawable = new LayerDrawable(drawables);
                        // These ids let tintDrawable find each layer; the order here pairs the
                        // star with background and the tiled star with progress.
                        ratingDrawable.setId(0, android.R.id.background);
                        ratingDrawable.setId(1, android.R.id.secondaryProgress);
                        ratingDrawable.setId(2, android.R.id.progress);
                        return ratingDrawable;
                    }

                    private void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
                        // Mutating first gives the drawable its own state, so the color filter
                        // does not spread to other drawables loaded from the same resource; a null
                        // mode falls back to SRC_IN.
                        if (TintModeUtils.shouldMutate(drawable)) {
                            drawable = drawable.mutate();
                        }

                        drawable.setColorFilter(DrawableManager.getColorFilter(color, mode == null ? DrawableManager.defaultTintMode : mode));
                    }

                    @Override
                    public boolean tintDrawable(Context context, int resId, Drawable drawable) {
                        LayerDrawable ld;
                        // Seek bar track: the background and secondary progress layers take
                        // colorControlNormal, and the progress layer takes colorControlActivated;
                        // the cast relies on the drawable for this id being a LayerDrawable.
                        if (resId == R.drawable.abc_seekbar_track_material) {
                            ld = (LayerDrawable) drawable;
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.background), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.defaultTintMode);
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.defaultTintMode);
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.progress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.defaultTintMode);
                            return true;
                        } else if (resId != R.drawable.abc_ratingbar_material && resId != R.drawable.abc_ratingbar_indicator_material && resId != R.drawable.abc_ratingbar_small_material) {
                            return false;
                        } else {
                            ld = (LayerDrawable) drawable;
                            // Rating bars dim the background layer with the disabled control
                            // color, while partial and full progress both use the activated color.
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.background), ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.defaultTintMode);
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.defaultTintMode);
                            this.applyColorFilter(ld.findDrawableByLayerId(android.R.id.progress), ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.defaultTintMode);
                            return true;
                        }
                    }

                    // Linear scan; the arrays hold at most seven ids, so the cost is trivial.
                    private boolean containsId(int[] drawableIds, int resId) {
                        for (int id : drawableIds) {
                            if (id == resId) {
                                return true;
                            }
                        }

                        return false;
                    }

                    // Checks run in a fixed order: single ids with dedicated color resources or
                    // generated lists first, then spinners, then the icon, tab-indicator and
                    // checkable groups, then the seek bar thumb. The first match wins, and an
                    // unmatched id yields null.
                    @Override
                    public ColorStateList getTintList(Context context, int resId) {
                        if (resId == R.drawable.abc_edit_text_material) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
                        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
                        } else if (resId == R.drawable.abc_switch_thumb_material) {
                            return this.createSwitchThumbTint(context);
                        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
                            return this.createButtonTint(context);
                        } else if (resId == R.drawable.abc_btn_borderless_material) {
                            return this.createBorderlessTint(context);
                        } else if (resId == R.drawable.abc_btn_colored_material) {
                            return this.createColoredButtonTint(context);
                        } else if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
                            if (this.containsId(this.tintIconIds, resId)) {
                                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
                            } else if (this.containsId(this.tabIndicatorIds, resId)) {
                                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
                            } else if (this.containsId(this.checkableIds, resId)) {
                                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
                            } else {
                                return resId == R.drawable.abc_seekbar_thumb_material ? AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb) : null;
                            }
                        } else {
                            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
                        }
                    }

                    @Override
                    public boolean setTintFilter(Context context, int resId, Drawable drawable) {
                        // Unlike getTintList, this applies a single theme color as a color filter
                        // at once; colorAttr and colorAttrSet record the chosen theme attribute
                        // and whether any group matched.
                        PorterDuff.Mode tintMode = DrawableManager.defaultTintMode;
                        boolean colorAttrSet = false;
                        int colorAttr = 0;
                        // -1 means leave alpha unchanged; only the list divider sets a value.
                        int alpha = -1;
                        if (this.containsId(this.controlNormalIds, resId)) {
                            colorAttr = R.attr.colorControlNormal;
                            colorAttrSet = true;
                        } else if (this.containsId(this.activatedIds, resId)) {
                            colorAttr = R.attr.colorControlActivated;
                            colorAttrSet = true;
                        } else if (this.containsId(this.backgroundIds, resId)) {
                            colorAttr = android.R.attr.colorBackground;
                            colorAttrSet = true;
                            // Background groups multiply the theme background color into the
                            // drawable rather than replacing its colors.
                            tintMode = PorterDuff.Mode.MULTIPLY;
                        } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                            colorAttr = android.R.attr.colorForeground;
                            colorAttrSet = true;
                            // Math.round(40.8F) gives 41, so the divider is drawn at 41 of 255
                            // alpha in the foreground color.
                            alpha = Math.round(40.8F);
                        } else if (resId == R.drawable.abc_dialog_material_background) {
                            colorAttr = android.R.attr.colorBackground;
                            colorAttrSet = true;
                        }

                        if (colorAttrSet) {
                            // Mutated for the same reason as in applyColorFilter, before both the
                            // filter and the alpha are set.
                            if (TintModeUtils.shouldMutate(drawable)) {
                                drawable = drawable.mutate();
                            }

                            int themeColor = ThemeUtils.getThemeAttrColor(context, colorAttr);
                            drawable.setColorFilter(DrawableManager.getColorFilter(themeColor, tintMode));
                            if (alpha != -1) {
                                drawable.setAlpha(alpha);
                            }

                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public PorterDuff.Mode getTintMode(int resId) {
                        return resId == R.drawable.abc_switch_thumb_material? PorterDuff.Mode.MULTIPLY : null;
                    }
                };
                // The hooks are published while holding the ResourceManager's own lock, the same
                // lock clearDelegateCache takes before touching its cache.
                synchronized (resourceManager) {
                    resourceManager.hooks = hooks;
                }
            }

        }
    }

    public static DrawableManager getInstance() {
        synchronized (DrawableManager.class) {
            // Initialization is lazy; initialize() takes the class lock again, which Java allows
            // because monitors are reentrant.
            if (instance == null) {
                initialize();
            }
            return instance;
        }
    }

    public final Drawable getDrawable(Context context, int resId) {
        // The instance methods hold this manager's lock, so calls made through it reach the
        // ResourceManager one at a time.
        synchronized (this) {
            return this.resourceManager.getDrawable(context, resId);
        }
    }

    /**
     * failIfNotKnown is passed through unchanged to ResourceManager.
     */
    final Drawable getDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
        synchronized (this) {
            return this.resourceManager.getDrawableInternal(context, resId, failIfNotKnown);
        }
    }

    /**
     * Takes the manager lock, then the ResourceManager lock, and clears only the drawable cache
     * for this context; a context with no cache is a no-op.
     */
    public final void clearDelegateCache(Context context) {
        synchronized (this) {
            ResourceManager manager = this.resourceManager;
            synchronized (manager) {
                ObjectCache<WeakReference<Drawable.ConstantState>> cache = manager.drawableCache.get(context);
                if (cache != null) {
                    cache.clear();
                }
            }
        }
    }

    final ColorStateList getTintList(Context context, int resId) {
        synchronized (this) {
            return this.resourceManager.getTintList(context, resId);
        }
    }

    static void applyTint(Drawable drawable, TintInfo tint, int[] currentState) {
        // Static and unlocked, unlike the instance methods; it forwards straight to
        // ResourceManager.
        ResourceManager.applyTint(drawable, tint, currentState);
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        // Serialized on the class lock, which also guards initialize() and getInstance().
        synchronized (DrawableManager.class) {
            return ResourceManager.getColorFilter(color, mode);
        }
    }
}
