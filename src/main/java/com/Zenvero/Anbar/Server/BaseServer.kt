package com.Zenvero.Anbar.Server

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor

/**
 * Builds a new Api_Service for the given base URL (it must end with "/"). Retrofit.Builder.baseUrl
 * throws on a malformed URL, so getApi throws too. Callbacks run on the main thread, as they do on a
 * device.
 */
class BaseServer {
    fun getApi(baseUrl: String): Api_Service? {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainThread)
            .build()
        return retrofit.create(Api_Service::class.java)
    }

    companion object {
        private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
