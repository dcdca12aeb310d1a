/*
 * Runs one of five handlers against the shared view model, picked by the kind given at
 * construction, and returns Unit as a Kotlin Function1 must. Kinds 0 and 3 post the Throwable to
 * the error text. Kind 1 sets the full-list flag from a map result. Kind 2 sorts the document
 * kinds, sets their checkbox and title flags and passes them to the adapter. Any other kind posts
 * the raw list.
 */
package app.documents;

import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVListener;
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.Passkind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Handles the results and errors of the documents view model's requests;
 * the callback kind selects which one.
 */
public final class DocumentsCallback2 implements Function1 {

    /**
     * Set once at construction; it selects the branch in invoke and so the argument type that
     * invoke expects.
     */
    public final int callbackKind;
    public final DocumentsViewModel model;

    public DocumentsCallback2(DocumentsViewModel model, int callbackKind) {
        this.callbackKind = callbackKind;
        this.model = model;

    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 and 3 cast the argument to Throwable and the rest to ApiResponseData, so an
        // argument of the wrong type throws ClassCastException.
        switch (callbackKind) {
            case 0: {
                    Throwable it = (Throwable) p1;
                    DocumentsViewModel it2 = model;
                    it2.getErrorText().postValue(it);
                    return Unit.INSTANCE;
                }
            case 1: {
                    ApiResponseData it = (ApiResponseData) p1;
                    DocumentsViewModel model = this.model;
                    // The flag comes from the result map's RES_VALUE entry; a null map leaves the
                    // value null.
                    Map map = (Map) it.getResult();
                    boolean z = true;
                    Integer valueOf;
                    if (map != null) {
                        valueOf = (Integer) map.get("RES_VALUE");
                    } else {
                        valueOf = null;
                    }
                    Integer temp = valueOf;
                    // Only an Integer equal to 1 turns the full list on; a missing entry, a null
                    // map or any other number gives false.
                    if (temp == null || (temp.intValue() != 1)) {
                        z = false;
                    }

                    model.setShowDocFullList(z);
                    return Unit.INSTANCE;
                }
            case 2: {
                    ApiResponseData it = (ApiResponseData) p1;
                    DocumentsViewModel model = this.model;
                    // The bar is hidden before the null checks, so the spinner stops even when the
                    // response or its result is null.
                    model.getProgressBarVisibility().set(Boolean.FALSE);
                    if (it != null) {
                        List result = (List) it.getResult();
                        if (result != null) {

                            List<Passkind> list = (List) result;
                            // the sorted copy replaces the list, main documents first, so each kind of
                            // document stays together under its title
                            list = CollectionsKt.sortedWith(list, (a, b) -> ComparisonsKt.compareValues(b.getIS_MAIN_DOC() == 1, a.getIS_MAIN_DOC() == 1));
                            ArrayList<Unit> cleared = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                            Iterator<Passkind> result2 = list.iterator();
                            while (result2.hasNext()) {
                                // Clears the checkbox flag on every document before display.
                                result2.next().setShowChackox(false);
                                cleared.add(Unit.INSTANCE);
                            }

                            // the first main document gets the passport title
                            Object found = null;
                            // Because main documents now lead, this match is the list's first item
                            // whenever any main document exists.
                            Iterator<Passkind> it2 = list.iterator();
                            while (it2.hasNext()) {
                                Passkind element = it2.next();
                                if (element.getIS_MAIN_DOC() == 1) {
                                    found = element;
                                    break;
                                }
                            }
                            Passkind passkind = (Passkind) found;
                            if (passkind != null) {
                                passkind.setShowPassportTitle(true);
                            }

                            // the first other document gets the documents title
                            found = null;
                            Iterator<Passkind> it3 = list.iterator();
                            while (it3.hasNext()) {
                                Passkind element = it3.next();
                                // Only IS_MAIN_DOC exactly 0 qualifies here, so values other than
                                // 0 and 1 get neither title. Example: server order [A with 0, B
                                // with 1] sorts to [B, A], so B gets the passport title and A the
                                // documents title.
                                if (element.getIS_MAIN_DOC() == 0) {
                                    found = element;
                                    break;
                                }
                            }
                            Passkind passkind2 = (Passkind) found;
                            if (passkind2 != null) {
                                passkind2.setShowDocsTitle(true);
                            }
                            // This checks the unsorted server list, which has the same size as the
                            // sorted copy; the add-document control shows only when no documents
                            // came back.
                            model.getAddDocVisibility().set(result.isEmpty());
                            PasskindsRVListener mListener = model.getListener();
                            // The adapter gets the same list that was just changed, in the sorted
                            // order.
                            model.getPasskindAdapter().setData(list, mListener);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same as kind 0, but it also hides the progress bar, as kind 2 does on success.
            case 3: {
                    Throwable it = (Throwable) p1;
                    DocumentsViewModel it2 = model;
                    it2.getProgressBarVisibility().set(Boolean.FALSE);
                    it2.getErrorText().postValue(it);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 to 3 lands here; a null response or a null result posts
            // nothing.
            default: {
                    ApiResponseData it = (ApiResponseData) p1;
                    DocumentsViewModel model = this.model;
                    if (it != null) {
                        List result = (List) it.getResult();
                        if (result != null) {
                            model.getDocList().postValue(result);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
