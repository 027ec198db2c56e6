/*
 * Integer codes that tell a plain activity jump from a finish-then-jump.
 */
package com.alralix.hdd.rxhomebrand.retrofit.http.rx;

public class RxCodeConstants {
    /*
    直接跳转activity
    */
    public final static int JUMP_TYPE= 0;
    /**销毁当前并跳转*/
    public final static int JUMP_TYPE_TO_ONE = 1;
}
