/*
 * Serves both ad slots and discovery columns. FindTypeAdapter shows the title and opens url in
 * WebViewActivity2, and img holds the picture used by ads. The fields have no defaults, so a url
 * missing from the reply is passed on as null.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 一条广告或一个栏目：标题、图片与打开的网址
 */
public class FindAdBeanData {
    private String id;
    private String title;
    private String img;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "FindAdBeanData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
