/*
 * Keeps a private int that each instance method flips by XOR with its own constant, then the
 * method acts. It may throw, return a new Date, report how successive wall-clock reads compare, or
 * count to ten. The static methods only print a greeting. The mask's final value is the XOR of the
 * constants of calls made an odd number of times, so order does not matter and repeated calls
 * cancel.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FaultDiagnostics {
	/**
	 * Pairs that share a constant cancel: failRetry and readInstant (0x55), failNow and probeSkew
	 * (0x59), holdCount and burnCount (0x4f), and readEnd and pauseCount (0x29).
	 */
	private int faultMask;

	void raiseFailure() {
		this.faultMask ^= 1;
		try {
			// Wrapping turns the checked exception into an unchecked one, so callers need no
			// throws clause. getCause().getMessage() on what reaches them is "Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date readNow() {
		this.faultMask ^= 0x3b;
		return new Date();
	}

	void failRetry() {
		this.faultMask ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void probeDrift() {
		this.faultMask ^= 0x32;
		long startMillis = System.currentTimeMillis();
		// Each comparison calls currentTimeMillis again rather than reusing one later reading. So
		// "stood still" prints only when the third read still equals the first, after the second
		// read was not earlier.
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void showStartup(String[] args) {
		System.out.println("Hello");
	}

	Date readStart() {
		this.faultMask ^= 0x3c;
		// Two calls, such as readStart then readEnd, give separate Date objects. The difference of
		// their getTime() values is the elapsed wall-clock milliseconds: it can be 0, and it is
		// never negative unless the system clock is set back.
		return new Date();
	}

	Date readEnd() {
		this.faultMask ^= 0x29;
		return new Date();
	}

	void throwFailure() {
		this.faultMask ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showFooter(String[] args) {
		System.out.println("Hello");
	}

	Date readMark() {
		this.faultMask ^= 0x5b;
		return new Date();
	}

	Date readTick() {
		this.faultMask ^= 0x21;
		return new Date();
	}

	void failNow() {
		this.faultMask ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void probeStall() {
		// 8 flips only bit 3: 0 becomes 8 and 8 becomes 0.
		this.faultMask ^= 8;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHeader(String[] args) {
		System.out.println("Hello");
	}

	Date readWall() {
		this.faultMask ^= 0x50;
		return new Date();
	}

	void probeOrder() {
		this.faultMask ^= 0x51;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showIntro(String[] args) {
		System.out.println("Hello");
	}

	void probeDelay() {
		this.faultMask ^= 9;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeSkew() {
		this.faultMask ^= 0x59;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showNotice(String[] args) {
		System.out.println("Hello");
	}

	void triggerFailure() {
		// Like the other fail methods, this has no path that returns normally, so code after a
		// call to it in the same block is never reached.
		this.faultMask ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showMotd(String[] args) {
		System.out.println("Hello");
	}

	void probeJitter() {
		this.faultMask ^= 0x38;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readZone() {
		this.faultMask ^= 0x2f;
		return new Date();
	}

	Date readEpoch() {
		this.faultMask ^= 0x14;
		return new Date();
	}

	Date readInstant() {
		this.faultMask ^= 0x55;
		return new Date();
	}

	public static void showHeadline(String[] args) {
		// args is ignored and may be null or empty.
		System.out.println("Hello");
	}

	void probeSync() {
		this.faultMask ^= 0x23;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure() {
		this.faultMask ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showTitle(String[] args) {
		System.out.println("Hello");
	}

	Date readDay() {
		this.faultMask ^= 0x36;
		return new Date();
	}

	void spinCount() {
		this.faultMask ^= 0x3f;
		int i = 0;
		// Runs the empty body ten times (i = 0 to 9) and leaves i at 11 after the failing test.
		while (i++ < 10) {
		}
	}

	void holdCount() {
		this.faultMask ^= 0x4f;
		int i = 0;
		while (i++ < 10) {
		}
	}

	void waitCount() {
		this.faultMask ^= 0x1b;
		int j = 0;
		while (j++ < 10) {
		}
	}

	void pauseCount() {
		this.faultMask ^= 0x29;
		int k = 0;
		while (k++ < 10) {
		}
	}

	void burnCount() {
		this.faultMask ^= 0x4f;
		int k = 0;
		while (k++ < 10) {
		}
	}

	void stallCount() {
		// 0x52 ^ 0x52 = 0, so a second stallCount call restores the mask's earlier value.
		this.faultMask ^= 0x52;
		int j = 0;
		while (j++ < 10) {
		}
	}
}
