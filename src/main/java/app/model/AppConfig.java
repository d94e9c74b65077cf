package app.model;

import app.update.UpdateInfo;

/**
 * The review state the back end reports ("getshenhestate"). MainActivity reads this one object
 * as config, adConfig, appConfig, auditConfig, entity, zcgt and reviewConfig; apply() hands the
 * state and the level to the names those readers use.
 */
public class AppConfig {
    public String state, channel, packages, versions, releaseState, remark;
    public Integer reviewLevel, reviewCount;

    public String mode, status, adMode, adSwitch, splashFlag, rewardState, auditStatus, adState, splashSwitch, adFlag;
    public Integer threshold, verifyRate, probability, percent, adRate, tipRate, tipChance, giftRate, verifyChance, shakeAdRate, rewardAdRate, guanggaobili;

    /**
     * Never null, so readers can use it without a check.
     */
    public UpdateInfo updateInfo = new UpdateInfo();

    public void setState(String state) { this.state = state; }

    public void setReviewLevel(Integer reviewLevel) { this.reviewLevel = reviewLevel; }

    public void setReviewCount(Integer reviewCount) { this.reviewCount = reviewCount; }

    public void setChannel(String channel) { this.channel = channel; }

    public void setPackages(String packages) { this.packages = packages; }

    public void setVersions(String versions) { this.versions = versions; }

    public void setReleaseState(String releaseState) { this.releaseState = releaseState; }

    public void setRemark(String remark) { this.remark = remark; }

    public String getState() { return state; }

    public String getPackages() { return packages; }

    public String getVersions() { return versions; }

    public String getReleaseState() { return releaseState; }

    /**
     * Must run after setState and setReviewLevel, because it copies them. Before it runs every
     * alias is null, and a later change needs another apply.
     */
    public void apply() {
        // Every string alias takes the same value: state "0" makes adMode "0", which turns
        // isVideoRewardOn on.
        mode = status = adMode = adSwitch = splashFlag = rewardState = auditStatus = adState = splashSwitch = adFlag = state;
        // Every Integer alias refers to the same boxed reviewLevel.
        threshold = verifyRate = probability = percent = adRate = tipRate = tipChance = giftRate = verifyChance = shakeAdRate = rewardAdRate = guanggaobili = reviewLevel;
    }
}
