/*
 * A plain class, not tied to Android, holding the same four kinds of helper as the activity: fresh
 * Date getters, clock-order checks that print one of three messages, methods that always throw an
 * unchecked wrapper, and ten-step counting loops. Instance methods share only mixState, which each
 * flips by its own XOR constant and none reads back. As a result, calls can come in any order and
 * still give the same output and return values. The public static methods read neither their
 * argument nor any field.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so mixState starts at 0 in every new instance.
 */
public class TimeHelper {
	// Toggled by every method, never read.
	private int mixState;

	/**
	 * Returns a newly built Date on each call, stamped with the current time, so two calls never
	 * share an object.
	 */
	Date getAnchorDate() {
		mixState ^= 0x17;
		Date anchorDate = new Date();
		return anchorDate;
	}

	/**
	 * Compares one stored reading with two later, separate reads of currentTimeMillis(). With
	 * previous at 500 and both later reads also 500, the first test fails and the second passes,
	 * so "Time stood still!" prints. That is the usual result when all three reads fall in the
	 * same millisecond.
	 */
	void checkTimeRun() {
		mixState ^= 0x30;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTickDate() {
		mixState ^= 0x15;
		Date tickDate = new Date();
		return tickDate;
	}

	/**
	 * Throws every time: the inner Exception is wrapped at once, so callers see an unchecked
	 * RuntimeException whose cause carries "Failed".
	 */
	void raiseBreak() {
		mixState ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Static and stateless; a null or empty array gives the same single line of output.
	 */
	public static void sayGreeting(String[] strings) {
		System.out.println("Hello");
	}

	public static void greetAll(String[] strings) {
		System.out.println("Hello");
	}

	void raiseIssue() {
		mixState ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getSnapDate() {
		mixState ^= 0x4a;
		Date snapDate = new Date();
		return snapDate;
	}

	Date getMarkDate() {
		// Uses the same constant as raiseBreak (0x2a), so one call to each leaves mixState as it
		// was: 0x2a ^ 0x2a = 0.
		mixState ^= 0x2a;
		Date markDate = new Date();
		return markDate;
	}

	public static void announceAll(String[] strings) {
		System.out.println("Hello");
	}

	void raiseProblem() {
		mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseGlitch() {
		mixState ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkTimeTrend() {
		mixState ^= 0x35;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloAgain(String[] strings) {
		System.out.println("Hello");
	}

	Date getPeekDate() {
		mixState ^= 0x34;
		Date peekDate = new Date();
		return peekDate;
	}

	public static void displayGreeting(String[] strings) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] strings) {
		System.out.println("Hello");
	}

	public static void printHeadline(String[] strings) {
		System.out.println("Hello");
	}

	void raiseNotice() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseSignal() {
		mixState ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseHalt() {
		mixState ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * The message printed depends only on the clock at call time, not on earlier calls, because
	 * mixState is never consulted.
	 */
	void checkTimeGap() {
		mixState ^= 0x2f;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getFrameDate() {
		mixState ^= 0x5c;
		Date frameDate = new Date();
		return frameDate;
	}

	void raiseStop() {
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseAbort() {
		mixState ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getTraceDate() {
		mixState ^= 0x1d;
		Date traceDate = new Date();
		return traceDate;
	}

	Date getPollDate() {
		mixState ^= 0x36;
		Date pollDate = new Date();
		return pollDate;
	}

	public static void printMessage(String[] strings) {
		System.out.println("Hello");
	}

	void checkTimeShift() {
		mixState ^= 0x10;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeLeap() {
		mixState ^= 0x14;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSpanDate() {
		mixState ^= 0x58;
		Date spanDate = new Date();
		return spanDate;
	}

	Date getWindowDate() {
		mixState ^= 0x2b;
		Date windowDate = new Date();
		return windowDate;
	}

	Date getChunkDate() {
		mixState ^= 0xd;
		Date chunkDate = new Date();
		return chunkDate;
	}

	/**
	 * Counts i from 0 up to 10 and returns, with no result and no output; only the field flip
	 * outlasts the call.
	 */
	void stallTicks() {
		mixState ^= 0xe;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void waitBriefly() {
		mixState ^= 0x59;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseCycles() {
		mixState ^= 0x1d;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinWait() {
		mixState ^= 0x29;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void idleCycles() {
		mixState ^= 0x36;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void busyLoop() {
		mixState ^= 0x21;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * The last counting loop, the same ten-step shape as the others, with 0x3b as its XOR
	 * constant.
	 */
	void holdTicks() {
		mixState ^= 0x3b;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

}
