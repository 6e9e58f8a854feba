/*
 * Holds a response's numeric status, return message, message code, message text and error code,
 * each read and written through its own getter and setter; no method validates one field or links
 * it to another.
 */
package com.obtero.sdhfds.newwork;

public class BaseResult {
    private int ret_code;
    private String ret_msg;
    /**
     * mes_Code, msg and errorCode start as empty strings, whereas ret_msg starts null and ret_code
     * starts at 0.
     */
    private String mes_Code="";
    private String msg="";
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    private String errorCode="";

    public BaseResult(){

    }
    public BaseResult(String mes_Code){
        this.mes_Code=mes_Code;
    }
    /**
     * Status is kept in ret_code; there is no getRet_code.
     */
    public int getStatus() {
        return ret_code;
    }

    public void setStatus(int status) {
        this.ret_code = status;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public String getMes_Code() {
        return mes_Code;
    }

    public void setMes_Code(String mes_Code) {
        this.mes_Code = mes_Code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
