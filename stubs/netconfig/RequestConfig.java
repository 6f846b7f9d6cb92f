// Stand-in for the network-config library's netconfig.RequestConfig (not served): what the host tells the network layer.
package netconfig;

import com.vegoo.common.http.interceptor.ApiType;

public interface RequestConfig {
    String getKey();

    ApiType getApiType();
}
