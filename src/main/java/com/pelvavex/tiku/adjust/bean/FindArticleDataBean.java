/*
 * inputtime holds seconds as text. To show a date, parse it to a long and multiply by 1000, since
 * Java time uses milliseconds: "1500000000" becomes 1500000000000 ms. catname is the name of the
 * article's column and url is the page to open. All the fields are Strings.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 一篇文章：标题、发布时间（秒）、栏目名与网址
 */
public class FindArticleDataBean {
    private String id;
    private String title;
    private String inputtime;
    private String catname;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "FindArticleDataBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", catname='" + catname + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
