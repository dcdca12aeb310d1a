/*
 * Animator listener with two modes chosen by constructor. In mode 0 it swaps two views: when
 * showing, at the start the first view becomes visible and the second is hidden and made fully
 * transparent; when hiding, at the end the first view is hidden and the second restored. In mode 1
 * it stores the running animation on the t_2 state at start, clears it at end, and then calls
 * onShown through the k_2 if one was given.
 */
package expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.k_2;
import com.google.android.material.floatingactionbutton.t_2;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter 
{
    public final int kind;

    public final boolean visible;
    /**
     * Holds a View in mode 0 and the k_2 argument in mode 1, and target likewise holds a View or
     * the t_2. The casts below rely on kind matching the constructor used.
     */
    public final Object view;
    public final Object target;

    public ExpandAnimatorListener(boolean visible, View view, View target)
    {
        this.kind = 0;
        this.visible = visible;
        this.view = view;
        this.target = target;
    }

    public ExpandAnimatorListener(t_2 innerState, boolean visible, k_2 listener)
    {
        this.kind = 1;
        this.target = innerState;
        this.visible = visible;
        this.view = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) 
    {
        boolean isExtended = this.visible;
        Object view = this.view;
        switch (this.kind) 
        {
            case 0:
                // When showing, nothing happens at the end, because all visibility changes were
                // applied at the start.
                if (!isExtended) 
                {
                    ((View) view).setVisibility(View.INVISIBLE);
                    View viewToHide = (View) this.target;
                    // Alpha goes back to 1 before the view is shown, which undoes the 0 set when a
                    // showing animation started.
                    viewToHide.setAlpha(1.0f);
                    viewToHide.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                t_2 innerState = (t_2) this.target;
                innerState.r = 0;
                innerState.l = null;
                k_2 listener = (k_2) this.view;
                if (listener != null) 
                {
                    listener.a.onShown(listener.b);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) 
    {
        switch (this.kind) 
        {
            case 0:
                if (this.visible) 
                {
                    ((View) this.view).setVisibility(View.VISIBLE);
                    View viewToHide = (View) this.target;
                    viewToHide.setAlpha(0.0f);
                    viewToHide.setVisibility(View.INVISIBLE);
                    break;
                }
                break;
            default:
                t_2 innerState = (t_2) this.target;
                boolean isVisible = this.visible;
                innerState.v.internalSetVisibility(0, isVisible);
                // r is set to 2 at the start and back to 0 at the end, and l holds the animation
                // only while it runs.
                innerState.r = 2;
                innerState.l = animation;
                break;
        }
    }
}
