/*
 * Gathers the string keys under which screens pass and store values. Every field is a public
 * static final String literal, so each key is a compile-time constant copied into the code that
 * uses it. A changed value no longer matches entries written under the old one, and users need
 * recompiling to see the change.
 */
package com.pelvavex.tiku.adjust.utils;

public class Constants {
    /**
     * 登录注册带过来的id数据
     */
    public static final String SUBJECT_ID="subject_id";
    /**
     * 登录注册带过来考试类型NAME
     */
    public static final String EXAM_TYPE_NAME="exam_type_name";
    /**
     * 登录注册带过来考试类型ID
     */
    public static final String EXAM_TYPE_ID="exam_type_id";
    /**
     * 是否选择考试类型
     */
    public static final String IS_SELECT_EXAM="is_select_exam";
    /**
     * The key value keeps the same spelling as the field name, so a lookup must use this exact
     * string.
     */
    public static final String CTIY_ID="ctiy_id";

    /**
     * 发现数据考试类型ID
     */
    public static final String FIND_EXAM_TYPE_ID="find_exam_type_id";

    /**
     * 我的
     */
    public static final String USER_INFO_DATA="user_info_data";

    public static final String WEB_VIEW_URL="web_view_url";
    public static final String EXAM_TYPE_POSITION="exam_type_position";

   /**
    * The field name and its key value differ; only the value is matched wherever the key is read
    * or written.
    */
   public static final String INTEGER_PARSE_FROM="intent_parse_from";


    //***********************上传答题手机数据服务器数据判断*****************************//
    public static final String IS_FIRST_DAILY = "is_first_daily";
    //***********************第一次安装显示引导页*****************************//
    public static final String Guilde = "guilde_welcome";
    //******************************跳转到选择题型或做试卷参数*******************************//
    public static final String   INTENT_PAPERTYPE="intent_papertype";
}
