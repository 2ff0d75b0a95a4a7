/*
 * Flattens a nested list of beans into one pre-order list of Node objects, and keeps a second list
 * of the nodes to show in a RecyclerView. converData2Node builds the full list, linking each child
 * to its parent and marking nodes as root or leaf. The caller owns both lists and passes them in
 * each time. filterVisableDatas refills the visible list in place from the full list, so it should
 * be run after conversion. expandOrCollapse then toggles the node at a visible position, collapses
 * its open descendants when closing, rebuilds the visible list and refreshes the adapter.
 */
package com.pelvavex.tiku.adjust.utils;

import android.support.v7.widget.RecyclerView;

import com.pelvavex.tiku.adjust.bean.DataSpecialBean;
import com.pelvavex.tiku.adjust.bean.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态添加节点
 */
public class TreeHelper {

    //遍历结构并将数据保存在集合里
    public List<Node> converData2Node(List<DataSpecialBean> datas){
       // A fresh list is made on every call, so converting again does not reuse or extend any
       // earlier tree.
       List<Node> mAllNodes=new ArrayList<>();
      for(DataSpecialBean data:datas)
        {
            Node node=new Node();
            node.setId(data.getId());
            node.setFid(data.getFid());
            node.setTotal(data.getTotal());
            node.setIsRoot(true);//根节点
            node.setPid_id(data.getPid_id());
            node.setName(data.getName());

            //将根节点添加到集合里
            mAllNodes.add(node);

            // Recursing straight after adding the root keeps pre-order: for root A with child B,
            // B's child C, then root D, the list is [A, B, C, D].
            setChildernData(node,data,mAllNodes);

        }

      return mAllNodes;
    };

    //获取子节点
    private void setChildernData(Node node, DataSpecialBean data, List<Node> mAllNodes) {

        //获取所有子节点，判断子节点是否有子节点，有子节点再次递归，没有子节点设置该节点为叶子节点
        List<DataSpecialBean> codes=data.getCode();
        // A bean with an empty code list becomes a leaf and never gets a children list set.
        if(codes.size()>0)
        {
            List<Node> nodeChildrens=new ArrayList<>();
            for (DataSpecialBean codeBean:codes)
            {
                Node nodeChildren=new Node();
                nodeChildren.setId(codeBean.getId());
                nodeChildren.setFid(codeBean.getFid());
                nodeChildren.setTotal(codeBean.getTotal());
                nodeChildren.setIsRoot(false);//不是根节点
                // The child takes its pid_id from the bean passed in (data), not from its own
                // codeBean.
                nodeChildren.setPid_id(data.getPid_id());
                nodeChildren.setParent(node);
                nodeChildren.setName(codeBean.getName());
                nodeChildrens.add(nodeChildren);
                mAllNodes.add(nodeChildren);

                //判断子节点有子节点
                if(codeBean.getCode().size()>0)
                {
                    // The nested call sets the children list or the leaf flag on nodeChildren
                    // itself, as this call does for node.
                    setChildernData(nodeChildren,codeBean,mAllNodes);
                }else
                {
                    nodeChildren.setLeaf(true);//叶子节点
                }

            }
            //设置该节点的子节点集合
            node.setChildren(nodeChildrens);
        }else
            {
                node.setLeaf(true);//叶子节点
            }

    }

    //展开或收起子节点
    public void expandOrCollapse(int position, List<Node> mVisableNodes,List<Node> mAllNodes, RecyclerView.Adapter adapter) {
        // The position indexes the visible list, not the full list, since the adapter shows only
        // visible nodes.
        Node n=mVisableNodes.get(position);
        if(n!=null)
        {
            if(n.isLeaf())
            {
                // A leaf has nothing to toggle, so there is no list rebuild or adapter refresh.
                return;
            }
            //设置自身展开或者收起
            n.setExpand(!n.isExpand());
            //设置子Node收起
            if(!n.isExpand())
            {
                // Descendants that were open are closed too, so reopening this node shows only its
                // direct children.
                setChildrenExpand(n);
            }
            //更新可见节点
            filterVisableDatas(mVisableNodes,mAllNodes);
            //通知数据刷新
            adapter.notifyDataSetChanged();
        }
    }

    //更新可见数据
    public void filterVisableDatas(List<Node> mVisableNodes, List<Node> mAllNodes) {
        //先清空集合
        mVisableNodes.clear();

        //遍历所有集合数据，将符合条件的数据，添加到集合中
        for(Node node:mAllNodes)
        {
            // Each node is judged only by its own flags, so roots are always shown and order
            // follows the full list.
            if(node.isParentExpand()||node.isRoot())
            {
                mVisableNodes.add(node);
            }
        }



    }

    //递归收起节点的子节点
    private void setChildrenExpand(Node n) {

        // Only non-leaf nodes reach here, and every non-leaf node had its children list set during
        // conversion.
        List<Node> nodes=n.getChildren();
        if(nodes.size()>0)
        {
            for (Node node:nodes)
            {
                //判断节点是否收起若没有收起，再次递归循环
                if(!node.isLeaf()&&node.isExpand())
                {
                    node.setExpand(false);
                    setChildrenExpand(node);
                }
            }
        }
    }
}
