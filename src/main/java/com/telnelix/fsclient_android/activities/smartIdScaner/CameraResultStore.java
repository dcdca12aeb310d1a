/*
 * Keeps, in one shared instance, recognised fields, a document type and up to two page image URIs
 * gathered through setResult, and turns data into JSON strings. createFinishDraftJson extends the
 * output of createSendDraftJson with respPhotoId and respPhoto2Id, so those ids must be assigned
 * before it is called.
 */
package com.telnelix.fsclient_android.activities.smartIdScaner;

import android.net.Uri;

import com.telnelix.fsclient_android.entities.DocField;
import com.telnelix.fsclient_android.entities.Field;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CameraResultStore {

    public Uri uriPage1 = null;
    public Uri uriPage2 = null;
    public final HashSet<Field> arrayFields = new HashSet<>();
    public String documentType = null;
    public static final CameraResultStore instance = new CameraResultStore();
    /**
     * These ids stay 0 until assigned, and resetData does not clear them, so a finish JSON can
     * carry 0 or the previous document's ids.
     */
    public int respPhotoId;
    public int respPhoto2Id;

    public void setResult(ArrayList<Field> fields, String documentType, int currentPage, Uri imageUri) {
        // Page 1 starts over by dropping the old fields and the second URI. Any other page number,
        // such as 2 or 3, only replaces uriPage2 and adds fields. So three fields from page 1 plus
        // two from page 2 give five, or fewer if Field's equals treats some as equal.
        if (currentPage == 1) {
            arrayFields.clear();
            uriPage1 = imageUri;
            uriPage2 = null;
        } else {
            uriPage2 = imageUri;
        }
        this.documentType = documentType;
        arrayFields.addAll(fields);
    }

    public Uri getUriPage1() {
        return uriPage1;
    }

    public void setUriPage1(Uri uriPage1) {
        this.uriPage1 = uriPage1;
    }

    public Uri getUriPage2() {
        return uriPage2;
    }

    public void setUriPage2(Uri uriPage2) {
        this.uriPage2 = uriPage2;
    }

    public Set<Field> getArrayFields() {
        return arrayFields;
    }

    public String getDocumentType() {
        return documentType;
    }
    
    public void resetData() {
        arrayFields.clear();
        uriPage1 = null;
        uriPage2 = null;
    }

    /**
     * Uses the list passed in, not arrayFields, and an empty list gives an empty "fields" array.
     */
    public String createSendJson(Long cId, String drmCode, int drlId, List<DocField> fields) {
        try {
            JSONObject main = new JSONObject();
            main.put("c_id", cId);
            main.put("drm_code", drmCode);
            main.put("drl_id", drlId);

            JSONArray array = new JSONArray();
            for (DocField field: fields) {
                JSONObject fieldObj = new JSONObject();
                fieldObj.put("drv_id", field.getDrv_id());
                fieldObj.put("value", field.getValue());
                array.put(fieldObj);
            }
            main.put("fields", array);
            return main.toString();
        } catch (Throwable e) {
            // JSONException is checked, so it leaves through sneakyThrow unwrapped. The throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public String createSendDraftJson(Long cId, String drmCode) {
        try {
            JSONObject main = new JSONObject();
            main.put("c_id", cId);
            main.put("drm_code", drmCode);

            JSONArray array = new JSONArray();
            // HashSet order is unspecified, so the entries in "fields" may come out in a different
            // order between calls.
            for (Field field: arrayFields) {
                if (field.is_image()) {
                    continue;
                }
                JSONObject fieldObj = new JSONObject();
                fieldObj.put("code", field.getCode());
                fieldObj.put("value", field.getValue());
                fieldObj.put("is_accepted", field.is_accepted());
                array.put(fieldObj);
            }
            main.put("fields", array);
            return main.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // The final save names the uploaded photo ids next to the recognised fields.
    public String createFinishDraftJson() {
        try {
            // A null cId makes JSONObject.put remove "c_id", so the finish JSON has no c_id key.
            JSONObject main = new JSONObject(createSendDraftJson(null, documentType));
            main.put("photo_id", respPhotoId);
            main.put("photo2_id", respPhoto2Id);
            return main.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
