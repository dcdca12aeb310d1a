/*
 * Builds a ripple drawable, tinted from the theme's colorControlHighlight, whose mask is an oval
 * inset by the same number of pixels on every side.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public abstract class RippleDrawableFactory {

    /**
     * Takes the inset first and the context second, the reverse of the helper it calls.
     */
    public static Drawable createRipple(int inset, Context context) {
        return createRippleWithInset(context, inset);
    }

    @DoNotInline
    private static Drawable createRippleWithInset(@NonNull Context context, @Px int inset) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // -1 is opaque white as an ARGB int. A ripple mask uses only its alpha, so the ripple
        // shows wherever the oval is drawn.
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
        // With null content only the ripple is drawn, clipped to the mask. If the theme lacks
        // colorControlHighlight, the ripple falls back to transparent. For example, an inset of 8
        // px on 48 px bounds leaves a 32 px oval.
        return new RippleDrawable(MaterialColors.getColorStateList (context, R.attr.colorControlHighlight, ColorStateList.valueOf(Color.TRANSPARENT)),null, insetDrawable);
    }
}
