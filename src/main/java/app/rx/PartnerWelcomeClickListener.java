/*
 * Handles the two buttons of PartnerWelcomeDialog: kind 0 runs onPrimaryClick and any other value
 * runs onSecondaryClick, and both variants then dismiss the dialog.
 */
package app.rx;

import android.view.View;

import com.telnelix.fsclient_android.activities.main.PartnerWelcomeDialog;

public final class PartnerWelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final PartnerWelcomeDialog dialog;

    public PartnerWelcomeClickListener(PartnerWelcomeDialog partnerWelcomeDialog, int i) {
        this.kind = i;
        this.dialog = partnerWelcomeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PartnerWelcomeDialog partnerWelcomeDialog = this.dialog;
                // The callback runs before dismiss, so it still sees the dialog open; if it
                // throws, dismiss is skipped and the dialog stays up.
                partnerWelcomeDialog.onPrimaryClick.invoke();
                partnerWelcomeDialog.dismiss();
                return;
            default:
                PartnerWelcomeDialog partnerWelcomeDialog2 = this.dialog;
                partnerWelcomeDialog2.onSecondaryClick.invoke();
                partnerWelcomeDialog2.dismiss();
                return;
        }
    }
}
