/*
 * Both Retrofit call-adapter factories return null from get, which Retrofit reads as declining the
 * type, so adaptation falls through to later or built-in factories.
 */
package nl.pellatix.network.retrofit.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

// No API of this app returns the result types these factories adapt, so both pass every return
// type on to the next factory.
class DataResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}

class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
