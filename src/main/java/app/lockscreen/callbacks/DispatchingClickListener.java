/*
 * Sends clicks for several unrelated widgets through one listener class, and the kind given at
 * construction decides how target is cast and what the click does. Kinds 0 to 7 handle a
 * fingerprint dialog, a navigation bar item, an action mode, a toolbar, a calendar, a navigation
 * menu item, a drawer toggle and a message-sending dialog. Any other kind treats target as a
 * BottomSheetDialog. A kind paired with the wrong target type fails with ClassCastException on
 * click.
 */
package app.lockscreen.callbacks;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.beautycoder.pflockscreen.fragments.PFFingerprintAuthDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

// Shared click listener; the kind selects which target type is handled and how.
public final class DispatchingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DispatchingClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View p0) {
    switch (kind) {
      case 0 -> ((PFFingerprintAuthDialogFragment) target).dismiss();
      case 1 -> {
        MenuItem menuItem = ((NavigationBarItemView) p0).getItemData();
        NavigationBarMenuView view = ((NavigationBarMenuView) target);
        // The clicked item goes to view.E.performItemAction together with view.D, and the item is
        // checked directly only when that call returns false.
        if (!view.E.performItemAction(menuItem, view.D, 0)) {
          menuItem.setChecked(true);
        }
      }
      case 2 -> ((ActionMode) target).finish();
      case 3 -> ((Toolbar) target).collapseActionView();
      case 4 -> {
        // Toggles the calendar between its two selector modes.
        final MaterialCalendar calendar = ((MaterialCalendar) target);
        // An n0 value other than 1 or 2 leaves the calendar unchanged.
        if (calendar.n0 == 2) {
          calendar.m(1);
        } else if (calendar.n0 == 1) {
          calendar.m(2);
        }
      }
      case 5 -> {
        NavigationMenuItemView itemView = ((NavigationMenuItemView) p0);
        NavigationMenuPresenter presenter = ((NavigationMenuPresenter) target);
        boolean needsUpdate = true;
        // Suspension covers the item action and the presenter.f.b call, and it is lifted before
        // the one explicit updateMenuView call.
        presenter.setUpdateSuspended(true);
        MenuItemImpl itemData = itemView.getItemData();
        boolean invoked = presenter.d.performItemAction(itemData, presenter, 0);
        // Only a non-null, checkable item whose action returned true reaches presenter.f.b and
        // causes the refresh. Every other case skips both.
        if (itemData != null && itemData.isCheckable() && invoked) {
          presenter.f.b(itemData);
        } else {
          needsUpdate = false;
        }
        presenter.setUpdateSuspended(false);
        if (needsUpdate) {
          presenter.updateMenuView(false);
        }
      }
      case 6 -> {
        ActionBarDrawerToggle toggle = ((ActionBarDrawerToggle) target);
        // When toggle.f is set, the click opens or closes the start drawer. Otherwise it is
        // forwarded to toggle.j if that is non-null.
        if (toggle.f) {
          final DrawerLayout drawerLayout = toggle.b;
          final int drawerLockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
          final boolean drawerVisible = drawerLayout.isDrawerVisible(GravityCompat.START);
          // A visible drawer closes unless it is locked open. Otherwise the drawer opens unless it
          // is locked closed. For example, a visible unlocked drawer closes, and a hidden drawer
          // with LOCK_MODE_LOCKED_CLOSED does nothing.
          if (drawerVisible && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(GravityCompat.START);
          } else
          if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START);
          }
        } else {
          View.OnClickListener onClickListener = toggle.j;
          if (onClickListener != null) {
            onClickListener.onClick(p0);
          }
        }
      }
      case 7 -> {
        // Sends the clicked button's message, then posts message 1 with the dialog to the handler.
        final m.f_2 dialog = (m.f_2) target;
        Message m = null;
        // Only the branch whose view matches p0 and has a stored message sends anything.
        // Message.obtain makes a copy, so the stored message can be sent again on later clicks.
        if (p0 == dialog.o && dialog.q != null) {
          m = Message.obtain(dialog.q);
        } else if (p0 == dialog.s && dialog.u != null) {
          m = Message.obtain(dialog.u);
        } else if (p0 == dialog.w && dialog.y != null) {
          m = Message.obtain(dialog.y);
        }
        if (m != null) {
          m.sendToTarget();
        }
        // This post runs on every click, even when no button message was sent.
        dialog.P.obtainMessage(1, dialog.b).sendToTarget();
      }
      default -> {
        BottomSheetDialog dialog = ((BottomSheetDialog) target);
        // A click counts only while dialog.k is true and the dialog is showing.
        if (dialog.k && dialog.isShowing()) {
          // dialog.l is read once from the theme's windowCloseOnTouchOutside, with true as the
          // default, and dialog.m then marks it as read for later clicks.
          if (!dialog.m) {
            TypedArray a =
                dialog.getContext().obtainStyledAttributes(new int[] {
                        android.R.attr.windowCloseOnTouchOutside
                });
            dialog.l = a.getBoolean(0, true);
            a.recycle();
            dialog.m = true;
          }
          if (dialog.l) {
            dialog.cancel();
          }
        }
      }
    }
  }
}
