/*
 * Constant state for RippleDrawableCompat that holds its MaterialShapeDrawable and a flag. Each
 * drawable it creates gets its own copy of that state.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RippleDrawableState extends Drawable.ConstantState {

    public MaterialShapeDrawable shapeDrawable;

    public boolean flag;

    public RippleDrawableState(RippleDrawableState state) {
        // The source's shapeDrawable must be non-null. The copy is a new drawable made from its
        // constant state, not the same instance.
        this.shapeDrawable = (MaterialShapeDrawable) state.shapeDrawable.getConstantState().newDrawable();
        this.flag = state.flag;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would require reloading this drawable.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new RippleDrawableCompat(new RippleDrawableState(this));
    }

    public RippleDrawableState() {
    }
}
