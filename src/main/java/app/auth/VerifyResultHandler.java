/*
 * Handles the results of the PIN screen's network calls for one user id and phone number, with
 * kind choosing the branch. Kind 0 takes a Verify response, stores its optional fields in
 * preferences, then routes by user path: to the selfie camera, to a further user-status request,
 * or back to the splash screen. Kind 2 checks an IsDeleted flag and either proceeds or asks the
 * user in a dialog. Kind 1 and the default branch treat the value as a Throwable and proceed with
 * goNext anyway.
 */
package app.auth;

import app.callbacks2.ActionHandler;
import app.dispatch.DispatchingLambda;

import android.content.Intent;

import com.telnelix.fsclient_android.activities.SplashActivity;
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity;
import com.telnelix.fsclient_android.activities.authentication.IsDeletedDialogListener;
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.IsDeleted;
import com.telnelix.fsclient_android.entities.UserPath;
import com.telnelix.fsclient_android.entities.Verify;
import com.telnelix.fsclient_android.utilities.ExtentionsKt;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyResultHandler implements Function1
{

    /**
     * Kind 0 expects a Verify, kind 2 an ApiResponseData holding an IsDeleted, and every other
     * kind a Throwable.
     */
    public final int kind;
    public final PinCodeActivity activity;
    public final long userId;
    public final String phone;

    public VerifyResultHandler(PinCodeActivity activity, long userId, String phone, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.userId = userId;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object value) 
    {
        // This value is the false case for the biometry flag and the deleted flag in kind 2. It
        // stays 0 when the field is absent.
        int booleanValue = 0;
        PinCodeActivity activity = this.activity;
        long user_id = this.userId;
        String phone = this.phone;
        switch (this.kind) 
        {
            case 0:
                Verify verify = (Verify) value;
                String str = null;
                int i = PinCodeActivity.DEFAULT_INDEX;
                // A null Verify skips every preference write and leaves userPath null. That sends
                // control to the splash branch.
                if (verify != null) 
                {
                    String string = verify.getINN();
                    if (string != null) 
                    {
                        PreferencesSettings.INSTANCE.saveToPrefINN$app_release(activity, string);
                    }
                }
                if (verify != null) 
                {
                    Number number = verify.getCAN_BIOMETRY_SIGN();
                    if (number != null) 
                    {
                        // Only the value 1 stores true. Any other number, such as 0 or 2, stores
                        // false, because booleanValue is still 0 here.
                        int i2 = number.intValue();
                        PreferencesSettings.INSTANCE.saveToPrefCanChangePhoneNumber$app_release(
                                activity, (i2 == 1 ? true : booleanValue != 0));
                    }
                }
                if (verify != null) 
                {
                    Number number2 = verify.getCARD_ID();
                    if (number2 != null) 
                    {
                        int i3 = number2.intValue();
                        PreferencesSettings preferencesSettings = PreferencesSettings.INSTANCE;
                        String string2 = verify.getCARD_PAN();
                        // A card id without a PAN is saved with an empty string instead of null.
                        if (string2 == null) 
                        {
                            string2 = "";
                        }
                        preferencesSettings.saveCardFromVerify$app_release(activity, i3, string2);
                    }
                }
                UserPath userPath = null;
                if (verify != null) 
                {
                    userPath = verify.getUSER_PATH();
                }
                // Maps the path to 1 for camera, 2 for main, and -1 for any other path or null, so
                // the branches below can test by number.
                int value2 = userPath == UserPath.camera ? 1 : userPath == UserPath.main ? 2 : -1;
                if (value2 != 1) 
                {
                    if (value2 != 2) 
                    {
                        // Any path other than camera or main restarts at the splash screen with
                        // the panel title and text, either of which may be null. finishAffinity
                        // then closes this activity and those below it that share its affinity.
                        Intent intent = new Intent(activity, SplashActivity.class);
                        intent.putExtra("refreshingNotAuth", true);
                        intent.putExtra("title", verify != null ? verify.getPANEL_TITLE() : null);
                        if (verify != null) 
                        {
                            str = verify.getPANEL_TEXT();
                        }
                        intent.putExtra("message", str);
                        activity.startActivity(intent);
                        activity.finishAffinity();
                    } 
                    else 
                    {
                        PinCodeResultHandler resultHandler = new PinCodeResultHandler(activity, 3);
                        // The status request runs on the io scheduler and delivers its result on
                        // the main thread.
                        Single subscribe = activity.getApi().getUserStatus(user_id, phone).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // Consumer kinds 7 and 8 must stay paired with DispatchingLambda and
                        // ActionHandler, because ConsumerDispatcher casts by kind; DispatchingLambda
                        // kind 18 hands the result to a PinCodeResultHandler.
                        DispatchingLambda dispatchLambda = new DispatchingLambda(18, resultHandler);
                        ConsumerDispatcher onSuccess = new ConsumerDispatcher(7, dispatchLambda);
                        ActionHandler actionHandler = new ActionHandler(13, resultHandler, activity);
                        // Both the success path and the error path end in the same kind-3
                        // PinCodeResultHandler, through DispatchingLambda and ActionHandler
                        // respectively.
                        this.activity.setDisposable(subscribe.subscribe(onSuccess, new ConsumerDispatcher(8, actionHandler)));
                    }
                } 
                else 
                {
                    // The camera path opens the selfie screen without finishing this one.
                    activity.startActivity(new Intent(activity, SelfieCameraActivity.class));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) value;
                int i4 = PinCodeActivity.DEFAULT_INDEX;
                // An error from the request does not stop the flow; goNext runs just as it does on
                // success.
                activity.goNext(user_id, phone);
                return Unit.INSTANCE;
            case 2:
                ApiResponseData response = (ApiResponseData) value;
                int i5 = PinCodeActivity.DEFAULT_INDEX;
                IsDeleted isDeleted = (IsDeleted) response.getResult();
                if (isDeleted != null) 
                {
                    Integer IS_DELETED = isDeleted.getIS_DELETED();
                    if (IS_DELETED != null) 
                    {
                        // Any nonzero IS_DELETED counts as deleted. A missing result or field
                        // counts as 0, and the flow proceeds.
                        booleanValue = IS_DELETED.intValue();

                    }
                }
                PinCodeActivity pinActivity = this.activity;
                if (booleanValue == 0) 
                {
                    pinActivity.goNext(user_id, phone);
                    return Unit.INSTANCE;
                }
                pinActivity.getClass();
                // The IsDeletedDialogListener receives the user id and phone. The PinCodeAction
                // kind-3 callback clears preferences and returns to the splash screen.
                ExtentionsKt.showInfoDialog(
                        pinActivity,
                        "\u0412\u0430\u0448\u0430 \u0443\u0447\u0435\u0442\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c \u0431\u044b\u043b\u0430 \u0443\u0434\u0430\u043b\u0435\u043d\u0430. \u0412\u044b \u0445\u043e\u0442\u0438\u0442\u0435 \u0435\u0435 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c?",
                        "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c",
                        "\u041e\u0442\u043c\u0435\u043d\u0430",
                        new IsDeletedDialogListener(user_id, phone, pinActivity),
                        new PinCodeAction(pinActivity, 3)
                );
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) value;
                int i6 = PinCodeActivity.DEFAULT_INDEX;
                // Same as kind 1: the error is ignored and goNext runs.
                activity.goNext(user_id, phone);
                break;
        }
        return Unit.INSTANCE;
    }
}
