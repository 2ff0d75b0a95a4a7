/*
 * Part of the stand-in API server (see ApiServer): the mine tab's outside pages. Feedback is
 * checked against its sign and kept (and printed); using help comes from data/help.txt.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class Content {
    private static final String FEEDBACK_SIGN_KEY = "pelvavex_feedback_sign";
    private static final String FIND_SIGN_KEY = "pelvavex_find_sign";

    final List<String> feedback = new CopyOnWriteArrayList<>();
    private final Path dataDir;

    Content(Path dataDir) {
        this.dataDir = dataDir;
    }

    static boolean findSignOk(Map<String, String> form) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return Json.md5(day + FIND_SIGN_KEY).equals(form.get("sign"));
    }

    /** phone_api/return_url3.php: feedback, or the more-apps page. */
    String returnUrl3(Map<String, String> form, Map<String, String> raw) {
        if ("pelvavex_more_app".equals(form.get("request_type"))) {
            return findSignOk(form) ? Json.write(Json.obj("status", 1, "data", List.of(
                    Json.obj("name", "题库", "url", "http://site.example/")))) : Json.write(Json.obj("status", 0));
        }
        String signed = raw.get("app") + raw.get("contact") + raw.get("request_type") + raw.get("s")
                + raw.get("textinfo") + raw.get("v") + FEEDBACK_SIGN_KEY;
        String text = form.getOrDefault("textinfo", "").trim();
        if (!Json.md5(signed).equals(form.get("sign")) || text.isEmpty()) {
            return Json.write(Json.obj("result", "false"));
        }
        feedback.add(form.getOrDefault("contact", "") + "\t" + text);
        System.out.println("[feedback] " + form.getOrDefault("contact", "") + ": " + text);
        return Json.write(Json.obj("result", "true"));
    }

    /** api.php?op=problem&a=list: the using-help questions and answers. */
    String help(Map<String, String> form) throws Exception {
        if (!findSignOk(form)) {
            return Json.write(Json.obj("status", 0, "info", "签名错误"));
        }
        List<Object> problems = new ArrayList<>();
        String question = null;
        for (String line : Files.readAllLines(dataDir.resolve("help.txt"), StandardCharsets.UTF_8)) {
            if (line.startsWith("Q: ")) {
                question = line.substring(3);
            } else if (line.startsWith("A: ") && question != null) {
                problems.add(Json.obj("title", question, "content", line.substring(3)));
            }
        }
        return Json.write(Json.obj("status", 1, "data", problems));
    }
}
