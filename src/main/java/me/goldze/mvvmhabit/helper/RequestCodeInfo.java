package me.goldze.mvvmhabit.helper;

/**
* <p>
 * 通过的RequestCode
*/

public class RequestCodeInfo {

    public static final int GETCITY = 1;    //选择省市
}
