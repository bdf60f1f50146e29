/*
 * Checks that Gson maps each JSON key onto the Datum field read by its getter. It builds a
 * key-to-getter table, fills a JsonObject whose every value names its own key, parses that into
 * Datum, and calls each getter by reflection, expecting its own key's value back.
 */
package com.games.chopat.amdavadi;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatumTest {

    @Test
    public void everyKeyOfTheRecordLandsInItsOwnGetter() throws ReflectiveOperationException {
        Map<String, String> getters = new LinkedHashMap<>();
        // Keys whose getter name is not simply get plus the key, such as created_date to
        // getCreatedDate and qurekaid to getQrekagame, are paired by hand.
        String[][] named = {{"id", "getId"}, {"name", "getName"}, {"pkgname", "getPkgname"},
                {"islive", "getIslive"}, {"appid", "getAppid"}, {"admobid", "getAdmobid"},
                {"created_date", "getCreatedDate"}, {"admobfull", "getAdmobfull"},
                {"admobnative", "getAdmobnative"}, {"fbid", "getFbid"}, {"fbfull", "getFbfull"},
                {"fbnative", "getFbnative"}, {"adtype", "getAdtype"}, {"qurekaid", "getQrekagame"},
                {"applogoname", "getApplogoname"}, {"admobfull1", "getAdmobfull1"},
                {"rewardedint", "getRewardedint"}, {"admobfull2", "getAdmobfull2"},
                {"startappfull", "getStartappfull"}, {"startapprewarded", "getStartapprewarded"},
                {"gamezopid", "getGamezopid"}, {"rewardedint1", "getRewardedint1"}};
        for (String[] pair : named) {
            getters.put(pair[0], pair[1]);
        }
        // Numeric keys 0 to 13 pair with get0 to get13, and 22 to 29 with get_22 to get_29; keys
        // 14 to 21 are not checked.
        for (int n = 0; n <= 13; n++) {
            getters.put(String.valueOf(n), "get" + n);
        }
        for (int n = 22; n <= 29; n++) {
            getters.put(String.valueOf(n), "get_" + n);
        }
        JsonObject json = new JsonObject();
        for (String key : getters.keySet()) {
            // Every value is unique to its key, so a getter wired to another key's field fails its
            // assertion.
            json.addProperty(key, "value of " + key);
        }

        Datum datum = new Gson().fromJson(json, Datum.class);

        for (Map.Entry<String, String> getter : getters.entrySet()) {
            assertEquals(getter.getValue(), "value of " + getter.getKey(),
                    Datum.class.getMethod(getter.getValue()).invoke(datum));
        }
    }
}
