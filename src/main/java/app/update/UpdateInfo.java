/*
 * Plain holder for update metadata: version code, version name, APK URL and description.
 * setUpdateNote writes the description field, and only the URL has a getter.
 */
package app.update;

public class UpdateInfo {
    public int versionCode;
    public String versionName;
    public String apkUrl;
    public String description;

    public String getApkUrl() {
        return apkUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setUpdateNote(String description) {
        this.description = description;
    }
}
