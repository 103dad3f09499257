package dealer.anchor.simplelogic.dealerapp.api.rest;

import dealer.anchor.simplelogic.dealerapp.model.InvoiceResponse;
import dealer.anchor.simplelogic.dealerapp.model.VideoAdResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Server calls made through Retrofit; paths are relative to R.string.service_domain.
 */
public interface ApiService {

    /**
     * The video ads shown to this user: {"ads":[{"id","date","description","youtube_id"}]}.
     */
    @GET("video_ads/get_video_ads")
    Call<VideoAdResponse> getProductList(@Query("user_id") String userId);

    /**
     * The user's invoices, optionally between two dates (a null date is left out of the query).
     */
    @GET("invoices/customer_invoice_list")
    Call<InvoiceResponse> getInvoices(@Query("user_id") String userId, @Query("start_date") String startDate, @Query("end_date") String endDate);
}
