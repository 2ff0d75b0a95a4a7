/*
 * Models a tree of exam points where each node links to its parent and keeps a list of children. A
 * node is visible only if every ancestor up to the root is expanded. isRoot, leaf and expand are
 * set by whoever builds the tree and are never worked out here.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点树的节点：展开的上级之下才可见
 */
public class Node {
    private String id;
    private String fid;
    private String pid_id;
    private String name;
    private String total;
    private boolean isRoot;
    private boolean leaf;
    private boolean expand;
    private Node parent;
    /**
     * Starts as an empty list so children can be added without a null check; setChildren replaces
     * the list entirely.
     */
    private List<Node> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid_id() {
        return pid_id;
    }

    public void setPid_id(String pid_id) {
        this.pid_id = pid_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    /**
     * 上级已展开（且上级本身可见）
     */
    public boolean isParentExpand() {
        // Climbs the parent chain recursively. Take root R expanded, child C and grandchild G. If
        // C is collapsed, G's result is false. If C is expanded, C is not a root, so the check
        // moves up to R, which is expanded and a root, giving true. A node with no parent, such as
        // a root, returns false.
        return parent != null && parent.isExpand() && (parent.isRoot() || parent.isParentExpand());
    }
}
