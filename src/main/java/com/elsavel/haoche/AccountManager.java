/*
 * Keeps the logged-in account in one shared instance backed by the "account" preferences file.
 * Plain values such as the token, saved login number and identity are read from and written to
 * preferences on each call, while the user info is also cached in memory after its first read.
 * setLoginUserInfo replaces both the cache and the stored JSON, then posts a user_info_change
 * event. Identity checks read the stored identity; the user, store and permission checks go
 * through getLoginUserInfo and answer false or null when the info, or the part they read, is
 * absent.
 */
package com.elsavel.haoche;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.elsavel.haoche.bean.response.EnterpriseProfileInfo;
import com.elsavel.haoche.bean.response.LoginUserInfo;
import com.elsavel.haoche.bean.response.UserInfo;
import com.elsavel.model.entity.Event;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The logged-in account: its token and the user info the server returned, kept in preferences.
 * The authorisations read the permission codes of that info.
 */
public class AccountManager {
    /**
     * Created eagerly at class load; every static accessor below and both nested classes return
     * this same object.
     */
    public static final AccountManager instance = new AccountManager();
    private static final String PREFS = "account";
    /**
     * In-memory copy of the stored user info; null until first read, and it stays null while
     * nothing is stored, so each read then goes back to preferences.
     */
    private LoginUserInfo loginUserInfo;

    public static AccountManager getInstance() {
        return instance;
    }

    public static AccountManager instance() {
        return instance;
    }

    public static AccountManager get() {
        return instance;
    }

    public static AccountManager shared() {
        return instance;
    }

    public static AccountManager getAccountManager() {
        return instance;
    }

    public static AccountManager getUserSession() {
        return instance;
    }

    public static final Factory factory = new Factory();

    public static Factory getFactory() {
        return factory;
    }

    /** Hands out the one account. */
    public static class Factory {
        public AccountManager getInstance() {
            return instance;
        }

        public AccountManager get() {
            return instance;
        }

        public AccountManager current() {
            return instance;
        }

        /**
         * Delegates to the shared instance, so the answer reflects the currently stored user info.
         */
        public boolean isPhoneHidden() {
            return instance.isPhoneHidden();
        }

        public String getLoginToken() {
            return instance.getLoginToken();
        }
    }

    /** The same account, for callers that name it a session. */
    public static class UserSession {
        public static AccountManager instance() {
            return instance;
        }

        public static AccountManager getInstance() {
            return instance;
        }

        public static AccountManager get() {
            return instance;
        }
    }

    /**
     * Fetched on each call from the application context, so no Context needs passing in.
     */
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getLoginToken() {
        return prefs().getString("token", null);
    }

    public void saveLoginToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    /**
     * Lazily parses the stored JSON once; Gson returns null for a null string, so with nothing
     * stored this returns null and retries on the next call. Once the cache is set, changes
     * written to preferences by other means are not seen.
     */
    public LoginUserInfo getLoginUserInfo() {
        if (loginUserInfo == null) {
            loginUserInfo = new Gson().fromJson(prefs().getString("userInfo", null), LoginUserInfo.class);
        }
        return loginUserInfo;
    }

    public void setLoginUserInfo(LoginUserInfo info) {
        loginUserInfo = info;
        // Storing null under userInfo is treated by SharedPreferences as removing the key, so a
        // later cold read also yields null.
        prefs().edit().putString("userInfo", info == null ? null : new Gson().toJson(info)).apply();
        // The screens showing the user's info, menu and push alias listen for this.
        EventBus.getDefault().post(new Event<>("user_info_change", info));
    }

    /**
     * True only for a stored, non-empty token; an empty string saved by saveLoginToken counts as
     * logged out.
     */
    public boolean isLoggedIn() {
        String token = getLoginToken();
        return token != null && !token.isEmpty();
    }

    private String getString(String key) {
        return prefs().getString(key, null);
    }

    private void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getLoginNum() {
        return getString("loginNum");
    }

    public void saveLoginNum(String loginNum) {
        putString("loginNum", loginNum);
    }

    public String getLoginPsw() {
        return getString("loginPsw");
    }

    public void saveLoginPsw(String loginPsw) {
        putString("loginPsw", loginPsw);
    }

    /** The IM user signature handed out with the token. */
    public String getUserSig() {
        return getString("userSig");
    }

    public void saveUserSig(String userSig) {
        putString("userSig", userSig);
    }

    /** The order id of the last push notification the user opened, for the H5 home pages. */
    public String getTuiSongOrderId() {
        return getString("tuiSongOrderId");
    }

    public void saveTuiSongOrderId(String orderId) {
        putString("tuiSongOrderId", orderId);
    }

    /** The accessory search history, a JSON list; empty when nothing is kept. */
    public String getAsh() {
        String ash = getString("ash");
        return ash == null ? "" : ash;
    }

    public void saveAsh(String ash) {
        putString("ash", ash);
    }

    public boolean isFirstIn() {
        // Defaults to true, so a fresh install counts as first entry until saveFirstIn(false) is
        // called.
        return prefs().getBoolean("firstIn", true);
    }

    public void saveFirstIn(boolean firstIn) {
        prefs().edit().putBoolean("firstIn", firstIn).apply();
    }

    /**
     * The isContractAdmin value of the login: 1 the contract-car firm manager (special), 2 the agency
     * that gives coupons, 7 and 8 the supermarket admins (also the order type their H5 home takes).
     */
    public Integer getIdentity() {
        // contains separates an unset identity (null) from a stored value; without it an unset key
        // would read as 0.
        return prefs().contains("identity") ? prefs().getInt("identity", 0) : null;
    }

    public void saveIdentity(Integer identity) {
        // A null identity removes the key so getIdentity returns null again, since putInt cannot
        // hold null.
        if (identity == null) prefs().edit().remove("identity").apply();
        else prefs().edit().putInt("identity", identity).apply();
    }

    private boolean isIdentity(int... values) {
        Integer identity = getIdentity();
        // Unboxes the stored value and matches it against any of values; for example, stored 8
        // with values 7 and 8 gives true, and unset gives false.
        if (identity != null) for (int value : values) if (identity == value) return true;
        return false;
    }

    public boolean isSpecialIdentity() {
        return isIdentity(1);
    }

    public boolean isAgencyIdentity() {
        return isIdentity(2);
    }

    public boolean isIdentity78() {
        return isIdentity(7, 8);
    }

    public LoginUserInfo getUserInfo() {
        return getLoginUserInfo();
    }

    /**
     * Returns null when either the login info or its user part is missing, and the getters built
     * on it pass that null on.
     */
    private UserInfo user() {
        LoginUserInfo info = getLoginUserInfo();
        return info == null ? null : info.getUser();
    }

    public String getUserId() {
        UserInfo user = user();
        return user == null ? null : user.getUserId();
    }

    public String getNickName() {
        UserInfo user = user();
        return user == null ? null : user.getNickName();
    }

    public EnterpriseProfileInfo getEnterpriseProfile() {
        LoginUserInfo info = getLoginUserInfo();
        return info == null ? null : info.getEnterpriseProfile();
    }

    /** The tenant id of the user's store. */
    public String getEnterpriseTenantId() {
        EnterpriseProfileInfo profile = getEnterpriseProfile();
        return profile == null ? null : profile.getTenantId();
    }

    public String getStoreId() {
        // The store id here is the enterprise tenant id, so it is null when no enterprise profile
        // is stored.
        return getEnterpriseTenantId();
    }

    public String getStoreName() {
        LoginUserInfo info = getLoginUserInfo();
        // The display name comes from LoginUserInfo.showStoreName, not from the enterprise
        // profile.
        return info == null ? null : info.showStoreName();
    }

    public String getStoreInfoName() {
        return getStoreName();
    }

    public String getCurrentStoreName() {
        return getStoreName();
    }

    /** Whether an order's store is the user's own store. */
    public boolean isSameTenant(String storeId) {
        String tenantId = getEnterpriseTenantId();
        // No tenant id gives false, and a null storeId never equals a tenant id.
        return tenantId != null && tenantId.equals(storeId);
    }

    public boolean isOwnStore(String storeId) {
        return isSameTenant(storeId);
    }

    public boolean isTenantUser() {
        UserInfo user = user();
        // Needs a non-empty tenant id on the user itself, which is a different field from the
        // enterprise profile's tenant id.
        return user != null && user.getTenantId() != null && !user.getTenantId().isEmpty();
    }

    /** 是否隐藏手机号 */
    public boolean isPhoneHidden() {
        UserInfo user = user();
        // Only the string "1" hides the number; any other value, or no user, shows it.
        return user != null && "1".equals(user.isHideNum());
    }

    public boolean hasSkuPurview() {
        UserInfo user = user();
        // Compares getSkuPurview with 1; no user means no purview.
        return user != null && user.getSkuPurview() == 1;
    }

    /** The store has discount authority on: prices, quantities and amounts are locked, only the discount applies. */
    public boolean isDiscountOnly() {
        LoginUserInfo info = getLoginUserInfo();
        // Integer.valueOf(1).equals keeps a null flag false instead of failing on unboxing.
        return info != null && info.getStoreInfoResp() != null && Integer.valueOf(1).equals(info.getStoreInfoResp().isDiscountAuthority());
    }

    public boolean isUserStaClosed() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && info.getUserStaAuthority() != null && Integer.valueOf(1).equals(info.getUserStaAuthority().isClose());
    }

    public boolean isAdmin() {
        LoginUserInfo info = getLoginUserInfo();
        // Boolean.TRUE.equals treats a null admin flag as not admin.
        return info != null && info.getUser() != null && Boolean.TRUE.equals(info.getUser().getAdmin());
    }

    private boolean hasPermission(String code) {
        LoginUserInfo info = getLoginUserInfo();
        List<String> permissions = info == null ? null : info.getPermissions();
        // Exact, case-sensitive match of the code in the stored permission list; no info or no
        // list means no permission.
        return permissions != null && permissions.contains(code);
    }

    public boolean isDiscountAuthorized() {
        return hasPermission("discountAuthorized");
    }

    public boolean isEquity() {
        return hasPermission("equity");
    }

    public boolean isCertifiedInterest() {
        return hasPermission("certifiedInterest");
    }

    /** A service consultant: may give a discount of their own when settling a work order. */
    public boolean isConsultant() {
        return hasPermission("consultant");
    }
}
