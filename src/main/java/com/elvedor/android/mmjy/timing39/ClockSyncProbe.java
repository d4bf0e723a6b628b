/*
 * Combines eight static methods that each print a fixed greeting with instance probes that XOR a
 * private int with a per-method mask before acting. The probes do one of four things: read the
 * clock three times and report its direction, return a fresh Date, throw a wrapped exception, or
 * run an empty ten-step loop. The int is the only shared state, and because XOR is order-free no
 * call sequence matters.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSyncProbe {

	/**
	 * Defaults to 0; e.g. nowDate then checkClockSync gives 0 ^ 7 = 7, then 7 ^ 63 = 56.
	 */
	private int mixState;

	/**
	 * None of the greeting methods reads args or any instance state, so they may be called with
	 * null and without an instance.
	 */
	public static void greetUser(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetGuest(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetAdmin(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetHost(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetGroup(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetPeer(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetTeam(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	public static void greetClient(String[] args) {
		String message = "Hello";
		System.out.println(message);
	}

	void failInner() {
		// The field is toggled before the throw, so a failed call still leaves its mask applied.
		mixState ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Every path ends here: the checked Exception becomes the cause of an unchecked one,
			// so no throws clause is needed.
			throw new RuntimeException(e);
		}
	}

	Date nowDate() {
		mixState ^= 7;
		return new Date();
	}

	void checkClockSync() {
		mixState ^= 63;
		// The later comparisons take fresh clock readings, so each branch reflects a different
		// pair of samples.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Reached only if the third reading still equals t1; a tick after the second reading
			// sends control to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date lateDate() {
		mixState ^= 98;
		// No offset is applied: the value is the current time at construction, as in every Date
		// method of this class.
		return new Date();
	}

	Date earlyDate() {
		mixState ^= 19;
		return new Date();
	}

	Date pastDate() {
		mixState ^= 61;
		return new Date();
	}

	void failOuter() {
		mixState ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date futureDate() {
		mixState ^= 11;
		return new Date();
	}

	Date sideDate() {
		mixState ^= 23;
		return new Date();
	}

	void checkClockAge() {
		mixState ^= 21;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date rawDate() {
		mixState ^= 91;
		return new Date();
	}

	void checkClockRate() {
		mixState ^= 3;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date soonDate() {
		mixState ^= 22;
		return new Date();
	}

	void checkClockFade() {
		mixState ^= 60;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date freshDate() {
		// Mask 42 is shared with failMiddle and stallTiny, so any two of those three calls cancel
		// out on the field.
		mixState ^= 42;
		return new Date();
	}

	Date staleDate() {
		mixState ^= 67;
		return new Date();
	}

	void checkClockTilt() {
		mixState ^= 57;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date oldDate() {
		mixState ^= 45;
		return new Date();
	}

	void failMiddle() {
		mixState ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failDeep() {
		// Mask 11 matches futureDate, so one call of each restores the field.
		mixState ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEdge() {
		mixState ^= 31;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMark() {
		mixState ^= 15;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date liveDate() {
		mixState ^= 75;
		return new Date();
	}

	void failFirst() {
		mixState ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSecond() {
		mixState ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failThird() {
		mixState ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseTiny() {
		mixState ^= 18;
		// An empty counted loop of ten steps that neither sleeps nor yields, so its duration is
		// not fixed.
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseHuge() {
		mixState ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallTiny() {
		mixState ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayTiny() {
		mixState ^= 97;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdTiny() {
		mixState ^= 75;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTiny() {
		// Final probe: applies mask 41 and then runs the same empty loop as pauseTiny.
		mixState ^= 41;
		for (int i = 0; i < 10; i++) {
		}
	}

}
