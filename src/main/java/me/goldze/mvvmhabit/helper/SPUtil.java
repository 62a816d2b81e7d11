/*
 * Persists user profile, session and app flags as key-value entries through the SPManager
 * singleton, with static getters and setters for each setting. A getter and its setter share a
 * literal key string and value type, and the getter supplies the default SPManager returns when
 * nothing is stored, so renaming a key on one side alone makes the getter fall back to that
 * default. Most string getters default to an empty string, several id-like ones to "0", and the
 * account and token getters to null.
 */
package me.goldze.mvvmhabit.helper;

public class SPUtil {
    /**
     * Key for the cookie or access token read by getCookieStr and written by saveCookieStr; being
     * public and non-final, reassigning it switches both methods to a different entry, leaving the
     * old value stored.
     */
    public static String KEY_JSESSION_ID  ="access_token";

    /**
     * Kept private and reached only through saveUserAccount/getUserAccount and
     * saveUserToken/getUserToken via the saveString/getString helpers.
     */
    private static final String KEY_USER_ACCOUNT = "account";

    private static final String KEY_USER_TOKEN = "token";

    /**
     * Falls back to the default avatar address when no head image was saved.
     */
    public static String getHeadImage() {
        return SPManager.getInstance().getString("head","http://images.example/default/avatar.png");
    }


    /**
     * Delegates to SPManager.clear on the same shared instance that backs every getter and setter
     * in this class.
     */
    public static void clear(){
        SPManager.getInstance().clear();
    }

    public static void setHeadImage(String headImage) {
        // An empty string is replaced by the default avatar address, so getHeadImage gives the
        // same result for "" as for never set; a null argument throws NullPointerException here
        // before anything is written.
        if(headImage.equals("")){
            SPManager.getInstance().putString("head", "http://images.example/default/avatar.png");

        }else {
            SPManager.getInstance().putString("head", headImage);
        }
    }

    /**
     * Defaults to "0" when unset, as do the store, account, trade, role and free-shipping-flag
     * getters, whereas the user name and most profile getters default to an empty string.
     */
    public static String getUserId() {
        return SPManager.getInstance().getString("userId", "0");
    }

    public static void setStoreId(String storeId) {
        SPManager.getInstance().putString("store_id", storeId);
    }

    public static String getStoreId() {
        return SPManager.getInstance().getString("store_id", "0");
    }

    public static void setUserAccId(String userAccId) {
        SPManager.getInstance().putString("userAccId", userAccId);
    }

    public static String getUserAccId() {
        return SPManager.getInstance().getString("userAccId", "0");
    }

    public static void setUserId(String userId) {
        SPManager.getInstance().putString("userId", userId);
    }

    public static void setUserName(String userName) {
        SPManager.getInstance().putString("userName", userName);
    }

    public static String getDeviceToken() {
        return SPManager.getInstance().getString("device_token", "");
    }

    public static void setDeviceToken(String deviceToken) {
        SPManager.getInstance().putString("device_token", deviceToken);
    }

    public static String getUserName() {
        return SPManager.getInstance().getString("userName", "");
    }

    public static void setTradeNo(String tradeNo) {
        SPManager.getInstance().putString("tradeNo", tradeNo);
    }

    public static String getTradeNo() {
        return SPManager.getInstance().getString("tradeNo", "0");
    }

    public static void setUserRole(String userRole) {
        SPManager.getInstance().putString("userRole", userRole);
    }

    public static String getUserRole() {
        return SPManager.getInstance().getString("userRole", "0");
    }

    public static void setIs_free_shipping(String is_free_shipping) {
        SPManager.getInstance().putString("is_free_shipping", is_free_shipping);
    }

    public static String getIs_free_shipping() {
        return SPManager.getInstance().getString("is_free_shipping", "0");
    }

    public static void setFree_shipping(String free_shipping) {
        SPManager.getInstance().putString("free_shipping", free_shipping);
    }

    public static String getFree_shipping() {
        return SPManager.getInstance().getString("free_shipping", "");
    }

    /**
     * Stored as a boolean under user_identity and read back by getUserIdentity, which defaults to
     * false.
     */
    public static void setUseridentity(boolean flag) {
        SPManager.getInstance().putBoolean("user_identity", flag);
    }

    public static boolean getUserIdentity() {
        return SPManager.getInstance().getBoolean("user_identity", false);
    }

    public static void setLanguage(String language) {
        SPManager.getInstance().putString("language", language);
    }

    public static String getLanguage() {
        return SPManager.getInstance().getString("language", "");
    }

    /**
     * Written with putLong and read back by getTimeStamp with getLong and default 0, so both sides
     * must keep the long type.
     */
    public static void setTimeStamp(long timestamp) {
        SPManager.getInstance().putLong("timestamp", timestamp);
    }

    public static long getTimeStamp() {
        return SPManager.getInstance().getLong("timestamp", 0);
    }

    /**
     * Int status under stampStatus, read as 0 when unset.
     */
    public static void setStampStatus(int timestamp_status) {
        SPManager.getInstance().putInt("stampStatus", timestamp_status);
    }

    public static int getStampStatus() {
        return SPManager.getInstance().getInt("stampStatus", 0);
    }

    /**
     * Exposes the shared SPManager singleton so callers can reach keys this class does not wrap;
     * the helpers below call it instead of SPManager.getInstance directly and reach the same
     * instance.
     */
    public static SPManager getSharedPreferences() {
        return SPManager.getInstance();
    }

    /**
     * isLogin, isFirst and isOne are each overloaded: the no-argument form reads the flag with
     * default false, the boolean form writes it.
     */
    public static boolean isLogin() {
        return SPManager.getInstance().getBoolean("isLogin", false);
    }

    public static void isLogin(boolean isLogin) {
        SPManager.getInstance().putBoolean("isLogin", isLogin);
    }

    public static boolean isFirst() {
        return SPManager.getInstance().getBoolean("isFirst", false);
    }

    public static void isFirst(boolean isFirst) {
        SPManager.getInstance().putBoolean("isFirst", isFirst);
    }

    public static boolean isOne() {
        return SPManager.getInstance().getBoolean("isOne", false);
    }

    public static void isOne(boolean isOne) {
        SPManager.getInstance().putBoolean("isOne", isOne);
    }

    /**
     * Reads the entry under KEY_JSESSION_ID, returning an empty string when no cookie was saved.
     */
    public static String getCookieStr(){
        return  getSharedPreferences().getString(KEY_JSESSION_ID,"");
    }

    public static void saveCookieStr(String cookieStr){
        getSharedPreferences().putString(KEY_JSESSION_ID,cookieStr);
    }

    /**
     * Returns an int, 0 when unset, rather than a boolean; setFirstLogin stores whatever int it is
     * given.
     */
    public static int isFirstLogin(){
        return getSharedPreferences().getInt("firstLogin",0);
    }

    public static void setFirstLogin(int isFirst){
        getSharedPreferences().putInt("firstLogin",isFirst);
    }

    /**
     * Unlike the other boolean flags this defaults to true, so with nothing stored it reports true
     * until setJpushOpen(false) is called.
     */
    public static boolean isJpushOpen(){
        return getSharedPreferences().getBoolean("isopen",true);
    }

    public static void setJpushOpen(boolean isJpushOpen){
        getSharedPreferences().putBoolean("isopen",isJpushOpen);
    }

    /**
     * Defaults to 0; setNoticeNum overwrites the count rather than adding to it.
     */
    public static int getNoticeNum(){
        return getSharedPreferences().getInt("noticeNum",0);
    }

    public static void setNoticeNum(int noticeNum){
        getSharedPreferences().putInt("noticeNum",noticeNum);
    }

    public static void setUserEmail(String email) {
        getSharedPreferences().putString("email", email);
    }

    public static String getUserEmail() {
        return  getSharedPreferences().getString("email", "");
    }

    public static void setUserPhone(String phone) {
        getSharedPreferences().putString("phone", phone);
    }

    public static String getUserPhone() {
        return  getSharedPreferences().getString("phone", "");
    }

    public static void setGuid(String guid) {
        getSharedPreferences().putString("guid", guid);
    }

    public static String getGuid() {
        return  getSharedPreferences().getString("guid", "");
    }

    public static void setSex(String sex) {
        getSharedPreferences().putString("sex", sex);
    }

    public static String getSex() {
        return  getSharedPreferences().getString("sex", "");
    }

    public static void setIntroduce(String introduce) {
        getSharedPreferences().putString("introduce", introduce);
    }

    public static String getIntroduce() {
        return  getSharedPreferences().getString("introduce", "");
    }

    public static void setFaceId(String faceId) {
        getSharedPreferences().putString("faceId", faceId);
    }

    public static String getFaceId() {
        return  getSharedPreferences().getString("faceId", "");
    }

    public static void setSinaId(String sinaId) {
        getSharedPreferences().putString("sinaId", sinaId);
    }

    public static String getSinaId() {
        return  getSharedPreferences().getString("sinaId", "");
    }

    public static void setWeChatId(String weChatId) {
        getSharedPreferences().putString("wechatId", weChatId);
    }

    public static String getWeChatId() {
        return  getSharedPreferences().getString("wechatId", "");
    }

    public static void setLevel(String level) {
        getSharedPreferences().putString("level", level);
    }

    public static String getLevel() {
        return  getSharedPreferences().getString("level", "");
    }

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().putString(key, value);
    }

    /**
     * Passes null as the default, so getUserAccount and getUserToken return null, not an empty
     * string, when the key is absent and callers must handle that.
     */
    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    /**
     * The page is kept as a string with an empty default, so a caller needing a number must parse
     * it and handle the empty case.
     */
    public static void setPostPage(String currentPostPage) {
        getSharedPreferences().putString("postPage", currentPostPage);
    }

    public static String  getPostPage() {
        return  getSharedPreferences().getString("postPage", "");
    }

    public static void setTaxPoint(String taxPoint) {
        getSharedPreferences().putString("taxPoint", taxPoint);
    }

    public static String getTaxPoint() {
        return  getSharedPreferences().getString("taxPoint", "");
    }

    public static void setPayPassword(String payPassword) {
        getSharedPreferences().putString("user_pay_password", payPassword);
    }

    public static String getPayPassword() {
        return  getSharedPreferences().getString("user_pay_password", "");
    }

    public static void setPassword(String password) {
        getSharedPreferences().putString("user_password", password);
    }

    public static String getPassword() {
        return  getSharedPreferences().getString("user_password", "");
    }

    public static void setCity(String city) {
        getSharedPreferences().putString("city", city);
    }

    public static String getCity() {
        return  getSharedPreferences().getString("city", "");
    }

    public static void setJob(String job) {
        getSharedPreferences().putString("job", job);
    }

    public static String getJob() {
        return  getSharedPreferences().getString("job", "");
    }

    public static void setAge(String age) {
        getSharedPreferences().putString("age", age);
    }

    public static String getAge() {
        return  getSharedPreferences().getString("age", "");
    }

    /**
     * Coordinates are kept as strings with an empty-string default, so callers must parse them and
     * handle the empty case before numeric use.
     */
    public static void setLatitude(String latitude) {
        getSharedPreferences().putString("latitude", latitude);
    }

    public static String getLatitude() {
        return  getSharedPreferences().getString("latitude", "");
    }

    public static void setLongitude(String longitude) {
        getSharedPreferences().putString("longitude", longitude);
    }

    public static String getLongitude() {
        return  getSharedPreferences().getString("longitude", "");
    }

    public static void setLoginType(String loginType) {
        getSharedPreferences().putString("login_type", loginType);
    }

    public static String getLoginType() {
        return  getSharedPreferences().getString("login_type", "");
    }


    public static void setIdentity(String identity) {
        getSharedPreferences().putString("identity", identity);
    }

    public static String getIdentity() {
        return  getSharedPreferences().getString("identity", "");
    }

    /**
     * identity_id is an int key separate from the string identity key, and getIdentityId returns 0
     * when it was never set.
     */
    public static void setIdentityId(int identityId) {
        getSharedPreferences().putInt("identity_id", identityId);
    }

    public static int getIdentityId() {
        return  getSharedPreferences().getInt("identity_id", 0);
    }
}
