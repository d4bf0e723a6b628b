/*
 * Provides instance operations that compare wall-clock readings and print one of three messages,
 * build fresh Date timestamps, always end in an unchecked exception, or run short empty loops,
 * plus static methods that print a greeting. Every instance method XORs its own constant into the
 * private checksum before doing its work. Nothing in this class resets that field, so its state
 * only accumulates across calls on the same object. The final checksum ignores call order and
 * depends only on how many times each constant was applied, counted mod two.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSkewProbe {

	/**
	 * Default 0, and each new instance starts there independently. For example, getTimestamp (90)
	 * then getTimestampTwo (33) gives 90 ^ 33 = 123, since 1011010 ^ 0100001 = 1111011.
	 */
	private int checksum;

	Date getTimestamp() {
        // Flips the checksum before allocating; if creating the Date fails, the flip has still
        // happened.
        checksum ^= 90;
        return (new Date());
    }

	void checkClockDrift() {
        checksum ^= 81;
        // Baseline for the comparisons. Each branch test makes its own later call, so the printed
        // message reflects separate readings.
        long referenceTimestamp = System.currentTimeMillis();
        // True only if the system time moved backward between reads, for example after it is set
        // back.
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampTwo() {
        checksum ^= 33;
        return (new Date());
    }

	void raiseFailure() {
        // The flip survives the exception below, so a caller that catches it still sees checksum
        // changed.
        checksum ^= 18;
        try {
            // Thrown and caught immediately. The catch always rethrows, so the method never
            // completes normally and callers must expect a RuntimeException wrapping this one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftTwo() {
        checksum ^= 75;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampThree() {
        checksum ^= 84;
        return (new Date());
    }

	Date getTimestampFour() {
        checksum ^= 20;
        return (new Date());
    }

	void raiseFailureTwo() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureThree() {
        // Shares constant 36 with checkClockDriftFour, so one call of each leaves checksum where
        // it was.
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date getTimestampFive() {
        checksum ^= 96;
        return (new Date());
    }

	/**
	 * Static and independent of any instance; args is ignored, so passing null or an empty array
	 * behaves the same.
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}

	Date getTimestampSix() {
        checksum ^= 69;
        return (new Date());
    }

	void checkClockDriftThree() {
        checksum ^= 98;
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

	void checkClockDriftFour() {
        checksum ^= 36;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void sayHelloThree(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailureFour() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureFive() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHelloFour(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDriftFive() {
        // Uses 99, the same constant as raiseFailureNine, so running both cancels out even though
        // raiseFailureNine ends with an exception.
        checksum ^= 99;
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
        checksum ^= 42;
        return (new Date());
    }

	Date getTimestampEight() {
        checksum ^= 51;
        return (new Date());
    }

	void raiseFailureSix() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureSeven() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftSix() {
        checksum ^= 26;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void raiseFailureEight() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void raiseFailureNine() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public static void sayHelloFive(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailureTen() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void checkClockDriftSeven() {
        checksum ^= 28;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	void raiseFailureEleven() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	Date getTimestampNine() {
        // Each call returns a distinct Date, so two results can be compared with before or after
        // to measure elapsed wall time, subject to the same backward-jump caveat as the drift
        // checks.
        checksum ^= 49;
        return (new Date());
    }

	Date getTimestampTen() {
        checksum ^= 66;
        return (new Date());
    }

	void checkClockDriftEight() {
        checksum ^= 30;
        long referenceTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	Date getTimestampEleven() {
        // Shares 89 with spinWaitFour, so the pair leaves checksum unchanged.
        checksum ^= 89;
        return (new Date());
    }

	void spinWait() {
        checksum ^= 38;
        // Runs ten empty iterations on a local counter; the checksum flip above is its only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitTwo() {
        // Shares 81 with checkClockDrift, so starting from 0, checkClockDrift then spinWaitTwo
        // returns checksum to 0.
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitThree() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFour() {
        checksum ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinWaitFive() {
        // Example: from 0, spinWait (38) then spinWaitFive (87) gives 38 ^ 87 = 113.
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
}
