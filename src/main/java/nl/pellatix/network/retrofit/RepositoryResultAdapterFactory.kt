/*
 * Lets Retrofit service methods return ResultOf instead of throwing. The factory matches
 * Call<ResultOf<T>> return types, tells Retrofit to convert bodies as T, and wraps each call in
 * ResultOfCall. ResultOfCall turns every response or failure into a successful Response that
 * carries Success or Error.
 */
package nl.pellatix.network.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import nl.pellatix.domain.base.DomainError
import nl.pellatix.domain.base.ResultOf
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts API calls declared as `suspend fun x(): ResultOf<T>`: a body becomes Success, an HTTP
 * error, a failed connection or an unreadable body becomes Error.
 */
class RepositoryResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions reach the factory as Call<...>; any other return shape gets null,
        // which leaves it to other adapters.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Only ResultOf results are adapted here; for any other type argument the factory also
        // returns null.
        if (getRawType(resultType) != ResultOf::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<ResultOf<Any>>> {
            // Retrofit converts the body as the inner type; for example, ResultOf<List<Paper>>
            // converts as List<Paper>.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ResultOf<Any>> = ResultOfCall(call)
        }
    }
}

private class ResultOfCall<T : Any>(private val delegate: Call<T>) : Call<ResultOf<T>> {
    override fun enqueue(callback: Callback<ResultOf<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A 2xx response with no body, such as a 204, also becomes an Http error carrying
                // that code.
                val result = if (response.isSuccessful && body != null) {
                    ResultOf.Success(body)
                } else {
                    ResultOf.Error(DomainError.Http(response.code()))
                }
                // Always delivered as a success, so the suspend caller receives the ResultOf
                // instead of an exception.
                callback.onResponse(this@ResultOfCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // IOExceptions, such as connection failures and timeouts, become Network errors;
                // any other throwable becomes Unknown.
                val error = if (t is IOException) DomainError.Network(t) else DomainError.Unknown(t)
                callback.onResponse(this@ResultOfCall, Response.success(ResultOf.Error(error)))
            }
        })
    }

    /**
     * Blocking execution is unsupported; only the enqueue path used by suspend calls works.
     */
    override fun execute(): Response<ResultOf<T>> = throw UnsupportedOperationException("Only suspend calls")
    /**
     * Cloning wraps a clone of the delegate, so a repeated call keeps the ResultOf mapping.
     */
    override fun clone(): Call<ResultOf<T>> = ResultOfCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
