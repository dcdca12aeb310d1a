/*
 * One-shot pre-draw hook that reports the widget's current expanded state to an ExpandableBehavior
 * just before the next frame. It does so only if the behavior's a field still equals the state
 * captured when the hook was created.
 */
package expandable;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener 
{
    public final ExpandableBehavior behavior;
    public final View view;
    public final int state;
    public final ExpandableWidget expandableWidget;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View view, int state, ExpandableWidget expandableWidget) 
    {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
        this.expandableWidget = expandableWidget;
    }

    @Override
    public boolean onPreDraw() 
    {
        // Removing itself before anything else makes the callback run only once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        if (behavior.a == state) 
        {
            ExpandableWidget expandableWidget = this.expandableWidget;
            // isExpanded is read at draw time, not at registration, so any change in between is
            // what gets reported.
            behavior.onExpandedStateChange((View) expandableWidget, view, expandableWidget.isExpanded(), false);
        }
        // Returning false cancels this draw pass.
        return false;
    }
}
