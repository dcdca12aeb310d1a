/*
 * Turns an ApiResponseData from the token check into a UI action for the home screen. The result
 * is read as a map; a non-empty "error_text" entry is posted to the view model's error text.
 * Otherwise an info activity opens, with extras that depend on the mode number. A null result does
 * nothing beyond what the mode does before the check.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity;
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeResponseHandler2 implements Function1 {
    public final HomeViewModel model;
    /**
     * 0 selects plain tokenization; any other value selects tokenization with biometric
     * identification.
     */
    public final int number;
    public final View view;

    public HomeResponseHandler2(HomeViewModel homeViewModel, View view, int i) {
        this.number = i;
        this.model = homeViewModel;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = this.view;
        ApiResponseData apiResponseData = (ApiResponseData) obj;
        // Case 0 leaves the progress loader as it is, while the default branch hides it first, so
        // a caller that shows the loader needs a nonzero number.
        switch (this.number) {
            case 0:
                // The result is cast to Map, so a non-null result of any other type throws a
                // ClassCastException here.
                if (apiResponseData.getResult() != null) {
                    Map map = (Map) apiResponseData.getResult();
                    Object errorText = map != null ? map.get("error_text") : null;
                    String message = errorText != null ? errorText.toString() : null;
                    // An empty error string counts as success, so an "error_text" of "" still
                    // opens the info screen.
                    if (message != null && message.length() != 0) {
                        this.model.getErrorInfoText().postValue(message);
                        break;
                    }
                    // The activity is started from the view's context, so the view needs to be
                    // attached to an activity when the response arrives.
                    Context context = view.getContext();
                    context.startActivity(new Intent(context, CdsInfoActivity.class)
                            .putExtra("kzTokenization", true)
                            .putExtra("title", context.getString(R.string.kz_tokenization_title))
                            .putExtra("description", context.getString(R.string.kz_tokenization_description)));
                }
                break;
            default:
                HomeViewModel vm = this.model;
                // The loader is hidden before the null check, so it disappears even when the
                // result is null.
                vm.getProgressLoaderVisibility().set(Boolean.FALSE);
                if (apiResponseData.getResult() != null) {
                    Map map2 = (Map) apiResponseData.getResult();
                    Object errorText2 = map2 != null ? map2.get("error_text") : null;
                    String message2 = errorText2 != null ? errorText2.toString() : null;
                    if (message2 != null && message2.length() != 0) {
                        vm.getErrorInfoText().postValue(message2);
                        break;
                    }
                    Context context2 = view.getContext();
                    context2.startActivity(new Intent(context2, CdsInfoActivity.class)
                            .putExtra("kzTokenizationWithBioIdent", true)
                            .putExtra("title", context2.getString(R.string.kz_tokenization_bio_title))
                            .putExtra("description", context2.getString(R.string.kz_tokenization_bio_description)));
                }
                break;
        }
        // The invoke method always returns Unit, so as a Kotlin Function1 it reads as a function
        // with no useful value.
        return Unit.INSTANCE;
    }
}
