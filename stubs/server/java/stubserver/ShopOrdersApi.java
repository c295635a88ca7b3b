// The shop's orders, reviews, collection lists and merchant applications: endpoints of the stub backend, registered by
// ShopApi on the state it keeps.
package stubserver;

public class ShopOrdersApi {
    private final ShopApi shop;

    ShopOrdersApi(ShopApi shop) {
        this.shop = shop;
    }
}
