// Stands for io.ktor.client.engine.okhttp.OkHttp, the OkHttp engine factory of the Ktor client (field a = the factory).
package Ya

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

object a_2 : HttpClientEngineFactory<OkHttpConfig> by OkHttp {
    @JvmField
    val a: HttpClientEngineFactory<OkHttpConfig> = OkHttp
}
