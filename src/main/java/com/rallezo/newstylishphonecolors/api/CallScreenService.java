package com.rallezo.newstylishphonecolors.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the CallScreenApi client. The base URL is a setting (system property "callscreen.api.url"); runs and
 * tests point it at the stand-in server. The client is rebuilt when the URL changes.
 */
public class CallScreenService {
	public static String baseUrl = System.getProperty("callscreen.api.url", "http://127.0.0.1:8080/");
	private static CallScreenApi api;
	private static String apiUrl;

	public static CallScreenApi api() {
		if (api == null || !baseUrl.equals(apiUrl)) {
			apiUrl = baseUrl;
			api = new Retrofit.Builder()
					.baseUrl(baseUrl)
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build()
					.create(CallScreenApi.class);
		}
		return api;
	}
}
