/*
 * Holds a DeleteItem list of DeleteItemBean entries, each with a UserID string. Both fields are
 * public and can also be set through their setters.
 */
package com.lq.enjoysound.bean;

import java.util.List;

public class Test {

    public List<DeleteItemBean> DeleteItem;

    public void setDeleteItem(List<DeleteItemBean> DeleteItem) {
        this.DeleteItem = DeleteItem;
    }

    public static class DeleteItemBean {

        public String UserID;

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }
    }
}
