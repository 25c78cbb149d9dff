/*
 * Adapts a Toolbar to the ToolbarDecor interface. It caches the title, subtitle, logos, navigation
 * icon, navigation description and custom view, and pushes each onto the toolbar only when its
 * displayOptions bit allows. Bit 0x8 controls title and subtitle, 0x4 the navigation icon and
 * description, 0x2 and 0x1 the logo, and 0x10 the custom view. setDisplayOptions compares old and
 * new bits and refreshes only the parts whose bits changed, so cached values survive being hidden
 * and come back when their bit is set again. The constructor seeds this state either from theme
 * attributes or from the toolbar's current content. Menu, overflow and expanded-view queries
 * delegate to the toolbar's menu view and presenters.
 */
package app.reflect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecor {

    Toolbar toolbar;
    CharSequence title;
    /**
     * Gates the navigation click listener. It stays false until enableMenuCallbacks is called.
     */
    boolean menuCallbackEnabled;
    Window.Callback windowCallback;
    private ActionMenuPresenter actionMenuPresenter;
    private View tabContainer;
    private CharSequence subtitle;
    private Drawable navigationIcon;
    private Drawable logo;
    private Drawable defaultLogo;
    private Drawable defaultNavigationIcon;
    private CharSequence navigationDescription;
    private View customView;
    /**
     * Bit set read by every update helper. Assigning it directly skips the toolbar refresh that
     * setDisplayOptions performs.
     */
    private int displayOptions;
    /**
     * String resource used as the navigation description when navigationDescription is empty; 0
     * means no resource.
     */
    private int navigationDescriptionRes;
    private int showState;
    /**
     * True once a title is known, whether from the toolbar, the theme or setTitle. While true,
     * setWindowTitle has no effect.
     */
    private boolean titleSet;

    private ToolbarWrapper(final Toolbar toolbar, boolean applyStyle, int upDescriptionRes) {
        this.showState = 0;
        this.navigationDescriptionRes = 0;
        this.toolbar =  toolbar;
        this.title =  toolbar.g;
        this.subtitle =  toolbar.i;
        // A title already on the toolbar counts as explicitly set, so later setWindowTitle calls
        // leave it alone.
        this.titleSet =  (this.title != null);
        final ImageView navButtonView = toolbar.j;
        Drawable drawable;
        if (navButtonView != null) {
            drawable = navButtonView.getDrawable();
        }
        else {
            drawable = null;
        }
        this.navigationIcon =  drawable;
        final Context context = toolbar.getContext();
        // Reads the actionBarStyle attributes for ResourceIds.Styleables.ids. The array is
        // recycled after both branches, so every read from it must come before that point.
        final TypedArray obtainStyledAttributes =  context.obtainStyledAttributes(null, ResourceIds.Styleables.ids, org.qualaro.bank.R.attr.actionBarStyle, 0);
        final ThemeAttributeResolver themeAttributeResolver = new ThemeAttributeResolver(context, obtainStyledAttributes);
        this.defaultNavigationIcon = themeAttributeResolver.getDrawable(ResourceIds.Styleables.navigationIconAttr);
        if (applyStyle) {
            final int titleAttr = ResourceIds.Styleables.titleAttr;
            final CharSequence text = themeAttributeResolver.typedArray.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet =  true;
                this.title =  text;
                // displayOptions is still 0 here, so this text is only cached. The
                // setDisplayOptions call below pushes it if the theme sets bit 0x8.
                if ((this.displayOptions & 0x8) != 0x0) {
                    toolbar.setTitle(text);
                }
            }
            final int subtitleAttr =  ResourceIds.Styleables.subtitleAttr;
            final CharSequence text2 = themeAttributeResolver.typedArray.getText(25);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle =  text2;
                if ((this.displayOptions & 0x8) != 0x0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable drawable2 =  themeAttributeResolver.getDrawable(ResourceIds.Styleables.logoAttr);
            if (drawable2 != null) {
                this.logo =  drawable2;
                // With the options still 0, updateLogo sets a null logo on the toolbar. The cached
                // logo appears later, once setDisplayOptions turns on bit 0x2.
                this.updateLogo();
            }
            drawable2 =  themeAttributeResolver.getDrawable(ResourceIds.Styleables.defaultLogoAttr);
            if (drawable2 != null) {
                this.defaultLogo =  drawable2;
                this.updateLogo();
            }
            // The theme's default icon fills in only when the toolbar had no navigation drawable
            // of its own.
            if (this.navigationIcon == null && this.defaultNavigationIcon != null) {
                this.navigationIcon =  this.defaultNavigationIcon;
                this.updateNavigationIcon();
            }
            final int displayOptionsAttr =  ResourceIds.Styleables.displayOptionsAttr;
            // Applying the theme's options diffs them against 0, so every set bit triggers the
            // refresh for the values cached above. For example, 0x8 | 0x4 pushes the title,
            // subtitle, navigation icon and description.
            this.setDisplayOptions( themeAttributeResolver.typedArray.getInt(10, 0));
            final int customNavigationAttr =  ResourceIds.Styleables.customNavigationAttr;
            final int resourceId = themeAttributeResolver.typedArray.getResourceId(9, 0);
            if (resourceId != 0) {
                final View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, (ViewGroup)toolbar, false);
                // The old custom view is removed only if it was attached under bit 0x10. Either
                // way the new view ends up attached once: directly when 0x10 was already set, or
                // through the 0x10 change handled by setDisplayOptions below.
                if (this.customView != null && (this.displayOptions & 0x10) != 0x0) {
                    toolbar.removeView(this.customView);
                }
                this.customView =  inflate;
                if (this.customView != null && (this.displayOptions & 0x10) != 0x0) {
                    toolbar.addView(this.customView);
                }
                this.setDisplayOptions(this.displayOptions | 0x10);
            }
            final int heightAttr =  ResourceIds.Styleables.heightAttr;
            final int layoutDimension =  themeAttributeResolver.typedArray.getLayoutDimension(13, 0);
            // Only a positive dimension overrides the height. The toolbar must already have layout
            // params here, or this throws.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams =  toolbar.getLayoutParams();
                layoutParams.height =  layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            final int contentInsetStartAttr =  ResourceIds.Styleables.contentInsetStartAttr;
            final int dimensionPixelOffset =  themeAttributeResolver.typedArray.getDimensionPixelOffset(7, -1);
            final int contentInsetEndAttr =  ResourceIds.Styleables.contentInsetEndAttr;
            final int dimensionPixelOffset2 =  themeAttributeResolver.typedArray.getDimensionPixelOffset(3, -1);
            // -1 marks an unset inset. If either inset is set, the unset one becomes 0; for
            // example, start 16 with end -1 gives insets (16, 0).
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                toolbar.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            final int titleTextStyleAttr =  ResourceIds.Styleables.titleTextStyleAttr;
            final int resourceId2 =  themeAttributeResolver.typedArray.getResourceId(28, 0);
            if (resourceId2 != 0) {
                toolbar.setTitleTextAppearance(toolbar.getContext(), resourceId2);
            }
            final int subtitleStyleAttr =  ResourceIds.Styleables.subtitleStyleAttr;
            final int resourceId3 =  themeAttributeResolver.typedArray.getResourceId(26, 0);
            if (resourceId3 != 0) {
                toolbar.setSubtitleTextAppearance(toolbar.getContext(), resourceId3);
            }
            final int popupThemeAttr =  ResourceIds.Styleables.popupThemeAttr;
            final int resourceId4 =  themeAttributeResolver.typedArray.getResourceId(22, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        }
        else {
            // Without theme styling, the options start as 11 (0x8 | 0x2 | 0x1: title and logo
            // shown, logo preferred over the default logo). They become 15, adding 0x4, when the
            // toolbar already has a navigation drawable, and that drawable becomes the default
            // icon. The value is assigned directly, so nothing is pushed to the toolbar here.
            int displayOptions = 11;
            final ImageView navButtonView2 = toolbar.j;
            Drawable drawable3;
            if (navButtonView2 != null) {
                drawable3 = navButtonView2.getDrawable();
            }
            else {
                drawable3 = null;
            }
            if (drawable3 != null) {
                displayOptions = 15;
                final ImageView navButtonView3 = toolbar.j;
                Drawable drawable4;
                if (navButtonView3 != null) {
                    drawable4 = navButtonView3.getDrawable();
                }
                else {
                    drawable4 = null;
                }
                this.defaultNavigationIcon =  drawable4;
            }
            this.displayOptions =  displayOptions;
        }
        themeAttributeResolver.typedArray.recycle();
        // navigationDescriptionRes is still 0 at this point, so this branch always runs and stores
        // the up-description resource. Text is derived from it only when the navigation button has
        // no description of its own, and it is applied only under bit 0x4.
        if (org.qualaro.bank.R.string.abc_action_bar_up_description != this.navigationDescriptionRes) {
            this.navigationDescriptionRes =  org.qualaro.bank.R.string.abc_action_bar_up_description;
            final ImageView navButtonView4 = toolbar.j;
            CharSequence currentDescription = null;
            if (navButtonView4 != null) {
                currentDescription =  navButtonView4.getContentDescription();
            }
            if (TextUtils.isEmpty(currentDescription)) {
                CharSequence navigationDescription;
                if (this.navigationDescriptionRes == 0) {
                    navigationDescription = null;
                }
                else {
                    navigationDescription =  toolbar.getContext().getString(this.navigationDescriptionRes);
                }
                this.navigationDescription =  navigationDescription;
                this.updateNavigationContentDescription();
            }
        }
        final ImageView navButtonView5 = toolbar.j;
        CharSequence contentDescription;
        if (navButtonView5 != null) {
            contentDescription =  navButtonView5.getContentDescription();
        }
        else {
            contentDescription = null;
        }
        // The cached description is then replaced by whatever the navigation button holds,
        // possibly null. An empty value later falls back to navigationDescriptionRes in
        // updateNavigationContentDescription.
        this.navigationDescription =  contentDescription;
        // A navigation tap reaches the window callback as a menu selection with feature id 0, but
        // only after enableMenuCallbacks. The menu item captures the title as it is at
        // construction time.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            final ToolbarMenuItem menuItem = new ToolbarMenuItem(toolbar.getContext(), title);

            @Override
            public final void onClick(final View view) {
                if (windowCallback != null && menuCallbackEnabled) {
                    windowCallback.onMenuItemSelected(0, menuItem);
                }
            }
        });
    }

    public ToolbarWrapper(final Toolbar toolbar, final boolean applyStyle) {
        this(toolbar, applyStyle, org.qualaro.bank.R.string.abc_action_bar_up_description);
    }

    @Override
    public final ViewGroup getViewGroup() {
        return toolbar;
    }

    @Override
    public final Context getContext() {
        return toolbar.getContext();
    }

    @Override
    public final boolean hasExpandedActionView() {
        final Toolbar.d expandedPresenter = toolbar.e;
        return expandedPresenter != null && expandedPresenter.a != null;
    }

    @Override
    public final void collapseActionView() {
        final Toolbar.d expandedPresenter = toolbar.e;
        MenuItemImpl expandedItem;
        if (expandedPresenter == null) {
            expandedItem = null;
        }
        else {
            expandedItem = expandedPresenter.a;
        }
        // Nothing happens when toolbar.e or its a field is null.
        if (expandedItem != null) {
            expandedItem.collapseActionView();
        }
    }

    @Override
    public final void setWindowCallback(final Window.Callback windowCallback) {
        this.windowCallback =  windowCallback;
    }

    @Override
    public final void setWindowTitle(final CharSequence charSequence) {
        // The window title applies only until a title has been set explicitly or found at
        // construction.
        if (!this.titleSet) {
            this.title =  charSequence;
            if ((this.displayOptions & 0x8) != 0x0) {
                this.toolbar.setTitle(charSequence);
            }
        }
    }

    @Override
    public final void setTitle(final CharSequence title) {
        // Marks the title as explicit, so later setWindowTitle calls are ignored. The text is
        // cached even while bit 0x8 is off.
        this.titleSet =  true;
        this.title =  title;
        if ((this.displayOptions & 0x8) != 0x0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final void setDefaultLogo(final int resId) {
        Drawable d;
        // A resource id of 0 yields no drawable and clears the default logo.
        if (resId != 0) {
            d =  AppCompatResources.getDrawable(this.toolbar.getContext(), resId);
        }
        else {
            d = null;
        }
        this.setDefaultLogo(d);
    }

    @Override
    public final void setDefaultLogo(final Drawable defaultLogo) {
        this.defaultLogo =  defaultLogo;
        this.updateLogo();
    }

    @Override
    public final void setLogo(final int resId) {
        Drawable d;
        if (resId != 0) {
            d =  AppCompatResources.getDrawable(this.toolbar.getContext(), resId);
        }
        else {
            d = null;
        }
        this.logo =  d;
        this.updateLogo();
    }

    private void updateLogo() {
        Drawable d = null;
        // Bit 0x2 off gives the toolbar a null logo. With 0x2 and 0x1, logo is used, falling back
        // to defaultLogo. With only 0x2, defaultLogo is used. For example, options 3 with a null
        // logo show defaultLogo.
        if ((this.displayOptions & 0x2) != 0x0) {
            if ((this.displayOptions & 0x1) != 0x0) {
                if ((d = this.logo) == null) {
                    d = this.defaultLogo;
                }
            }
            else {
                d = this.defaultLogo;
            }
        }
        this.toolbar.setLogo(d);
    }

    @Override
    public final boolean isOverflowMenuVisible() {
        final Toolbar toolbar = this.toolbar;
        // A toolbar that is not visible reports false whatever menuView.d holds.
        if (toolbar.getVisibility() == View.VISIBLE) {
            final ActionMenuView menuView = toolbar.f;
            if (menuView != null && menuView.d) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean canShowOverflowMenu() {
        return this.toolbar.c();
    }

    @Override
    public final boolean isOverflowMenuPresent() {
        final ActionMenuView menuView = this.toolbar.f;
        if (menuView != null) {
            final ActionMenuPresenter presenter = menuView.a;
            if (presenter != null && (presenter.l != null || presenter.d())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isToolbarExpanded() {
        return this.toolbar.b();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        final ActionMenuView menuView = this.toolbar.f;
        if (menuView != null) {
            final ActionMenuPresenter presenter = menuView.a;
            if (presenter != null && presenter.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void enableMenuCallbacks() {
        this.menuCallbackEnabled =  true;
    }

    @Override
    public final void initMenu(final Menu menu, final MenuPresenter.Callback callback) {
        // The presenter is created once and reused by later calls; only its b field is replaced
        // with the new callback.
        if (this.actionMenuPresenter == null) {
            this.actionMenuPresenter =  new ActionMenuPresenter(this.toolbar.getContext());
        }
        this.actionMenuPresenter.b =  callback;
        this.toolbar.setMenu((MenuBuilder)menu, this.actionMenuPresenter);
    }

    @Override
    public final void dismissPopupMenus() {
        final ActionMenuView menuView = this.toolbar.f;
        if (menuView != null) {
            // Without a menu view or presenter this does nothing; otherwise it calls b() and then
            // dismisses presenter.i if it exists.
            final ActionMenuPresenter presenter = menuView.a;
            if (presenter != null) {
                presenter.b();
                final OverflowMenu overflowMenu = presenter.i;
                if (overflowMenu != null) {
                    overflowMenu.dismiss();
                }
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.displayOptions;
    }

    @Override
    public final void setDisplayOptions(int left) {
        // bits that differ from the previous options
        final int changed =  (left ^ this.displayOptions);
        this.displayOptions =  left;
        // Unchanged options return without touching the toolbar. For example, going from 0x8 to
        // 0x1C changes 0x14: the navigation description and icon are refreshed and the custom view
        // is added, while the title stays as it was.
        if (changed != 0) {
            if ((changed & 0x4) != 0x0) {
                // The description is refreshed only when bit 0x4 turns on. Turning the bit off
                // only clears the icon.
                if ((left & 0x4) != 0x0) {
                    this.updateNavigationContentDescription();
                }
                this.updateNavigationIcon();
            }
            if ((changed & 0x3) != 0x0) {
                this.updateLogo();
            }
            if ((changed & 0x8) != 0x0) {
                if ((this.displayOptions & 0x8) != 0x0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                }
                else {
                    // Clearing bit 0x8 blanks the toolbar text but keeps title and subtitle
                    // cached, so they return when the bit is set again.
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            // The custom view is added or removed only when its bit flips. With a null customView
            // the change is ignored.
            if ((changed & 0x10) != 0x0 && this.customView != null) {
                if ((this.displayOptions & 0x10) != 0x0) {
                    this.toolbar.addView(this.customView);
                    return;
                }
                this.toolbar.removeView(this.customView);
            }
        }
    }

    @Override
    public final void setTabContainer(final ScrollingTabContainerView tabContainer) {
        final View tabContainer2 = this.tabContainer;
        // Only a previous container attached to this toolbar is removed. The new container is
        // stored but not added here.
        if (tabContainer2 != null && tabContainer2.getParent() == this.toolbar) {
            this.toolbar.removeView(this.tabContainer);
        }
        this.tabContainer =  tabContainer;
    }

    @Override
    public final void setCollapsible(final boolean collapsible) {
        this.toolbar.setCollapsible(collapsible);
    }

    @Override
    public final int getShowState() {
        return this.showState;
    }

    @Override
    public final ViewAnimation animateVisibility(final int value, final long duration) {
        // value is a View visibility constant: VISIBLE (0) fades to alpha 1, and any other value
        // fades to alpha 0.
        final float alpha =  (float)((value == 0) ? 1 : 0);
        return AccessibilityUtils2.animate(this.toolbar).alpha(alpha).setDuration(duration).setListener(new ViewAnimationListener() {
            private boolean cancelled =  false;
            
            @Override
            public final void onAnimationStart(final View view) {
                // The toolbar is made visible at the start so a fade-in can be seen. The requested
                // visibility is applied at the end only if the animation was not cancelled.
                toolbar.setVisibility(View.VISIBLE);
            }
            
            @Override
            public final void onAnimationEnd(final View view) {
                if (!this.cancelled) {
                    toolbar.setVisibility(value);
                }
            }
            
            @Override
            public final void onAnimationCancel(final View view) {
                this.cancelled =  true;
            }
        });
    }

    private void updateNavigationIcon() {
        // With bit 0x4 off the icon is cleared. Otherwise navigationIcon is used, falling back to
        // defaultNavigationIcon.
        if ((this.displayOptions & 0x4) != 0x0) {
            final Toolbar toolbar = this.toolbar;
            Drawable navigationIcon;
            if ((navigationIcon = this.navigationIcon) == null) {
                navigationIcon =  this.defaultNavigationIcon;
            }
            toolbar.setNavigationIcon(navigationIcon);
            return;
        }
        this.toolbar.setNavigationIcon(null);
    }

    private void updateNavigationContentDescription() {
        // With bit 0x4 off nothing changes. An empty cached description falls back to
        // navigationDescriptionRes.
        if ((this.displayOptions & 0x4) != 0x0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationDescriptionRes);
                return;
            }
            this.toolbar.setNavigationContentDescription(this.navigationDescription);
        }
    }

    @Override
    public final void setVisibility(final int visibility) {
        this.toolbar.setVisibility(visibility);
    }

    @Override
    public final void setMenuCallbacks(final MenuPresenter.Callback menuCallback, final MenuBuilder.Callback menuBuilderCallback) {
        this.toolbar.setMenuCallbacks(menuCallback, menuBuilderCallback);
    }

    @Override
    public final Menu getMenu() {
        return this.toolbar.a();
    }
}
