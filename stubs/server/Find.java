/*
 * Part of the stand-in API server (see ApiServer): the find tab's posters (ads by slot, columns)
 * and articles from data/find.txt, ten articles a page, and the pages that their links open.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class Find {
    static final int PAGE_SIZE = 10;
    private static final String HOST = "http://xds.news.example";
    private final List<String[]> posters = new ArrayList<>();
    private final List<String[]> articles = new ArrayList<>();

    Find(Path dataDir) throws Exception {
        for (String line : Files.readAllLines(dataDir.resolve("find.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("poster")) {
                posters.add(f);
            } else if (f[0].equals("article")) {
                articles.add(f);
            }
        }
    }

    /** api.php?op=app: a=poster (by postid) or a=list (by page). */
    String api(Map<String, String> form) {
        if (!Content.findSignOk(form)) {
            return Json.write(Json.obj("status", 0, "info", "签名错误"));
        }
        if ("poster".equals(form.get("a"))) {
            List<Object> data = new ArrayList<>();
            for (String[] p : posters) {
                if (Arrays.asList(p[1].split(",")).contains(form.getOrDefault("postid", ""))) {
                    data.add(Json.obj("id", p[2], "title", p[3], "img", p[4], "url", p[5]));
                }
            }
            return Json.write(Json.obj("status", 1, "data", data));
        }
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, articles.size()); i++) {
            data.add(article(i));
        }
        return data.isEmpty() ? Json.write(Json.obj("status", "2", "info", "没有更多数据了"))
                : Json.write(Json.obj("status", "1", "data", data));
    }

    private Map<String, Object> article(int i) {
        String[] a = articles.get(i);
        return Json.obj("id", String.valueOf(i + 1), "title", a[3], "inputtime", a[4], "catname", a[2],
                "url", HOST + "/article.php?id=" + (i + 1));
    }

    /** The HTML pages: a column's articles, an article, an ad's page. */
    String page(String path, Map<String, String> form) {
        String id = form.getOrDefault("id", "");
        StringBuilder body = new StringBuilder();
        if (path.equals("/column.php")) {
            for (int i = 0; i < articles.size(); i++) {
                if (articles.get(i)[1].equals(id)) {
                    body.append("<p><a href=\"").append(article(i).get("url")).append("\">").append(articles.get(i)[3]).append("</a></p>");
                }
            }
        } else if (path.equals("/article.php")) {
            int i = Integer.parseInt(id) - 1;
            body.append("<h1>").append(articles.get(i)[3]).append("</h1><p>").append(articles.get(i)[2]).append("</p>");
        } else {
            for (String[] p : posters) {
                if (p[5].endsWith("id=" + id)) {
                    body.append("<h1>").append(p[3]).append("</h1>");
                }
            }
        }
        return "<html><body>" + body + "</body></html>";
    }
}
