package com.lq.enjoysound.bean;

/**
 * One room that is live now on the live-streaming service (get_room_list). userId is the live
 * account, "xiangyin_" followed by the backend user id.
 */
public class TCVideoInfo {

    public String userId;
    public String nickname;
    public String avatar;
    public String title;
    public String frontcover;
    public long startTime;
}
