/*
 * Family member roles, each with a title that starts out equal to its constant name. Because every
 * constant is shared, setTitle changes the title everywhere in the process.
 */
package com.welnotix.android.framework.modules.usersystem

enum class FamilyMemberRole(private var title: String) {

	/**
	 * 官方账号
	 */
	OFFICIAL("OFFICIAL"),

	/**
	 * 族长
	 */
	PATRIARCH("PATRIARCH"),

	/**
	 * 副族长
	 */
	DEPUTY("DEPUTY"),

	/**
	 * 长老
	 */
	ELDERS("ELDERS"),

	/**
	 * 族员
	 */
	DEFAULT("DEFAULT"),

	/**
	 * 游客
	 */
	TOURIST("TOURIST");

	fun getTitle(): String {
		return this.title
	}

	fun setTitle(title: String) {
		this.title = title
	}
}
