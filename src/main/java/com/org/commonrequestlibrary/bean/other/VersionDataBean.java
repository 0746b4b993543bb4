/*
 * Holds an app version notice whose fields bind to the JSON keys named in @SerializedName: a
 * download URL, a version string, its content text, a source and a force value. All five are plain
 * strings with unchecked getters and setters.
 */
package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class VersionDataBean extends BaseModelBean {
    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * force is kept as a String, not a boolean, so callers have to compare its text; nothing here
     * checks which values it may take.
     */
    @SerializedName("force")
    private String force;
    @SerializedName("source")
    private String source;
    /**
     * version is text, so it is stored exactly as it arrives and nothing here parses or compares
     * it.
     */
    @SerializedName("version")
    private String version;
    @SerializedName("versionContent")
    private String versionContent;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForce() {
        return force;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }
}
