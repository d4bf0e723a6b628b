/*
 * Each instance method flips fixed bits of a private int with XOR and then does one small task: it
 * returns a new Date, throws a wrapped exception, compares three wall-clock readings and prints a
 * message, or runs an empty ten-pass loop. The static greet methods print a fixed line and leave
 * the int alone. The int is the only state the methods share, and the methods can be called in any
 * order. Because XOR undoes itself, calling any one method an even number of times leaves the int
 * where it started.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe7 {
	/**
	 * Starts at 0 and is only ever XOR-ed. For example, getCurrentDate on 0 gives 0x16, and a
	 * second call returns it to 0. Calling getCurrentDate and then getSystemDate gives 0x16 ^ 0x35
	 * = 0x23, and the order of the two calls does not change the result.
	 */
	private int state;

	/**
	 * The args array is never read, so a null or empty array prints the same line.
	 */
	public static void greetFirst(String[] args) { System.out.println("Hello"); }

	Date getCurrentDate() {
		state ^= 0x16;
		// Each call builds a new Date set to the current wall-clock millisecond, so callers never
		// share one returned object.
		return new Date();
	}

	public static void greetSecond(String[] args) { System.out.println("Hello"); }

	Date getSystemDate() {
		state ^= 0x35;
		return new Date();
	}

	void throwWrappedOne() {
		state ^= 0x0C;
		// The checked Exception is caught at once and rethrown as the cause of an unchecked
		// RuntimeException, so the method never returns normally and needs no throws clause. The
		// state toggle above has already taken effect when the exception leaves the method.
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getLocalDate() {
		state ^= 0x3C;
		return new Date();
	}

	void throwWrappedTwo() {
		state ^= 0x3B;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getNowDate() {
		state ^= 0x10;
		return new Date();
	}

	void throwWrappedThree() {
		state ^= 0x32;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void greetThird(String[] args) { System.out.println("Hello"); }

	Date getTickDate() {
		state ^= 0x1D;
		return new Date();
	}

	void checkClockSkew() {
		state ^= 0x2E;
		// currentTimeMillis reads the wall clock, which can be set back, so the first branch runs
		// only if the clock moves backwards between this read and the next.
		long marker = System.currentTimeMillis();
		if (System.currentTimeMillis() < marker) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == marker) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStampDate() {
		state ^= 0x3D;
		return new Date();
	}

	void throwWrappedFour() {
		state ^= 0x5D;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void greetFourth(String[] args) { System.out.println("Hello"); }

	public static void greetFifth(String[] args) { System.out.println("Hello"); }

	void throwWrappedFive() {
		state ^= 0x20;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedSix() {
		state ^= 0x19;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedSeven() {
		state ^= 0x40;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void checkClockJump() {
		state ^= 0x59;
		long currentClock = System.currentTimeMillis();
		// Same three-read comparison as checkClockSkew, with its own mask. The stood-still message
		// needs both later reads to land in the same millisecond as currentClock.
		if (System.currentTimeMillis() < currentClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetSixth(String[] args) { System.out.println("Hello"); }

	Date getSnapshotDate() {
		state ^= 0x33;
		return new Date();
	}

	void checkClockDrift() {
		state ^= 0x56;
		long mark = System.currentTimeMillis();
		if (System.currentTimeMillis() < mark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		state ^= 0x4B;
		long nowStamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowStamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowStamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedEight() {
		state ^= 0x3F;
		// Has the same mask as spinTenTimesG and throwWrappedTwo, so any two of the three calls
		// cancel: 0x3B ^ 0x3B = 0.
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedNine() {
		state ^= 0x24;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedTen() {
		state ^= 0x41;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedEleven() {
		state ^= 0x64;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void checkClockLag() {
		state ^= 0x0A;
		long clockLag = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockLag) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockLag) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getClockDate() {
		// Uses the same mask as getStampDate, so one call to each leaves state unchanged.
		state ^= 0x3D;
		return new Date();
	}

	void spinTenTimesA() {
		state ^= 0x27;
		// The loop body is empty and i is local, so the ten passes change nothing the rest of the
		// class can see. The method's only lasting effect is the toggle above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesB() {
		state ^= 0x30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesC() {
		state ^= 0x62;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesD() {
		state ^= 0x50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesE() {
		state ^= 0x0C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesF() {
		state ^= 0x4C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesG() {
		state ^= 0x3B;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesH() {
		state ^= 0x4E;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesI() {
		state ^= 0x0D;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesJ() {
		state ^= 0x52;
		// Like the other spin methods, this one ends with state flipped by its mask, here 0x52,
		// and has no other result.
		for (int i = 0; i < 10; i++) {
		}
	}
}
