/*
 * Part of the stand-in API server (see ApiServer): the practice side. Statistics follow from the
 * user's submitted answers; the knowledge points come from data/papers.txt; knowledge-point,
 * daily, wrong-question and collection practice are papers made of those questions; wrong
 * questions are those whose latest answer was graded wrong and not deleted; collections are kept
 * per user. Everything is kept in memory.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Practice {
    static final int DAILY_SIZE = 5;
    static final int RECORDS_PAGE = 10;
    private final Papers papers;
    /** phone -> question ids the user deleted from the wrong questions, and collected. */
    private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> collected = new ConcurrentHashMap<>();
    private final Map<String, Papers.Paper> daily = new ConcurrentHashMap<>();

    Practice(Papers papers) {
        this.papers = papers;
    }

    String handle(String path, String phone, Map<String, String> form) {
        switch (path) {
            case "/public_indexApp/Sel_Stu_Index":
                return index(phone);
            case "/publicApp/SpecialList":
                return specialList(phone, form.getOrDefault("pid", ""));
            case "/publicApp/CreateSprcialPaper":
                return practise(phone, "考点练习", under(form.get("id")), form);
            case "/publicApp/BrowseError":
                return practise(phone, "错题练习", wrong(phone, form.get("id")), form);
            case "/publicApp/BrowseCollect":
                return practise(phone, "收藏练习", mine(collected, phone, form.get("id")), form);
            case "/publicApp/Dailyanswer":
                Papers.Answer done = papers.answerOf(phone, dailyPaper().id);
                return done != null && done.status.equals("0")
                        ? Json.reply("1", "", Json.obj("answerid", Integer.parseInt(done.answerId), "exampaper_id", Integer.parseInt(done.paperId)))
                        : Json.reply("2", "今天还没有做每日一练", null);
            case "/publicApp/dailyPractice":
                return papers.questionsReply(phone, dailyPaper(), 2);
            case "/publicApp/practiceRecords":
                return form.containsKey("p") ? records(phone, Integer.parseInt(form.get("p"))) : index(phone);
            case "/publicApp/showErrorkm":
                return pointList(wrong(phone, "0"));
            case "/publicApp/showcollectkm":
                return pointList(mine(collected, phone, "0"));
            case "/publicApp/showError":
                return form.containsKey("pid_id") ? analysis(phone, wrong(phone, form.get("pid_id"))) : index(phone);
            case "/publicApp/showCollect":
                return form.containsKey("pid_id") ? analysis(phone, mine(collected, phone, form.get("pid_id"))) : index(phone);
            case "/publicApp/DelError":
                deleted.computeIfAbsent(phone, k -> ConcurrentHashMap.newKeySet()).add(form.getOrDefault("question_id", ""));
                return Json.write(Json.obj("flag", "1", "msg", "删除成功"));
            case "/publicApp/Collect":
                return collect(phone, form.getOrDefault("question_id", ""), "1".equals(form.get("collect")));
            default:
                return null;
        }
    }

    private String[] point(String id) {
        for (String[] p : papers.points) {
            if (p[1].equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Whether a point is the given one or lies under it ("0" stands for every point). */
    private boolean within(String pointId, String ancestor) {
        for (String id = pointId; id != null && !id.equals("0"); id = point(id) == null ? null : point(id)[2]) {
            if (id.equals(ancestor)) {
                return true;
            }
        }
        return "0".equals(ancestor) || ancestor == null || ancestor.isEmpty();
    }

    private List<Papers.Question> under(String pointId) {
        List<Papers.Question> list = new ArrayList<>();
        for (Papers.Question q : papers.questions) {
            if (within(q.point, pointId)) {
                list.add(q);
            }
        }
        return list;
    }

    /** The latest graded answer of the user to each question: question id -> {answer, right}. */
    private Map<String, String[]> latest(String phone) {
        List<Papers.Answer> done = new ArrayList<>();
        for (Papers.Answer a : papers.answers.values()) {
            if (a.phone.equals(phone) && a.status.equals("0")) {
                done.add(a);
            }
        }
        done.sort(Comparator.comparing(a -> a.commitTime));
        Map<String, String[]> latest = new HashMap<>();
        for (Papers.Answer a : done) {
            Papers.Paper p = papers.papers.get(a.paperId);
            for (Papers.Question q : p.questions) {
                String mine = a.answers.getOrDefault(Papers.key(p, q), "");
                if (!mine.isEmpty() && !q.type.equals("4")) {
                    latest.put(q.id, new String[]{mine, Papers.isRight(q, mine) ? "1" : "0"});
                }
            }
        }
        return latest;
    }

    private List<Papers.Question> wrong(String phone, String pointId) {
        Map<String, String[]> latest = latest(phone);
        Set<String> gone = deleted.getOrDefault(phone, Set.of());
        List<Papers.Question> list = new ArrayList<>();
        for (Papers.Question q : under(pointId)) {
            if (latest.containsKey(q.id) && latest.get(q.id)[1].equals("0") && !gone.contains(q.id)) {
                list.add(q);
            }
        }
        return list;
    }

    private List<Papers.Question> mine(Map<String, Set<String>> sets, String phone, String pointId) {
        Set<String> ids = sets.getOrDefault(phone, Set.of());
        List<Papers.Question> list = new ArrayList<>();
        for (Papers.Question q : under(pointId)) {
            if (ids.contains(q.id)) {
                list.add(q);
            }
        }
        return list;
    }

    private String index(String phone) {
        Map<String, String[]> latest = latest(phone);
        long right = latest.values().stream().filter(r -> r[1].equals("1")).count();
        double accuracy = latest.isEmpty() ? 0 : 100.0 * right / latest.size();
        int rank = 1;
        Set<String> phones = new LinkedHashSet<>();
        for (Papers.Answer a : papers.answers.values()) {
            phones.add(a.phone);
        }
        for (String other : phones) {
            Map<String, String[]> theirs = latest(other);
            double theirAccuracy = theirs.isEmpty() ? 0 : 100.0 * theirs.values().stream().filter(r -> r[1].equals("1")).count() / theirs.size();
            if (!other.equals(phone) && theirAccuracy > accuracy) {
                rank++;
            }
        }
        List<Object> special = new ArrayList<>();
        for (String[] p : papers.points) {
            if (p[2].equals("0")) {
                special.add(Json.obj("id", p[1], "pid_id", p[1], "name", p[3], "num", String.valueOf(under(p[1]).size())));
            }
        }
        Papers.Paper today = dailyPaper();
        Map<String, Object> data = Json.obj(
                "data", Json.obj("accuracy", latest.isEmpty() ? "" : String.format(Locale.ROOT, "%.1f", accuracy),
                        "rank", latest.isEmpty() ? "" : String.valueOf(rank), "total", String.valueOf(latest.size())),
                "dailypaper", Json.obj("testpaperid", Integer.parseInt(today.id), "total",
                        String.valueOf(papers.answers.values().stream().filter(a -> a.paperId.equals(today.id) && a.status.equals("0")).count()),
                        "rname", today.name),
                "special", special);
        return Json.reply("1", "", data);
    }

    private Papers.Paper dailyPaper() {
        String day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date());
        return daily.computeIfAbsent(day, d -> {
            List<Papers.Question> chosen = new ArrayList<>();
            int start = Math.abs(d.hashCode()) % papers.questions.size();
            for (int i = 0; i < DAILY_SIZE; i++) {
                chosen.add(papers.questions.get((start + i * 3) % papers.questions.size()));
            }
            return papers.practicePaper(d + "每日一练", chosen);
        });
    }

    private Map<String, Object> pointData(String[] p) {
        List<Object> code = new ArrayList<>();
        for (String[] child : papers.points) {
            if (child[2].equals(p[1])) {
                code.add(pointData(child));
            }
        }
        return Json.obj("id", p[1], "pid_id", p[1], "fid", p[2], "name", p[3], "total", String.valueOf(under(p[1]).size()), "code", code);
    }

    private String specialList(String phone, String pid) {
        String[] top = point(pid);
        if (top == null) {
            return Json.reply("2", "考点不存在", null);
        }
        Map<String, String[]> latest = latest(phone);
        List<Papers.Question> all = under(pid);
        long answered = all.stream().filter(q -> latest.containsKey(q.id)).count();
        List<Object> children = new ArrayList<>();
        for (String[] child : papers.points) {
            if (child[2].equals(pid)) {
                children.add(pointData(child));
            }
        }
        return Json.reply("1", "", Json.obj("total", String.valueOf(all.size()), "usernum", String.valueOf(answered), "vip", "0", "data", children));
    }

    private String practise(String phone, String name, List<Papers.Question> chosen, Map<String, String> form) {
        int num = Integer.parseInt(form.getOrDefault("num", "15").isEmpty() ? "15" : form.get("num"));
        if (chosen.isEmpty()) {
            return Json.reply("2", "暂无试题", null);
        }
        return papers.questionsReply(phone, papers.practicePaper(name, chosen.subList(0, Math.min(num, chosen.size()))), 1);
    }

    private String records(String phone, int page) {
        List<Papers.Answer> done = new ArrayList<>();
        for (Papers.Answer a : papers.answers.values()) {
            if (a.phone.equals(phone) && a.status.equals("0")) {
                done.add(a);
            }
        }
        done.sort(Comparator.comparing((Papers.Answer a) -> a.commitTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * RECORDS_PAGE; i < Math.min(page * RECORDS_PAGE, done.size()); i++) {
            Papers.Answer a = done.get(i);
            Papers.Paper p = papers.papers.get(a.paperId);
            int[] score = Papers.score(p, a);
            rows.add(Json.obj("testanswerid", a.answerId, "paper_type", p.area.isEmpty() ? "1" : "0", "testpaperid", p.id, "status", "0",
                    "endtime", a.commitTime, "rate", String.valueOf(score[1] == 0 ? 0 : 100 * score[0] / score[1]),
                    "datetime", a.commitTime, "qtotal", String.valueOf(p.questions.size()), "name", p.name,
                    "difficulty", p.difficulty, "paperinfo", p.info, "exampaper_protnum", String.valueOf(p.parts.size()),
                    "exampaper_protname", String.join("、", p.parts)));
        }
        if (rows.isEmpty()) {
            return Json.reply("2", "暂无答题记录", null);
        }
        return Json.reply("1", "", Json.obj("total", String.valueOf((done.size() + RECORDS_PAGE - 1) / RECORDS_PAGE), "data", rows));
    }

    /** Knowledge points with how many of the given questions lie under each. */
    private String pointList(List<Papers.Question> chosen) {
        List<Object> rows = new ArrayList<>();
        for (String[] p : papers.points) {
            if (p[2].equals("0")) {
                long n = chosen.stream().filter(q -> within(q.point, p[1])).count();
                rows.add(Json.obj("id", p[1], "pid_id", p[1], "name", p[3], "total", String.valueOf(n)));
            }
        }
        return Json.reply("1", "", Json.obj("data", rows));
    }

    private String analysis(String phone, List<Papers.Question> chosen) {
        Map<String, String[]> latest = latest(phone);
        Map<String, Papers.Paper> owner = new LinkedHashMap<>();
        for (Papers.Paper p : papers.papers.values()) {
            for (Papers.Question q : p.questions) {
                owner.putIfAbsent(q.id, p);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Papers.Question q : chosen) {
            String[] last = latest.get(q.id);
            rows.add(Papers.wrongBean(owner.get(q.id), q, last == null ? "" : last[0], last == null ? "2" : last[1].equals("1") ? "0" : "1"));
        }
        return Json.write(Json.obj("flag", "1", "data", Json.obj("data", rows, "exampaper_img", Papers.imagesOf(chosen))));
    }

    private String collect(String phone, String questionId, boolean collect) {
        Set<String> mine = collected.computeIfAbsent(phone, k -> ConcurrentHashMap.newKeySet());
        if (collect) {
            mine.add(questionId);
        } else {
            mine.remove(questionId);
        }
        return Json.write(Json.obj("flag", "1", "msg", collect ? "收藏成功" : "已取消收藏"));
    }
}
