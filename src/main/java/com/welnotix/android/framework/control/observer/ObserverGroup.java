/*
 * Creates ObserverGroup tokens tagged with an ObserverGroupType and remembers the most recently
 * created group of each of four kinds in static fields. It also tracks the groups of each type in
 * groupsByType, capped by a per-type limit. Each create method replaces the previous static
 * reference, so a get method returns the latest group of its kind, or null before the first
 * create. DataChangeNotification.unregisterGroup calls removeFromGroupSet when a group is
 * unregistered.
 */
package com.welnotix.android.framework.control.observer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ObserverGroup {
	private static ObserverGroup mainActivityGroup;
	private static ObserverGroup liveActivityGroup;
	private static ObserverGroup songOrderGroup;
	private static ObserverGroup familyDetailsGroup;
	private static ObserverGroup defaultGroup;
	/**
	 * Maps a type to the maximum number of tracked groups. A type with no entry uses 2.
	 */
	private static Map<ObserverGroupType, Integer> groupSizeLimits = new HashMap<ObserverGroupType, Integer>();
	private static Map<ObserverGroupType, Set<ObserverGroup>> groupsByType = new HashMap<ObserverGroupType, Set<ObserverGroup>>();	
	
	private ObserverGroupType type;
	
	/**
	 * The constructor is private, so groups only come from the create methods. Groups are told
	 * apart by reference.
	 */
	private ObserverGroup(ObserverGroupType type){
		this.type = type;
	}
	
	private ObserverGroupType getType(){
		return type;
	}
	
	/**
	 * A limit of 0 or less makes every add clear the set first, so the set holds only the newest
	 * group.
	 */
	static void setGroupSizeLimit(ObserverGroupType groupType, int sizeLimit) {
		groupSizeLimits.put(groupType, sizeLimit);
	}
	
	private static void addToGroupSet(ObserverGroup group) {
		int limit = (groupSizeLimits.get(group.getType()) != null ? groupSizeLimits.get(group.getType()) : 2);
		Set<ObserverGroup> groups = groupsByType.get(group.getType());
		if (groups == null) {
			groups = new HashSet<ObserverGroup>(2);
			groupsByType.put(group.getType(), groups);
		}
		// 达到上限时清空后再加入
		if (groups.size() < limit) {
			groups.add(group);
		} else {
			// Example: limit 2 and two groups already tracked. The third create clears both,
			// leaving only the new group in the set.
			groups.clear();
			groups.add(group);
		}
	}
	
	/**
	 * Does nothing when the type has no set or the group is not in it.
	 */
	static void removeFromGroupSet(ObserverGroup group) {
		Set<ObserverGroup> groups = groupsByType.get(group.getType());
		if (groups != null) {
			groups.remove(group);
		}
	}
	
	public static ObserverGroup createMainActivityGroup(){
		mainActivityGroup = new ObserverGroup(ObserverGroupType.MAIN_ACTIVITY);
		addToGroupSet(mainActivityGroup);
		return mainActivityGroup;
	}
	
	public static ObserverGroup getMainActivityGroup() {
		return mainActivityGroup;
	}
	
	public static ObserverGroup createLiveActivityGroup(){
		liveActivityGroup = new ObserverGroup(ObserverGroupType.LIVE_ACTIVITY);
		addToGroupSet(liveActivityGroup);
		return liveActivityGroup;
	}

	public static ObserverGroup getDefaultGroup(){
		return defaultGroup;
	}
	public static ObserverGroup getLiveActivityGroup() {
		return liveActivityGroup;
	}
	
	public static ObserverGroup createSongOrderGroup() {
		songOrderGroup = new ObserverGroup(ObserverGroupType.SONG_ORDER_ACTIVITY);
		addToGroupSet(songOrderGroup);
		return songOrderGroup;
	}
	
	public static ObserverGroup getSongOrderGroup() {
		return songOrderGroup;
	}
	
	public static ObserverGroup createFamilyDetailsGroup() {
		familyDetailsGroup = new ObserverGroup(ObserverGroupType.FAMILY_DETAILS_ACTIVITY);
		addToGroupSet(familyDetailsGroup);
		return familyDetailsGroup;
	}
	
	public static ObserverGroup getFamilyDetailsGroup() {
		return familyDetailsGroup;
	}
}
