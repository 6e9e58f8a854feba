/*
 * Maps short error code strings to Chinese messages for display, with one static lookup per kind
 * of request. Each method switches on the code and returns null for any code it does not list. The
 * three account-related lookups first turn a null code into U002, which has no message, so they
 * return null instead of failing; requestError has no such guard.
 */
package com.obtero.sdhfds.newwork;

public class ErrorHelper {

    public static String requestError(String errCode){
        String errMsg=null;
        // A null errCode throws NullPointerException here, because a string switch calls hashCode
        // on it.
        switch (errCode){
            case "E100":
                errMsg="数据返回异常,请重试。";
                break;
            case "E101":
                errMsg="数据解析失败,请重试。";
                break;
            // The network error code here is E09, whereas the other lookups use E103 for the same
            // message.
            case "E09":
                errMsg="网络异常，请检查网络状态。";
                break;
        }
        return errMsg;
    }

    public static String accountInfoError(String errCode) {
        // Replacing null with U002 lets the switch run, and the result is null.
        if(errCode==null)
            errCode="U002";
        String errMsg=null;
        switch (errCode){
            case "E001":
                errMsg="用户名不存在";
                break;
            case "E100":
                errMsg = "返回异常,请重试";
                break;
            case "E101":
                errMsg = "解析异常,请重试";
                break;
            case "E102":
                errMsg = "数据加密异常,请重试";
                break;
            case "E103":
                errMsg = "网络异常，请检查网络状态.";
                break;
            case "U001":
                errMsg = "数字签名信息或者格式不正确，请联系客服，400-000-0000";
                break;
            // U002 and every unlisted code share this empty branch, so callers must treat null as
            // meaning no message.
            case "U002":
            default:
                break;
        }
        return errMsg;
    }
    public static String accountError(String errCode) {
        if(errCode==null)
            errCode="U002";
        String errMsg=null;
        // E001 and the E100 to U001 codes give the same text as accountInfoError, while E002 to
        // E009 appear only in this lookup.
        switch (errCode){
            case "E001":
                errMsg="用户名不存在";
                break;
            case "E002":
                errMsg="输入密码错误";
                break;
            case "E003":
                errMsg="用户名已存在";
                break;
            case "E004":
                errMsg="两次输入密码不一致";
                break;
            case "E005":
                errMsg="手机号码已存在";
                break;
            case "E006":
                errMsg="密码格式错误，以字母开头，长度在6~18之间，只能包含字符、数字和下划线";
                break;
            case "E007":
                errMsg="用户名格式错误，禁止使用中文和特殊符号";
                break;
            case "E008":
                errMsg="手机号码不存在";
                break;
            case "E009":
                errMsg="手机验证码错误";
                break;
            case "E100":
                errMsg = "返回异常,请重试";
                break;
            case "E101":
                errMsg = "解析异常,请重试";
                break;
            case "E102":
                errMsg = "数据加密异常,请重试";
                break;
            case "E103":
                errMsg = "网络异常，请检查网络状态.";
                break;
            case "U001":
                errMsg = "数字签名信息或者格式不正确，请联系客服，400-000-0000";
                break;
            case "U002":
            default:
                break;
        }
        return errMsg;
    }

    public static String checkCodeError(String errCode) {
        if(errCode==null)
            errCode="U002";
        String errMsg=null;
        switch (errCode){
            // Codes are not shared in meaning across lookups: E001 here means the phone number is
            // already registered, but in accountError it means the user name does not exist.
            case "E001":
                errMsg="手机号已注册";
                break;
            case "E002":
                errMsg="用户名不存在";
                break;
            case "E003":
                errMsg="手机号和用户名不匹配";
                break;
            case "E004":
                errMsg="手机号码不存在";
                break;
            case "E100":
                errMsg = "返回异常,请重试";
                break;
            case "E101":
                errMsg = "解析异常,请重试";
                break;
            case "E102":
                errMsg = "数据加密异常,请重试";
                break;
            case "E103":
                errMsg = "网络异常，请检查网络状态.";
                break;
            case "U001":
                errMsg = "数字签名信息或者格式不正确，请联系客服，400-000-0000";
                break;
            case "U002":
            default:
                break;
        }
        return errMsg;
    }
}
