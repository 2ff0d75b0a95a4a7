/*
 * Part of the stand-in API server (see ApiServer): writes the JSON answers, and checks the
 * "sign" field that the app computes for its two kinds of requests.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Json {
    private static final String LOGIN_SIGN_KEY = "pelvavex_login_sign";
    private static final String COMMON_SIGN_KEY = "pelvavex_common_sign";
    private static final String APP_PACKAGE = "com.pelvavex.tiku.adjust";

    private Json() {
    }

    /** An object from name, value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The usual answer: flag, infos and, when given, data. */
    static String reply(String flag, String infos, Object data) {
        Map<String, Object> map = obj("flag", flag, "infos", infos);
        if (data != null) {
            map.put("data", data);
        }
        return write(map);
    }

    static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                write(String.valueOf(e.getKey()), out);
                out.append(':');
                write(e.getValue(), out);
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                write(((List<?>) value).get(i), out);
            }
            out.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else {
            out.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        }
    }

    /** Login-family sign: non-empty fields but "sign", by name, as name+value, then the key. */
    static boolean loginSignOk(Map<String, String> form) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(form).entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append(e.getValue());
            }
        }
        return md5(text + LOGIN_SIGN_KEY).equals(form.get("sign"));
    }

    /** Business sign: the app's package, today's date and the key. */
    static boolean commonSignOk(Map<String, String> form) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return md5(APP_PACKAGE + day + COMMON_SIGN_KEY).equals(form.get("sign"));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
