/*
 * Retrofit endpoints that return RxJava Observables, both with a fixed limit of 100 items.
 */
package com.rallezo.newstylishphonecolors.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CallScreenApi {
	/**
	 * _p is sent as given, so CategoryDetailsFragment's page 1 becomes _p=0.
	 */
	@GET("v1/bg?_l=100&_s=popularity,desc")
	Observable<List<BgModel>> getBgs(
			@Query("_p") int page,
			@Query("category") String category
	);

	@GET("v1/categories?_l=100")
	Observable<List<CategoryModel>> getCategories();
}
