/*
 * Stand-in for the carrier's one-tap sign-in SDK (cm.pass.sdk.auth), which no registry serves.
 * The real SDK asks the carrier's gateway for a one-time token that names the SIM's phone number;
 * the app's server later trades that token for the number. Here the SIM's number is a setting
 * (system property cm.pass.phone), and the token comes from the stand-in API server's carrier
 * endpoint. The listener is answered on the main thread: resultcode "000" with accessToken and
 * uniqueid on success, "102101" when the gateway can't be reached.
 */
package cm.pass.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AuthnHelper {
    public static final String GATEWAY_URL = "http://gateway.carrier.example/token";
    private static AuthnHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AuthnHelper(Context context) {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper(context);
        }
        return instance;
    }

    public void umcLoginByType(final String appId, final String appKey, final int loginType, final TokenListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = new JSONObject();
                try {
                    String uniqueId = UUID.randomUUID().toString();
                    FormBody body = new FormBody.Builder()
                            .add("appid", appId)
                            .add("phone", System.getProperty("cm.pass.phone", "13800000000"))
                            .add("uniqueid", uniqueId)
                            .build();
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(GATEWAY_URL).post(body).build()).execute();
                    JSONObject answer = new JSONObject(response.body().string());
                    result.put("resultcode", "000");
                    result.put("authtype", String.valueOf(loginType));
                    result.put("uniqueid", uniqueId);
                    result.put("accessToken", answer.getString("token"));
                } catch (Exception e) {
                    try {
                        result.put("resultcode", "102101");
                        result.put("desc", String.valueOf(e.getMessage()));
                    } catch (Exception ignored) {
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetTokenComplete(result);
                    }
                });
            }
        }).start();
    }
}
