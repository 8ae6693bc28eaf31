/*
 * Contract combining r_2 and CoroutineScope with accessors for attributes, method and URL;
 * HttpClientCall implements it.
 */
package http.requestbuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import kb.HttpMethod;
import kb.Url;
import kb.r_2;

import io.ktor.util.Attributes;

public interface Timing extends r_2, CoroutineScope {

    Attributes getAttributes();


    @Override
    CoroutineContext getCoroutineContext();


    HttpMethod getMethod();


    Url getUrl();
}
