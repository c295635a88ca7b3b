// The member's own pages and wallet: endpoints of the stub backend.
package stubserver;

public class WalletApi {
    WalletApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
