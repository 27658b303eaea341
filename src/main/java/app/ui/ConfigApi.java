/*
 * Declares the remote calls under api/v1/config; each returns an RxJava Observable of the response
 * wrapper type named in its generics.
 */
package app.ui;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ConfigApi {

    @dq("api/v1/config/ip")
    Observable<ApiResponse3<IpInfo>> getIpConfig();

    @dq("api/v1/config/check")
    Observable<ApiResponse4<Boolean>> checkConfig();

    @sq0("api/v1/config/report")
    Observable<ApiResponse4<Long>> reportConfig(@p3 Map<String, String> data);

    @sq0("api/v1/config/suggestion")
    Observable<ApiResponse4<Long>> submitSuggestion(@p3 Map<String, String> request);

    @dq("api/v1/config/reward")
    Observable<ApiResponse3<Long>> getReward(@ut0("balance") long balance, @ut0("type") int type);

    /**
     * Unlike the map-based calls, this one sends a prebuilt RequestBody and declares JSON for both
     * the request and the expected reply.
     */
    @eu({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @sq0("api/v1/config/vl")
    Observable<ApiResponse4<ConfigResponse>> uploadConfigValues(@p3 RequestBody body);
}
