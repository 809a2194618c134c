package com.rendaro.rendaro.api

import com.google.gson.JsonElement
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import rx.Observable

/**
 * Server calls. path already holds "?a=<action>", relative to the API root ("?a=ia2") or
 * host-absolute ("/akakcem/act/?a=ufaa"); params go along as query or form fields, null values
 * are left out. Open so tests can put a fake in its place.
 */
open class RendaroService(retrofit: Retrofit) {
    private val api = retrofit.create(Api::class.java)

    open fun getRequest(path: String, params: Map<String, *>): Observable<JsonElement> =
        api.get(path, strings(params))

    open fun postFieldRequest(path: String, params: HashMap<String, Any>): Observable<JsonElement> =
        api.post(path, strings(params))

    private fun strings(params: Map<String, *>): Map<String, String> =
        params.filterValues { it != null }.mapValues { it.value.toString() }

    interface Api {
        @GET
        fun get(@Url path: String, @QueryMap params: Map<String, String>): Observable<JsonElement>

        @FormUrlEncoded
        @POST
        fun post(@Url path: String, @FieldMap params: Map<String, String>): Observable<JsonElement>
    }
}
