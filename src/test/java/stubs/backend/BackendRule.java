// Test rule for the backend stand-in (stubs/java/stubs/backend): before each test it starts the
// stand-in on a free loopback port (once per class loader: the app's services keep the URL they
// were built with), resets its state to the seed, and points the app at it through the one
// setting, the system property sugarbox.backend; after the test it clears the setting.
package stubs.backend;

import org.junit.rules.ExternalResource;

public class BackendRule extends ExternalResource {

    private static Backend backend;

    @Override
    protected void before() throws Throwable {
        if (backend == null) backend = Backend.start(0);
        backend.reset();
        System.setProperty(Backend.PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty(Backend.PROPERTY);
    }

    /** The running stand-in: smsCode(phone), events(), login(phone), state(). */
    public Backend backend() {
        return backend;
    }
}
