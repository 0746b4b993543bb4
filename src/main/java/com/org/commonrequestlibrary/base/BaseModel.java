/*
 * Gives every model subclass its own Gson instance for JSON conversion.
 */
package com.org.commonrequestlibrary.base;

import com.google.gson.Gson;

/*
 * Model层的基类封装
 **/

public class BaseModel {
    protected Gson gson = new Gson();

}
