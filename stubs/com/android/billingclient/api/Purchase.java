// Stand-in for Play Billing's Purchase: only a test makes these
// (from the purchase JSON Play would send). c = the JSON; a() and CoM4() = purchase token; NUL() = purchase
// state (1 purchased, 2 pending); COm9() = acknowledged.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String CoM4() {
        return a();
    }

    public int NUL() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    public boolean COm9() {
        return c.optBoolean("acknowledged", true);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
