/*
 * Stamps the caller's map with a hashed device identifier and the app version name, then
 * serializes it with Gson.
 */
package com.alralix.hdd.utils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.util.Map;

public class MapToJson {

	public static String getJson(Map map){

		// Writes into the caller's map, replacing any existing entries under these keys.
		map.put("visitor_id", ImageConversionUtils.md5(SoleId.getUniquePsuedoID()));
		map.put("app_version", AppUtils.getAppVersionName());

		Gson gson = new Gson();
		String json = gson.toJson(map);

		return json;
	}
}
