/*
 * Posts the feedback form and reports the outcome to a delegate. send builds the form fields and
 * posts them to brfb on the IO scheduler. The reply is handled on the main thread: it is cast to
 * Generic for sent, or the error and the request path go to requestError. The factory builds the
 * model with a RendaroService over RetrofitManager's shared Retrofit instance.
 */
package com.rendaro.rendaro.ui.bro.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.Generic
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Both callbacks run on the Android main thread, because the request observes on
 * AndroidSchedulers.mainThread.
 */
interface FeedbackDelegate {
    fun sent(reply: Generic)
    fun requestError(e: Throwable, url: String)
}

// Sends the feedback form (brfb); type "requestastore" asks for a store by name (subject).
class FeedbackViewModel(var delegate: FeedbackDelegate, private val service: RendaroService) : ViewModel() {

    fun send(type: String, fromClass: String, subject: String, email: String, comment: String) {
        // Server field names: t is the type, from the sending class, s the subject (the store name
        // for a request), e the email and m the comment.
        val parameter: HashMap<String, Any> = hashMapOf("t" to type, "from" to fromClass, "s" to subject, "e" to email, "m" to comment)
        service.postFieldRequest("/bro/?a=brfb", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onNext(t: JsonElement) {
                    // If castClass gives null, neither callback runs.
                    JsonCast.castClass(t, Generic::class.java)?.let { delegate.sent(it) }
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    // The path is passed without the form fields, so a TryAgain retry goes back
                    // through the activity's send.
                    delegate.requestError(e, "/bro/?a=brfb")
                }
            })
    }
}

class FeedbackViewModelFactory(private val delegate: FeedbackDelegate) : ViewModelProvider.Factory {
    /**
     * The factory returns a FeedbackViewModel whatever class is asked for. The cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FeedbackViewModel(delegate, RendaroService(RetrofitManager.retrofit)) as T
}
