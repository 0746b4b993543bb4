/*
 * Stores and reads values in one private shared-preferences file, so every caller of this class
 * sees the same data. Scalars are saved under their native type, chosen by instanceof on the value
 * or the default. String lists are kept as a Gson JSON array under one key and rewritten whole on
 * each change. Most methods use the context held by CommonLibraryConfig, so that config must hold
 * a context before they are called. Depending on the method, writes either apply (asynchronous
 * disk write) or commit (synchronous).
 */
package com.org.commonrequestlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.config.CommonLibraryConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存数据,可实现活动之间共用同一份缓存;
 */
public class SharePreferenceUtil {

	/**
	 * Read once when the class is initialized, so a file name configured later is not seen by this
	 * class.
	 */
	public static final String	FILE_NAME	= CommonLibraryConfig.getInstance().getShareDataFileName();

	/**
	 * Uses the passed context rather than the config's context; each call returns a new editor, so
	 * changes must be applied or committed on that same editor.
	 */
	public static SharedPreferences.Editor getEditor(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
	}

	public static boolean contains(String key) {
		return CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
	}

	/**
	 * Returns defValue when the key is absent; a stored value of another type makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static int getInt(String key, int defValue) {
		return CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
	}

	/**
	 * 添加单个数据;
	 */
	public static <T> void addListValue(String key, String value) {
		// Read-modify-write: the whole list is loaded, changed and stored again as a full JSON
		// array.
		List<String> list = getDataList(key);

		//新建一个空数组list（第一次使用）
		if (list == null) {
			list = new ArrayList<>();
		}

		//如果list不存在value,那么储存value
		if (!list.contains(value)) {
			list.add(value);
		}

		SharedPreferences mSpf = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = gson.toJson(list);

		SharedPreferences.Editor editor = mSpf.edit();
		editor.putString(key, json);

		//使用commit或apply来提交修改,apply提交不会返回boolean
		editor.apply();
	}

	/**
	 * 添加数据列表;
	 */
	public static <T> void addListValue(String key, List<String> valueList) {
		List<String> list = getDataList(key);

		//新建一个空数组list（第一次使用）
		if (list == null) {
			list = new ArrayList<>();
		}

		// Appends every element with no duplicate check, so ["a"] plus ["a","b"] is stored as
		// ["a","a","b"].
		list.addAll(valueList);

		SharedPreferences mSpf = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = gson.toJson(list);

		SharedPreferences.Editor editor = mSpf.edit();
		editor.putString(key, json);

		//使用commit或apply来提交修改,apply提交不会返回boolean
		editor.apply();
	}

	/**
	 * Removes every key in the file, list keys included, and commits synchronously so the file is
	 * empty when this returns.
	 */
	public static void clear() {
		SharedPreferences.Editor editor = getEditor(CommonLibraryConfig.getInstance().getContext());
		editor.clear();
		editor.commit();
	}

	/**
	 * 清空列表;
	 */
	public static void clearList(String key) {
		// Stores an empty JSON array instead of removing the key, so contains(key) stays true and
		// getDataList returns an empty list.
		ArrayList list = new ArrayList<>();

		SharedPreferences mSpf = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = gson.toJson(list);

		SharedPreferences.Editor editor = mSpf.edit();
		editor.putString(key,json);
		editor.apply();
	}

	/**
	 * 获取数据,按默认值类型读取;
	 */
	public static Object get(String key, Object defaultObject) {
		// A null or empty key returns null, not the default.
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		SharedPreferences sp = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

		// The default's runtime type picks the getter, and a stored value of another type makes
		// that getter throw ClassCastException; for example, get("n", 0) reads with getInt and
		// returns 0 when "n" is absent.
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}
		// Defaults of any other type, including null and Double, give null without reading.
		return null;
	}

	/**
	 * 获取列表数据;
	 */
	public static List<String> getDataList(String key) {
		List<String> list = new ArrayList<>();

		SharedPreferences mSpf = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		String json = mSpf.getString(key, null);
		// A missing key yields a new empty list.
		if (json == null) {
			return list;
		}

		Gson gson = new Gson();
		// TypeToken keeps the generic element type so Gson builds a List<String>; malformed JSON
		// makes fromJson throw JsonSyntaxException.
		list = gson.fromJson(json, new TypeToken<List<String>>() {}.getType());

		return list;
	}

	/**
	 * 添加数据;
	 */
	public static void put(String key, Object object) {
		// Null or empty keys and null values are ignored without any write.
		if (TextUtils.isEmpty(key)) {
			return;
		}
		if (object == null) {
			return;
		}

		SharedPreferences.Editor editor = getEditor(CommonLibraryConfig.getInstance().getContext());
		//按值类型选择写入方法,其余类型按字符串保存;
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Any other type is stored as its toString() text, so it must be read back with a
			// String default; a Double 1.5 is stored as "1.5".
			editor.putString(key, object.toString());
		}

		// apply queues the disk write and returns at once.
		editor.apply();
	}

	/**
	 * Same type dispatch as put, but commit writes synchronously before returning; initUUID uses
	 * this for the generated user id.
	 */
	public static void putCommit(String key, Object object) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		if (object == null) {
			return;
		}

		SharedPreferences.Editor editor = getEditor(CommonLibraryConfig.getInstance().getContext());
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, object.toString());
		}

		editor.commit();
	}

	/**
	 * 按条件移除缓存数据列表;
	 */
	public static void removeListValue(String key, String removeValue) {
		// An empty target does nothing; null or empty entries in the list are skipped and kept.
		if (TextUtils.isEmpty(removeValue)) {
			return;
		}

		SharedPreferences mSpf = CommonLibraryConfig.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		List<String> list = getDataList(key);

		// Walks backwards so removing index i does not shift entries still to visit; every match
		// is removed, so ["a","b","a"] minus "a" becomes ["b"].
		for (int i = list.size() - 1; i >= 0; i--) {
			String value = list.get(i);
			if (TextUtils.isEmpty(value)) {
				continue;
			}

			if (value.equals(removeValue)) {
				list.remove(i);
			}
		}

		Gson gson = new Gson();
		// The list is rewritten even when nothing matched, so a missing key ends up stored as an
		// empty array.
		String json = gson.toJson(list);

		SharedPreferences.Editor editor = mSpf.edit();
		editor.putString(key, json);

		editor.apply();
	}

	/**
	 * Commits synchronously; removing an absent key changes nothing.
	 */
	public static void remove(String key) {
		SharedPreferences.Editor editor = getEditor(CommonLibraryConfig.getInstance().getContext());
		editor.remove(key);

		editor.commit();
	}
}
