package aadhar.mobo.fakeaadharcard.model;

/**
 * One promoted app: the name and icon the grid shows, and the package whose store page a tap
 * opens.
 */
public class AppItem {
    private final String appName;
    private final String packageName;
    private final String appIcon;

    public AppItem(String appName, String packageName, String appIcon) {
        this.appName = appName;
        this.packageName = packageName;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }
}
