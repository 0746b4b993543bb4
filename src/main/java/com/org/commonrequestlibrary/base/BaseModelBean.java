package com.org.commonrequestlibrary.base;

import java.io.Serializable;

/*
 * 返回Bean基类
 **/

public class BaseModelBean implements Serializable {
}
