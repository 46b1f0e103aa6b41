/*
 * Declares the Retrofit endpoints the module calls. Each method takes its relative path as a
 * runtime @Path value, so one interface serves whatever path strings AddShow decrypts and passes
 * in. Most endpoints are form-encoded POSTs with a "d_info" field, and the account-bound ones also
 * send a "token" header. Each returns the raw ResponseBody for the caller to read as text.
 */
package add.Native.com.admodule;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    /**
     * Login and signup send no token header, only the payload in "data" plus device info.
     */
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody> login(@Path("method") String method, @Field("data") String app_data, @Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody> signup(@Path("method") String method,@Field("data") String signup_data,@Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody> add_coin(@Path("method") String method, @Header("token") String token, @Field("data") String app_data, @Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody> redeem_request(@Path("method") String method, @Header("token") String token, @Field("data") String app_data, @Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody>getNotification(@Path("method") String method, @Header("token") String token, @Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody>getBalance(@Path("method") String method, @Header("token") String token, @Field("d_info") String d_info);

    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody>getRedeenHistory(@Path("method") String method, @Header("token") String token, @Field("d_info") String d_info);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody>getRefrralHistory(@Path("method") String method, @Header("token") String token, @Field("d_info") String d_info);
    /**
     * A GET with no body or header; AddShow reuses it for two different decrypted paths.
     */
    @GET("{method}")
    Call<ResponseBody>getDate(@Path("method") String method);
    @FormUrlEncoded @POST("{method}")
    Call<ResponseBody> getTransaction(@Path("method") String method, @Header("token") String token, @Field("d_info") String d_info);

    /**
     * This method is called on the separate client from AndroidUtils.callAPIAD, and the argument
     * named d_info is sent as the "app" query parameter.
     */
    @GET("{method}")
    Call<ResponseBody>getAdId(@Path("method") String method,@Query("app")String d_info);


}
