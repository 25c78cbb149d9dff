/*
 * Draws a typing-indicator view below one chat child and reserves room for it. The view is
 * inflated once, on the first call to a, and then drawn onto the canvas by hand rather than added
 * to the view tree. updateTypingIndicator sets the typing and avatarUrl state that both a and b
 * read, and reloads the avatar once the view exists. While typing, a steps frameIndex through the
 * AnimationDrawable's frames by hand and invalidates the RecyclerView on every pass to keep the
 * frames moving. b reads typingView's height, so while typing is true it needs a to have run at
 * least once.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.qualaro.bank.R;

/**
 * Item decoration that draws the agent typing indicator below the last chat item
 * and reserves space for it at the bottom of that item while the agent is typing.
 */
public final class TypingIndicatorDecoration extends RecyclerView.f {

    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    static {
        new ConstructorMarker((byte) 0);
    }

    private boolean typing;
    /**
     * An empty string means no avatar is loaded when the view is first inflated.
     */
    private String avatarUrl = "";
    private View typingView;
    private ImageView avatarView;
    private ImageView indicatorView;
    private AnimationDrawable animation;
    /**
     * frameIndex and lastFrameTime drive the manual animation in a, which advances one frame each
     * time the current frame's duration has elapsed.
     */
    private int frameIndex;
    private long lastFrameTime;

    public final void updateTypingIndicator(boolean typing, String avatarUrl) {
        Intrinsics.checkNotNullParameter(avatarUrl, "");
        this.typing = typing;
        this.avatarUrl = avatarUrl;

        // Before inflation only the URL is stored, and a loads it later. When typing is false the
        // URL is stored but not loaded until a later call with typing true.
        if (typingView != null && typing) {
            ImageView avatar = avatarView;
            if (avatar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            loadAvatar(avatar, avatarUrl);
        }
    }

    /**
     * Lazily inflates the typing indicator view and draws it below the last chat item.
     */
    @Override
    public final void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.q qVar) {
        Intrinsics.checkNotNullParameter(canvas, "");
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(qVar, "");
        super.a(canvas, recyclerView, qVar);

        RecyclerView.Adapter adapter = recyclerView.i;
        // Without an adapter nothing is inflated or drawn, and no invalidate is requested.
        if (adapter == null) return;

        // Lazy init: inflate on first draw
        if (typingView == null) {
            // The view is inflated against the RecyclerView with attachToRoot false, so it never
            // joins the hierarchy. That is why it has to be measured and laid out by hand below.
            typingView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.lpmessaging_ui_chat_bubble_agent_is_typing, recyclerView, false);
            Intrinsics.checkNotNull(typingView);
            View redirectAvatarView = typingView.findViewById(R.id.lpui_agent_bubbleAvatar);
            Intrinsics.checkNotNull(redirectAvatarView, "");
            avatarView = (ImageView) redirectAvatarView;

            // An empty URL skips the load here, so the avatar keeps whatever image the layout
            // defines.
            if (avatarUrl.length() > 0) {
                ImageView avatar = avatarView;
                if (avatar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                loadAvatar(avatar, avatarUrl);
            }

            View indicatorImage = typingView.findViewById(R.id.lpui_agent_is_typing_animated_indicator);
            Intrinsics.checkNotNull(indicatorImage, "");
            indicatorView = (ImageView) indicatorImage;
            ImageView indicatorImageView = indicatorView;
            if (indicatorImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Drawable indDrawable = indicatorImageView.getDrawable();
            if (indDrawable instanceof AnimationDrawable) {
                animation = (AnimationDrawable) indDrawable;
            } else {
                animation = null;
            }

            View typingV = typingView;
            Intrinsics.checkNotNull(typingV);
            if (typingV.getLayoutParams() == null) {
                // -2 is WRAP_CONTENT. getChildMeasureSpec below reads width and height from these
                // params, so they must not be null.
                typingV.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            }
            int size = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
            // Height mode 0 is UNSPECIFIED, so the view's height is not bounded by the
            // RecyclerView's height.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
            // With WRAP_CONTENT, the width spec becomes AT_MOST the RecyclerView's width minus its
            // horizontal padding, e.g. 1080 - (16 + 16) = 1048.
            int childMeasureSpec = ViewGroup.getChildMeasureSpec(size,
                    recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(),
                    typingV.getLayoutParams().width);
            int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(makeMeasureSpec,
                    recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(),
                    typingV.getLayoutParams().height);
            typingV.measure(childMeasureSpec, childMeasureSpec2);
            // The view is laid out at the origin; canvas.translate places it on screen when it is
            // drawn.
            typingV.layout(0, 0, typingV.getMeasuredWidth(), typingV.getMeasuredHeight());
        }

        // Update indicator visibility
        if (!typing) {
            ImageView indicator = indicatorView;
            if (indicator == null) Intrinsics.throwUninitializedPropertyAccessException("");
            indicator.setVisibility(View.GONE);
            return;
        }
        ImageView indicator = indicatorView;
        if (indicator == null) Intrinsics.throwUninitializedPropertyAccessException("");
        indicator.setVisibility(View.VISIBLE);

        // Position below last item
        RecyclerView.g layoutManager = recyclerView.y;
        View lastChild = layoutManager != null ? layoutManager.e(adapter.e() - 1) : null;
        if (lastChild != null) {
            canvas.save();
            // Moving the canvas origin to the child's bottom makes the view's (0,0) fall just
            // beneath that child.
            canvas.translate(0.0f, lastChild.getBottom());

            // Animate typing indicator frame
            long now = SystemClock.uptimeMillis();
            AnimationDrawable anim = animation;
            if (anim != null) {
                int i = frameIndex;
                int duration = anim.getDuration(i);
                // With duration 100, lastFrameTime 1000 and now 1101, the frame advances. With 3
                // frames, index 2 wraps around to 0.
                if (lastFrameTime + duration < now) {
                    lastFrameTime = now;
                    frameIndex = (frameIndex + 1) % anim.getNumberOfFrames();
                    ImageView indicator2 = indicatorView;
                    if (indicator2 == null) Intrinsics.throwUninitializedPropertyAccessException("");
                    // The single frame drawable is set directly, so the AnimationDrawable is never
                    // started itself.
                    indicator2.setImageDrawable(anim.getFrame(frameIndex));
                }
                View typingV = typingView;
                Intrinsics.checkNotNull(typingV);
                typingV.draw(canvas);
            }
            // restore undoes the translate so later drawing on the same canvas is not shifted.
            canvas.restore();
        }
        // Invalidating on every pass while typing asks for another draw, which is what moves the
        // animation forward; this happens even when no child was found.
        recyclerView.invalidate();
    }

    /**
     * If typing indicator is visible, reserve space at the bottom of the last item.
     */
    @Override
    public final void b(Rect rect, View view, RecyclerView recyclerView, RecyclerView.q qVar) {
        Intrinsics.checkNotNullParameter(rect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(qVar, "");
        super.b(rect, view, recyclerView, qVar);
        if (recyclerView.i == null) return;

        int childAdapterPosition = RecyclerView.c(view);
        if (typing) {
            RecyclerView.Adapter adapter = recyclerView.i;
            Intrinsics.checkNotNull(adapter);
            // Only the child at position e() - 1 gets extra bottom space, equal to the typing
            // view's height plus 2 pixels.
            if (childAdapterPosition == adapter.e() - 1) {
                View typingV = typingView;
                Intrinsics.checkNotNull(typingV);
                rect.bottom = typingV.getHeight() + 2;
                return;
            }
        }
        // The bottom offset is reset to 0 for every other child, and for all children when not
        // typing.
        rect.bottom = 0;
    }

    /**
     * With an empty URL, the default icon is shown tinted by MULTIPLY with the avatar color.
     * Otherwise the icon is shown untinted as a placeholder, and the image loaded from the URL,
     * passed through AvatarCropper, replaces it.
     */
    private static void loadAvatar(ImageView imageView, String str) {
        if (TextUtils.isEmpty(str)) {
            imageView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
            imageView.setColorFilter(
                    ColorResolver.resolveColor(imageView.getContext(), R.color.agent_avatar_icon_color),
                    PorterDuff.Mode.MULTIPLY);
            return;
        }
        imageView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        imageView.setColorFilter(null);
        PicassoRequestCreator loadWithHeaders = ReflectiveLoader.getPicasso(imageView.getContext()).load(str).buildExtension();
        ImageTransformation avatarTransformation = (ImageTransformation) new AvatarCropper();
        loadWithHeaders.requestBuilder.addTransformation(avatarTransformation);
        loadWithHeaders.into(imageView, null);
    }
}
