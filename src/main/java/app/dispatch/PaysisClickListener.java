/*
 * Click handler that passes the project fixed at construction to the onSelect callback on every
 * click of the view.
 */
package app.dispatch;

import android.view.View;

import com.telnelix.fsclient_android.entities.PaysisProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaysisClickListener implements View.OnClickListener {

    public final int kind;
    public final PaysisProject project;
    public final Function1<PaysisProject, Unit> onSelect;


    public PaysisClickListener(
            Function1<PaysisProject, Unit> onSelect,
            PaysisProject project,
            int kind) {
        this.kind = kind;
        this.project = project;
        this.onSelect = onSelect;
    }

    @Override
    public void onClick(View v) {
        // A null callback turns the click into a no-op, and the Unit the callback returns is
        // dropped.
        if (onSelect != null) {
            onSelect.invoke(project);
        }
    }
}
