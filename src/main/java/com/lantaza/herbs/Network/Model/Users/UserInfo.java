/*
 * Getter and setter bean that Gson maps to and from JSON under each field's @SerializedName key.
 * Password, password confirmation, notification token, platform, language, avatar, access token
 * and confirmation code have setters but no getters, so they can be set for a request but not read
 * back through this class. Image and join date have getters only and are filled from server
 * replies. Callers build a request by calling only the setters that apply.
 */
package com.lantaza.herbs.Network.Model.Users;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server describes it, and the JSON body of the login, signup, confirm
 * and update calls. Fields are boxed and stay null when unset, so Gson leaves them out of a body.
 */
public class UserInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /**
     * Write-only here; there is no getter for it.
     */
    @SerializedName("password")
    private String password;

    /**
     * Paired with password; both are write-only in this class.
     */
    @SerializedName("password_confirmation")
    private String password_confirmation;

    /**
     * A country name code, e.g. "EG".
     */
    @SerializedName("country")
    private String country;

    @SerializedName("about")
    private String about;

    /**
     * yyyy-MM-dd
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    /**
     * 1 male, 2 female, 3 not to say.
     */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("subscription")
    private String subscription;

    @SerializedName("subscribed")
    private Boolean subscribed;

    @SerializedName("with_notification")
    private Boolean withNotification;

    @SerializedName("notification_token")
    private String notificationToken;

    @SerializedName("platform")
    private String platform;

    @SerializedName("language")
    private String language;

    /**
     * Set-only; the readable picture comes back in image instead.
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * The avatar's URL; empty when the user has none.
     */
    @SerializedName("image")
    private String image;

    /**
     * Read-only here, with no setter, so only a server reply fills it.
     */
    @SerializedName("join_date")
    private String joinDate;

    /**
     * Boxed, so a reply without coins gives null; unboxing that into an int throws a
     * NullPointerException.
     */
    @SerializedName("coins")
    private Integer coins;

    /**
     * Set-only here; replies that carry a token are read through ApiResponse.
     */
    @SerializedName("access_token")
    private String access_token;

    /**
     * The code the user typed; set only in the confirm body.
     */
    @SerializedName("confirmation_code")
    private Integer confirmation_code;

    /**
     * No-argument constructor that Gson uses to create instances; every field starts null.
     */
    public UserInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Stored as given; nothing here checks the format named on the field.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * Expects the codes listed on the field; nothing here checks the range.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    public Boolean getWithNotification() {
        return withNotification;
    }

    public void setWithNotification(Boolean withNotification) {
        this.withNotification = withNotification;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage() {
        return image;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setConfirmation_code(Integer confirmation_code) {
        this.confirmation_code = confirmation_code;
    }
}
