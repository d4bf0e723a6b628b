/*
 * Groups small probes of the system clock and the exception path, all acting on one instance. Each
 * instance method first flips bits of the private checksum with its own constant. It then reads
 * the wall clock, builds a Date, throws, or runs an empty counting loop. The static greeting
 * methods only print and never touch that state. No method needs another to run first, and the
 * checksum after any series of calls is the XOR of the constants of every call made, with each
 * repeated pair cancelling out.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSkewCheck {

	/**
	 * Starts at 0 as an int field default and changes only through ^= with a per-method constant,
	 * so its value depends on which methods ran an odd number of times, not on their order. For
	 * example, checkClockDrift (15) then getTimestamp (5) gives 15 ^ 5 = 10, and calling
	 * checkClockDrift again gives 10 ^ 15 = 5. Updates are not synchronized, so concurrent calls
	 * on one instance can lose a flip.
	 */
	private int checksum;

	/**
	 * Static, so it cannot reach checksum; the args array is never read, so null or an empty array
	 * behaves the same.
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift() {
        // The flip happens before any clock read, so it takes effect whichever branch prints.
        checksum ^= 15;
        // Each comparison below calls currentTimeMillis again instead of reusing one later
        // reading. The < test and the == test may therefore see different values: if the
        // millisecond ticks between them, the else branch runs even though the first later read
        // was equal.
        long referenceTimestamp = System.currentTimeMillis();
        // Can be true only when the system time is set back between the two reads, because
        // currentTimeMillis follows the wall clock and is not monotonic.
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

	public static void sayHelloThree(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestamp() {
        // Returns a newly allocated Date holding the current time to the millisecond, so changing
        // one result never affects another.
        checksum ^= 5;
        return (new Date());
    }

	Date getTimestampTwo() {
        checksum ^= 1;
        return (new Date());
    }

	public static void sayHelloFive(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure() {
        // The flip runs before the throw, so it persists even though the method never returns
        // normally.
        checksum ^= 39;
        try {
            // Always thrown and caught right here. Wrapping it in RuntimeException lets the method
            // omit a throws clause, and callers receive a RuntimeException whose cause is an
            // Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHelloSeven(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampThree() {
        checksum ^= 97;
        return (new Date());
    }

	void checkClockDriftTwo() {
        checksum ^= 51;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void checkClockDriftThree() {
        checksum ^= 62;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void raiseFailureTwo() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date getTimestampFour() {
        checksum ^= 35;
        return (new Date());
    }

	void checkClockDriftFour() {
        checksum ^= 52;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloNine(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampFive() {
        checksum ^= 66;
        return (new Date());
    }

	void raiseFailureThree() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureFour() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date getTimestampSix() {
        checksum ^= 73;
        return (new Date());
    }

	void raiseFailureFive() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureSix() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftFive() {
        checksum ^= 38;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampSeven() {
        checksum ^= 30;
        return (new Date());
    }

	void checkClockDriftSix() {
        checksum ^= 68;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampEight() {
        checksum ^= 57;
        return (new Date());
    }

	void checkClockDriftSeven() {
        checksum ^= 77;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampNine() {
        checksum ^= 90;
        return (new Date());
    }

	public static void sayHelloTen(String args[]) {
		System.out.println("Hello");
	}

	void spinWaitFive() {
        // Shares 83 with raiseFailureSix, so running one of each restores the prior checksum even
        // though raiseFailureSix ends by throwing.
        checksum ^= 83;
        // The loop body is empty and i is local, so apart from the flip above the method has no
        // observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitTwo() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitSeven() {
        // Uses the same constant, 15, as spinWaitThree and checkClockDrift, so any two of these
        // calls together leave checksum unchanged.
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitEight() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitThree() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFour() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWait() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitNine() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitSix() {
        // Worked example: from checksum 0, spinWait (81) then spinWaitSix (85) leaves 81 ^ 85 = 4.
        checksum ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
}
