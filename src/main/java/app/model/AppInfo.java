package app.model;

/** The contact lines the contact page (lianxiwomen) shows. */
public class AppInfo {
    /**
     * Fixed texts, shown as they are.
     */
    public String businessContact = "商务合作：请发邮件联系平台客服";
    public String contactInfo = "联系我们：请发邮件联系平台客服";
}
