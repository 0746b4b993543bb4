package com.org.app2wintrade;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that first starts the replacement server (stubs/server) on free loopback ports, once per JVM,
 * and points NetConfig's settings (system properties service.url and socket.url) at it before the app is built.
 */
public class BackendRunner extends RobolectricTestRunner {
    private static boolean started;

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            startBackend();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    /**
     * The tests' calls to server.Backend must reach the running server, not a second copy inside the sandbox. The class
     * entry makes this configuration differ (equals ignores excluded packages), so no sandbox of a plain runner is reused.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("server.")
                .doNotAcquireClass("server.Backend").build();
    }

    static synchronized void startBackend() throws IOException {
        if (started) {
            return;
        }
        int http = freePort();
        int ws = freePort();
        System.setProperty("service.url", "http://127.0.0.1:" + http + "/");
        System.setProperty("socket.url", "ws://127.0.0.1:" + ws + "/ws?");
        System.setProperty("java.awt.headless", "true");
        server.Backend.start(http, ws);
        Runtime.getRuntime().addShutdownHook(new Thread(server.Backend::stop));
        started = true;
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
