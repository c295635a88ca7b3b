// The shop: endpoints of the stub backend.
package stubserver;

public class ShopApi {
    ShopApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
