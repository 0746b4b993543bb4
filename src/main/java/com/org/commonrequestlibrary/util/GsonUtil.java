/*
 * Wraps Gson and org.json to read JSON text into objects, maps and single field values, and to
 * write objects back as JSON. Most methods share one static Gson created when the class loads,
 * while jsonFormatter and parseJsonToListTest build their own. Failure handling differs: fromJson,
 * parseJsonToList, parseJsonToListTest and jsonFormatter let parse errors propagate, while
 * parseJsonToBean, parseJsonToBeane, both map parsers and parseMapToJson catch them and return
 * null.
 */
package com.org.commonrequestlibrary.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtil {

    private static Gson gson;
    static {
        gson =  new Gson();
    }
    public static <T>  T fromJson(String json, Class<T> t) {
        // Null or empty text returns null without calling Gson; malformed JSON still throws
        // JsonSyntaxException.
        if (json == null || json.length() < 1){
            return  null;
        }
        return gson.fromJson(json,t);
    }

    public static String getFieldValue(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A plain substring test on the whole text: with {"a":"x"}, key b returns "" here, while
        // key x passes this test, fails in getString and yields null.
        if (!json.contains(key)) {
            return "";
        }
        String filedValue = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            filedValue = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filedValue;
    }



    /**
     * 采用Gson美化JSON字符串格式
     */
    public static String jsonFormatter(String uglyJSONString) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(uglyJSONString);
        String prettyJSONString = gson.toJson(je);

        return prettyJSONString;
    }


    public static  <T> T parseJsonToBean(String json,Class<T> clazz) {

        // Any Gson exception is swallowed, so a null result can mean bad JSON, empty input or a
        // JSON null.
        Object bean = null;
        try {
            Gson mGson = gson;
            bean = mGson.fromJson(json, clazz);
        } catch (Exception e) {
        }
        return (T) bean;
    }

    public static <T> T parseJsonToBeane(String json, Class<T> clazz) {

        // Behaves like parseJsonToBean, but first turns the Class into a Type through TypeToken.
        Type type = TypeToken.get(clazz).getType();
        Object bean = null;
        try {
            bean = gson.fromJson(json, type);
        } catch (Exception e) {

        }
        return (T) bean;
    }


    /**
     * The caller supplies the full list Type, for example from a TypeToken; parse errors
     * propagate.
     */
    public static List<?> parseJsonToList(String json, Type type) {
        return gson.fromJson(json,type);
    }

    public static List<LimitTradeTimeBean> parseJsonToListTest(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<LimitTradeTimeBean>>(){}.getType();
        List<LimitTradeTimeBean> journalList = gson.fromJson(json,type);
        return journalList;
    }

    /**
     * 将json字符串转换成HashMap对象
     *
     * @return Map<String, Object>
     */
    public static HashMap<String, Object> parseJsonToMap(String json) {
        // With Object values Gson reads JSON numbers as Double, so {"n":1} gives n = 1.0, and
        // nested objects become maps.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        HashMap<String, Object> map = null;
        try {
            map = gson.fromJson(json, type);
        } catch (Exception e) {

        }
        return map;
    }


    public static HashMap<String, String> parseJsonToMap2(String json) {

        // A nested object or array value cannot be read as a String, so the whole parse fails and
        // null is returned; number values come back as their text.
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        HashMap<String, String> map = null;
        try {
            map = gson.fromJson(json, type);
        } catch (Exception e) {

        }
        return map;
    }

    /**
     * 把Map映射成json字符串
     *
     * @return json string
     */
    public static String parseMapToJson(Map<?, ?> map) {
        try {
            return gson.toJson(map);
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * 把实体映射成json字符串
     *
     * @return json string
     */
    public static String toJsonString(Object object) {
        // A null object gives an empty string rather than the text null.
        String json = "";
        if (object == null){
            return json;
        }
        return gson.toJson(object);
    }
}
