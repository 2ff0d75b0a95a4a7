/*
 * Part of the stand-in API server (see ApiServer): session ids, SMS codes, accounts and passwords,
 * login by password and by the carrier's one-time token, logout, reset and change of password.
 * The carrier's gateway (/token) is here too: it hands the stand-in sign-in SDK a token for the
 * SIM's number, which china_mobile_login later trades for that number.
 */
package server;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {
    static final class Account {
        final String userId;
        final String phone;
        volatile String passwordHash;

        Account(String userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.passwordHash = Json.md5(password);
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    /** sid -> phone of the account logged in under it ("" for none). */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** "use:phone" -> code last sent. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** carrier token -> phone; a token is good once. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    String handle(String path, Map<String, String> form) {
        if (path.equals("/app_user/get_session_id/")) {
            String sid = hex(16);
            sessions.put(sid, "");
            return Json.write(Json.obj("flag", 1, "infos", "操作成功！", "data", Json.obj("sid", sid)));
        }
        if (path.equals("/token")) {
            String token = hex(20);
            tokens.put(token, form.getOrDefault("phone", ""));
            return Json.write(Json.obj("token", token));
        }
        if (!sessions.containsKey(form.getOrDefault("php_new_123sid", ""))) {
            return Json.reply("0", "会话已失效", null);
        }
        if (!Json.loginSignOk(form)) {
            return Json.reply("0", "签名错误", null);
        }
        String sid = form.get("php_new_123sid");
        switch (path) {
            case "/app_user/send_sms_code/":
                return sendCode(form.getOrDefault("username", ""), form.getOrDefault("use", ""));
            case "/app_user/verification_sms_code/":
                return codeOk(form.get("use"), form.get("username"), form.get("code"))
                        ? Json.reply("1", "验证成功", null) : Json.reply("0", "验证码错误", null);
            case "/app_user/register/":
                return register(form.getOrDefault("username", ""), form.getOrDefault("password", ""), form.get("code"));
            case "/app_user/user_login/":
                return login(sid, form.getOrDefault("username", ""), form.getOrDefault("password", ""));
            case "/app_user/china_mobile_login/":
                return quickLogin(sid, form.getOrDefault("accessToken", ""));
            case "/app_user/reset_password/":
                return reset(form.getOrDefault("phone", ""), form.getOrDefault("new_password", ""), form.get("code"));
            case "/app_user/change_password/":
                return change(form.getOrDefault("username", ""), form.getOrDefault("old_password", ""), form.getOrDefault("new_password", ""));
            case "/app_user/logout/":
                if (sessions.getOrDefault(sid, "").isEmpty()) {
                    return Json.reply("0", "尚未登录", null);
                }
                sessions.put(sid, "");
                return Json.reply("1", "退出成功", null);
            default:
                return null;
        }
    }

    /** The phone logged in under a session id, or null. */
    String phoneOf(String sid) {
        String phone = sessions.get(sid == null ? "" : sid);
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private String sendCode(String phone, String use) {
        if (!phone.matches("1\\d{10}")) {
            return Json.reply("0", "手机号格式不正确", null);
        }
        if (use.equals("register") && byPhone.containsKey(phone)) {
            return Json.reply("0", "该手机号已注册", null);
        }
        if (use.equals("retrieve") && !byPhone.containsKey(phone)) {
            return Json.reply("0", "该手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(use + ":" + phone, code);
        System.out.println("[sms] to " + phone + ": 验证码 " + code + " (" + use + ")");
        return Json.reply("1", "验证码已发送", null);
    }

    private boolean codeOk(String use, String phone, String code) {
        return code != null && code.equals(smsCodes.get(use + ":" + phone));
    }

    private static String badPassword(String password) {
        return password.length() < 6 || password.length() > 20 || password.contains(" ") ? "请输入6到20位密码" : null;
    }

    private String register(String phone, String password, String code) {
        if (!codeOk("register", phone, code)) {
            return Json.reply("0", "验证码错误", null);
        }
        if (badPassword(password) != null) {
            return Json.reply("0", badPassword(password), null);
        }
        Account account = new Account(String.valueOf(byPhone.size() + 1), phone, password);
        if (byPhone.putIfAbsent(phone, account) != null) {
            return Json.reply("0", "该手机号已注册", null);
        }
        smsCodes.remove("register:" + phone);
        return Json.reply("1", "注册成功", userData(account));
    }

    private String login(String sid, String phone, String password) {
        Account account = byPhone.get(phone);
        if (account == null) {
            return Json.reply("0", "该手机号未注册", null);
        }
        if (!account.passwordHash.equals(Json.md5(password))) {
            return Json.reply("0", "密码错误", null);
        }
        sessions.put(sid, phone);
        return Json.reply("1", "登录成功", userData(account));
    }

    private String quickLogin(String sid, String token) {
        String phone = tokens.remove(token);
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Json.reply("0", "一键登录失败", null);
        }
        Account account = byPhone.computeIfAbsent(phone, p -> new Account(String.valueOf(byPhone.size() + 1), p, hex(8)));
        sessions.put(sid, phone);
        return Json.reply("1", "登录成功", userData(account));
    }

    private String reset(String phone, String password, String code) {
        Account account = byPhone.get(phone);
        if (account == null || !codeOk("retrieve", phone, code)) {
            return Json.reply("0", "验证码错误", null);
        }
        if (badPassword(password) != null) {
            return Json.reply("0", badPassword(password), null);
        }
        account.passwordHash = Json.md5(password);
        smsCodes.remove("retrieve:" + phone);
        return Json.reply("1", "密码重置成功", null);
    }

    private String change(String phone, String oldPassword, String newPassword) {
        Account account = byPhone.get(phone);
        if (account == null || !account.passwordHash.equals(Json.md5(oldPassword))) {
            return Json.reply("0", "原密码错误", null);
        }
        if (badPassword(newPassword) != null) {
            return Json.reply("0", badPassword(newPassword), null);
        }
        account.passwordHash = Json.md5(newPassword);
        return Json.reply("1", "密码修改成功", null);
    }

    private static Map<String, Object> userData(Account account) {
        return Json.obj("user_id", account.userId, "username", "用户" + account.phone.substring(7),
                "phone", account.phone, "head_portrait", "");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02x", x & 0xff));
        }
        return out.toString();
    }
}
