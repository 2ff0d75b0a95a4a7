/*
 * Reads and writes the logged-in user's profile and session values through SpUtil, with one fixed
 * string key for each getter and setter pair. Each getter passes a default of "" or false and
 * casts the result to the type its setter writes. If other code stores a different type under the
 * same key, the cast throws ClassCastException. saveUserData stores a whole login at once by
 * clearing a group of keys first and then writing them again. clearUserData removes only five of
 * the keys. The id, name, contact, password, student id and remember values stay until they are
 * overwritten.
 */
package com.pelvavex.tiku.adjust.utils;

import android.content.Context;

public class UserDataUtil {
    public static String getSid(Context context)
    {
        // Returns "" when no sid has been stored, because that default is passed to SpUtil.
        return (String) SpUtil.get(context,"sid","");
    }
    public static void setSid(Context context,String sid)
    {
        SpUtil.put(context,"sid",sid);
    }

    public static boolean getIsLogin(Context context)
    {
        // The stored value is cast to Boolean and unboxed, so it must have been written as a
        // boolean by setIsLogin or saveUserData.
        return (boolean) SpUtil.get(context,"isLogin",false);
    }
    public static void setIsLogin(Context context,boolean isLogin)
    {
        SpUtil.put(context,"isLogin",isLogin);
    }
    public static String getUserName(Context context)//存储昵称
    {
        return (String) SpUtil.get(context,"userName","");
    }
    public static void setUserName(Context context,String userName)
    {
        SpUtil.put(context,"userName",userName);
    }
    public static String getPhone(Context context)//存储手机号
    {
        return (String) SpUtil.get(context,"phone","");
    }
    public static void setPhone(Context context,String phone)
    {
        SpUtil.put(context,"phone",phone);
    }
    public static String getEmail(Context context)//存储邮箱
    {
        return (String) SpUtil.get(context,"email","");
    }
    public static void setEmail(Context context,String email)
    {
        SpUtil.put(context,"email",email);
    }
    public static void setUserImg(Context context,String img)//存储用户头像
    {
        SpUtil.put(context,"userImg",img);
    }
    public static String getUserImg(Context context)
    {
        return (String) SpUtil.get(context,"userImg","");
    }
    public static void setPassword(Context context,String password)//存储密码
    {
        SpUtil.put(context,"password",password);
    }
    public static String getPassword(Context context)
    {
        return (String) SpUtil.get(context,"password","");
    }
    /**
     * Only the isRemember flag is written under this key; setPassword stores the password under
     * its own key.
     */
    public static void setIsRemember(Context context,boolean isRemember,String password)//存储记住密码
    {
        SpUtil.put(context,"isRemember",isRemember);
    }
    public static boolean getIsRemember(Context context)
    {
        return (boolean) SpUtil.get(context,"isRemember",false);
    }
    public static void setUserId(Context context,String userId)//存储用户id
    {
        SpUtil.put(context,"userId",userId);
    }
    public static String getUserId(Context context)
    {
        return (String) SpUtil.get(context,"userId","");
    }
    //存储学生id
    public static void setStudentId(Context context,String studentId)
    {
        SpUtil.put(context,"studentId",studentId);
    }
    public static String getStudentId(Context context)
    {
        return (String) SpUtil.get(context,"studentId","");
    }
    /**
     * The VIP state is stored as a String, not a boolean, so callers compare text and get "" when
     * it is unset.
     */
    public static void setIsVip(Context context,String isVip)//存储用户VIP状态
    {
        SpUtil.put(context,"isVip",isVip);
    }
    public static String getIsVip(Context context)
    {
        return (String) SpUtil.get(context,"isVip","");
    }
    /**
     * The student check state is also kept as a String, read back with a default of "".
     */
    public static void setIsStudent(Context context,String isStudent)//是否是学生验证状态
    {
        SpUtil.put(context,"isStudent",isStudent);
    }
    public static String getIsStudent(Context context)
    {
        return (String) SpUtil.get(context,"isStudent","");
    }




    /**
     * Clearing first removes any earlier login's values. The method then writes isLogin, phone,
     * userImg, userId, isVip and isStudent. Other keys such as sid, userName, email and studentId
     * keep their earlier values.
     */
    public static void saveUserData(Context context,boolean isLogin,String phone,String userImg,String userId,String isVip,String isStudent){
        clearUserData(context);
        SpUtil.put(context,"isLogin",isLogin);
        SpUtil.put(context,"phone",phone);
        SpUtil.put(context,"userImg",userImg);
        SpUtil.put(context,"userId",userId);
        SpUtil.put(context,"isVip",isVip);
        SpUtil.put(context,"isStudent",isStudent);
    }

    /**
     * Removes isLogin, userImg, userId, isVip and isStudent, so getIsLogin then returns false. The
     * phone, sid, userName, email, password, studentId and isRemember values are left in place.
     */
    public static void clearUserData(Context context){
        SpUtil.removeValueByKey(context,"isLogin");
        SpUtil.removeValueByKey(context,"userImg");
        SpUtil.removeValueByKey(context,"userId");
        SpUtil.removeValueByKey(context,"isVip");
        SpUtil.removeValueByKey(context,"isStudent");
    }
}
