/*
 * Singleton holding server addresses. For each key, init takes a system property first, then the
 * class-path file, then a loopback default, and normalizes the URL endings. Every HTTP getter is
 * derived from serviceUrl, so changing that one base moves all of them; the socket host is parsed
 * from socketServer.
 */
package com.org.commonrequestlibrary.config;

import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

//服务器地址配置: 系统属性优先, 其次是 class path 上的 /netconfig.properties, 默认本机
public class NetConfig {

    private static final String DEFAULT_SERVICE_URL = "http://127.0.0.1:18080/";
    private static final String DEFAULT_SOCKET_URL = "ws://127.0.0.1:18081/ws?";

    private String serviceUrl;
    private String socketServer;
    private String tdSdkAnalyticsId;

    /**
     * Created eagerly, so init runs once when the class loads; calling init again later rereads
     * the sources and replaces the values on this shared instance.
     */
    private static final NetConfig instance = new NetConfig();

    private NetConfig() {
        init();
    }

    public static NetConfig getInstance() {
        return instance;
    }

    /**
     * Reads the settings again: a system property wins over the key of /netconfig.properties,
     * and a missing key falls back to this machine's loopback server.
     */
    public void init() {
        Properties file = new Properties();
        // A missing file leaves the Properties empty so every key takes its fallback; a read error
        // is printed and also falls back.
        try (InputStream in = NetConfig.class.getResourceAsStream("/netconfig.properties")) {
            if (in != null) {
                file.load(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        serviceUrl = read(file, "service.url", DEFAULT_SERVICE_URL);
        // The trailing slash lets getters append paths directly; e.g. a base ending in api becomes
        // api/, and getProductIconHost then ends in api/icon/.
        if (!serviceUrl.endsWith("/")) {
            serviceUrl = serviceUrl + "/";
        }
        socketServer = read(file, "socket.url", DEFAULT_SOCKET_URL);
        // Ending with ? lets callers append query parameters directly.
        if (!socketServer.endsWith("?")) {
            socketServer = socketServer + "?";
        }
        tdSdkAnalyticsId = read(file, "td.app.id", "2wintrade");
    }

    private static String read(Properties file, String key, String def) {
        // An empty system property counts as unset and falls through to the file; the result is
        // trimmed, and a blank one takes the default.
        String value = System.getProperty(key);
        if (value == null || value.isEmpty()) {
            value = file.getProperty(key);
        }
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getUpdateUrl() {
        return serviceUrl;
    }

    public String getServiceUpdateUrl() {
        return serviceUrl + "maintenance.json";
    }

    public String getBuriedBaseUrl() {
        return serviceUrl;
    }

    public String getBuriedBaseListUrl() {
        return serviceUrl;
    }

    public String getProductIconHost() {
        return serviceUrl + "icon/";
    }

    public String getTdSdkAnalyticsId() {
        return tdSdkAnalyticsId;
    }

    public String getTdSdkAnalyticsServerUrl() {
        return serviceUrl + "td/";
    }

    /** Where the payment SDK code sends its own telemetry: this machine's server, not the SDK makers' hosts. */
    public String getSdkLogUrl() {
        return serviceUrl + "sdklog/";
    }

    public String getSocketServer() {
        return socketServer;
    }

    public String getSocketHost() {
        // Only the host part is returned; URI.create throws IllegalArgumentException on a
        // malformed URL, and getHost can be null.
        return URI.create(socketServer).getHost();
    }
}
