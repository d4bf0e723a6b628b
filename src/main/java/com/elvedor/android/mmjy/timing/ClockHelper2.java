/*
 * Holds one private int, md5_state0, which each instance helper XORs with its own fixed constant
 * before doing its work. The helper then runs a three-way comparison of currentTimeMillis
 * readings, returns a new Date, always throws a RuntimeException wrapping a checked Exception, or
 * runs an empty loop. The static print methods are independent of the instance and of each other.
 * Since XOR is commutative and undoes itself, only the set of helpers called an odd number of
 * times decides the field's value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockHelper2 {
	/**
	 * Starts at 0 for each new instance and is only ever changed by XOR: checkTimeCycle then
	 * checkTimeFall gives 0^82 = 82, then 82^4 = 86, and another checkTimeFall returns it to 82.
	 */
	private int md5_state0;

	/**
	 * Takes args only to match the signature; it is never read, so null is accepted and Hello is
	 * always printed.
	 */
	public static void printAlpha(String[] args) {
		System.out.println("Hello");
	}

	public static void printBeta(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeCycle() {
		// The stored timestamp is compared against two further readings, one per condition. A
		// wall-clock step backwards selects the first message, a read within the same millisecond
		// selects the second, and otherwise the else runs.
		md5_state0 = md5_state0 ^ 82; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeRate() {
		md5_state0 = md5_state0 ^ 32; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception never leaves the method; it becomes the cause of the RuntimeException,
	 * so a caller sees an unchecked exception whose cause message is Failed.
	 */
	void throwBlock() {
		md5_state0 = md5_state0 ^ 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSignal() {
		md5_state0 = md5_state0 ^ 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeRange() {
		md5_state0 = md5_state0 ^ 47; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void trapRecord() {
		md5_state0 = md5_state0 ^ 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printDelta(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date each call, so callers never share a mutable instance through this method;
	 * the XOR applies first.
	 */
	Date dateAnchor() {
		md5_state0 = md5_state0 ^ 77;
		return new Date();
	}

	public static void printEpsilon(String[] args) {
		System.out.println("Hello");
	}

	Date dateFrame() {
		md5_state0 = md5_state0 ^ 62;
		return new Date();
	}

	void throwProblem() {
		md5_state0 = md5_state0 ^ 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printZeta(String[] args) {
		System.out.println("Hello");
	}

	Date dateGrid() {
		// 97 matches checkTimeLimit, so one call to each leaves the field unchanged.
		md5_state0 = md5_state0 ^ 97;
		return new Date();
	}

	public static void printEta(String[] args) {
		System.out.println("Hello");
	}

	void throwKick() {
		md5_state0 = md5_state0 ^ 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeLimit() {
		md5_state0 = md5_state0 ^ 97; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printIota(String[] args) {
		System.out.println("Hello");
	}

	void throwHalt() {
		md5_state0 = md5_state0 ^ 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeEdge() {
		md5_state0 = md5_state0 ^ 92; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateShift() {
		md5_state0 = md5_state0 ^ 28;
		return new Date();
	}

	void throwDrop() {
		md5_state0 = md5_state0 ^ 43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateSnapshot() {
		md5_state0 = md5_state0 ^ 61;
		return new Date();
	}

	public static void printKappa(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeSpan() {
		// 35 is shared with spinAround, so that pair cancels.
		md5_state0 = md5_state0 ^ 35; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwSnag() {
		md5_state0 = md5_state0 ^ 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printLambda(String[] args) {
		System.out.println("Hello");
	}

	public static void printGamma(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeLag() {
		md5_state0 = md5_state0 ^ 84; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwHitch() {
		// Same wrap-and-rethrow as throwBlock; the XOR with 40 persists even though the method
		// never returns normally.
		md5_state0 = md5_state0 ^ 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeFall() {
		md5_state0 = md5_state0 ^ 4; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwIssue() {
		md5_state0 = md5_state0 ^ 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printTheta(String[] args) {
		System.out.println("Hello");
	}

	void spinForward() {
		// The loop body is empty, so the XOR with 18 is the only lasting effect.
		md5_state0 = md5_state0 ^ 18; for (int i = 0; i < 10; i++) {}
	}

	void spinShift() {
		md5_state0 = md5_state0 ^ 48; for (int i = 0; i < 10; i++) {}
	}

	void spinAcross() {
		md5_state0 = md5_state0 ^ 17; for (int i = 0; i < 10; i++) {}
	}

	void spinAround() {
		md5_state0 = md5_state0 ^ 35; for (int i = 0; i < 10; i++) {}
	}

	void spinBlock() {
		md5_state0 = md5_state0 ^ 72; for (int i = 0; i < 10; i++) {}
	}

	void spinDown() {
		md5_state0 = md5_state0 ^ 63; for (int i = 0; i < 10; i++) {}
	}
}
