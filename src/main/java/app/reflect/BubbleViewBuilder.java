/*
 * Builds the Android view tree for a chat bubble from a tree of structured-content elements,
 * acting as a visitor whose methods run when each element calls accept on it. The shared container
 * field holds the ViewGroup currently being filled. The first visit that needs a parent either
 * becomes that container or creates it. Layout and carousel visits save the current container,
 * install their own root, fill it, then append it to the saved one and restore it, so nesting
 * behaves like a stack. visitLayoutElement sets each child's four border flags before visiting it,
 * and the leaf visitors turn those flags into corner radii, frames and separators.
 */
package app.reflect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.evdedex.lp_structured_content.data.model.elements.basic.ElementStyle;
import com.evdedex.lp_structured_content.ui.customlayout.RoundedCornersLayout;
import com.evdedex.lp_structured_content.ui.quickreplies.QuickRepliesControl;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;

import org.qualaro.bank.R;

import java.util.List;
import java.util.Objects;

public final class BubbleViewBuilder extends ViewBuilderBase {

    /**
     * The ViewGroup that leaf visitors append to. It stays null until the first visit, so the
     * first element decides the bubble root: a layout root, a carousel, a quick-replies control,
     * or a vertical LinearLayout created on demand. Nested layouts and carousels replace it while
     * they build and put the outer one back when they finish.
     */
    public ViewGroup container;

    /**
     * Optional image loader. When it is non-null it is used instead of the listener's loadImage.
     * When both are null, the image view is left without content.
     */
    public ImageLoader imageLoader;

    public BubbleViewBuilder(Context context,
                      ViewBuilderOptions viewBuilderOptions,
                      ElementCallback callback,
                      ViewBuilderListener listener) {
        super(context, viewBuilderOptions, callback, listener);
        // A null container marks the next visited element as the top-most one, which is what
        // triggers root styling and the width-percent report.
        container = null;
    }

    @Override
    public final void visitLayoutElement(LayoutElement layoutElement) {
        ErrorLogger.debug("ViewBuilderVisitor", "Visited LayoutElement element");
        String style = layoutElement.style;
        int topMostViewResource = R.layout.lp_structured_content_bubble_layout_vertical;
        if (!layoutElement.vertical) {
            topMostViewResource = R.layout.lp_structured_content_bubble_layout_horizontal;
        }
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
        // LinearLayout layout params without attaching it anywhere. applyBorder relies on this
        // when it casts those params.
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layoutElementRoot = (LinearLayout)
                inflater.inflate(topMostViewResource, new LinearLayout(context), false);

        ViewGroup tempContainer = null;
        // Top-most layout: a vertical dropShadow gets the shadow drawable, and every other style
        // except borderLess, including an empty one, is framed. A horizontal dropShadow layout is
        // therefore framed rather than shadowed. style is dereferenced here, so it must be
        // non-null.
        if(container == null){
            if(layoutElement.vertical  && style.equals("dropShadow"))
                layoutElementRoot.setBackground(context.getResources().getDrawable(R.drawable.shadow));
            else if(!style.equals("borderLess")) {
                applyBorder(layoutElement, layoutElementRoot);
            }
            container = layoutElementRoot;
            applyPercentWidth(R.dimen.single_element_percent_width);
        }
        else {
            // Nested layout: the outer container is saved so that this layout's children go into
            // the new root. Here only the explicit dropShadow and border styles decorate the root,
            // so an empty style leaves it undecorated.
            tempContainer = container;
            container = layoutElementRoot;
            if(style.equals("dropShadow"))
                layoutElementRoot.setBackground(context.getResources().getDrawable(R.drawable.shadow));
            else if(style.equals("border")) {
                applyBorder(layoutElement, layoutElementRoot);
            }

        }

        int i = 0;
        while(i < layoutElement.getElements().size()) { //iterate over children of Layout Element
                BaseElement element =  layoutElement.getElements().get(i);

                // Flags are computed only when separators are requested and the style draws lines.
                // They mark which sides of a child lie on the outer edge of its group, and the
                // leaf visitors round corners from them.
                if(!style.equals("borderLess") && !style.equals("dropShadow")
                        && layoutElement.separators){
                    int size = layoutElement.getElements().size() ;
                    int index = i;
                    boolean isVertical = layoutElement.vertical;
                    // Layout element might be nested in out layout element that is visually separated
                    // in this case the `index` must be the index at the outer layout element and not
                    // inner layout element
                    if (layoutElement.parent != null) {
                        if (layoutElement.parent instanceof LayoutElement) {
                            LayoutElement outerLayoutElement = ((LayoutElement) layoutElement.parent);
                            boolean isVisiblyParentSeparated = outerLayoutElement.separators && outerLayoutElement.vertical && !outerLayoutElement.style.equalsIgnoreCase("borderLess");
                            // Example: a horizontal row at index 0 of a separated vertical outer
                            // layout with three children gives each of its own children index 0,
                            // size 3 and isVertical true. Every child of that row then gets
                            // borderBottom false and the other three flags true.
                            if (!layoutElement.vertical && (outerLayoutElement.style.equalsIgnoreCase("border") || isVisiblyParentSeparated)) {
                                List<BaseElement> test = outerLayoutElement.getElements();
                                index = test.indexOf(layoutElement);
                                size = test.size();
                                isVertical = ((LayoutElement) layoutElement.parent).vertical;
                            }
                        }
                    }
                    // A single child keeps all four sides. For the ends and the middle, the side
                    // facing a neighbour along the stacking axis is left open. In a vertical list
                    // of three, for example, the middle child keeps only left and right.
                    if (size == 1) {
                        element.borderBottom = true;
                        element.borderLeft = true;
                        element.borderTop = true;
                        element.borderRight = true;
                    } else if (index == 0) {
                        if (isVertical) {
                            element.borderBottom = false;
                            element.borderLeft = true;
                            element.borderTop = true;
                            element.borderRight = true;
                        }
                        else {
                            element.borderBottom = true;
                            element.borderLeft = true;
                            element.borderTop = true;
                            element.borderRight = false;
                        }
                    } else if (index == size - 1) {
                        if (isVertical) {
                            element.borderBottom = true;
                            element.borderLeft = true;
                            element.borderTop = false;
                            element.borderRight = true;
                        }
                        else {
                            element.borderBottom = true;
                            element.borderLeft = false;
                            element.borderTop = true;
                            element.borderRight = true;
                        }
                    } else { // every item between the first and the last one
                        if(isVertical) {
                            element.borderBottom = false;
                            element.borderLeft = true;
                            element.borderTop = false;
                            element.borderRight = true;
                        }
                        else {
                            element.borderBottom = true;
                            element.borderLeft = false;
                            element.borderTop = true;
                            element.borderRight = false;
                        }
                    }
                }
                else { // LayoutStyle is borderLess or dropShadow
                    // With every flag cleared, text and button visitors round all four corners,
                    // because all flags are equal. Image and map visitors round none and draw no
                    // frame sides.
                    element.borderBottom = false;
                    element.borderLeft = false;
                    element.borderTop = false;
                    element.borderRight = false;
                }
            ErrorLogger.debug("ViewBuilderVisitor",
                          "ViewBuilderVisitorAccepting element. i = " + i + "Element type: " +
                          element.getType());
            // Children are visited in list order, so their views are appended to container in that
            // order and the separator passes below can address them by position.
            element.accept(this); // recursive call for nested Layout Elements
            i++;
        }
        // Create separators between elements
        if(layoutElement.vertical) {

            // The child count is read again on every pass because addSeparator inserts views. It
            // returns the index of the inserted separator, so the increment steps over it. A
            // vertical layout passes false and so uses the horizontal separator resource between
            // stacked children.
            int current = 0;
            while( current < container.getChildCount()) {
                if(!style.equals("borderLess")) {
                    current = addSeparator(inflater, current, false);
                }
                current++;
            }

        }
        else {
            // index counts only element views, while i also steps over inserted separators, so the
            // percentages stay aligned with the elements. Example: a percentage of 30 gives weight
            // 0.7. Children beyond the list, or all children when it is empty, get weight 1.
            int index = 0;
            i = 0;
            while(i < container.getChildCount()) {
                View current = container.getChildAt(i);
                final LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) current.getLayoutParams());
                if (layoutElement.percentages.size() > 0 && index < layoutElement.percentages.size()) {
                    // the given percentage is subtracted from 100 to get the layout weight
                    params.weight = (100 - layoutElement.percentages.get(index)) / 100f;
                }
                else {
                    params.weight = 1;
                }
                current.setLayoutParams(params);

                // Separators go between horizontal children when the style is empty and separators
                // are requested, or when any style other than borderLess is set, whatever the
                // separators flag says. true selects the vertical separator resource.
                if((style.isEmpty() && layoutElement.separators) || (!style.isEmpty() && !style.equals("borderLess"))) {
                    i = addSeparator(inflater, i, true);
                }
                i++;
                index++;
            }

        }
        // After the inner root is appended, the outer container becomes current again, so the
        // finished layout counts as a single child of its parent.
        if (Objects.nonNull(tempContainer)) { // if nested (=not top most) layout
                tempContainer.addView(container);
                container = tempContainer;
        }
        // This runs after any restore, so for a nested layout the base-class description is set on
        // the outer container, replacing what leaf visitors set on it.
        container.setContentDescription(accessibilityDescription.toString());
    }

    /**
     * Frames a layout root with the border drawable and pads it by the border width on every side,
     * so children do not paint over the line.
     */
    private void applyBorder(LayoutElement layoutElement, ViewGroup layoutElementRoot) {
        layoutElementRoot.setBackground(context.getResources().getDrawable(R.drawable.vertical_border_line));
        int borderSize = (int) context.getResources().getDimension(R.dimen.structured_content_border_width);
        layoutElementRoot.setPadding(borderSize, borderSize, borderSize, borderSize);
        // Nested layout roots also get a 2 px margin on each side. The cast holds because the root
        // was inflated against a LinearLayout parent.
        if (layoutElement.parent != null && layoutElement.parent instanceof LayoutElement) {
            LayoutElement outerLayout = ((LayoutElement) layoutElement.parent);
            if (outerLayout != null) { // nested cards
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layoutElementRoot.getLayoutParams();
                layoutParams.setMargins(2, 2, 2, 2);
                layoutElementRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void visitTextElement(TextElement textElement) {
        // A lone top-level text element still gets a framed vertical container. Later leaves
        // append to that same container.
        ensureContainer();
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView textView = (TextView) inflater.inflate(R.layout.lp_structured_content_bubble_element_text_view, container, false);

        textView.setText(textElement.text);

        // A corner is rounded when its two adjacent flags are equal. The first child of a vertical
        // list (bottom false, the rest true) rounds only top-left and top-right. A middle child
        // (left and right only) rounds none, and a single or borderLess child rounds all four.
        // Children that have a parent subtract the border width, so the fill sits inside the
        // frame's curve.
        float topLeftRadius = 0f;
        float topRightRadius = 0f;
        float bottomLeftRadius = 0f;
        float bottomRightRadius = 0f;

        // in case two or more elements one above each others
        if (textElement.borderBottom ==  textElement.borderLeft) { //bottom-left
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
            if(textElement.parent != null)
                bottomLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);
        }
        if (textElement.borderLeft == (textElement.borderTop)) { //top-left
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
            if(textElement.parent != null)
                topLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);
        }
        if (textElement.borderTop ==  textElement.borderRight) { //top-right
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
            if(textElement.parent != null)
                topRightRadius = topRightRadius - context.getResources().getDimension(R.dimen.structured_content_border_width);
        }
        if (textElement.borderRight == (textElement.borderBottom)) { //bottom-right
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
            if(textElement.parent != null)
                bottomRightRadius = bottomRightRadius - context.getResources().getDimension(R.dimen.structured_content_border_width);
        }

        // Radii are given as x,y pairs clockwise from top-left, which is why each value appears
        // twice.
        final GradientDrawable textBackground = new GradientDrawable();
        textBackground.mutate();
        textBackground.setShape(GradientDrawable.RECTANGLE);
        textBackground.setColor(context.getResources().getColor(
                R.color.structured_content_background_color));
        textBackground.setStroke(0, 0);
        textBackground.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, // top left
                topRightRadius, topRightRadius, // top right
                bottomRightRadius, bottomRightRadius, //bottom right
                bottomLeftRadius, bottomLeftRadius}); //bottom left
        textView.setBackground(textBackground);

        applyTextStyle(textView, textElement.style,false);
        // increase the top padding when a button/image/map element is placed right before the text element
        View neighbour = container.getChildAt(container.getChildCount() - 1);
        if(neighbour != null && (neighbour instanceof Button || neighbour instanceof ImageView ||
                neighbour instanceof MapView) )
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop() * 3, // increase top padding with triple it's size
                    textView.getPaddingRight(), textView.getPaddingBottom());

        String altText = textElement.altText;
        // in case altText is null or empty the app should read the Text Element’s text instead.
        String accessibilityHintText = TextUtils.isEmpty(altText) ? textElement.text : altText;
        // The text role string goes in as link type, with an empty target. The returned
        // announcement is set on the container, where later elements and the enclosing layout
        // overwrite it.
        String linkType = context.getString(R.string.lp_accessibility_sc_text);
        String targetText = "";
        String talkBackAnnouncement =
            buildAccessibilityDescription(textView, linkType, targetText, accessibilityHintText);

        container.setContentDescription(talkBackAnnouncement);
        addChildView(textView);
    }

    @Override
    public final void visitButtonElement(ButtonElement buttonElement) {
        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout buttonWrapper = (RelativeLayout) inflater.inflate(R.layout.lp_structured_content_bubble_element_button, container, false);
        TextView buttonView = buttonWrapper.findViewById(R.id.button_text);
        // A positive integer resource fixes the title to exactly that many lines. Zero or a
        // negative value keeps the layout's own line setting.
        int maxLineCount = context.getResources().getInteger(R.integer.structured_content_button_no_text_lines);
        if (maxLineCount > 0) {
            buttonView.setLines(maxLineCount);
        }


        // Corners follow the same equal-adjacent-flags rule as text elements. The result backs the
        // wrapper, not the inner title view.
        float topLeftRadius = 0f;
        float topRightRadius = 0f;
        float bottomLeftRadius = 0f;
        float bottomRightRadius = 0f;

        // in case two or more elements one above each others
        if (buttonElement.borderBottom ==  buttonElement.borderLeft) { //bottom-left
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
            if(buttonElement.parent != null)
                bottomLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (buttonElement.borderLeft == (buttonElement.borderTop)) { //top-left
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
            if(buttonElement.parent != null)
                topLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (buttonElement.borderTop ==  buttonElement.borderRight) { //top-right
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
            if(buttonElement.parent != null)
                topRightRadius = topRightRadius - context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (buttonElement.borderRight == (buttonElement.borderBottom)) { //bottom-right
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
            if(buttonElement.parent != null)
                bottomRightRadius = bottomRightRadius - context.getResources().getDimension(R.dimen.structured_content_border_width);

        }

        final GradientDrawable textBackground = new GradientDrawable();
        textBackground.mutate();
        textBackground.setShape(GradientDrawable.RECTANGLE);
        textBackground.setColor(ColorResolver.getColor(context, R.color.structured_content_background_color));
        textBackground.setStroke(0, 0);
        textBackground.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, // top left
                topRightRadius, topRightRadius, // top right
                bottomRightRadius, bottomRightRadius, //bottom right
                bottomLeftRadius, bottomLeftRadius}); //bottom left
        buttonWrapper.setBackground(textBackground);

        buttonView.setText(buttonElement.title);

        // buttonBackground is an empty drawable that replaces the layout's background when no
        // styled background applies. The paddings are read first so setPadding below can restore
        // them after setBackground.
        GradientDrawable buttonBackground = new GradientDrawable();
        int verticalButtonPadding = buttonView.getPaddingTop();
        int buttonBottomPadding = buttonView.getPaddingBottom();
        int horizontalButtonPadding = 0;

        // Only link elements of type text become underlined plain text with no visible background.
        if(buttonElement.link && buttonElement.type.equals("text")) {

            buttonView.setPaintFlags(buttonView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            buttonView.setBackground(buttonBackground);
        }
        else {

            boolean isButtonBackgroundEnabled = container.getResources().getBoolean(R.bool.structured_content_button_background_enabled);
            // Set button background - always for button that has explicit type "button", but also optionally
            // for non typed buttons if customizing background is allowed
            if(isButtonBackgroundEnabled || buttonElement.type.equals("button")){
                buttonView.setBackground(ColorResolver.getDrawable(context, R.drawable.lp_structured_content_button));

                // Horizontal padding is the point where the rounded corner meets the top or bottom
                // padding, taking the larger of the two, so the label stays clear of the curve.
                int buttonBorderRadius = context.getResources().getDimensionPixelSize(R.dimen.lpui_sc_button_border_radius);
                horizontalButtonPadding = Math.max(computeCornerInset(buttonBorderRadius, verticalButtonPadding), computeCornerInset(buttonBorderRadius, buttonBottomPadding));
            } else {
                buttonView.setBackground(buttonBackground);
            }
        }
        // Restores the saved vertical paddings. Horizontal padding is zero unless the styled
        // background branch ran.
        buttonView.setPadding(horizontalButtonPadding, verticalButtonPadding, horizontalButtonPadding, buttonBottomPadding);
        ElementStyle buttonStyle = buttonElement.style;

        if (!buttonElement.type.equals("button")) {
            // Only non-button types recolor the wrapper. The cast holds because the wrapper's
            // background was set to a GradientDrawable above.
            final boolean isDarkModeOn = buttonWrapper.getResources().getBoolean(R.bool.isDarkModeOn);
            final GradientDrawable buttonWrapperBackground = (GradientDrawable) buttonWrapper.getBackground();
            buttonWrapperBackground.mutate();

            // use regular color resolving mechanism unless dark mode is enabled
            // and colors should be overriden for dark mode, or LE does not have color fields
            if ((isDarkModeOn && buttonWrapper.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) || buttonStyle.b == null) {
                buttonWrapperBackground.setColor(ColorResolver.getColor(context, R.color.sc_buttonElement_background_color));
            } else {
                buttonWrapperBackground.setColor(buttonStyle.b);
            }
        }

        // Style button text
        final boolean isDarkModeOn = buttonView.getResources().getBoolean(R.bool.isDarkModeOn);
        applyTextStyle(buttonView, buttonStyle, true);

        // The outline is drawn only for non-link buttons when the background flag is on. In that
        // case the styled background branch ran, so its drawable must be a GradientDrawable for
        // the cast to succeed. Stroke color precedence: dark-mode override, then d, then f, then
        // the resource color.
        if (!buttonElement.link && container.getResources().getBoolean(R.bool.structured_content_button_background_enabled)) {
            GradientDrawable buttonTextBackground;
            int buttonBorderWidth = (int) context.getResources().getDimension(R.dimen.lpui_sc_button_border_width);
            buttonTextBackground = (GradientDrawable) buttonView.getBackground();
            buttonTextBackground.mutate();
            if (isDarkModeOn && buttonView.getResources().getBoolean(R.bool.darkMode_SC_QR_override_colors_from_LE)) {
                buttonTextBackground.setStroke(buttonBorderWidth, ColorResolver.getColor(context, R.color.sc_buttonElement_text_color));
            } else {
                if (buttonStyle.d != null) {
                    buttonTextBackground.setStroke(buttonBorderWidth, buttonStyle.d);
                } else if (buttonStyle.f != null) {
                    buttonTextBackground.setStroke(buttonBorderWidth, buttonStyle.f);
                } else {
                    buttonTextBackground.setStroke(buttonBorderWidth, ColorResolver.getColor(context, R.color.sc_buttonElement_text_color));
                }
            }
            if (buttonStyle.e != null) {
                buttonTextBackground.setCornerRadius(buttonStyle.e);
            }
        }

        // Actions are bound to the whole wrapper, so taps anywhere on it trigger them. The
        // announcement gets an empty link type plus the element's target text.
        attachActions(buttonElement, buttonWrapper);
        String altText = buttonElement.altText;
        // in case altText is null or empty the app should read the Button Element’s text instead.
        String accessibilityHintText = TextUtils.isEmpty(altText) ? buttonElement.title : altText;
        String linkType = "";
        String targetText = buttonElement.getTargetText();
        String talkBackAnnouncement =
            buildAccessibilityDescription(buttonWrapper, linkType, targetText, accessibilityHintText);

        container.setContentDescription(talkBackAnnouncement);

        addChildView(buttonWrapper);
    }


    @Override
    public final void visitImageElement(ImageElement imageElement) {
        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        RoundedCornersLayout imageRoot = (RoundedCornersLayout)
                inflater.inflate(R.layout.lp_structured_content_bubble_element_image, container, false);
        ImageView imageView = imageRoot.findViewById(R.id.image_element);

        // Image and map corners read each flag on its own instead of the pairwise rule: bottom
        // rounds bottom-left, left rounds top-left, top rounds top-right, right rounds
        // bottom-right. The first child of a vertical list therefore has every corner except
        // bottom-left rounded, and a borderLess child has square corners.
        float topLeftRadius = 0f;
        float topRightRadius = 0f;
        float bottomLeftRadius = 0f;
        float bottomRightRadius = 0f;

        // in case two or more elements one above each others
        if (imageElement.borderBottom) { //bottom-left
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
            if(imageElement.parent != null)
                bottomLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (imageElement.borderLeft) { //top-left
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
            if(imageElement.parent != null)
                topLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (imageElement.borderTop) { //top-right
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
            if(imageElement.parent != null)
                topRightRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (imageElement.borderRight) { //bottom-right
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
            if(imageElement.parent != null)
                bottomRightRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        // RoundedCornersLayout draws the frame only on sides whose flags are set, with zero width
        // when the parent layout draws separators.
        float borderSize = borderWidthFor(imageElement);
        int borderColor = container.getResources().getColor(R.color.structured_content_border_color);

        imageRoot.setCornersRadius(bottomLeftRadius, topLeftRadius, topRightRadius, bottomRightRadius);
        imageRoot.setBorders(imageElement.borderBottom, imageElement.borderLeft, imageElement.borderTop, imageElement.borderRight);
        imageRoot.setBorderColor(borderColor);
        imageRoot.setBorderWidth(borderSize);

        if (Objects.nonNull(imageLoader)) {
            imageLoader.load(imageView, imageElement.url);
        }
        else if (Objects.nonNull(listener)) {
            listener.loadImage(imageView, imageElement.url);
        }

        attachActions(imageElement, imageRoot);

        // Add accessibility metadata if it's possible
        String altText = imageElement.altText;
        Resources resources = context.getResources();

        // The target text is the first action's text, falling back to the generic link string. A
        // linked image is therefore always announced, even without alt text.
        String targetText = "";
        if (Objects.nonNull(imageElement.actions) && imageElement.actions.size() > 0) {
            ElementLink link = imageElement.actions.get(0);
            targetText = link.getText();
            if (TextUtils.isEmpty(targetText)) {
                targetText = resources.getString(R.string.lp_accessibility_sc_link);
            }
        }

        // With neither alt text nor a link, both views are hidden from accessibility services and
        // the container description is left unchanged.
        if (TextUtils.isEmpty(altText) && TextUtils.isEmpty(targetText)) {
            AccessibilityUtils2.setImportantForAccessibility(imageView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            AccessibilityUtils2.setImportantForAccessibility(imageRoot, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            // Making the image focusable lets a screen reader land on the image itself rather than
            // only on the wrapper.
            imageView.setFocusable(true);
            AccessibilityUtils2.setImportantForAccessibility(imageView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            String linkType = context.getString(R.string.lp_accessibility_sc_image);
            String talkBackAnnouncement =
                buildAccessibilityDescription(imageView, linkType, targetText, imageElement.altText);

            container.setContentDescription(talkBackAnnouncement);
        }

        addChildView(imageRoot);
    }

    @Override
    public final void visitMapElement(MapElement mapElement) {

        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        RoundedCornersLayout rootView =
                (RoundedCornersLayout) inflater.inflate(R.layout.lp_structured_content_bubble_element_map,
                        container, false);
        final MapView mapView = rootView.findViewById(R.id.map_view_element);

        // Uses the same per-flag corner rule and frame setup as images.
        float topLeftRadius = 0f;
        float topRightRadius = 0f;
        float bottomLeftRadius = 0f;
        float bottomRightRadius = 0f;

        // in case two or more elements one above each others
        if (mapElement.borderBottom) { //bottom-left
            bottomLeftRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_left_radius);
            if(mapElement.parent != null)
                bottomLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (mapElement.borderLeft) { //top-left
            topLeftRadius = context.getResources().getDimension(R.dimen.structured_content_top_left_radius);
            if(mapElement.parent != null)
                topLeftRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (mapElement.borderTop) { //top-right
            topRightRadius = context.getResources().getDimension(R.dimen.structured_content_top_right_radius);
            if(mapElement.parent != null)
                topRightRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        if (mapElement.borderRight) { //bottom-right
            bottomRightRadius = context.getResources().getDimension(R.dimen.structured_content_bottom_right_radius);
            if(mapElement.parent != null)
                bottomRightRadius -= context.getResources().getDimension(R.dimen.structured_content_border_width);

        }
        float borderSize = borderWidthFor(mapElement);
        int borderColor = container.getResources().getColor(R.color.structured_content_border_color);

        rootView.setCornersRadius(bottomLeftRadius, topLeftRadius, topRightRadius, bottomRightRadius);
        rootView.setBorders(mapElement.borderBottom, mapElement.borderLeft, mapElement.borderTop, mapElement.borderRight);
        rootView.setBorderColor(borderColor);
        rootView.setBorderWidth(borderSize);

        // Nothing is added if the layout has no MapView. onCreate must be forwarded before
        // getMapAsync because MapView relays lifecycle calls to the map; null means no saved
        // state.
        if (mapView != null) {
            mapView.onCreate(null);

            String linkType = context.getString(R.string.lp_accessibility_sc_map);
            String targetText = mapElement.getTargetText();
            String accessibilityTalkBackAnnouncement =
                buildAccessibilityDescription(mapView, linkType, targetText, mapElement.altText);

            container.setContentDescription(accessibilityTalkBackAnnouncement);

            // The callback gets this builder, the element and the view, and runs once the map is
            // ready.
            MapReadyCallback mapReadyCallback = new MapReadyCallback(this, mapElement, mapView);
            mapView.getMapAsync(mapReadyCallback);

            ErrorLogger.debug("ViewBuilderVisitor", "onGlobalLayout: setting PreDraw listener ");
            // The pre-draw listener sizes the map once its width is known, then removes itself so
            // it runs once; returning true lets the frame draw. Example: width 900 px gives height
            // 600 px. The second log still shows the old height, since new params apply on the
            // next layout pass.
            mapView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
                    ErrorLogger.debug("ViewBuilderVisitor",
                            "onGlobalLayout: map dimensions: Height= " + mapView.getHeight()
                            + ", Width=" + mapView.getWidth());
                    // height is two thirds of the width
                    layoutParams.height = mapView.getWidth() * 2 / 3;
                    ErrorLogger.debug("ViewBuilderVisitor",
                            "onGlobalLayout: map dimensions (after change): Height= " + mapView.getHeight()
                            + ", Width=" + mapView.getWidth());
                    mapView.setLayoutParams(layoutParams);
                    mapView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });

            // The view is added with addView rather than addChildView, so it keeps the params it
            // was inflated with against container.
            container.addView(rootView);
        }
    }

    /**
     * Both forward to the base-class showMapLocations; this variant returns false regardless of
     * the outcome.
     */
    final boolean renderMapListChecked(List markers, MapElement mapElement) {
            showMapLocations(markers, mapElement);
            return false;
    }

    final void renderMapList(List markers, MapElement mapElement){
        showMapLocations(markers, mapElement);
    }

    @Override
    public final void visitCarouselElement(PaddingElement carousle) {
        int margin = carousle.margin;
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup prevContainer = null;
        // Inflated with a null parent, so the root has no layout params until it is added.
        // Disabling clip-to-padding lets neighbouring pages show in the padding. The margin
        // conversion turns, for example, 10 dp at density 2.0 into 20 px.
        RelativeLayout relativeLayoutCarousel = (RelativeLayout) inflater.inflate(R.layout.lp_structured_content_bubble_carousel, null, false);
        CustomViewPager viewPager = relativeLayoutCarousel.findViewById(R.id.pager);
        viewPager.setClipToPadding(false);
        // Convert DP (coming from LE) to px
        int pageMargin_in_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, viewPager.getContext().getResources().getDisplayMetrics());
        // Set the gap in pixels
        viewPager.setPageMargin(pageMargin_in_px);
        // A null element list counts as zero pages for the accessibility delegate.
        final int elementsAmount = carousle.getElements() != null ? carousle.getElements().size() : 0;
        CarouselAccessibilityDelegate accessibilityDelegate = new CarouselAccessibilityDelegate(elementsAmount);
        viewPager.setAccessibilityDelegate(accessibilityDelegate);
        PagerChangeListener pcl = new PagerChangeListener(listener);
        viewPager.addOnPageChangeListener(pcl);
        Context ctx = this.context;
        // Navigation buttons are shown when this resource is 2, or when it is 1 and a screen
        // reader is running, detected as accessibility enabled plus touch exploration. Any other
        // value leaves the buttons as the layout defines them.
        final int stateResId = ctx.getResources().getInteger(R.integer.lp_sc_carousel_navigation_buttons_appearance);
        AccessibilityManager accessibilityManager = ColorResolver.getSystemService(ctx, AccessibilityManager.class);

        final boolean isScreenReaderAppActive = accessibilityManager != null
            && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        if ((stateResId == 1 && isScreenReaderAppActive)
            || stateResId == 2) {
            View liveRegionView = relativeLayoutCarousel.findViewById(R.id.liveRegionView);
            ImageView previousButton = relativeLayoutCarousel.findViewById(R.id.carousel_navigate_to_previous_button);
            previousButton.setVisibility(View.VISIBLE);
            ViewUtils2.setClickDelegate(previousButton, new PagerPreviousClickListener(viewPager));
            ImageView nextButton = relativeLayoutCarousel.findViewById(R.id.carousel_navigate_to_next_button);
            nextButton.setVisibility(View.VISIBLE);
            ViewUtils2.setClickDelegate(nextButton, new NextButtonClickListener(viewPager));
            CarouselPageListener cpl = new CarouselPageListener(viewPager, liveRegionView);
            viewPager.addOnPageChangeListener(cpl);
            // Focus arriving at the carousel root is redirected to the previous button.
            ViewUtils2.setFocusDelegate(relativeLayoutCarousel, new FocusRedirectListener(previousButton));
        }
        viewPager.setActivated(true);
        // Unlike a layout, a top-level carousel root gets no frame and uses the carousel width
        // percent.
        if (Objects.isNull(container)){
            container = relativeLayoutCarousel;
            applyPercentWidth(R.dimen.carousel_element_percent_width);
        }
        else {
            // nested carousel: remember the outer container
            prevContainer = container;
            container = relativeLayoutCarousel;
        }
        ErrorLogger.debug("ViewBuilderVisitor", "Creating CustomViewPagerAdapter in carousel. Total elements: " + elementsAmount);
        // Set viewPager adapter
        CarouselPagerAdapter carouselAdapter = new CarouselPagerAdapter(context, carousle.getElements(), listener, callback);
        viewPager.setAdapter(carouselAdapter);
        // A nested carousel is appended to the saved outer container, which becomes current again.
        if (Objects.nonNull(prevContainer)){
            prevContainer.addView(container);
            container = prevContainer;
        }
    }

    @Override
    public final void visitQuickRepliesElement(QuickRepliesElement element) {
        // The control becomes the root only when nothing has been built yet. The listener is
        // notified in either case.
        QuickRepliesControl layout = (QuickRepliesControl) LayoutInflater.from(context).inflate(R.layout.lp_structured_content_bubble_element_quick_replies,
                new LinearLayout(context), false);

        layout.setQuickRepliesElement(element, 0, callback, options);

        if (container == null) {
            container = layout;
            applyPercentWidth(R.dimen.carousel_element_percent_width);
        }

        if (listener != null) {
            listener.onQuickRepliesAdded();
        }
    }

    // ============= Helpers =============

    // No border when the parent layout element already draws separators
    private float borderWidthFor(BaseElement be) {
        // instanceof is false for null, so an element with no parent gets the full border width.
        boolean parentExists = be.parent instanceof LayoutElement;
        return parentExists && ((LayoutElement) (be.parent)).separators ?
                0f : container.getResources().getDimension(R.dimen.structured_content_border_width);
    }

    /**
     * Inserts a separator after child i if the next child matches, and returns the separator's
     * index; otherwise it returns i. The caller's increment then skips the inserted view. A match
     * is a next view with the button_element id, or any Button, MapView, ImageView or
     * LinearLayout, including nested layout roots. A TextView also matches in the
     * vertical-separator case, or when the current view is not a TextView. A missing next child
     * never matches.
     */
    private int addSeparator(LayoutInflater inflater, int i, boolean isVertical) {
        int resource;
        if(isVertical) resource = R.layout.lp_structured_content_bubble_vertical_separator;
        else resource = R.layout.lp_structured_content_bubble_horizontal_separator;
        
        View current = container.getChildAt(i);
        View next = container.getChildAt(i + 1);

        if(next != null && next.getId() == R.id.button_element || next instanceof Button ||
                next instanceof MapView || next instanceof ImageView || next instanceof LinearLayout
                || (next instanceof TextView && isVertical) || (!(current instanceof TextView) && next instanceof TextView)) {
            View separator = inflater.inflate(resource, container, false);
            separator.setBackgroundColor(
                    separator.getResources().getColor(R.color.structured_content_border_color));
            container.addView(separator, i + 1);
            i = i + 1;
        }
		
        return i;
    }

    /**
     * Creates a full-width, wrap-content vertical LinearLayout framed with the border drawable,
     * for when a leaf element is the top-most one. Each leaf visitor calls this first, so later
     * leaves share that container.
     */
    private void ensureContainer() {
        if (Objects.isNull(container)) {
            container = new LinearLayout(context);
            LinearLayout.LayoutParams parentViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(parentViewParams);
            ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);

            container.setBackground(context.getResources().getDrawable(R.drawable.vertical_border_line));
            applyPercentWidth(R.dimen.single_element_percent_width);
        }
    }

    /**
     * Resolves a value resource, following references, and reports it to widthListener; without a
     * listener nothing happens. The resource must hold a float, because getFloat reads the raw
     * data as one.
     */
    private void applyPercentWidth(int id) {
        if (Objects.nonNull(widthListener)){
            // Get the percent percentage from resource
            TypedValue outValue = new TypedValue();
            context.getResources().getValue(id, outValue, true);
            float widthPercent = outValue.getFloat();
            widthListener.setWidthPercent(widthPercent);
        }
    }

    /**
     * Children of a LinearLayout container get weight 1, so siblings share the main axis equally.
     * Height wraps content in vertical containers and fills in horizontal ones, so a row's cells
     * match in height. For horizontal layouts, visitLayoutElement later replaces this weight from
     * the percentages. Other ViewGroups get their default params.
     */
    private void addChildView(View view) {
        if (container instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) container;

            LinearLayout.LayoutParams layoutParams;
            if (linearLayout.getOrientation() == LinearLayout.VERTICAL) {
                layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            layoutParams.weight = 1;

            linearLayout.addView(view, layoutParams);
        } else {
            container.addView(view);
        }
    }

    /**
     * Gives the horizontal distance where a circle of radius borderRadius crosses a line
     * buttonPadding in from the edge. Example: radius 20 and padding 8 give 20 - sqrt(400 - 144) =
     * 4. When padding equals the radius the result is 0, and when padding exceeds it the method
     * returns 0 directly.
     */
    private static int computeCornerInset(int borderRadius, int buttonPadding) {
        if (borderRadius - buttonPadding < 0) {
            return 0;
        } else {
            return borderRadius - (int) Math.sqrt(Math.pow(borderRadius, 2) -
                    Math.pow(borderRadius - buttonPadding, 2));
        }
    }


    final class CarouselAccessibilityDelegate extends View.AccessibilityDelegate {
        private final int elementCount;
        private boolean announced;
        /**
         * Screen width is read once, from system resources, when the delegate is created.
         */
        private final int screenWidth;

        CarouselAccessibilityDelegate(int elementCount){
            this.elementCount = elementCount;
            this.announced = false;
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        @Override
        public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // When a page gains accessibility focus, the pager scrolls so that page is shown. For
            // pages after the first, the gap between screen width and pager width is subtracted.
            // Example: screen 1080, pager 900 and child left 1800 give offset 180 and a scroll to
            // 1620.
            if ((event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) && host instanceof CustomViewPager) {
                CustomViewPager presentationView = (CustomViewPager)host;

                final int width = presentationView.getWidth();
                final int l = child.getLeft();

                // If the child is not the first page, take the difference between screen and pager width into account
                int offset = l > 0 ? screenWidth - width : 0;

                presentationView.scrollTo(l - offset, 0);
                // Keep all pages loaded; only done the first time
                if (!announced) {
                    // Raising the offscreen limit to the page count keeps every page attached so a
                    // screen reader can reach them. announced is never reset, so later focus
                    // events only scroll.
                    presentationView.setOffscreenPageLimit(elementCount);
                    announced = true;
                }
            }

            // Returning the default result lets the event continue through normal dispatch.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
