// Stand-in for Google Play Billing's client (no Play Store here): lists the products of its catalogue and answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connects at once, lists the products of {@link ProductDetails#catalog()} that are asked for, owns
 * no purchase, and a purchase flow ends as cancelled: no payment can be made here.
 */
public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; the library's build() throws unless pending purchases were enabled,
         * but this build() checks only the listener.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once and always OK here; the library connects to the Play service first and can
        // report failure.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : ProductDetails.catalog()) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    /** No payment can be made here: the flow starts and ends as cancelled by the user, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The library reports SERVICE_DISCONNECTED here rather than SERVICE_UNAVAILABLE.
        if (!ready) return BillingResult.of(BillingResponseCode.SERVICE_UNAVAILABLE, "not connected");
        main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "no payment here"), null));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    /** Nothing was bought here, so the account owns no purchase. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Always ITEM_NOT_OWNED, since this stub never holds a purchase.
        main.post(() -> responseListener.onConsumeResponse(BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "not owned"), params.getPurchaseToken()));
    }
}
