package app.model;

/**
 * Flat settings holder whose public fields may be read or written directly, so the setters are not
 * the only way values change.
 */
public class AppSettings {

    public String nickname; public String avatarUrl; public Integer level; public String bestScore; public Integer streak; public Integer gender; public Integer age; public Integer height; public float weight; public String tagLine; public String bio; public String homeCity; public String workCity; public String goalText; public String stepsToday; public String stepsTotal; public String syncToken; public String lastSync; public boolean firstRun; public boolean privacyAccepted; public boolean notifyEnabled; public String reminderTime; public String reminderText; public boolean soundEnabled; public boolean vibrateEnabled; public String languageCode; public String regionCode; public String timeZone; public String dateFormat; public String timeFormat; public String unitSystem; public String themeName; public String fontName; public String fontSize; public boolean darkMode; public String layoutMode; public String startPage; public String iconSet; public Integer retryCount; public boolean autoSync; public boolean wifiOnly; public String vibrateMode; public String soundName; public String backupPath; public String exportPath; public String importPath; public String logPath; public String lastLogin; public String deviceModel; public String osVersion; public String appVersion; public String deviceName; public String sessionId; public String userId; public String userName; public String email; public String phone; public String country; public String province; public String district; public String address; public String zipCode; public String extra; public String createdAt; public String updatedAt; public Integer version; public Integer rankScore;

    public void setWorkCity(String workCity) { this.workCity = workCity; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setCountry(String country) { this.country = country; }

    public void setProvince(String province) { this.province = province; }

    public void setStepsToday(String stepsToday) { this.stepsToday = stepsToday; }

    public void setStepsTotal(String stepsTotal) { this.stepsTotal = stepsTotal; }

    /**
     * The skip methods take a value and ignore it; no field changes when they are called.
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

    public String getBestScore() { return bestScore; }

    /**
     * Weight is a primitive float, so an unset value reads as 0 rather than null.
     */
    public void setWeight(float weight) { this.weight = weight; }

    /**
     * Gender, age, height, level, streak, retry count, version and rank score are boxed Integer
     * fields and stay null until set.
     */
    public void setGender(Integer gender) { this.gender = gender; }

    public void setTagLine(String tagLine) { this.tagLine = tagLine; }

    /**
     * Like the other skip methods, this discards its argument.
     */
    public void skipFlagA(boolean value) {}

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

    public void setVersion(Integer version) { this.version = version; }

    public void setFontSize(String fontSize) { this.fontSize = fontSize; }

    public void skipFlagG(boolean value) {}

    public void skipNumberH(Integer value) {}

    public void setExtra(String extra) { this.extra = extra; }

    /**
     * Boolean settings are primitives and default to false when the object is created, so a false
     * value does not show whether the setting was ever chosen.
     */
    public void setVibrateEnabled(boolean vibrateEnabled) { this.vibrateEnabled = vibrateEnabled; }

    public void skipNumberI(Integer value) {}

    public void setIconSet(String iconSet) { this.iconSet = iconSet; }

    public void setWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; }

    public void skipNumberJ(Integer value) {}

    public void setLayoutMode(String layoutMode) { this.layoutMode = layoutMode; }

    public void setPrivacyAccepted(boolean privacyAccepted) { this.privacyAccepted = privacyAccepted; }

    public void setRetryCount(Integer retryCount) { this.retryCount = retryCount; }

    public void setStartPage(String startPage) { this.startPage = startPage; }

    public void setNotifyEnabled(boolean notifyEnabled) { this.notifyEnabled = notifyEnabled; }

    public void setAge(Integer age) { this.age = age; }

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
	 * A null value or the literal text "null" becomes "0", and that replacement is stored in the
	 * field. The getter therefore has a side effect: later direct reads of the field also see "0".
	 */
	public String getStepsToday() {
		if(stepsToday==null||stepsToday.equals("null"))
			stepsToday="0";
		return stepsToday;
	}

	/**
	 * Same rule as getStepsToday: null or "null" becomes "0" and is written back to the field
	 * before it is returned.
	 */
	public String getStepsTotal() {
		if(stepsTotal==null||stepsTotal.equals("null"))
			stepsTotal="0";
		return stepsTotal;
	}

	/**
	 * Unlike the step getters, the remaining getters return the raw field, so a null can come
	 * back.
	 */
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

}
