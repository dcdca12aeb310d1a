/*
 * Keeps the app's session, profile, feature flags and cached reference data in one private
 * SharedPreferences file named settings_pref, through a singleton of paired save and get
 * functions. Every function opens that file with MODE_PRIVATE, and every write goes through an
 * editor finished with apply. Writes are therefore visible at once to later reads in this process,
 * while the disk write happens in the background. A few functions couple keys: the common
 * reference JSON moves with its version, the base URL also updates Constants and calls
 * SgnManager.fetchSgnAsync, and two reset functions clear either everything or a fixed list that
 * leaves base_url. Most getters return "", 0 or false for an unset key, so a missing value looks
 * the same as a stored default.
 */
package com.telnelix.fsclient_android.utilities

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.telnelix.fsclient_android.entities.Common
import java.util.UUID

/**
 * As a Kotlin object it holds no fields; every value lives in settings_pref and is read again on
 * each call.
 */
internal object PreferencesSettings {
    /**
     * Passing null removes the key in SharedPreferences, so getPassportPhoto1 then returns ""
     * rather than null.
     */
    fun saveToPrefPassportPhoto1(context: Context, passportPhoto: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("passport_photo_1", passportPhoto)
        edit.apply()
    }

    /**
     * Returns "" when nothing is stored; the key passport_photo_1 must match the one in
     * saveToPrefPassportPhoto1 exactly.
     */
    fun getPassportPhoto1(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("passport_photo_1", "")
    }

    /**
     * Behaves like saveToPrefPassportPhoto1 but uses passport_photo_2, so the two photos never
     * overwrite each other.
     */
    fun saveToPrefPassportPhoto2(context: Context, passportPhoto: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("passport_photo_2", passportPhoto)
        edit.apply()
    }

    fun getPassportPhoto2(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("passport_photo_2", "")
    }

    /**
     * getLong returns a primitive, so despite the nullable type the result is 0 when cId was never
     * saved or was removed by a reset.
     */
    internal fun getCId(context: Context): Long? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getLong("cId", 0)
    }

    internal fun saveToPrefCId(context: Context, cId: Long) {
        // Writes the value to logcat at error level on every call, before the preference write.
        Log.e("saveToPrefCId", "cid: $cId")
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putLong("cId", cId)
        edit.apply()
    }

    /**
     * Pairs with needToInformUser(context, value), which writes the same needToInformUser key;
     * false when unset.
     */
    internal fun getNeedToInformUser(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("needToInformUser", false)
    }

    /**
     * Read back by getPartnerRecommend; keys are case-sensitive, so PartnerRecommend must be
     * spelled the same in both.
     */
    internal fun saveToPrefPartnerRecommend(context: Context, isPartnerRecommend: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("PartnerRecommend", isPartnerRecommend)
        edit.apply()
    }

    internal fun saveToPrefMyScoreVisibility(context: Context, isVisible: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("myScoreVisibility", isVisible)
        edit.apply()
    }

    /**
     * getBoolean never yields null here; an unset key reads as false.
     */
    internal fun getMyScoreVisibility(context: Context): Boolean? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("myScoreVisibility", false)
    }

    internal fun saveToPrefGetLoanVisibility(context: Context, isVisible: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("loanVisibility", isVisible)
        edit.apply()
    }

    internal fun getLoanVisibility(context: Context): Boolean? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("loanVisibility", false)
    }

    internal fun saveClientRatingVisibility(context: Context, isVisible: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("clientRatingVisibility", isVisible)
        edit.apply()
    }

    internal fun getClientRatingVisibility(context: Context): Boolean? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("clientRatingVisibility", false)
    }

    /**
     * Returns "" until saveToPrefGetLoanVisibilityMessage stores a message.
     */
    internal fun getLoanVisibilityMessage(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("loanVisibilityMessage", "")
    }

    internal fun saveToPrefGetLoanVisibilityMessage(context: Context, message: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("loanVisibilityMessage", message)
        edit.apply()
    }

    /**
     * Read by installmentGoodsVisibility and removed by deleteAllPrefElseBaseUrl, so it falls back
     * to false after that reset.
     */
    internal fun saveInstallmentGoods(context: Context, isVisible: Boolean){
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("installment_goods", isVisible)
        edit.apply()
    }

    internal fun installmentGoodsVisibility(context: Context) : Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("installment_goods", false)
    }

    internal fun needToInformUser(context: Context, value: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("needToInformUser", value)
        edit.apply()
    }

    /**
     * Holds the JSON text that getCommonRef parses with Gson; writing it does not touch
     * commonRefVersion, which changes only through saveToPrefCommonRefVer, getCommonRef and the
     * reset and delete functions.
     */
    internal fun saveToPrefCommonRef(context: Context, commonRef: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("commonRef", commonRef)
        edit.apply()
    }

    // Stores the new version and reports whether it differs from the stored one
    internal fun saveToPrefCommonRefVer(context: Context, value: Int): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        // With no stored version the read gives -1, so a first call with 5 returns true, and a
        // later call with 5 compares 5 to 5 and returns false. A call with -1 on an empty store
        // returns false.
        val isNeedUpdate = pref.getInt("commonRefVersion", -1)
        val edit = pref.edit()
        // The new version is stored before any matching commonRef is written, so if that JSON is
        // never saved, a repeat call with the same number returns false; getCommonRef removing the
        // version when the JSON is missing covers that case.
        edit.putInt("commonRefVersion", value)
        edit.apply()
        return (isNeedUpdate != value)
    }

    internal fun getCommonRef(context: Context): Common? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        // An unset key gives "", and Gson.fromJson on an empty string returns null, so a missing
        // reference yields null instead of throwing; malformed JSON still throws from fromJson.
        val str = pref.getString("commonRef", "")
        val obj = Gson().fromJson(str, Common::class.java)
        // Removing commonRefVersion makes the next saveToPrefCommonRefVer compare against -1 and
        // report a change, e.g. version 7 stored with no JSON: the version is removed, then saving
        // 7 returns true.
        if (obj == null) {
            val edit = pref.edit()
            edit.remove("commonRefVersion")
            edit.apply()
        }

        return obj
    }

    /**
     * The elvis turns a null from getString into "", so callers always get a non-null String.
     */
    internal fun getBase64Cache(context: Context): String {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("base64cache", "") ?: ""
    }

    internal fun saveBase64Cache(context: Context, base64: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("base64cache", base64)
        edit.apply()
    }

    /**
     * Removes only the cache key; other keys in settings_pref stay.
     */
    internal fun removeBase64Cache(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.remove("base64cache")
        edit.apply()
    }

    /**
     * Stored under code, read by getCode and removed by deleteEncodedPin; this key is separate
     * from the pincode key written by saveToPrefPinCode.
     */
    internal fun saveToPrefEncodedPin(context: Context, str: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("code", str)
        edit.apply()
    }

    internal fun saveToPrefPinCode(context: Context, pincode: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("pincode", pincode)
        edit.apply()
    }

    internal fun getPinCode(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("pincode", "")
    }

    internal fun getPartnerRecommend(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("PartnerRecommend", false)
    }

    internal fun getShowLoanHistory(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("ShowLoanHistory", false)
    }

    internal fun getCardsTokenization(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("CardsTokenization", false)
    }

    /**
     * Never null: a missing token reads as "".
     */
    fun getTokenId(context: Context): String {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("token_id_card", "") ?: ""
    }

    /**
     * A null token is stored as "", so the key stays present, unlike setters that pass null
     * straight to putString and so remove their key.
     */
    fun saveTokenId(context: Context, tokenId: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("token_id_card", tokenId ?: "")
        edit.apply()
    }

    internal fun saveToPrefShowLoanHistory(context: Context, visibility: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("ShowLoanHistory", visibility)
        edit.apply()
    }

    internal fun saveToPrefCanEditPhoneNumber(context: Context, canEdit: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("CanEditPhoneNumber", canEdit)
        edit.apply()
    }

    internal fun getCanEditPhoneNumber(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("CanEditPhoneNumber", false)
    }

    internal fun saveToPrefCanChangePhoneNumber(context: Context, canChange: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("CanChangePhoneNumber", canChange)
        edit.apply()
    }

    internal fun getCanChangePhoneNumber(context: Context): Boolean {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getBoolean("CanChangePhoneNumber", false)
    }

    internal fun saveToPrefToken(context: Context, token: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("token", token)
        edit.apply()
    }

    /**
     * Null removes session_id, after which getSessionId returns "".
     */
    fun saveToPrefSessionId(context: Context, sessionId: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("session_id", sessionId)
        edit.apply()
    }

    fun saveToPrefRequestId(context: Context, requestId: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("request_id", requestId)
        edit.apply()
    }

    fun saveToPrefSelfiePhoto(context: Context, selfiePhoto: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("selfie_photo", selfiePhoto)
        edit.apply()
    }

    internal fun saveToPrefLogin(context: Context, login: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("login", login)
        edit.apply()
    }

    /**
     * Writes the plain key id, which getMcId reads and deleteAllPrefElseBaseUrl removes.
     */
    internal fun saveToPrefMcId(context: Context, id: Long) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putLong("id", id)
        edit.apply()
    }

    /**
     * The Int parameter named phone is stored under UserStatus; getUserStatus reads it with 0 as
     * default.
     */
    internal fun saveUserStatus(context: Context, phone: Int){
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putInt("UserStatus", phone)
        edit.apply()
    }

    /**
     * ac_id is not in the deleteAllPrefElseBaseUrl list, so it survives that reset and is cleared
     * only by deleteAllPref.
     */
    fun saveToPrefAcId(context: Context, acId: Int) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putInt("ac_id", acId)
        edit.apply()
    }

    fun getAcId(context: Context): Int {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getInt("ac_id", 0)
    }

    fun saveToPrefBcId(context: Context, bcId: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("bc_id", bcId)
        edit.apply()
    }

    fun getBcId(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("bc_id", "")
    }

    /**
     * Both values go through one editor and one apply, so readers in this process see either both
     * old or both new values.
     */
    internal fun saveCardFromVerify(context: Context, cardId: Int, cardPan: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putInt("card_from_verify", cardId)
        edit.putString("card_from_verify_pan", cardPan)
        edit.apply()
    }

    /**
     * When nothing was saved the pair is (0, "").
     */
    internal fun getCardFromVerify(context: Context): Pair<Int, String?> {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return Pair(pref.getInt("card_from_verify", 0), pref.getString("card_from_verify_pan", ""))
    }

    fun getSessionId(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("session_id", "")
    }

    fun getRequestId(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("request_id", "")
    }

    fun getSelfiePhoto(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("selfie_photo", "")
    }

    /**
     * phone is written by saveToPrefPhone and is kept by deleteAllPrefElseBaseUrl.
     */
    fun getPhone(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("phone", "")
    }

    internal fun getToken(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("token", "")
    }

    internal fun getLogin(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("login", "")
    }

    internal fun getCode(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("code", "")
    }

    /**
     * Like getCId, this returns 0 rather than null when id is unset.
     */
    internal fun getMcId(context: Context): Long? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getLong("id", 0)
    }

    internal fun getUserStatus(context: Context): Int{
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getInt("UserStatus", 0)
    }


    /**
     * Clears every key in settings_pref, including base_url and uuid_mbulak; the in-memory
     * Constants.BASE_URL is not reset here.
     */
    internal fun deleteAllPref(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.clear()
        edit.apply()
    }

    fun saveToPrefPhone(context: Context, id: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("phone", id)
        edit.apply()
    }
    /**
     * saveToPrefPushId writes the same fbtoken key.
     */
    internal fun saveToPrefFBToken(context: Context, token: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("fbtoken", token)
        edit.apply()
    }
    internal fun getFBToken(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("fbtoken", "")
    }

    /**
     * Constants.BASE_URL is assigned and fetchSgnAsync started before the preference write, so
     * neither waits on the disk write.
     */
    internal fun saveBaseURL(context: Context, str: String) {
        Constants.BASE_URL = str
        SgnManager.fetchSgnAsync()
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("base_url", str)
        edit.apply()
    }

    // A non-empty stored URL is also applied to Constants and the signature is refetched
    internal fun getBaseURL(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        // This apply is the Kotlin scope function, not Editor.apply: it runs the block on the
        // string it reads and returns that same string. With nothing stored, callers get "" and
        // Constants stays unchanged.
        return pref.getString("base_url", "").apply {
            // Each call that finds a stored URL reassigns Constants.BASE_URL and starts another
            // fetchSgnAsync, even if the value has not changed.
            if (this?.isNotEmpty() == true) {
                Constants.BASE_URL = this
                SgnManager.fetchSgnAsync()
            }
        }
    }

    internal fun saveToPrefINN(context: Context, inn: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("inn", inn)
        edit.apply()
    }

    /**
     * Never null: a missing INN reads as "".
     */
    internal fun getINN(context: Context): String {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("inn", "") ?: ""
    }

    /**
     * Removes a fixed list of keys and keeps every other key, including base_url, commonRef,
     * phone, session_id and the passport and selfie photos. Because commonRefVersion is dropped
     * while commonRef stays, the next saveToPrefCommonRefVer returns true for any version except
     * -1. A new key that must clear on this reset has to be added to this list.
     */
    internal fun deleteAllPrefElseBaseUrl(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.remove("code")
        edit.remove("pincode")
        edit.remove("login")
        edit.remove("token")
        edit.remove("id")
        edit.remove("commonRefVersion")
        edit.remove("fbtoken")
        edit.remove("cId")
        edit.remove("loanVisibility")
        edit.remove("installment_goods")
        edit.remove("fullName")
        edit.remove("card_from_verify")
        edit.remove("CanChangePhoneNumber")
        edit.remove("CardsTokenization")
        edit.remove("uuid_mbulak")
        edit.apply()
    }

    /**
     * Dropping both keys makes getCommonRef return null, and the next saveToPrefCommonRefVer
     * reports a change.
     */
    internal fun deleteCommonRef(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.remove("commonRef")
        edit.remove("commonRefVersion")
        edit.apply()
    }

    internal fun deleteEncodedPin(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.remove("code")
        edit.apply()
    }

    internal fun saveToPrefFullName(context: Context, fullName: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("fullName", fullName)
        edit.apply()
    }

    internal fun getFullName(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("fullName", "")
    }

    /**
     * Stored under birth_date exactly as given; no format is checked.
     */
    internal fun saveBD(context: Context, bd: String) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("birth_date", bd)
        edit.apply()
    }

    internal fun getBD(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("birth_date", "")
    }

    /**
     * Null is stored as "", so getOepPasswordPlain returns "" both for a null save and for an
     * unset key.
     */
    fun saveOepPasswordPlain(context: Context, oepPasswordPlain: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("oep_password_plain", oepPasswordPlain ?: "")
        edit.apply()
    }

    fun getOepPasswordPlain(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("oep_password_plain", "")
    }

    internal fun saveCardsTokenization(context: Context, visibility: Boolean){
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("CardsTokenization", visibility)
        edit.apply()
    }

    /**
     * Returns "" until saveUUID runs; deleteAllPrefElseBaseUrl removes uuid_mbulak, so after that
     * reset this is "" again until saveUUID is called.
     */
    internal fun getUUID(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("uuid_mbulak", "")
    }

    /**
     * Each call generates a fresh random UUID and overwrites the previous one, so a second call
     * changes the value getUUID returns.
     */
    internal fun saveUUID(context: Context) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        val uuid = UUID.randomUUID()
        edit.putString("uuid_mbulak", uuid.toString())
        edit.apply()
    }

    /**
     * The push token is the same value the login sends as google_id.
     */
    fun saveToPrefPushId(context: Context, pushId: String) = saveToPrefFBToken(context, pushId)

    /**
     * Null until a score GUID is saved, so no score is requested before that.
     */
    fun getScoreClientGuid(context: Context): String? {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        return pref.getString("score_client_guid", null)
    }

    /**
     * Same key as saveToPrefRequestId and getRequestId.
     */
    fun setRequestIdKey(context: Context, requestId: String?) = saveToPrefRequestId(context, requestId)

    /**
     * Each of these setters routes through putAuthResult under its own auth_ key, so a null value
     * removes that key.
     */
    fun setResultLabelKey(context: Context, value: String?) = putAuthResult(context, "auth_result_label", value)

    fun setDetectedPersonKey(context: Context, value: String?) = putAuthResult(context, "auth_detected_person", value)

    fun setPerson1Key(context: Context, value: String?) = putAuthResult(context, "auth_person1", value)

    fun setPerson2Key(context: Context, value: String?) = putAuthResult(context, "auth_person2", value)

    fun setAuthResultPrintUrlKey(context: Context, value: String?) = putAuthResult(context, "auth_result_print_url", value)

    fun setErrorMessageKey(context: Context, value: String?) = putAuthResult(context, "auth_error_message", value)

    /**
     * Any value is stored as its toString text, e.g. a Double 0.87 becomes "0.87", and reading it
     * back means parsing that text.
     */
    fun setSimilarity(context: Context, value: Any?) = putAuthResult(context, "auth_similarity", value?.toString())

    /**
     * putString with null removes the key, which is how a null result clears an earlier one.
     */
    private fun putAuthResult(context: Context, key: String, value: String?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString(key, value)
        edit.apply()
    }

    /**
     * Not in the deleteAllPrefElseBaseUrl list, so only deleteAllPref clears this flag.
     */
    fun setPendingSignTokenIsSubject(context: Context, isSubject: Boolean) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putBoolean("pending_sign_token_is_subject", isSubject)
        edit.apply()
    }

    /**
     * A null id is stored as 0, so a stored 0 cannot be told apart from a null save.
     */
    fun setTokenEdsId(context: Context, edsId: Long?) {
        val pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putLong("token_eds_id", edsId ?: 0)
        edit.apply()
    }
}
