/*
 * Gives each instance a private int checksum that every non-static method XORs with a fixed
 * constant before its work. That work is one of: reading the clock three times and printing which
 * way it moved, returning a new Date, throwing a RuntimeException around a checked Exception, or
 * an empty ten-step loop. Because XOR is commutative and self-inverse, checksum reflects only
 * which constants were applied an odd number of times. Static methods print a fixed line and never
 * see checksum.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockReportProbe {
	/**
	 * 0 until the first call, and all constants below 0x80 keep it within 0..0x7F. Example:
	 * currentDateShot gives 6, then currentDateSample gives 6 XOR 7 = 1.
	 */
	private int checksum;

	public static void printPreface(String[] argv) {
		System.out.println("Hello");
	}

	Date currentDateShot() {
		checksum ^= 6;
		// A new Date on each call, holding the time at construction; Date is mutable, so callers
		// do not share one object.
		return new Date();
	}

	Date currentDateSpan() {
		checksum ^= 0x5F;
		return new Date();
	}

	public static void printFarewell(String[] argv) {
		System.out.println("Hello");
	}

	void checkClockIntegrity() {
		checksum ^= 0x1F;
		// Later reads are fresh calls, not a stored value, so the two tests can compare before
		// against different samples.
		long before = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this is true only when the system time is
		// moved back between reads.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			// Printed when the else-if read falls in the same millisecond as before.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingLine(String[] argv) {
		System.out.println("Hello");
	}

	void throwWrappedError() {
		checksum ^= 0xA;
		try {
			// Thrown and caught right away so the method can exit with an unchecked
			// RuntimeException. On every call the caller gets that exception, with this Exception
			// and its message Failed as the cause.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Static, so checksum is untouched, and the output is the same whatever argv holds.
	 */
	public static void printLine(String[] argv) {
		System.out.println("Hello");
	}

	void checkClockHealthy() {
		checksum ^= 3;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDeviation() {
		checksum ^= 0x5E;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockConsistency() {
		checksum ^= 0x15;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSample() {
		checksum ^= 7;
		return new Date();
	}

	void checkClockDelay() {
		checksum ^= 0x25;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureChain() {
		// The XOR precedes the throw, so 0x4E is applied even though the call always fails.
		checksum ^= 0x4E;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDateMark() {
		checksum ^= 0x4F;
		return new Date();
	}

	public static void printRemark(String[] argv) {
		System.out.println("Hello");
	}

	Date currentDateLabel() {
		checksum ^= 0x37;
		return new Date();
	}

	Date currentDateBeat() {
		checksum ^= 0x3B;
		return new Date();
	}

	void wrapFailureNow() {
		checksum ^= 0x2B;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockDeviationLimit() {
		checksum ^= 0x18;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwLoggedFailure() {
		checksum ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printBanner(String[] argv) {
		System.out.println("Hello");
	}

	Date currentDateTag() {
		checksum ^= 0xC;
		return new Date();
	}

	void checkClockVariance() {
		// 0x25 matches checkClockDelay, so one call of each restores checksum.
		checksum ^= 0x25;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotes(String[] argv) {
		System.out.println("Hello");
	}

	Date currentDateRecord() {
		checksum ^= 0x23;
		return new Date();
	}

	Date currentDateSnapshot() {
		checksum ^= 0xF;
		return new Date();
	}

	void checkClockAlignment() {
		checksum ^= 0x54;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  void idleMoment() {
    checksum ^= 0x54;

    // Empty body and a local counter: the ten passes change nothing, so the XOR is the only
    // effect.
    for (int count = 0; count < 10; count++) {
    }
  }

  void waitBriefly() {
    checksum ^= 0x3A;

    for (int count = 0; count < 10; count++) {
    }
  }

  void spinLoop() {
    checksum ^= 0x21;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleDelay() {
    // Shares 0x21 with spinLoop: from 0, spinLoop gives 0x21 and this returns it to 0.
    checksum ^= 0x21;

    for (int count = 0; count < 10; count++) {
    }
  }

  void pauseShort() {
    checksum ^= 0x62;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleHold() {
    checksum ^= 0x58;

    for (int count = 0; count < 10; count++) {
    }
  }

  void spinHold() {
    checksum ^= 0x54;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleLatch() {
    checksum ^= 0x45;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idlePulse() {
    checksum ^= 0x2C;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleRest() {
    checksum ^= 0x48;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idleMark() {
    checksum ^= 0x58;

    for (int count = 0; count < 10; count++) {
    }
  }

  void idlePoll() {
    // idleHold, idleMark and this method all apply 0x58, so any two of them cancel and three act
    // like one.
    checksum ^= 0x58;

    for (int count = 0; count < 10; count++) {
    }
  }
}
