/*
 * A plain holder for one app list entry, with a getter and a setter for each field. Gson matches
 * JSON keys to field names by default, so renaming appName, appLink, accountLink or appIcon
 * changes which keys are read and stored.
 */
package unnamed;

/** One app of the app-list server's list; Gson keeps lists of it in the preferences. */
public class AppItem {
    private String appName;
    private String appLink;
    private String accountLink;
    private String appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAccountLink() {
        return accountLink;
    }

    public void setAccountLink(String accountLink) {
        this.accountLink = accountLink;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
