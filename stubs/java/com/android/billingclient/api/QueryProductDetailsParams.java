// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository (see StandInBilling).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Which products {@link BillingClient#queryProductDetailsAsync} should describe. */
public final class QueryProductDetailsParams {

    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<Product> getProductList() {
        return productList;
    }

    public static final class Builder {
        private List<Product> productList;

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            String type = null;
            for (Product product : productList) {
                if (product == null) {
                    throw new IllegalArgumentException("Product list cannot contain null.");
                }
                if (type != null && !type.equals(product.getProductType())) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                type = product.getProductType();
            }
            return new QueryProductDetailsParams(Collections.unmodifiableList(new ArrayList<>(productList)));
        }
    }

    /** One product id with its type. */
    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        String getProductId() {
            return productId;
        }

        String getProductType() {
            return productType;
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /** {@link BillingClient.ProductType#SUBS} or {@link BillingClient.ProductType#INAPP}. */
            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
