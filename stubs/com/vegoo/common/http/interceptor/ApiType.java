// Stand-in for the in-house network library's com.vegoo.common.http.interceptor.ApiType (not served): which API a request is for.
package com.vegoo.common.http.interceptor;

public enum ApiType {
    AiChatGPT
}
