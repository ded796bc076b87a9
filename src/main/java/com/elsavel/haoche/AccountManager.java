package com.elsavel.haoche;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.elsavel.haoche.bean.response.LoginUserInfo;
import com.google.gson.Gson;

import java.util.List;

/**
 * The logged-in account: its token and the user info the server returned, kept in preferences.
 * The authorisations read the permission codes of that info.
 */
public class AccountManager {
    public static final AccountManager instance = new AccountManager();
    private static final String PREFS = "account";
    private LoginUserInfo loginUserInfo;

    public static AccountManager getInstance() {
        return instance;
    }

    public static AccountManager instance() {
        return instance;
    }

    /** The same account, for callers that name it a session. */
    public static class UserSession {
        public static AccountManager instance() {
            return instance;
        }
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getLoginToken() {
        return prefs().getString("token", null);
    }

    public void saveLoginToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public LoginUserInfo getLoginUserInfo() {
        if (loginUserInfo == null) {
            loginUserInfo = new Gson().fromJson(prefs().getString("userInfo", null), LoginUserInfo.class);
        }
        return loginUserInfo;
    }

    public void setLoginUserInfo(LoginUserInfo info) {
        loginUserInfo = info;
        prefs().edit().putString("userInfo", info == null ? null : new Gson().toJson(info)).apply();
    }

    public String getCurrentStoreName() {
        LoginUserInfo info = getLoginUserInfo();
        return info == null ? null : info.showStoreName();
    }

    public boolean isAdmin() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && info.getUser() != null && Boolean.TRUE.equals(info.getUser().getAdmin());
    }

    private boolean hasPermission(String code) {
        LoginUserInfo info = getLoginUserInfo();
        List<String> permissions = info == null ? null : info.getPermissions();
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
}
