/*
 * Holds the server endpoints as string constants, mostly built as a base host plus a path. One
 * base serves account calls such as login, registration, SMS codes, passwords and logout; another
 * serves question-bank content. Every field is a compile-time constant, so Java copies its value
 * into the calling classes, and changing one means recompiling its users.
 */
package com.pelvavex.tiku.adjust.utils;

public class NetConfig {

  public static final String   TEST_LOGIN_REFISTER_URL="http://192.168.61.61";
    public static final String   BASE_LOGIN_REGISTER_URL="https://login.exam-portal.example";//登录和注册的基地址
    /**
     * LOGIN_URL is the login base followed by /app_user/user_login/. Each account endpoint through
     * LOGIN_OUT_URL follows this same base-plus-path pattern and ends in a slash.
     */
    public static final String   LOGIN_URL =BASE_LOGIN_REGISTER_URL+"/app_user/user_login/";//登录请求
    public static final String   REGISTER_URL =BASE_LOGIN_REGISTER_URL+"/app_user/register/";//注册请求
    public static final String   SMS_URL =BASE_LOGIN_REGISTER_URL+"/app_user/send_sms_code/";//获取验证码请求
    public static final String   VALIDATE_SMS_URL =BASE_LOGIN_REGISTER_URL+"/app_user/verification_sms_code/";//验证验证码请求
    public static final String   RESET_PWD_URL =BASE_LOGIN_REGISTER_URL+"/app_user/reset_password/";//重置密码请求
    public static final String   MODIFY_PWD_URL =BASE_LOGIN_REGISTER_URL+"/app_user/change_password/";//修改密码请求
    public static final String   QUICK_URL =BASE_LOGIN_REGISTER_URL+"/app_user/china_mobile_login/";//快速登录
    public static final String   LOGIN_OUT_URL =BASE_LOGIN_REGISTER_URL+"/app_user/logout/";//退出登录
    /**
     * Content endpoints below take BASE_URL plus a /publicApp/, /public_indexApp/ or /problemsApp/
     * path, with no trailing slash, unlike the account endpoints above.
     */
    public static final String   BASE_URL = "http://m.exam-portal.example";//基地址
    public static final String   PAPER_URL = BASE_URL + "/publicApp/PaperList";//试卷页面数据获取请求
    public static final String   SUBMIT_EXAM_URL = BASE_URL + "/publicApp/SubmitAnswer";//考试页面提交结果请求
    public static final String   REFRESH_SUBJECT_URL = BASE_URL + "/public_indexApp/Sel_Stu_Index";//刷新考纲考点页面请求
    public static final String   WRONG_SUBJECT_URL = BASE_URL + "/publicApp/showError";//错题页面请求
    public static final String   COLLECTION_SUBJECT_URL = BASE_URL + "/publicApp/showCollect";//收藏页面请求
    public static final String   ANSWER_RECORD_URL = BASE_URL + "/publicApp/practiceRecords";//答题记录页面请求
    /**
     * Ends with "?" so a query string can follow directly; it points at a different host from
     * BASE_URL.
     */
    public static final String   FIND_BASE_URL  = "http://xds.exam-portal.example/api.php?";
    public static final String   EXAM_PARSING_URL = BASE_URL + "/publicApp/ShowAnalysis";//考试解析页面请求
    public static final String   COLLECT_URL = BASE_URL + "/publicApp/Collect";//考试页面收藏操作请求
    public static final String   COLLECTION_KNOWLEDGE_URL = BASE_URL + "/publicApp/showCollect";//考试页面收藏考纲考点请求在同一个页面上，公用一个接口
    /**
     * Written out in full rather than built from a base, and it ends with the sign parameter left
     * empty.
     */
    public static final String   MOREAPP_URL="https://app.exam-portal.example/phone_api/return_url3.php?app=1&request_type=pelvavex_more_app&s=android&sign="; //更多考试福利数据
    public static final String SPERCIAL_LIST= BASE_URL+ "/publicApp/SpecialList";//随机专项练习
    public static final String ERROR_KNOWLEDGE_LIST = BASE_URL + "/publicApp/showErrorkm";//错误考点
    public static final String RANDOM_SELECT_QUESTION = BASE_URL + "/publicApp/CreateSprcialPaper";//查看已经生成的随机抽题试卷
    public static final String COLLECTION_LIST_URL = BASE_URL + "/publicApp/showcollectkm";//收藏考点
    public static final String DAILY_PRACTICE = BASE_URL + "/publicApp/dailyPractice";//获取每日一练试题数据
    public static final String USER_EXAMID = BASE_URL + "/publicApp/User_log";//用户考期
    public static final String FEEDBACK_URL = BASE_URL + "/publicApp/FeedBack";//意见反馈请求
    public static final String DAILY_ANSWER_RECORD_URL = BASE_URL + "/publicApp/Dailyanswer";//每日一练答题记录页面请求
    public static final String REPORT_CARD_URL = BASE_URL + "/publicApp/Report";           //答题报告
    public static final String PAPER_DETAIL_URL = BASE_URL + "/publicApp/PaperInfo";    //试卷详情
    public static final String COLLECT_KNOWLEDGE_LOOK_URL = BASE_URL + "/publicApp/BrowseCollect";                 //收藏考点做题
    public static final String ERROR_KNOWLEDGE_LOOK_URL = BASE_URL + "/publicApp/BrowseError"; //错误考点做题
    /**
     * Resolves to the same address as WRONG_SUBJECT_URL, so a change meant for only one of the two
     * needs its own path.
     */
    public static final String ERROR_EXPAND_URL = BASE_URL + "/publicApp/showError";//解析展开地址
    public static final String RESET_OR_CONTINUE_URL = BASE_URL + "/publicApp/reanswer";    //答题页重新做题或者继续做题
    public static final String ERROR_DELETE_URL = BASE_URL + "/publicApp/DelError";     //错题删除
    public static final String AREA_PORT = BASE_URL + "/public_indexApp/arealist";
    /**
     * Spelled out in full instead of built from BASE_LOGIN_REGISTER_URL, so changing that base
     * does not move this endpoint. GetSidUtil posts to it.
     */
    public final static String  SID_URL ="https://login.exam-portal.example/app_user/get_session_id/";//获取sid
    public final static String VALIDATE_LOGIN_URL = BASE_URL + "/problemsApp/index";//智能客服
    /**
     * Returns the same fixed address on every call. Because it is a method result and not a
     * constant, callers pick up a change without being recompiled.
     */
    public static String getErrorMsgUrl(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://app.exam-portal.example/phone_api/return_url4.php");
        return stringBuilder.toString();
    }
}
