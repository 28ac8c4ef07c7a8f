// Stand-in for Google Play Billing's ProductDetails: the products the app sells, read from this stand-in's catalogue (products.json).
package com.android.billingclient.api;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Products come from a products.json resource beside this class, not from a store query: each JSON
 * object becomes one ProductDetails, and its offers and pricing phases are parsed once in the
 * constructor.
 */
public final class ProductDetails {
    private static List<ProductDetails> catalog;

    private final JSONObject json;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    private ProductDetails(JSONObject json) {
        this.json = json;
        JSONArray offerArray = json.optJSONArray("subscriptionOfferDetails");
        if (offerArray != null) {
            for (int i = 0; i < offerArray.length(); i++) offers.add(new SubscriptionOfferDetails(offerArray.optJSONObject(i)));
        }
    }

    /** The products on sale, as a store's console lists them. */
    static synchronized List<ProductDetails> catalog() {
        // The catalogue is read on the first call, then cached unmodifiable for the process; a
        // missing or malformed resource throws IllegalStateException.
        if (catalog == null) {
            List<ProductDetails> list = new ArrayList<>();
            try (InputStream in = ProductDetails.class.getResourceAsStream("products.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) list.add(new ProductDetails(array.getJSONObject(i)));
            } catch (Exception e) {
                throw new IllegalStateException("billing stand-in: no product catalogue", e);
            }
            catalog = Collections.unmodifiableList(list);
        }
        return catalog;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /** Null for a one-time product, as in Play. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(getProductType()) ? offers : null;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
            this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getBasePlanId() {
            return json.optString("basePlanId");
        }

        public String getOfferId() {
            return json.has("offerId") ? json.optString("offerId") : null;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray array) {
            if (array == null) return;
            for (int i = 0; i < array.length(); i++) list.add(new PricingPhase(array.optJSONObject(i)));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod");
        }
    }
}
