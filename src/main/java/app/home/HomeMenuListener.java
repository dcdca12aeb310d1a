/*
 * Handles the home screen's popup menu. Item 2 asks the view model to show the info dialog. Item 1
 * shows the progress loader, then sends a token check request of type "update" for the current
 * client off the main thread. The success result goes to HomeResponseHandler2 in mode 1, which
 * hides the loader and opens the biometric tokenization info screen. Errors go to
 * HomeResponseHandler with code 13.
 */
package app.home;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel;
import com.telnelix.fsclient_android.apiClient.RequestApi;

import app.consumers.ConsumerWrapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HomeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeViewModel viewModel;
    public final View view;

    public HomeMenuListener(HomeViewModel homeViewModel, View view) {
        this.viewModel = homeViewModel;
        this.view = view;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        HomeViewModel vm = this.viewModel;
        // Any ID other than 1 or 2 returns false, which leaves the click to other listeners.
        if (itemId != 1) {
            if (itemId != 2) {
                return false;
            }
            vm.getShowInfoDialog().postValue(Boolean.TRUE);
            return true;
        }
        vm.getProgressLoaderVisibility().set(Boolean.TRUE);
        RequestApi requestApi = vm.getApiInterface();
        String token = vm.getToken();
        // The request runs on the I/O scheduler, but results are observed on the main thread so
        // the handlers can update the UI and start activities.
        Single single = requestApi.cnp_token_check(vm.getClientId(), "update", token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerWrapper consumerWrapper = new ConsumerWrapper(26, new HomeResponseHandler2(vm, this.view, 1));
        HomeResponseHandler homeResponseHandler = new HomeResponseHandler(vm, 13);
        // The subscription is stored in the view model so it can be disposed later; the loader
        // stays visible until a handler hides it.
        vm.setDisposable(single.subscribe(consumerWrapper, new ConsumerWrapper(27, homeResponseHandler)));
        return true;
    }
}
