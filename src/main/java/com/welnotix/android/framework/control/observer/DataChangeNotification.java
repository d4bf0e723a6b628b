/*
 * Keeps one process-wide registry that maps each IssueKey to the callbacks registered for it, each
 * paired with an optional ObserverGroup, and delivers change notifications to them. Registration,
 * removal and membership checks all run while holding the lock on observerMap. notifyObservers
 * copies the key's set under that lock and calls onDataChanged outside it. Because of that, a
 * callback can register or unregister during delivery without altering the set being iterated.
 */
package com.welnotix.android.framework.control.observer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DataChangeNotification  {

	/**
	 * Created eagerly when the class loads, so getInstance never has to create it lazily.
	 */
	private static DataChangeNotification instance = new DataChangeNotification();

	/**
	 * The per-key sets are plain HashSets. They, and groupedObservers, are only touched inside
	 * synchronized(observerMap).
	 */
	private ConcurrentHashMap<IssueKey, Set<DataChangeObserver>> observerMap = new ConcurrentHashMap<IssueKey, Set<DataChangeObserver>>();

	/**
	 * Holds each registered callback once, however many keys it is registered under, so
	 * unregisterObserver and isObserverRegistered can test membership without scanning every key.
	 */
	private Set groupedObservers = new HashSet();
	/**
	 * 取得DataChangeNotification单例实例
	 * 
	 * @return DataChangeNotification实例，始终不为null。
	 */
	public static DataChangeNotification getInstance() {
		return instance;
	}

	private DataChangeNotification() {
	}

	/**
	 * 注册监听Issue数据变化的观察者
	 * 
	 * @param key
	 *            issue标识
	 * @param observer
	 *            待注册的issue数据变化观察者
	 */
	public void registerObserver(IssueKey key, OnDataChangeObserver observer) {
		registerObserverInGroup(key, observer, null);
	}
	
	public void addObserver(IssueKey key, OnDataChangeObserver observer) {
		registerObserver(key, observer);
	}

	/**
	 * 注册监听Issue数据变化的观察者
	 * 
	 * @param key
	 *            issue标识
	 * @param observer
	 *            待注册的issue数据变化观察者
	 */
	public void registerObserverInGroup(IssueKey key, OnDataChangeObserver observer, ObserverGroup group) {
		synchronized (observerMap) {
			Set<DataChangeObserver> observerSet = observerMap.get(key);
			if (observerSet == null) {
				observerSet = new HashSet<DataChangeObserver>();
				observerMap.put(key, observerSet);
			}
			// Duplicates are found by reference and only within this key. The same callback can
			// sit under keys A and B, but a second registration under A is ignored and keeps its
			// first group even if a different group is passed.
			boolean isDuplicate = false;
			for (DataChangeObserver dataObserver: observerSet) {
				if(dataObserver.observer == observer){
					isDuplicate = true;
					break;
				}
			}
			if(!isDuplicate){
				groupedObservers.add(observer);
				observerSet.add(new DataChangeObserver(observer, group));
			}
		}
	}

	/**
	 * 传入一个观察者（{@link OnDataChangeObserver}
	 * 实现类实例），将其从监听列表中清除。若此观察者原本没有注册监听，则不做任何事。
	 * 
	 * @param observer
	 *            待清除的监听生命变化的观察者实例
	 */
	public void unregisterObserver(OnDataChangeObserver observer) {
		synchronized (observerMap) {
			// Unknown callbacks return at once, which skips the scan over every key.
			if (!groupedObservers.contains(observer)) {
				return;
			}
			// Removes the callback's entries under every key, not only under one.
			for (Set<DataChangeObserver> observerSet : observerMap.values()) {
				for (Iterator<DataChangeObserver> it = observerSet.iterator(); it.hasNext();) {
					DataChangeObserver one = it.next();
					if (observer == one.observer) {
						it.remove();
						groupedObservers.remove(observer);
					}
				}
			}
		}
	}

	public void removeObserver(OnDataChangeObserver observer) {
		unregisterObserver(observer);
	}

	/**
	 * 卸载某一组的监听观察者
	 * 
	 * @param group
	 *            待清除的监听生命变化的观察者组
	 */
	public void unregisterGroup(ObserverGroup group) {
		if (group == null) {
			return;
		}
		synchronized (observerMap) {
			for (Set<DataChangeObserver> observerSet : observerMap.values()) {
				for (Iterator<DataChangeObserver> it = observerSet.iterator(); it.hasNext();) {
					DataChangeObserver one = it.next();
					if (group == one.group) { // 按引用比较组
						it.remove();
						// Example: a callback registered under key A in group G1 and under key B
						// in G2. Unregistering G1 removes only the A entry, and isStillRegistered
						// finds B, so the callback stays in groupedObservers.
						if (!isStillRegistered(one.observer)) {
							groupedObservers.remove(one.observer);
						}
					}
				}
			}
			
			// Also drops the group from ObserverGroup's per-type tracking.
			ObserverGroup.removeFromGroupSet(group);
		}
	}

	public boolean isObserverRegistered(Object observer) {
		synchronized (observerMap) {
			return groupedObservers.contains(observer);
		}
	}

	/**
	 * Linear scan over every key's set. Callers hold the observerMap lock.
	 */
	private boolean isStillRegistered(OnDataChangeObserver observer) {
		for (Set<DataChangeObserver> observerSet : observerMap.values()) {
			for (DataChangeObserver one : observerSet) {
				if (one.observer == observer) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 通知在与传入参数对应issue上注册监听的观察者，issue变化通知（生命周期变化，数据变化）。
	 * 
	 * @param key
	 *            issue标识
	 */
	public void notifyDataChanged(IssueKey key) {
		notifyObservers(key, null);
	}

	public void notifyDataChanged(IssueKey key, Object param) {
		notifyObservers(key, param);
	}

	public void post(IssueKey key) {
		notifyObservers(key, null);
	}

	public void post(IssueKey key, Object param) {
		notifyObservers(key, param);
	}

	public void notifyIssue(IssueKey key) {
		notifyObservers(key, null);
	}

	public void notifyIssue(IssueKey key, Object param) {
		notifyObservers(key, param);
	}
	
	/**
	 * 通知在与传入参数对应issue上注册监听的观察者，issue变化通知（生命周期变化，数据变化）。
	 * 
	 * @param key
	 *            issue标识
	 */
	public void notifyObservers(IssueKey key, Object param) {
		Set<DataChangeObserver> onesToNotify = null;
		synchronized (observerMap) {
			final Set<DataChangeObserver> observerKeySet = observerMap.get(key);
			if (observerKeySet != null) {
				// Snapshot copy: later changes to the registry do not affect this delivery.
				onesToNotify = new HashSet<DataChangeObserver>(observerKeySet);
			}
		}
		if (onesToNotify != null) {
			for (DataChangeObserver one : onesToNotify) {
				// Runs on the caller's thread without the lock. A callback unregistered after the
				// snapshot was taken still receives this call.
				one.observer.onDataChanged(key, param);
			}
			onesToNotify.clear();
		}
	}
	
	/**
	 * Defines no equals or hashCode, so the HashSets compare entries by object identity.
	 */
	private final class DataChangeObserver {
		private OnDataChangeObserver observer;
		private ObserverGroup group;
		private DataChangeObserver(OnDataChangeObserver observer, ObserverGroup group){
			this.observer = observer;
			this.group = group;
		}
	}
}
