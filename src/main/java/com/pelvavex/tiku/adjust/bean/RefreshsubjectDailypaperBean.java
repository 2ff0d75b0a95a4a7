/*
 * Holds an int testpaperid with total and rname strings, following the sample keys, plus accessors
 * and a toString.
 */
package com.pelvavex.tiku.adjust.bean;

public class RefreshsubjectDailypaperBean {
    /**
     * testpaperid : 420124
     * total : 10
     * rname : 每日一练
     */

    private int testpaperid;
    /**
     * total stays text while testpaperid is an int, so an unset bean reads 0 for the id but null
     * here.
     */
    private String total;
    private String rname;

    public int getTestpaperid() {
        return testpaperid;
    }

    public void setTestpaperid(int testpaperid) {
        this.testpaperid = testpaperid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * Quotes only the string fields.
     */
    @Override
    public String toString() {
        return "RefreshsubjectDailypaperBean{" +
                "testpaperid=" + testpaperid +
                ", total='" + total + '\'' +
                ", rname='" + rname + '\'' +
                '}';
    }
}
