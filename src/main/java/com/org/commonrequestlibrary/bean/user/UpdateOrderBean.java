/*
 * A Serializable holder whose public fields carry a numeric userId, three string ids and a
 * send-success flag.
 */
package com.org.commonrequestlibrary.bean.user;

import java.io.Serializable;

public class UpdateOrderBean implements Serializable{
    public long userId;
    public String groupId;
    public String entryId;//委托单id
    public String chatId;
    public boolean isSendSuccess;
}
