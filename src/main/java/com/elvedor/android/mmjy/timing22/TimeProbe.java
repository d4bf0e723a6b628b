/*
 * Keeps one int that every instance method changes by XOR with a fixed mask before doing its own
 * small task. That task is one of four: comparing fresh wall-clock reads with a first one and
 * printing which way time seemed to move, returning a new Date, throwing a wrapped exception, or
 * running an empty counted loop. No method reads state or calls another, so calls may come in any
 * order. The final state depends only on how many times each mask was applied, not on the order of
 * calls. The static greeting methods touch neither state nor the clock.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe {
	/**
	 * Starts at 0 and changes only through XOR, so applying the same mask twice restores the
	 * earlier value: checkClockOrderFirst (0x3e) followed by spinLoopNinth (also 0x3e) leaves
	 * state where it was.
	 */
	private int state;
	void checkClockOrderFirst() {
		state ^= 0x3e;
		// This is wall-clock time, not a monotonic source, so an adjustment to the system clock
		// between reads can make a later reading smaller and reach the first branch.
		long startMillis = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the two tests compare different
		// readings. With startMillis 1000, a first re-read of 1000 fails the < test, and if the
		// second re-read returns 1001 the forward message is printed. The still message appears
		// only when the first re-read is not below start and the second one equals it.
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderSecond() {
		state ^= 0x3b;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderThird() {
		state ^= 0x45;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderFourth() {
		state ^= 0xf;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		/**
		 * Each call allocates a new Date holding the current time in milliseconds, so two calls
		 * give distinct objects even when their times match; the create methods differ only in the
		 * mask they apply.
		 */
		Date createDate() {
		state ^= 0x13;
		return new Date();
	}
		Date createTimestamp() {
		state ^= 0x5a;
		return new Date();
	}
		Date createCurrentDate() {
		state ^= 0x39;
		return new Date();
	}
		Date createNowDate() {
		state ^= 0x34;
		return new Date();
	}
		void checkClockOrderFifth() {
		state ^= 0x22;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderSixth() {
		state ^= 0x5f;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		/**
		 * Never returns normally. The checked Exception thrown in the try is caught at once and
		 * rethrown inside an unchecked RuntimeException, so callers need no throws clause and find
		 * the original as its cause. The XOR runs before the throw, so state changes even though
		 * the call fails.
		 */
		void raiseFailureFirst() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		/**
		 * Static, so it cannot reach state; args is never read and the output is always one line
		 * of Hello.
		 */
		public static void printGreetingFirst(String[] args) {
		System.out.println("Hello");
	}
		void raiseFailureSecond() {
		state ^= 0x47;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		Date createStamp() {
		state ^= 0x63;
		return new Date();
	}
		void raiseFailureThird() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		public static void printGreetingSecond(String[] args) {
		System.out.println("Hello");
	}
		/**
		 * Its mask 0x35 is also used by spinLoopSecond and raiseFailureSixth, so calling any two
		 * of these three cancels their combined effect on state.
		 */
		void checkClockOrderSeventh() {
		state ^= 0x35;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderEighth() {
		state ^= 0x5d;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void raiseFailureFourth() {
		state ^= 0x12;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		public static void printGreetingThird(String[] args) {
		System.out.println("Hello");
	}
		void checkClockOrderNinth() {
		state ^= 0x1c;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderTenth() {
		state ^= 0x26;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		Date createInstant() {
		state ^= 0x1b;
		return new Date();
	}
		void raiseFailureFifth() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		void raiseFailureSixth() {
		state ^= 0x35;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		void checkClockOrderEleventh() {
		state ^= 0x29;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		void checkClockOrderTwelfth() {
		// A mask of 0x2 flips a single bit, the smallest change any method here makes to state;
		// calling this method twice restores the value.
		state ^= 0x2;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
		public static void printGreetingFourth(String[] args) {
		System.out.println("Hello");
	}
		void raiseFailureSeventh() {
		state ^= 0x6;
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		public static void printGreetingFifth(String[] args) {
		System.out.println("Hello");
	}
		/**
		 * The loop body is empty and i is local, so after ten iterations the only lasting effect
		 * is the XOR; spinLoopTenth uses the same mask 0x31 and undoes it.
		 */
		void spinLoopFirst() {
		state ^= 0x31;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSecond() {
		state ^= 0x35;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopThird() {
		state ^= 0x6;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFourth() {
		state ^= 0x40;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopFifth() {
		state ^= 0x57;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSixth() {
		state ^= 0xd;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopSeventh() {
		state ^= 0x2c;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopEighth() {
		state ^= 0x38;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopNinth() {
		state ^= 0x3e;
		for (int i = 0; i < 10; ++i) {
		}
	}
		void spinLoopTenth() {
		state ^= 0x31;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Reads the wall clock once into then and reads it again for each comparison. The later reads
	 * are separate, so with then=1000 the first recheck can return 1000 (not less) and the second
	 * can return 1001, which prints the forward message.
	 */
	void checkClock1() {
		state ^= 0x58;
		{
			long then = System.currentTimeMillis();
			// This is true only if the system clock was set back between the two reads, since
			// currentTimeMillis follows wall time.
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	void checkClock2() {
		state ^= 0x4f;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * The XOR runs before the throw, so state changes even though the call always ends in a
	 * RuntimeException. That exception wraps an Exception with the message Failed, and because it
	 * is unchecked the compiler never makes callers handle it.
	 */
	void throwFailure1() {
		state ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new Date on each call, with millisecond precision.
	 */
	Date currentDate1() {
		state ^= 0x43;
		return new Date();
	}

	void throwFailure2() {
		state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		state ^= 0x4e;
		return new Date();
	}

	void checkClock3() {
		state ^= 0x5d;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	Date currentDate3() {
		state ^= 0x46;
		return new Date();
	}

	Date currentDate4() {
		state ^= 0x44;
		return new Date();
	}

	void checkClock4() {
		state ^= 0x27;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * Static and never reads args, so it can run without an instance and with null args.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure3() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
		state ^= 0x12;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	/**
	 * Shares 0xc with throwFailure8, so from state 0x10 calling this one and then that one gives
	 * 0x1c and then 0x10 again, even though both calls throw.
	 */
	void throwFailure4() {
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		state ^= 0x57;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure5() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure6() {
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 0x14;
		return new Date();
	}

	void throwFailure8() {
		state ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		state ^= 0x54;
		return new Date();
	}

	void throwFailure9() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClock6() {
		state ^= 0x35;
		{
			long then = System.currentTimeMillis();
			if (System.currentTimeMillis() < then) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if (System.currentTimeMillis() == then) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	}

	Date currentDate8() {
		state ^= 0x10;
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		state ^= 3;
		return new Date();
	}

	void throwFailure10() {
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten iterations with an empty body, so the XOR is the only change it makes to the
	 * object.
	 */
	void spin1() {
		state ^= 0x2a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		state ^= 4;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		state ^= 0x15;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		state ^= 0x32;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		state ^= 0x36;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		state ^= 8;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin7() {
		state ^= 0x5f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Uses 0x21, the same constant as throwFailure7, so one call of each cancels out: 0 becomes
	 * 0x21 and then 0 again.
	 */
	void spin8() {
		state ^= 0x21;
		for (int i = 0; i < 10; ++i) {
		}
	}
	}
