// Finance and housing: endpoints of the stub backend.
package stubserver;

public class FinanceApi {
    FinanceApi(StubServer s) {
        s.onReset(this::reset);
    }

    synchronized void reset() {
    }
}
