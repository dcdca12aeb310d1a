/*
 * Runnable that acts on one view by kind. Kind 0 starts the onboarding activity from the view's
 * context, kind 1 shows the soft keyboard for the view, and any other value asks for a new layout
 * pass.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.telnelix.fsclient_android.activities.onboarding.OnboardingActivity;

public final class ViewRunnable implements Runnable
{

    public final int kind;
    public final View view;

    public ViewRunnable(int kind, View view)
    {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() 
    {
        View view = this.view;
        switch (this.kind) 
        {
            case 0:
                Context context = view.getContext();
                context.startActivity(new Intent(view.getContext(), OnboardingActivity.class));
                break;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            default:
                int appBarContainerId = BottomAppBar.A0;
                view.requestLayout();
                break;
        }
    }
}
