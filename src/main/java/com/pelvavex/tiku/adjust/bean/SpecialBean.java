/*
 * Describes one row of a nested exam-point list. The server fields are all strings with plain
 * accessors. Two boolean flags sit beside them to hold the row's expand state and whether it has
 * children.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 考点列表的一行：level 为层级（1 到 3），fid 为上级考点，isnext 为有下级，isopen 为已展开
 */
public class SpecialBean {
    private String id;
    private String pid_id;
    private String fid;
    private String name;
    private String level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid_id() {
        return pid_id;
    }

    public void setPid_id(String pid_id) {
        this.pid_id = pid_id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Both booleans start false, so a new row counts as collapsed and without children until a
     * caller sets them. Their getters are named isopen() and isnext() exactly.
     */
    private boolean isopen;
    private boolean isnext;

    public boolean isopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public boolean isnext() {
        return isnext;
    }

    public void setIsnext(boolean isnext) {
        this.isnext = isnext;
    }
}
