/*
 * Socket factory used below API 24 that wraps a TLS context initialised with defaults and adjusts
 * every SSLSocket it creates. Each construction probes a throwaway default socket to refill two
 * static caches: supported protocols minus SSLv3, and enabled cipher suites. updateSocketParams
 * applies both caches to each new socket and, below API 24, also sets the SNI host name by
 * reflection. The overloads that receive a host name then force the handshake and check the
 * certificate against that name with the platform default HostnameVerifier, closing the socket and
 * throwing on mismatch. The InetAddress overloads and the unconnected createSocket skip that
 * check.
 */
package com.org.commonrequestlibrary.socket;

import android.os.Build;

import com.org.commonrequestlibrary.config.NetConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SSLCustomServerFactory extends SSLSocketFactory {
    /**
     * Source of the real sockets: an SSLContext whose key managers, trust managers and random
     * source are all the defaults (null arguments).
     */
    private SSLSocketFactory defaultFactory; // Underlying TLS factory
    /**
     * Static, so shared by all instances and overwritten by each construction; if probing fails it
     * stays null and updateSocketParams leaves the socket's protocols untouched.
     */
    private static String[] protocols; // SSL protocol cache
    /**
     * Also reported as both the default and the supported suites of this factory.
     */
    private static String[] cipherSuites; // CipherSuites cache


    public SSLCustomServerFactory() {
        try {
            initSSLFactory();
            // Probing runs first, so the caches are filled before any socket from this context is
            // created.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            this.defaultFactory = context.getSocketFactory();
        } catch (Exception ignored) {
        }
    }

    /**
     * Probes the platform default factory, not the constructor's context, so the lists reflect the
     * default provider.
     */
    private void initSSLFactory() {
        try {
            SSLSocketFactory factory = (SSLSocketFactory)SSLSocketFactory.getDefault();
            SSLSocket socket = (SSLSocket)factory.createSocket();
            String[] protocols = socket.getSupportedProtocols();

            List<String> moreProtocols = new ArrayList<>(Arrays.asList(protocols));
            // Removes only the exact name "SSLv3"; if it is absent the list is unchanged. Example:
            // [SSLv3, TLSv1, TLSv1.1, TLSv1.2] becomes [TLSv1, TLSv1.1, TLSv1.2].
            moreProtocols.remove("SSLv3");
            SSLCustomServerFactory.protocols = moreProtocols.toArray((new String[moreProtocols.size()]));

            // Enabled rather than supported suites, so each socket keeps the provider's default
            // selection.
            String[] cipherSuites = socket.getEnabledCipherSuites();
            SSLCustomServerFactory.cipherSuites = cipherSuites;
            // The probe socket was never connected; it served only to read the lists.
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        // Unconnected, so no host is checked here; MyWebSocketClient.onSetSSLParameters checks it.
        Socket ss = defaultFactory.createSocket();
        if (ss instanceof SSLSocket) {
            updateSocketParams((SSLSocket) ss);
        }
        return ss;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return cipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return cipherSuites;
    }

    // 更新 socket 参数
    public void updateSocketParams(SSLSocket sslSocket) {
        // SNI is set only below API 24; protocols and cipher suites are applied on every release.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Class<?> socketClass = sslSocket.getClass();
            /*
            这里参数解释如下：
            method 为SSLsocket的方法，由于 sethost 是隐藏的，直接调用会报错。只能通过反射来实现
            params 为正常的参数列表，sethost给的是string
            invoke 方法为反射执行的方法，参数一为SSLsocket ，后面的参数为参数列表的值。
             */
                // 告诉服务器主机名
                Method method = socketClass.getMethod("setHostname", String.class);
                // The SNI name is the configured socket host from NetConfig, not the host passed
                // to createSocket.
                method.invoke(sslSocket, NetConfig.getInstance().getSocketHost());
            } catch (Exception e) {
                System.err.println("SNI configuration failed: " + e.getMessage());
            }
        }
        if (protocols != null) {
            // 设置支持的协议版本
            sslSocket.setEnabledProtocols(protocols);
        }
        // 设置支持的 CipherSuites
        sslSocket.setEnabledCipherSuites(cipherSuites);
    }

    /**
     * Blocks until the TLS handshake completes, then checks the peer certificate in the session
     * against host with the platform default verifier. On a mismatch the socket is closed before
     * SSLPeerUnverifiedException is thrown, so the caller gets no usable socket; handshake
     * failures propagate as IOException.
     */
    void verifyHostname(SSLSocket sslSocket, String host) throws IOException {
        sslSocket.startHandshake();
        SSLSession session = sslSocket.getSession();
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)) {
            sslSocket.close();
            throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
        }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose, closing the TLS socket also
        // closes s.
        Socket ss = defaultFactory.createSocket(s, host, port, autoClose);
        if (ss instanceof SSLSocket) {
            updateSocketParams((SSLSocket) ss);
            verifyHostname((SSLSocket) ss, host);
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket s = defaultFactory.createSocket(host, port);
        if (s instanceof SSLSocket) {
            updateSocketParams((SSLSocket) s);
            verifyHostname((SSLSocket) s, host);
        }
        return s;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket s = defaultFactory.createSocket(host, port, localHost, localPort);
        if (s instanceof SSLSocket) {
            updateSocketParams((SSLSocket) s);
            verifyHostname((SSLSocket) s, host);
        }
        return s;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // No host name is available here, so only the parameters are applied and the certificate
        // name is not checked.
        Socket s = defaultFactory.createSocket(host, port);
        if (s instanceof SSLSocket) {
            updateSocketParams((SSLSocket) s);
        }
        return s;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket s = defaultFactory.createSocket(address, port, localAddress, localPort);
        if (s instanceof SSLSocket) {
            updateSocketParams((SSLSocket) s);
        }
        return s;
    }

}
