/*
 * Stand-in for the carrier's one-tap sign-in SDK (cm.pass.sdk.auth), which no registry serves:
 * the callback that receives the sign-in result as JSON.
 */
package cm.pass.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject jsonObject);
}
