/*
 * Stores the phone number under "phon" and the id under "user_id" in the private "account"
 * SharedPreferences, through one lazily created instance. It also holds static values for the
 * whole process: an application Context set by init, start and end times that use -1 for unset,
 * and a first-click flag. Des3 reads the Context through getAppContext, so init must run before
 * any encryption. DOWNLOADActivity writes startTime once it launches the installer.
 */
package com.obtero.sdhfds.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obtero.sdhfds.MainApplication;

public class AccountHelper {

    /**
     * Null until init is called. getAppContext returns it unchanged.
     */
    public static Context mContext;
    private SharedPreferences mSPreferences;
    private static AccountHelper mHelper;
    /**
     * Uses MainApplication's context rather than mContext, so getInstance works even before init.
     */
    private AccountHelper(){
        mSPreferences= MainApplication.getInstance().getSharedPreferences("account", Context.MODE_PRIVATE);

    }

    /**
     * 开始时间
     */
    private static long startTime = -1;

    public static long getStartTime() {
        return startTime;
    }

    public static void setStartTime(long startTime) {
        AccountHelper.startTime = startTime;
    }

    /**
     * 结束时间
     */
    private static long endTime = -1;

    public static long getEndTime() {
        return endTime;
    }

    public static void setEndTime(long endTime) {
        AccountHelper.endTime = endTime;
    }

    public static boolean firstClick = false;

    public static void init(Context context){

        mContext=context;
    }
    public static boolean isFirstClick() {
        return firstClick;
    }

    public static void setFirstClick(boolean firstClick) {
        AccountHelper.firstClick = firstClick;
    }
    public static Context getAppContext(){
        return mContext;
    }

    public void setUser(String Strphon){

        // commit writes synchronously, so the value is on disk when this returns.
        mSPreferences.edit().putString("phon", Strphon).commit();
    }

    public  String getUser(){
        String phon = mSPreferences.getString("phon", "");
        return phon;
    }
    public boolean isLogin(){
        // Whitespace-only phone values count as logged out. For example, "  " trims to "" and
        // gives false.
        return !TextUtils.isEmpty(getUser().trim());
    }

    public static AccountHelper getInstance(){
        if(mHelper==null){
            mHelper=new AccountHelper();
        }
        return mHelper;
    }

    public  String getId() {
       return  mSPreferences.getString("user_id", "");
    }

    public  void setId(String user_id){
        mSPreferences.edit().putString("user_id", user_id).commit();
    }

    public void logout(){
        // Logout stores empty strings instead of removing the keys, which isLogin reads as logged
        // out.
        setId("");
        setUser("");
    }
}
