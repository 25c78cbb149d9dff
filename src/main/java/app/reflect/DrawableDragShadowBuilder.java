/*
 * A drag shadow that draws one drawable fully opaque. The drawable must be assigned and given
 * bounds before the drag starts.
 */
package app.reflect;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableDragShadowBuilder
extends View.DragShadowBuilder {
	public Drawable drawable;

	@Override
	public final void onDrawShadow(Canvas canvas) {
		this.drawable.setAlpha(255);
		this.drawable.draw(canvas);
	}

	@Override
	public final void onProvideShadowMetrics(Point point, Point point2) {
		point.x = this.drawable.getMinimumWidth();
		point.y = this.drawable.getMinimumHeight();
		// The touch point equals the shadow size, which places the finger at the shadow's
		// bottom-right corner.
		point2.x = point.x;
		point2.y = point.y;
	}
}
