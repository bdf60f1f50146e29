/*
 * Plain Gson data holder for one JSON record. Gson fills each field from the key in its
 * @SerializedName, matched by name, so field order and field names play no part in parsing. Every
 * value is kept as a String with no checks or conversion. The getters and setters only read and
 * assign for Java callers, since Gson itself works on the fields. Numeric keys "0" to "13" and
 * "22" to "29" map to valueN fields; keys "14" to "21" have no field, so Gson skips them.
 */
package com.games.chopat.amdavadi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pkgname")
    @Expose
    private String pkgname;
    @SerializedName("islive")
    @Expose
    private String islive;
    @SerializedName("appid")
    @Expose
    private String appid;
    @SerializedName("admobid")
    @Expose
    private String admobid;
    /**
     * The key "created_date" differs from the field name, and only the annotation value binds.
     * Renaming the field is harmless, but changing the string breaks parsing of existing JSON. The
     * text is kept as-is, not parsed as a date.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("admobfull")
    @Expose
    private String admobfull;
    @SerializedName("admobnative")
    @Expose
    private String admobnative;
    @SerializedName("fbid")
    @Expose
    private String fbid;
    @SerializedName("fbfull")
    @Expose
    private String fbfull;
    @SerializedName("fbnative")
    @Expose
    private String fbnative;
    @SerializedName("adtype")
    @Expose
    private String adtype;
    /**
     * The field and accessor names do not match the JSON key; getQrekagame and setQrekagame still
     * read and write the value stored under that key.
     */
    @SerializedName("qurekaid")
    @Expose
    private String qrekagame;

    /**
     * A key like "22" cannot be a Java identifier, so the annotation is the only way to bind it.
     * Accessors for keys 22 to 29 take the get_22 form.
     */
    @Expose
    @SerializedName("22")
    private String value22;
    @Expose
    @SerializedName("applogoname")
    private String applogoname;

    @Expose
    @SerializedName("admobfull1")
    private String admobfull1;

    /**
     * Keys "rewardedint" and "rewardedint1" are separate entries with their own fields; neither
     * falls back to the other when missing.
     */
    @Expose
    @SerializedName("rewardedint")
    private String rewardedint;

    @Expose
    @SerializedName("admobfull2")
    private String admobfull2;

    @Expose
    @SerializedName("startappfull")
    private String startappfull;

    @Expose
    @SerializedName("startapprewarded")
    private String startapprewarded;

    @Expose
    @SerializedName("gamezopid")
    private String gamezopid;

    @Expose
    @SerializedName("rewardedint1")
    private String rewardedint1;

    /**
     * Accessors for keys 0 to 13 have no underscore, as in get0 and set1, unlike the get_22 form.
     * A caller mixing the two forms gets a compile error rather than a wrong value.
     */
    @Expose
    @SerializedName("0")
    private String value0;
    @Expose
    @SerializedName("1")
    private String value1;
    @Expose
    @SerializedName("2")
    private String value2;
    /**
     * Declared between "2" and "3"; since Gson matches by key, this order has no effect on which
     * value lands where.
     */
    @Expose
    @SerializedName("7")
    private String value7;
    @Expose
    @SerializedName("3")
    private String value3;
    @Expose
    @SerializedName("4")
    private String value4;
    @Expose
    @SerializedName("5")
    private String value5;
    @Expose
    @SerializedName("6")
    private String value6;
    @Expose
    @SerializedName("8")
    private String value8;
    @Expose
    @SerializedName("9")
    private String value9;
    @Expose
    @SerializedName("10")
    private String value10;
    @Expose
    @SerializedName("11")
    private String value11;
    @Expose
    @SerializedName("12")
    private String value12;
    @Expose
    @SerializedName("13")
    private String value13;

    /**
     * Keys "23" to "29" map to the field with the same number, as key "22" does.
     */
    @Expose
    @SerializedName("23")
    private String value23;
    @Expose
    @SerializedName("24")
    private String value24;
    @Expose
    @SerializedName("25")
    private String value25;
    @Expose
    @SerializedName("26")
    private String value26;
    @Expose
    @SerializedName("27")
    private String value27;
    @Expose
    @SerializedName("28")
    private String value28;
    @Expose
    @SerializedName("29")
    private String value29;
    /**
     * Returns null when the parsed JSON had no "0" key, or had it as null.
     */
    public String get0() {
        return value0;
    }
    /**
     * Setters assign without checks. A null stored here is left out when a default Gson writes the
     * object back, since Gson omits null fields unless serializeNulls is set.
     */
    public void set0(String value0) {
        this.value0 = value0;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String get1() {
        return value1;
    }
    public void set1(String value1) {
        this.value1 = value1;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String get2() {
        return value2;
    }
    public void set2(String value2) {
        this.value2 = value2;
    }

    public String getPkgname() {
        return pkgname;
    }
    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String get3() {
        return value3;
    }
    public void set3(String value3) {
        this.value3 = value3;
    }

    public String getIslive() {
        return islive;
    }
    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String get4() {
        return value4;
    }
    public void set4(String value4) {
        this.value4 = value4;
    }

    public String getAppid() {
        return appid;
    }
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String get5() {
        return value5;
    }
    public void set5(String value5) {
        this.value5 = value5;
    }

    public String getAdmobid() {
        return admobid;
    }
    public void setAdmobid(String admobid) {
        this.admobid = admobid;
    }

    public String get6() {
        return value6;
    }
    public void set6(String value6) {
        this.value6 = value6;
    }

    /**
     * Returns the raw text of "created_date"; any date handling is up to the caller.
     */
    public String getCreatedDate() {
        return createdDate;
    }
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String get7() {
        return value7;
    }
    public void set7(String value7) {
        this.value7 = value7;
    }

    public String getAdmobfull() {
        return admobfull;
    }
    public void setAdmobfull(String admobfull) {
        this.admobfull = admobfull;
    }

    public String get8() {
        return value8;
    }
    public void set8(String value8) {
        this.value8 = value8;
    }

    public String getAdmobnative() {
        return admobnative;
    }
    public void setAdmobnative(String admobnative) {
        this.admobnative = admobnative;
    }

    public String get9() {
        return value9;
    }
    public void set9(String value9) {
        this.value9 = value9;
    }

    public String getFbid() {
        return fbid;
    }
    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public String get10() {
        return value10;
    }
    public void set10(String value10) {
        this.value10 = value10;
    }

    public String getFbfull() {
        return fbfull;
    }
    public void setFbfull(String fbfull) {
        this.fbfull = fbfull;
    }

    public String get11() {
        return value11;
    }
    public void set11(String value11) {
        this.value11 = value11;
    }

    public String getFbnative() {
        return fbnative;
    }
    public void setFbnative(String fbnative) {
        this.fbnative = fbnative;
    }

    public String get12() {
        return value12;
    }
    public void set12(String value12) {
        this.value12 = value12;
    }

    /**
     * Returns the "adtype" text as given; no set of allowed values is enforced here.
     */
    public String getAdtype() {
        return adtype;
    }
    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getQrekagame() {
        return qrekagame;
    }
    public void setQrekagame(String qrekagame) {
        this.qrekagame = qrekagame;
    }

    /**
     * Reads the field named value22, whose key is "22".
     */
    public String get_22() {
        return value22;
    }
    public void set_22(String value22) {
        this.value22 = value22;
    }

    /**
     * Highest of the 0 to 13 range; there is no get14 through get21 because those keys have no
     * field.
     */
    public String get13() {
        return value13;
    }
    public void set13(String value13) {
        this.value13 = value13;
    }

    public String getApplogoname() {
        return applogoname;
    }
    public void setApplogoname(String applogoname) {
        this.applogoname = applogoname;
    }

    /**
     * Accessors from here on alternate between numbered keys and named keys. Each pair touches
     * only its own field, so none affects another.
     */
    public String get_23() {
        return value23;
    }
     public void set_23(String value23) {
        this.value23 = value23;
     }

    public String getAdmobfull1() {
         return admobfull1;
     }
     public void setAdmobfull1(String admobfull1) {
         this.admobfull1 = admobfull1;
     }

    public String get_24() {
         return value24;
     }
     public void set_24(String value24) {
         this.value24 = value24;
     }

    public String getRewardedint() {
         return rewardedint;
     }
     public void setRewardedint(String rewardedint) {
         this.rewardedint = rewardedint;
     }

    public String get_25() {
         return value25;
     }
     public void set_25(String value25) {
         this.value25 = value25;
     }

    public String getAdmobfull2() {
         return admobfull2;
     }
     public void setAdmobfull2(String admobfull2) {
         this.admobfull2 = admobfull2;
     }

    public String get_26() {
         return value26;
     }
     public void set_26(String value26) {
         this.value26 = value26;
     }

    public String getStartappfull() {
         return startappfull;
     }
     public void setStartappfull(String startappfull) {
         this.startappfull = startappfull;
     }

    public String get_27() {
         return value27;
     }
     public void set_27(String value27) {
         this.value27 = value27;
     }

    public String getStartapprewarded() {
         return startapprewarded;
     }
     public void setStartapprewarded(String startapprewarded) {
         this.startapprewarded = startapprewarded;
     }

     public String get_28() {
         return value28;
     }
     public void set_28(String value28) {
         this.value28 = value28;
     }

     public String getGamezopid()  {
         return gamezopid;
     }
     public void setGamezopid(String gamezopid) {
         this.gamezopid = gamezopid;
     }

     /**
      * Returns JSON key "29", the highest numeric key mapped in this class.
      */
     public String get_29() {
         return value29;
     }
     public void set_29(String value29) {
         this.value29 = value29;
     }


     /**
      * Returns the "rewardedint1" value; for the "rewardedint" one use getRewardedint.
      */
     public String getRewardedint1() {
         return rewardedint1;
     }
     /**
      * Like every other setter in the class, it replaces the value outright, with no merging or
      * trimming.
      */
     public void setRewardedint1(String rewardedint1) {
         this.rewardedint1 = rewardedint1;
     }
}
