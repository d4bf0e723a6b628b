/*
 * Holds instance methods that each XOR one private int with a fixed mask and then build a new
 * Date, throw a checked exception wrapped in an unchecked one, read the wall clock three times and
 * print whether it went back, held still or moved on, or run an empty ten-pass loop. Static greet
 * methods print a fixed line without touching the int. The int is the only shared state, and no
 * call order is required. Methods with equal masks undo each other, as does a repeated call to one
 * method, because XOR twice with the same value is a no-op.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeTester {
	/**
	 * Begins at 0 and is only ever XOR-ed. For example, checkClockTickA then checkClockTickB gives
	 * 0x2F ^ 0x14 = 0x3B, and calling them in reverse order gives the same value.
	 */
	private int state;

	void checkClockTickA() {
		state ^= 0x2F;
		long xClock = System.currentTimeMillis();
		// The first reading is kept in xClock, and each condition below calls currentTimeMillis
		// again, so one method run takes three separate readings.
		if (System.currentTimeMillis() < xClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == xClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTickB() {
		state ^= 0x14;
		long yClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < yClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == yClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getAlphaDate() {
		state ^= 0x37;
		// A new Date holds the current wall-clock millisecond, so every call returns a separate
		// object.
		return new Date();
	}

	/**
	 * Static, and the args array is never read, so any input, including null, prints the same
	 * line.
	 */
	public static void greetAlpha(String[] args) { System.out.println("Hello"); }

	public static void greetBeta(String[] args) { System.out.println("Hello"); }

	void throwWrappedI() {
		state ^= 0x52;
		// The checked Exception never leaves the try. It becomes the cause of a RuntimeException,
		// so the method always throws unchecked and never returns. State was already toggled
		// before the throw.
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedII() {
		state ^= 0x3B;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getBetaDate() {
		state ^= 0x62;
		return new Date();
	}

	void throwWrappedIII() {
		state ^= 0x0D;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void checkClockTickC() {
		state ^= 0x0B;
		long zClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < zClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == zClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getGammaDate() {
		state ^= 0x42;
		// checkClockTickD uses the same mask, so calling both leaves state unchanged: 0x42 ^ 0x42
		// = 0.
		return new Date();
	}

	void checkClockTickD() {
		state ^= 0x42;
		long uClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < uClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == uClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTickE() {
		state ^= 0x4A;
		long vClock = System.currentTimeMillis();
		// The backwards branch runs only if the wall clock is set back between the first two
		// reads. The else branch is the usual outcome once a millisecond has passed.
		if (System.currentTimeMillis() < vClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == vClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTickF() {
		state ^= 0x16;
		long wClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < wClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == wClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedIV() {
		state ^= 0x02;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	Date getDeltaDate() {
		state ^= 0x5E;
		return new Date();
	}

	void throwWrappedV() {
		state ^= 0x4D;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void greetGamma(String[] args) { System.out.println("Hello"); }

	Date getEpsilonDate() {
		state ^= 0x46;
		return new Date();
	}

	Date getZetaDate() {
		state ^= 0x3A;
		return new Date();
	}

	void checkClockTickG() {
		state ^= 0x4D;
		long tClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < tClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == tClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedVI() {
		state ^= 0x55;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * As a static method it cannot see state, so calls here never affect the masks the instance
	 * methods apply.
	 */
	public static void greetDelta(String[] args) { System.out.println("Hello"); }

	void throwWrappedVII() {
		state ^= 0x09;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrappedVIII() {
		state ^= 0x1D;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void greetEpsilon(String[] args) { System.out.println("Hello"); }

	Date getEtaDate() {
		state ^= 0x13;
		return new Date();
	}

	void checkClockTickH() {
		state ^= 0x54;
		long sClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < sClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == sClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTickI() {
		// Shares 0x52 with throwWrappedI and spinTenTimesAA. Starting from 0, calls to one, two
		// and three of these methods leave state at 0x52, 0 and 0x52.
		state ^= 0x52;
		long rClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < rClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == rClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTickJ() {
		state ^= 0x04;
		long qClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < qClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == qClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedIX() {
		// Always throws, after toggling state by 0x64. A caller that catches the RuntimeException
		// keeps that toggle.
		state ^= 0x64;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

	void spinTenTimesT() {
		state ^= 0x02;
		// The loop has no body and i is local, so the ten passes leave no trace. The toggle above
		// is the method's only effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesU() {
		state ^= 0x1A;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesV() {
		state ^= 0x1D;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesW() {
		state ^= 0x2C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesX() {
		state ^= 0x09;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesY() {
		state ^= 0x3C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesZ() {
		state ^= 0x1F;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesAA() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenTimesAB() {
		state ^= 0x4E;
		// Ends the spin methods. Each one applies its own mask, here 0x4E, and returns nothing.
		for (int i = 0; i < 10; i++) {
		}
	}
}
