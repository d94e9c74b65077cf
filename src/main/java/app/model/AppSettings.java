/*
 * Carries one user's profile, preferences, device details and reward and task state as public
 * fields, which callers may read and write directly or through accessors. Most setters copy their
 * argument into the field of the same name. Several aliases write a field under another name:
 * setHeadImgUrl writes avatarUrl, setUid writes userId, setContest3000 and setContest5000 write
 * the Status fields, and setWater1 to setWater8 write daka630 to daka2100 in order. The skip
 * methods take a value and store nothing. getStepsToday and getStepsTotal are the only accessors
 * that change state, turning a null or "null" count into "0".
 */
package app.model;

public class AppSettings {

    /**
     * Integer fields are boxed and start as null, while boolean and float fields start as false
     * and 0.0. Unboxing an Integer that was never set, for example into an int, throws
     * NullPointerException.
     */
    public String nickname; public String avatarUrl; public Integer level; public String bestScore; public Integer streak; public Integer gender; public Integer age; public Integer height; public float weight; public String tagLine; public String bio; public String homeCity; public String workCity; public String goalText; public String stepsToday; public String stepsTotal; public String syncToken; public String lastSync; public boolean firstRun; public boolean privacyAccepted; public boolean notifyEnabled; public String reminderTime; public String reminderText; public boolean soundEnabled; public boolean vibrateEnabled; public String languageCode; public String regionCode; public String timeZone; public String dateFormat; public String timeFormat; public String unitSystem; public String themeName; public String fontName; public String fontSize; public boolean darkMode; public String layoutMode; public String startPage; public String iconSet; public Integer retryCount; public boolean autoSync; public boolean wifiOnly; public String vibrateMode; public String soundName; public String backupPath; public String exportPath; public String importPath; public String logPath; public String lastLogin; public String deviceModel; public String osVersion; public String appVersion; public String deviceName; public String sessionId; public String userId; public String userName; public String email; public String phone; public String country; public String province; public String district; public String address; public String zipCode; public String extra; public String createdAt; public String updatedAt; public Integer version; public Integer rankScore;

    /**
     * Each plain setter stores the reference it is given with no trimming, validation or null
     * check, so passing null clears the field.
     */
    public void setWorkCity(String workCity) { this.workCity = workCity; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setCountry(String country) { this.country = country; }

    public void setProvince(String province) { this.province = province; }

    /**
     * Stores the text as given; the null and "null" cases are only normalized later, when
     * getStepsToday is read.
     */
    public void setStepsToday(String stepsToday) { this.stepsToday = stepsToday; }

    public void setStepsTotal(String stepsTotal) { this.stepsTotal = stepsTotal; }

    /**
     * Accepts a String and ignores it; calling it changes no field, so any value routed here is
     * dropped.
     */
    public void skipTextG(String value) {}

    public void setLastSync(String lastSync) { this.lastSync = lastSync; }

    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }

    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public void setPhone(String phone) { this.phone = phone; }

    public void setLastLogin(String lastLogin) { this.lastLogin = lastLogin; }

    public void setReminderTime(String reminderTime) { this.reminderTime = reminderTime; }

    public void setReminderText(String reminderText) { this.reminderText = reminderText; }

    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }

    public void setEmail(String email) { this.email = email; }

    public void setDistrict(String district) { this.district = district; }

    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public void setGoalText(String goalText) { this.goalText = goalText; }

    public void setAddress(String address) { this.address = address; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setUserId(String userId) { this.userId = userId; }

    public void setUserName(String userName) { this.userName = userName; }

    /**
     * Returns the score as stored text; nothing in this class parses or compares it, so callers
     * convert it themselves.
     */
    public String getBestScore() { return bestScore; }

    /**
     * Takes a primitive float, so weight can never be null, unlike boxed Integer profile fields
     * such as height and age.
     */
    public void setWeight(float weight) { this.weight = weight; }

    public void setGender(Integer gender) { this.gender = gender; }

    public void setTagLine(String tagLine) { this.tagLine = tagLine; }

    /**
     * Like the other skip methods, this discards its argument. Because the parameter is a
     * primitive boolean, passing a null Boolean fails while unboxing, before the empty body runs.
     */
    public void skipFlagA(boolean value) {}

    /**
     * Takes a boxed Integer and discards it, so null is accepted and nothing is unboxed.
     */
    public void skipNumberB(Integer value) {}

    public void skipFlagB(boolean value) {}

    public void setRegionCode(String regionCode) { this.regionCode = regionCode; }

    public void skipNumberC(Integer value) {}

    public void skipFlagC(boolean value) {}

    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public void setHeight(Integer height) { this.height = height; }

    public void setDateFormat(String dateFormat) { this.dateFormat = dateFormat; }

    public void skipFlagD(boolean value) {}

    public void skipNumberE(Integer value) {}

    public void setTimeFormat(String timeFormat) { this.timeFormat = timeFormat; }

    public void skipFlagE(boolean value) {}

    public void skipNumberF(Integer value) {}

    public void setUnitSystem(String unitSystem) { this.unitSystem = unitSystem; }

    public void skipFlagF(boolean value) {}

    /**
     * Stores the version as a boxed Integer; getVersion returns it unchanged, and it is null until
     * set.
     */
    public void setVersion(Integer version) { this.version = version; }

    public void setFontSize(String fontSize) { this.fontSize = fontSize; }

    public void skipFlagG(boolean value) {}

    public void skipNumberH(Integer value) {}

    public void setExtra(String extra) { this.extra = extra; }

    public void setVibrateEnabled(boolean vibrateEnabled) { this.vibrateEnabled = vibrateEnabled; }

    public void skipNumberI(Integer value) {}

    public void setIconSet(String iconSet) { this.iconSet = iconSet; }

    public void setWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; }

    public void skipNumberJ(Integer value) {}

    public void setLayoutMode(String layoutMode) { this.layoutMode = layoutMode; }

    public void setPrivacyAccepted(boolean privacyAccepted) { this.privacyAccepted = privacyAccepted; }

    /**
     * retryCount is boxed, and the class only stores it, with no range check, so zero, negative or
     * null values all pass through.
     */
    public void setRetryCount(Integer retryCount) { this.retryCount = retryCount; }

    public void setStartPage(String startPage) { this.startPage = startPage; }

    /**
     * The notification, sound and vibration switches are primitive booleans, so they read false
     * until set and can never hold null.
     */
    public void setNotifyEnabled(boolean notifyEnabled) { this.notifyEnabled = notifyEnabled; }

    public void setAge(Integer age) { this.age = age; }

    /**
     * bestScore is held as text, not a number, so the stored form is exactly whatever the caller
     * passed in.
     */
    public void setBestScore(String bestScore) { this.bestScore = bestScore; }

    public void setSoundEnabled(boolean soundEnabled) { this.soundEnabled = soundEnabled; }

    public void setRankScore(Integer rankScore) { this.rankScore = rankScore; }

    public void setSyncToken(String syncToken) { this.syncToken = syncToken; }

    public void setFirstRun(boolean firstRun) { this.firstRun = firstRun; }

    public void setStreak(Integer streak) { this.streak = streak; }

    public void setBackupPath(String backupPath) { this.backupPath = backupPath; }

    public void setLevel(Integer level) { this.level = level; }

    public void setExportPath(String exportPath) { this.exportPath = exportPath; }

    public void setImportPath(String importPath) { this.importPath = importPath; }

    public void setLogPath(String logPath) { this.logPath = logPath; }

    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    /**
     * Same as skipTextG: the String argument is accepted and no field is written.
     */
    public void skipTextS(String value) {
    }

    public void setThemeName(String themeName) { this.themeName = themeName; }

    public void setFontName(String fontName) { this.fontName = fontName; }

    public void setSoundName(String soundName) { this.soundName = soundName; }

    public void setVibrateMode(String vibrateMode) { this.vibrateMode = vibrateMode; }

    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }

    public void setBio(String bio) { this.bio = bio; }

    public void setHomeCity(String homeCity) { this.homeCity = homeCity; }

	/**
	 * Replaces a missing count with "0" and writes that back into stepsToday, so later direct
	 * reads of the field also see "0". Any other text, numeric or not, is returned as stored.
	 * Example: after setStepsToday("null") this returns "0", and the field now holds "0".
	 */
	public String getStepsToday() {
		// The null test comes first so equals is never called on a null reference; the literal
		// text "null" is treated the same as a missing value.
		if(stepsToday==null||stepsToday.equals("null"))
			stepsToday="0";
		return stepsToday;
	}

	/**
	 * Applies the same rule as getStepsToday to the total: null or "null" becomes "0" and is
	 * stored, so a null field yields "0".
	 */
	public String getStepsTotal() {
		if(stepsTotal==null||stepsTotal.equals("null"))
			stepsTotal="0";
		return stepsTotal;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public Integer getVersion() {
		return version;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getGoalText() {
		return goalText;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Returns 0.0 when setWeight was never called, since the field is a primitive float.
	 */
	public float getWeight() {
		return weight;
	}

	public String getBio() {
		return bio;
	}

	public String getHomeCity() {
		return homeCity;
	}

	public String getWorkCity() {
		return workCity;
	}

	public String getNickname() {
		return nickname;
	}

    /**
     * The user as the back end reports it (ActionDispatcher's setters); MainActivity reads this one
     * object as user, userInfo, userData, player, appSettings, loginInfo, coinInfo and drinkRecord.
     */
    public String bubbleTime1; public String bubbleTime2; public String bubbleTime3; public Integer chengyuCount; public String chengyuState; public String city; public String coinBubble1; public String coinBubble2; public String coinBubble3; public String coinBubble4; public String coinBubble5; public Integer coins; public String contest3000Status; public String contest3000Cash; public String contest5000Status; public String contest5000Cash; public String deviceId; public Integer eggCount; public String eggState; public String exchangeFlag; public String inviteCode; public Integer inviteCount; public String inviteState; public String jielongIndex; public String jielongState; public Integer jokeCount; public Integer jokeReward; public Integer loginDays; public String loginRewardText; public String loginState; public Integer newsCount; public String noticeText; public String openId; public String registerTime; public String reviewResult; public String reviewState; public float rmb; public String sex; public Integer shakeCount; public String shakeState; public Integer shareReward; public String signInState; public Integer spinCount; public String spinState; public String stepCoinClaim; public Integer stepCount; public Integer stepGoal; public String taskDate; public Boolean taskFlag1; public Boolean taskFlag2; public Boolean taskFlag3; public Boolean taskFlag4; public Boolean taskFlag5; public Boolean taskFlag6; public Boolean taskFlag7; public String unionId; public Integer videoCount; public Integer videoReward; public String daka630; public String daka830; public String daka1000; public String daka1230; public String daka1500; public String daka1700; public String daka1900; public String daka2100; public String water800Reward; public String water800State; public String waterCheckIn; public String waterCoinClaim; public Boolean withdrawTier1; public Boolean withdrawTier2; public Boolean withdrawTier3; public Boolean withdrawTier4; public Boolean withdrawTier5; public Boolean withdrawTier6; public String cashText; public String contestState; public String exchangeState; public String jielongProgress;

    /** Set while a share to WeChat is under way (MainActivity.session), cleared once its reward is asked for. */
    public boolean sharing;

    /**
     * bubbleTime1 to bubbleTime3 and coinBubble1 to coinBubble5 are plain text copies; none has a
     * getter here, so readers use the public fields.
     */
    public void setBubbleTime1(String bubbleTime1) { this.bubbleTime1 = bubbleTime1; }

    public void setBubbleTime2(String bubbleTime2) { this.bubbleTime2 = bubbleTime2; }

    public void setBubbleTime3(String bubbleTime3) { this.bubbleTime3 = bubbleTime3; }

    public void setChengyuCount(Integer chengyuCount) { this.chengyuCount = chengyuCount; }

    public void setChengyuState(String chengyuState) { this.chengyuState = chengyuState; }

    public void setCity(String city) { this.city = city; }

    public void setCoinBubble1(String coinBubble1) { this.coinBubble1 = coinBubble1; }

    public void setCoinBubble2(String coinBubble2) { this.coinBubble2 = coinBubble2; }

    public void setCoinBubble3(String coinBubble3) { this.coinBubble3 = coinBubble3; }

    public void setCoinBubble4(String coinBubble4) { this.coinBubble4 = coinBubble4; }

    public void setCoinBubble5(String coinBubble5) { this.coinBubble5 = coinBubble5; }

    /**
     * coins is a boxed Integer and getCoins returns it as is, so a caller that unboxes it before
     * it is set gets a NullPointerException.
     */
    public void setCoins(Integer coins) { this.coins = coins; }

    /**
     * Writes contest3000Status, since there is no field named contest3000; setContest3000Cash
     * writes the matching cash text.
     */
    public void setContest3000(String contest3000Status) { this.contest3000Status = contest3000Status; }

    public void setContest3000Cash(String contest3000Cash) { this.contest3000Cash = contest3000Cash; }

    /**
     * Same pattern for the 5000 contest: the status text goes into contest5000Status.
     */
    public void setContest5000(String contest5000Status) { this.contest5000Status = contest5000Status; }

    public void setContest5000Cash(String contest5000Cash) { this.contest5000Cash = contest5000Cash; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setEggCount(Integer eggCount) { this.eggCount = eggCount; }

    public void setEggState(String eggState) { this.eggState = eggState; }

    public void setExchangeFlag(String exchangeFlag) { this.exchangeFlag = exchangeFlag; }

    /**
     * Writes avatarUrl, the same field setAvatarUrl writes, so whichever of the two runs last
     * decides the stored URL.
     */
    public void setHeadImgUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }

    public void setInviteCount(Integer inviteCount) { this.inviteCount = inviteCount; }

    public void setInviteState(String inviteState) { this.inviteState = inviteState; }

    /**
     * The jielong index is kept as text, not a number; no conversion happens here.
     */
    public void setJielongIndex(String jielongIndex) { this.jielongIndex = jielongIndex; }

    public void setJielongState(String jielongState) { this.jielongState = jielongState; }

    public void setJokeCount(Integer jokeCount) { this.jokeCount = jokeCount; }

    public void setJokeReward(Integer jokeReward) { this.jokeReward = jokeReward; }

    public void setLoginDays(Integer loginDays) { this.loginDays = loginDays; }

    public void setLoginRewardText(String loginRewardText) { this.loginRewardText = loginRewardText; }

    public void setLoginState(String loginState) { this.loginState = loginState; }

    public void setNewsCount(Integer newsCount) { this.newsCount = newsCount; }

    public void setNoticeText(String noticeText) { this.noticeText = noticeText; }

    public void setOpenId(String openId) { this.openId = openId; }

    public void setRegisterTime(String registerTime) { this.registerTime = registerTime; }

    public void setReviewResult(String reviewResult) { this.reviewResult = reviewResult; }

    public void setReviewState(String reviewState) { this.reviewState = reviewState; }

    /**
     * The parameter is a boxed Float but the field is a primitive float, so setRmb(null) throws
     * NullPointerException on unboxing; any other value is stored as given.
     */
    public void setRmb(Float rmb) { this.rmb = rmb; }

    public void setSex(String sex) { this.sex = sex; }

    public void setShakeCount(Integer shakeCount) { this.shakeCount = shakeCount; }

    public void setShakeState(String shakeState) { this.shakeState = shakeState; }

    public void setShareReward(Integer shareReward) { this.shareReward = shareReward; }

    public void setSignInState(String signInState) { this.signInState = signInState; }

    public void setSpinCount(Integer spinCount) { this.spinCount = spinCount; }

    public void setSpinState(String spinState) { this.spinState = spinState; }

    public void setStepCoinClaim(String stepCoinClaim) { this.stepCoinClaim = stepCoinClaim; }

    /**
     * stepCount and stepGoal are boxed Integers, separate from the text fields stepsToday and
     * stepsTotal; the "0" fallback in getStepsToday does not apply to them.
     */
    public void setStepCount(Integer stepCount) { this.stepCount = stepCount; }

    public void setStepGoal(Integer stepGoal) { this.stepGoal = stepGoal; }

    public void setTaskDate(String taskDate) { this.taskDate = taskDate; }

    /**
     * taskFlag1 to taskFlag7 are boxed Booleans, so null (never set) is distinct from false, and
     * testing one directly in an if throws when it is null.
     */
    public void setTaskFlag1(Boolean taskFlag1) { this.taskFlag1 = taskFlag1; }

    public void setTaskFlag2(Boolean taskFlag2) { this.taskFlag2 = taskFlag2; }

    public void setTaskFlag3(Boolean taskFlag3) { this.taskFlag3 = taskFlag3; }

    public void setTaskFlag4(Boolean taskFlag4) { this.taskFlag4 = taskFlag4; }

    public void setTaskFlag5(Boolean taskFlag5) { this.taskFlag5 = taskFlag5; }

    public void setTaskFlag6(Boolean taskFlag6) { this.taskFlag6 = taskFlag6; }

    public void setTaskFlag7(Boolean taskFlag7) { this.taskFlag7 = taskFlag7; }

    /**
     * Writes userId, the same field setUserId writes; getUid reads it back, so both setters feed
     * one identifier.
     */
    public void setUid(String userId) { this.userId = userId; }

    public void setUnionId(String unionId) { this.unionId = unionId; }

    public void setVideoCount(Integer videoCount) { this.videoCount = videoCount; }

    public void setVideoReward(Integer videoReward) { this.videoReward = videoReward; }

    /**
     * setWater1 to setWater8 write daka630, daka830, daka1000, daka1230, daka1500, daka1700,
     * daka1900 and daka2100 in that order; for example, setWater4 stores into daka1230.
     */
    public void setWater1(String daka630) { this.daka630 = daka630; }

    public void setWater2(String daka830) { this.daka830 = daka830; }

    public void setWater3(String daka1000) { this.daka1000 = daka1000; }

    public void setWater4(String daka1230) { this.daka1230 = daka1230; }

    public void setWater5(String daka1500) { this.daka1500 = daka1500; }

    public void setWater6(String daka1700) { this.daka1700 = daka1700; }

    public void setWater7(String daka1900) { this.daka1900 = daka1900; }

    public void setWater8(String daka2100) { this.daka2100 = daka2100; }

    public void setWater800Reward(String water800Reward) { this.water800Reward = water800Reward; }

    public void setWater800State(String water800State) { this.water800State = water800State; }

    public void setWaterCheckIn(String waterCheckIn) { this.waterCheckIn = waterCheckIn; }

    public void setWaterCoinClaim(String waterCoinClaim) { this.waterCoinClaim = waterCoinClaim; }

    /**
     * withdrawTier1 to withdrawTier6 are boxed Booleans with setters only, so readers use the
     * public fields and must allow for null.
     */
    public void setWithdrawTier1(Boolean withdrawTier1) { this.withdrawTier1 = withdrawTier1; }

    public void setWithdrawTier2(Boolean withdrawTier2) { this.withdrawTier2 = withdrawTier2; }

    public void setWithdrawTier3(Boolean withdrawTier3) { this.withdrawTier3 = withdrawTier3; }

    public void setWithdrawTier4(Boolean withdrawTier4) { this.withdrawTier4 = withdrawTier4; }

    public void setWithdrawTier5(Boolean withdrawTier5) { this.withdrawTier5 = withdrawTier5; }

    public void setWithdrawTier6(Boolean withdrawTier6) { this.withdrawTier6 = withdrawTier6; }

    /**
     * Reads userId, as written last by either setUid or setUserId.
     */
    public String getUid() { return userId; }

    public Integer getCoins() { return coins; }

    /**
     * Returns the primitive float, which is 0.0 if setRmb never ran.
     */
    public float getRmb() { return rmb; }

    public String getLoginRewardText() { return loginRewardText; }

    public String getExchangeFlag() { return exchangeFlag; }

    /**
     * Returns water800Reward, the value stored by setWater800Reward.
     */
    public String getWaterReward() { return water800Reward; }

    /**
     * Returns chengyuState, the value stored by setChengyuState, rather than the cashText field.
     */
    public String getCashText() { return chengyuState; }

    /**
     * contestState, exchangeState and jielongProgress have no setters in this class, so these
     * three getters return only what was assigned to the public fields directly, or null
     * otherwise.
     */
    public String getContestState() { return contestState; }

    public String getExchangeState() { return exchangeState; }

    public String getJielongProgress() { return jielongProgress; }
}
