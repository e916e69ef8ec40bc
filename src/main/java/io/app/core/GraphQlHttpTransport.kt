/*
 * Sends a GraphQL operation over HTTP. execute takes the custom scalar adapters from the request
 * context, builds an HTTP request with requestComposer, and returns a flow driven by
 * ResponseFlowBlock. parseResponse reads the JSON body into a response marked as last, and rebuild
 * copies a response with the request id and HTTP timing details. EngineBridge is an interceptor
 * that passes each request to engine, and dispose resets the interceptors before disposing the
 * engine.
 */
package io.app.core

import java.util.Objects
import java.util.UUID

class GraphQlHttpTransport(
  val requestComposer: ContextBinder,
  val engine: HttpEngine,
  val interceptors: List<AdRepository>,
  val sendApqExtensions: Boolean
) : NetworkTransport {
  val subscriptions = SubscriptionHub()
  val engineInterceptor = EngineBridge()

  override fun <D : Operation.Data> execute(
    cc1: QueryResult<D>,
  ): Flow<NetworkResponse<D>> {
    // The !! throws if the request context has no ScalarAdapterSet.
    val customScalarAdapters = cc1.context.get(ScalarAdapterSet.Key)!! as ScalarAdapterSet
    val httpRequest = requestComposer.compose(cc1)
    return BlockFlow(ResponseFlowBlock(this, httpRequest, cc1, customScalarAdapters, null))
  }

  override fun dispose() {
    interceptors.forEach { it.reset() }
    engine.dispose()
  }

  inner class EngineBridge : AdRepository {
    override suspend fun intercept(request: RawHttpRequest, chain: HttpMeta): RawHttpResponse {
      // Sends the request directly to the engine without calling the chain, so it acts as the
      // final step of an interceptor chain.
      return engine.execute(request)
    }

    override fun reset() {}
  }

  companion object {
    /**
     * Copies the response with the request id and the timing, status code and headers of the http exchange.
     */
    @JvmStatic
    fun <D : Operation.Data> rebuild(
        transport: GraphQlHttpTransport,
        response: NetworkResponse<D>,
        requestUuid: UUID,
        httpResponse: RawHttpResponse,
        millisStart: Long,
      ): NetworkResponse<D> {
      val builder = response.newBuilder()
      builder.requestUuid = requestUuid
      // The duration runs from millisStart to the moment this copy is made.
      val httpInfo = HeaderContextElement(millisStart, System.currentTimeMillis(), httpResponse.statusCode, httpResponse.headers)
      builder.context = builder.context.plus(httpInfo)
      return builder.build()
    }


    @JvmStatic
    suspend fun <D : Operation.Data> parseResponse(
        transport: GraphQlHttpTransport,
        operation: Operation<D>,
        customScalarAdapters: ScalarAdapterSet,
        httpResponse: RawHttpResponse,
      ): NetworkResponse<D> {
        val response = try {
            Objects.requireNonNull(transport.subscriptions)
            // The !! throws when the response has no body; that exception is wrapped like any
            // other parse failure.
            ResponseParsing.parse(operation, JsonSourceReader(httpResponse.body()!!), customScalarAdapters)
        } catch (exception: Exception) {
          // A GraphQlException is rethrown unchanged; any other exception is wrapped in
          // GraphQlParseException.
          throw if (exception is GraphQlException) exception
              else GraphQlParseException("Failed to parse GraphQL http network response", exception)
        }
        val builder = response.newBuilder()
        // A single HTTP response is the whole result, so it is marked as the last item.
        builder.isLast = true
        return builder.build()
    }
  }
}
