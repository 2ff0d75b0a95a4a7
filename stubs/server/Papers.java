/*
 * Part of the stand-in API server (see ApiServer): exam papers and their questions from
 * data/papers.txt; the paper list by region and name, page by page, with each paper's state for
 * the user (2 not started, 1 started, 0 submitted); a paper's questions; submitted answers graded
 * against the right answers; the report card. Answers are kept in memory per account.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Papers {
    static final int PAGE_SIZE = 5;
    private static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题", "简答题"};

    static final class Question {
        String id, type, title, right, analysis, point;
        List<String> options;
    }

    static final class Paper {
        String id, area, name, difficulty, info;
        List<String> parts;
        final List<Question> questions = new ArrayList<>();
    }

    /** One user's answers to one paper. status "1" started, "0" submitted. */
    static final class Answer {
        final String answerId, phone, paperId;
        volatile String status = "1";
        Map<String, String> answers = new LinkedHashMap<>();
        String starttime = "", commitTime = "";
        long seconds;

        Answer(String answerId, String phone, String paperId) {
            this.answerId = answerId;
            this.phone = phone;
            this.paperId = paperId;
        }
    }

    final Map<String, Paper> papers = new LinkedHashMap<>();
    /** Every question of the data file, and the knowledge points: {"point", id, parent id, name}. */
    final List<Question> questions = new ArrayList<>();
    final List<String[]> points = new ArrayList<>();
    final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final AtomicInteger nextAnswerId = new AtomicInteger(5000);
    private final AtomicInteger nextPaperId = new AtomicInteger(9000);
    private final Accounts accounts;

    Papers(Path dataDir, Accounts accounts) throws Exception {
        this.accounts = accounts;
        Paper paper = null;
        int questionId = 1;
        for (String line : Files.readAllLines(dataDir.resolve("papers.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("paper")) {
                paper = new Paper();
                paper.id = f[1];
                paper.area = f[2];
                paper.name = f[3];
                paper.difficulty = f[4];
                paper.info = f[5];
                paper.parts = Arrays.asList(f[6].split(","));
                papers.put(paper.id, paper);
            } else if (f[0].equals("point")) {
                points.add(f);
            } else if (f[0].equals("q")) {
                Question q = new Question();
                q.id = String.valueOf(questionId++);
                q.type = f[1];
                q.title = f[2];
                q.options = f[3].isEmpty() ? List.of() : Arrays.asList(f[3].split("\\|"));
                q.right = f[4];
                q.analysis = f[5];
                q.point = f[6];
                paper.questions.add(q);
                questions.add(q);
            }
        }
    }

    String handle(String path, Map<String, String> form) {
        if (!Json.commonSignOk(form)) {
            return Json.reply("3", "签名错误", null);
        }
        String phone = accounts.phoneOf(form.get("php_new_123sid"));
        if (phone == null) {
            return Json.reply("3", "请先登录", null);
        }
        switch (path) {
            case "/publicApp/PaperList":
                return list(phone, form);
            case "/publicApp/PaperInfo":
            case "/publicApp/reanswer":
                return paper(phone, form.getOrDefault("exampaper_id", ""));
            case "/publicApp/SubmitAnswer":
                return submit(phone, form);
            case "/publicApp/Report":
                return report(phone, form.getOrDefault("answerid", ""));
            case "/publicApp/ShowAnalysis":
                return analysis(phone, form.getOrDefault("answerid", ""), "1".equals(form.get("type")));
            case "/publicApp/FeedBack":
                if (form.getOrDefault("feedtype", "").isEmpty()) {
                    return Json.write(Json.obj("flag", "2", "msg", "请先选择遇到的问题"));
                }
                System.out.println("[error report] " + phone + " question " + form.get("question_id") + " of paper "
                        + form.get("exampaper_id") + ": " + form.get("feedtype") + " " + form.getOrDefault("content", ""));
                return Json.write(Json.obj("flag", "1", "msg", "提交成功，感谢您的反馈"));
            default:
                return practice.handle(path, phone, form);
        }
    }

    /** A paper made of some questions, for practice; it is kept like the data file's papers. */
    Paper practicePaper(String name, List<Question> chosen) {
        Paper p = new Paper();
        p.id = String.valueOf(nextPaperId.incrementAndGet());
        p.area = "";
        p.name = name;
        p.difficulty = "";
        p.info = "";
        p.parts = List.of(name);
        p.questions.addAll(chosen);
        papers.put(p.id, p);
        return p;
    }

    /** The practice answer for a phone, so that paper() shows it as started. */
    String questionsReply(String phone, Paper p, int paperType) {
        if (answerOf(phone, p.id) == null) {
            Answer a = new Answer(String.valueOf(nextAnswerId.incrementAndGet()), phone, p.id);
            answers.put(a.answerId, a);
        }
        return Json.write(Json.obj("flag", "1", "msg", "", "paperinfo", Json.obj("exampaper_id", p.id, "paper_type", paperType),
                "data", Json.obj("data", questionsOf(p), "exampaper_img", imagesOf(p.questions))));
    }

    Practice practice;

    Answer answerOf(String phone, String paperId) {
        for (Answer a : answers.values()) {
            if (a.phone.equals(phone) && a.paperId.equals(paperId)) {
                return a;
            }
        }
        return null;
    }

    private String list(String phone, Map<String, String> form) {
        String area = form.getOrDefault("area_id", "");
        String name = form.getOrDefault("name", "");
        List<Paper> found = new ArrayList<>();
        for (Paper p : papers.values()) {
            if (!p.area.isEmpty() && (area.isEmpty() || area.equals("1") || p.area.equals(area) || p.area.equals("1")) && p.name.contains(name)) {
                found.add(p);
            }
        }
        int page = Integer.parseInt(form.getOrDefault("p", "1"));
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, found.size()); i++) {
            Paper p = found.get(i);
            Answer a = answerOf(phone, p.id);
            long done = answers.values().stream().filter(x -> x.paperId.equals(p.id) && x.status.equals("0")).count();
            rows.add(Json.obj("exampaper_id", p.id, "exampaper_name", p.name, "exampaper_num", String.valueOf(p.questions.size()),
                    "difficulty", p.difficulty, "answer_num", String.valueOf(done), "paperinfo", p.info,
                    "exampaper_protnum", p.parts.size(), "exampaper_protname", String.join("、", p.parts),
                    "status", a == null ? "2" : a.status, "answer_id", a == null ? "" : a.answerId,
                    "user_paper_totals", String.valueOf(found.size())));
        }
        if (rows.isEmpty()) {
            return Json.reply("2", found.isEmpty() ? "没有找到相关试卷" : "没有更多数据了", null);
        }
        return Json.reply("1", "", Json.obj("total", String.valueOf(pages), "data", rows));
    }

    /** A paper's questions; asking for them starts the paper for the user. */
    private String paper(String phone, String paperId) {
        Paper p = papers.get(paperId);
        if (p == null) {
            return Json.reply("2", "试卷不存在", null);
        }
        return questionsReply(phone, p, 0);
    }

    static List<Object> questionsOf(Paper p) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < p.questions.size(); i++) {
            Question q = p.questions.get(i);
            List<Object> options = new ArrayList<>();
            for (int o = 0; o < q.options.size(); o++) {
                options.add(Json.obj("exampaper_selectname", String.valueOf(o + 1), "exampaper_selecttitle", "<p>" + q.options.get(o) + "</p>",
                        "exampaper_selecttitleimg", ""));
            }
            list.add(Json.obj("exampaper_questionid", q.id, "exampaper_typeid", q.type, "exampaper_typename", TYPE_NAMES[Integer.parseInt(q.type)],
                    "exampaper_title", "<p>" + q.title + "</p>", "exampaper_model", "1", "exampaper_titleimg", "",
                    "exampaper_correctanswer", q.right, "exampaper_parsing", "<p>" + q.analysis + "</p>", "exampaper_parsingimg", "",
                    "exampaper_material", "", "exampaper_material_img", "", "exampaper_paperid", p.id, "exampaper_papername", p.name,
                    "exampaper_currentnum", String.valueOf(i + 1), "exampaper_content", options));
        }
        return list;
    }

    static String key(Paper p, Question q) {
        return p.id + "_1_" + q.id + "_" + (p.questions.indexOf(q) + 1);
    }

    /** Whether an answer to an objective question is right; short answers are not graded. */
    static boolean isRight(Question q, String answer) {
        if (answer == null || answer.isEmpty()) {
            return false;
        }
        if (q.type.equals("2")) {
            return new HashSet<>(Arrays.asList(answer.split(","))).equals(new HashSet<>(Arrays.asList(q.right.split(","))));
        }
        return q.right.equals(answer);
    }

    private String submit(String phone, Map<String, String> form) {
        Paper p = papers.get(form.getOrDefault("exampaper_id", ""));
        if (p == null) {
            return Json.reply("2", "试卷不存在", null);
        }
        Answer a = answerOf(phone, p.id);
        if (a == null) {
            a = new Answer(String.valueOf(nextAnswerId.incrementAndGet()), phone, p.id);
            answers.put(a.answerId, a);
        }
        a.answers = parseStringMap(form.getOrDefault("parameters", "{}"));
        a.starttime = form.getOrDefault("starttime", "");
        a.status = "0";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date now = new Date();
        a.commitTime = format.format(now);
        try {
            a.seconds = Math.max(0, (now.getTime() - format.parse(a.starttime).getTime()) / 1000);
        } catch (Exception e) {
            a.seconds = 0;
        }
        int[] score = score(p, a);
        System.out.println("[submit] " + phone + " paper " + p.id + ": " + score[0] + "/" + score[1] + " right, answers " + a.answers);
        return Json.reply("1", "交卷成功", Json.obj("answerid", Integer.parseInt(a.answerId), "exampaper_id", Integer.parseInt(p.id)));
    }

    /** {right, objective questions} */
    static int[] score(Paper p, Answer a) {
        int right = 0, total = 0;
        for (Question q : p.questions) {
            if (!q.type.equals("4")) {
                total++;
                right += isRight(q, a.answers.get(key(p, q))) ? 1 : 0;
            }
        }
        return new int[]{right, total};
    }

    private String report(String phone, String answerId) {
        Answer a = answers.get(answerId);
        if (a == null || !a.phone.equals(phone) || !a.status.equals("0")) {
            return Json.reply("2", "暂无答题报告", null);
        }
        Paper p = papers.get(a.paperId);
        int[] score = score(p, a);
        List<Object> rows = new ArrayList<>();
        for (Question q : p.questions) {
            if (!q.type.equals("4")) {
                rows.add(Json.obj("currentnum", String.valueOf(p.questions.indexOf(q) + 1), "right", isRight(q, a.answers.get(key(p, q))) ? "1" : "0"));
            }
        }
        double sum = 0;
        int n = 0;
        for (Answer other : answers.values()) {
            if (other.paperId.equals(p.id) && other.status.equals("0")) {
                int[] s = score(p, other);
                sum += s[1] == 0 ? 0 : 100.0 * s[0] / s[1];
                n++;
            }
        }
        Map<String, Object> info = Json.obj("total", String.valueOf(score[1]), "right", String.valueOf(score[0]),
                "commit_time", a.commitTime, "times", String.valueOf(a.seconds), "paper_type", "0",
                "q_percent", String.format(Locale.ROOT, "%.1f%%", score[1] == 0 ? 0 : 100.0 * score[0] / score[1]),
                "average", String.format(Locale.ROOT, "%.0f%%", n == 0 ? 0 : sum / n));
        return Json.write(Json.obj("flag", "1", "infos", "", "info", info, "data", rows));
    }

    /** The worked answers of a submitted paper: every question, or only those not answered right. */
    private String analysis(String phone, String answerId, boolean wrongOnly) {
        Answer a = answers.get(answerId);
        if (a == null || !a.phone.equals(phone) || !a.status.equals("0")) {
            return Json.reply("2", "暂无解析", null);
        }
        Paper p = papers.get(a.paperId);
        List<Object> rows = new ArrayList<>();
        for (Question q : p.questions) {
            String mine = a.answers.getOrDefault(key(p, q), "");
            // flag: "0" right, "1" wrong, "2" not answered; short answers are not graded
            String flag = mine.isEmpty() ? "2" : q.type.equals("4") || isRight(q, mine) ? "0" : "1";
            if (wrongOnly && (flag.equals("0") || q.type.equals("4"))) {
                continue;
            }
            rows.add(wrongBean(p, q, mine, flag));
        }
        return Json.write(Json.obj("flag", "1", "data", Json.obj("data", rows, "exampaper_img", imagesOf(p.questions))));
    }

    static Map<String, Object> wrongBean(Paper p, Question q, String mine, String flag) {
        List<Object> options = new ArrayList<>();
        for (int o = 0; o < q.options.size(); o++) {
            options.add(Json.obj("wrongtopic_selectname", String.valueOf(o + 1), "wrongtopic_selecttitle", "<p>" + q.options.get(o) + "</p>",
                    "wrongtopic_selecttitleimg", ""));
        }
        return Json.obj("wrongtopic_questionid", q.id, "wrongtopic_type", q.type, "wrongtopic_typename", TYPE_NAMES[Integer.parseInt(q.type)],
                "wrongtopic_title", "<p>" + q.title + "</p>", "wrongtopic_model", "1", "wrongtopic_titleimg", "",
                "wrongtopic_correctanswer", q.right, "wrongtopic_parsing", "<p>" + q.analysis + "</p>", "wrongtopic_parsing_img", "",
                "wrongtopic_material", "", "wrongtopic_material_img", "", "wrongtopic_paperid", p.id, "wrongtopic_papername", p.name,
                "wrongtopic_currentnum", String.valueOf(p.questions.indexOf(q) + 1), "user_correctanswer", mine, "flag", flag,
                "wrongtopic_content", options);
    }

    /** The pictures that the questions mark as <!--NAME-->, served under /img/NAME.png. */
    static List<Object> imagesOf(List<Question> questions) {
        List<Object> images = new ArrayList<>();
        for (Question q : questions) {
            Matcher m = Pattern.compile("<!--(\\w+)-->").matcher(q.title);
            while (m.find()) {
                images.add(Json.obj("imgkey", m.group(), "src", "http://m.exam-portal.example/img/" + m.group(1) + ".png"));
            }
        }
        return images;
    }

    /** A flat JSON object of strings, as the app's Gson writes the answers. */
    static Map<String, String> parseStringMap(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (m.find()) {
            map.put(unescape(m.group(1)), unescape(m.group(2)));
        }
        return map;
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                if (n == 'u') {
                    out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                } else {
                    out.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
