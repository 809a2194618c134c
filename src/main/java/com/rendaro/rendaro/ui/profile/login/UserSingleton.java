/*
 * Holds one shared set of user and session fields. The static instance field and getInstance()
 * give the same object, and the getters and setters are plain. Strings start empty, numbers start
 * at zero, flags start false and gs starts null until something sets them. isLogin() compares the
 * stored login value with Cookie.LOGIN's text. addFavPrCode() grows the favourites list, which
 * this class itself only adds to.
 */
package com.rendaro.rendaro.ui.profile.login;

import com.rendaro.rendaro.components.Cookie;

import java.util.ArrayList;

/**
 * The signed-in user and session state, filled by Initialize from the init reply. Java, because
 * callers use both UserSingleton.instance and getInstance(), and both getter and property forms.
 */
public class UserSingleton {
    /**
     * The field is public and not final, so it can be replaced. getInstance() returns whatever the
     * field holds at the time of the call.
     */
    public static UserSingleton instance = new UserSingleton();

    public static UserSingleton getInstance() {
        return instance;
    }

    private String name = "", surname = "", pp = "", login = "", email = "", appId = "", stImage = "";
    private String firebaseToken = "", lastHomePhrase = "";
    private int fpc, aaxcCount, initTryCount, favInfoIsOpen, passedLogin;
    private boolean pushAllow, anyLastVisited;
    /**
     * Boxed, so gs can be null, unlike the int fields.
     */
    private Integer gs;
    /**
     * Final, and handed out directly by getFavPrCodes(), so every caller sees and can change this
     * same list.
     */
    private final ArrayList<String> favPrCodes = new ArrayList<>();

    // Logged in when the init reply's login flag says so
    public boolean isLogin() { return Cookie.LOGIN.getText().equals(login); }

    // Adds the codes of a comma-joined list to favPrCodes, skipping empties and duplicates
    public void addFavPrCode(String codes) {
        // Example: " a, b,,a" splits into " a", " b", "" and "a". After trimming, a and b are
        // added once each and the empty piece is skipped. A null argument throws when split is
        // called.
        for (String code : codes.split(",")) {
            code = code.trim();
            if (!code.isEmpty() && !favPrCodes.contains(code)) favPrCodes.add(code);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<String> getFavPrCodes() { return favPrCodes; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getPp() { return pp; }
    public void setPp(String pp) { this.pp = pp; }
    public String getLogin() { return login; }
    public void setLogin(String login) { this.login = login; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getStImage() { return stImage; }
    public void setStImage(String stImage) { this.stImage = stImage; }
    public String getFirebaseToken() { return firebaseToken; }
    public void setFirebaseToken(String firebaseToken) { this.firebaseToken = firebaseToken; }
    public String getLastHomePhrase() { return lastHomePhrase; }
    public void setLastHomePhrase(String lastHomePhrase) { this.lastHomePhrase = lastHomePhrase; }
    public int getFpc() { return fpc; }
    public void setFpc(int fpc) { this.fpc = fpc; }
    public int getAaxcCount() { return aaxcCount; }
    public void setAaxcCount(int aaxcCount) { this.aaxcCount = aaxcCount; }
    public int getInitTryCount() { return initTryCount; }
    public void setInitTryCount(int initTryCount) { this.initTryCount = initTryCount; }
    public int getFavInfoIsOpen() { return favInfoIsOpen; }
    public void setFavInfoIsOpen(int favInfoIsOpen) { this.favInfoIsOpen = favInfoIsOpen; }
    public int getPassedLogin() { return passedLogin; }
    public void setPassedLogin(int passedLogin) { this.passedLogin = passedLogin; }
    public boolean getPushAllow() { return pushAllow; }
    public void setPushAllow(boolean pushAllow) { this.pushAllow = pushAllow; }
    public boolean getAnyLastVisited() { return anyLastVisited; }
    public void setAnyLastVisited(boolean anyLastVisited) { this.anyLastVisited = anyLastVisited; }
    public Integer getGs() { return gs; }
    public void setGs(Integer gs) { this.gs = gs; }
}
