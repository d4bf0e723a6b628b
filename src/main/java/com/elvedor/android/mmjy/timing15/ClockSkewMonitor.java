/*
 * Runs instance probes of the wall clock, timestamp creation, a forced unchecked failure and short
 * empty loops. Each probe first XORs its own constant into the private checksum. The static
 * methods only print a greeting and cannot reach that field. State lives solely in checksum, which
 * belongs to each object and starts at 0, so after any series of calls it holds the XOR of all
 * applied constants, order never matters, and repeated pairs cancel.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSkewMonitor {

	/**
	 * Updated with plain ^= and no locking, so concurrent calls on one object may drop flips.
	 * Example: getTimestamp (59) then getTimestampTwo (53) gives 59 ^ 53 = 14, which equals the
	 * constant of checkClockDrift, so running all three returns it to 0.
	 */
	private int checksum;

	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestamp() {
        checksum ^= 59;
        return (new Date());
    }

	Date getTimestampTwo() {
        checksum ^= 53;
        return (new Date());
    }

	void checkClockDrift() {
        checksum ^= 14;
        // The later comparisons each re-read the clock rather than reuse one value. The equal
        // branch therefore needs the third read to match this baseline, and only a backward change
        // of system time leads into the first branch.
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloTwo(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDriftTwo() {
        checksum ^= 18;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void raiseFailure() {
        // The flip is applied first, and the exception that follows does not undo it.
        checksum ^= 40;
        try {
            // Always thrown and immediately wrapped, so callers get a RuntimeException whose cause
            // is this Exception with message Failed, and the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date getTimestampThree() {
        checksum ^= 100;
        return (new Date());
    }

	public static void sayHelloThree(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampFour() {
        checksum ^= 17;
        return (new Date());
    }

	public static void sayHelloFour(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDriftThree() {
        checksum ^= 80;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloSix(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailureTwo() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftFour() {
        // Uses 1, the same constant as spinWaitSeven, so it toggles only the lowest bit and the
        // pair cancels.
        checksum ^= 1;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void raiseFailureThree() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftFive() {
        checksum ^= 43;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloSeven(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloNine(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampFive() {
        checksum ^= 86;
        return (new Date());
    }

	public static void sayHelloTen(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloEleven(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampSix() {
        // Returns a new Date taken at call time, never shared with other calls.
        checksum ^= 66;
        return (new Date());
    }

	void checkClockDriftSix() {
        checksum ^= 9;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void spinWait() {
        checksum ^= 89;
        // Ten empty iterations on a local counter; nothing outside the method changes except the
        // flip above.
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitTwo() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitThree() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFour() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFive() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitSix() {
        // Shares 75 with spinWaitNine, so one call of each restores the checksum.
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitSeven() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitEight() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitNine() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitTen() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitEleven() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitTwelve() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitThirteen() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFourteen() {
        // Example: from 0, spinWaitThirteen (68) then spinWaitFourteen (95) gives 68 ^ 95 = 27.
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
}
