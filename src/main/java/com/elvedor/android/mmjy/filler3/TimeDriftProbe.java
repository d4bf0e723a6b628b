/*
 * Each instance method first XORs its own fixed constant into the shared state field and then does
 * one small job. It either reads the wall clock and prints how a later reading compares with the
 * first, returns a new Date, runs a ten-step loop with an empty body, or throws a checked
 * Exception wrapped in a RuntimeException. No method calls another, so no call order is required.
 * The only link between calls is state, whose value after any run of calls is the XOR of every
 * constant applied, with equal pairs cancelling. The static greeting methods touch neither state
 * nor their arguments.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0 for each new instance and changes only through XOR, so its value depends only on
     * which constants were applied an odd number of times. For example, checkClockWobble (89)
     * followed by checkClockLag (also 89) gives 0 ^ 89 ^ 89 = 0.
     */
    private int state;

    void checkClockWobble() {
            // The XOR happens before any clock reading, so state changes on every call even though
            // nothing is returned.
            state ^= 89;
            long first = System.currentTimeMillis();

            // This comparison takes a second reading rather than reusing first. A value below
            // first is possible because currentTimeMillis follows the wall clock, which can be set
            // back.
            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                // Reached only when a third, fresh reading equals first. The else-if reads the
                // clock again, so when all reads fall in the same millisecond this is the usual
                // output.
                System.out.println("Time stood still!");

            } else {
                // Reached when the third reading is later than first, even if the second matched
                // it. For example, first 1000, second 1000 and third 1001 lead here.
                System.out.println("Ok, time still moving forward");
            }
        }

        void spinBriefly() {
            state ^= 28;
            // The loop body is empty, so the XOR above is the only lasting effect. i runs from 0
            // to 9 and is then discarded.
            for (int i = 0; i < 10; i++) {
            }
        }

        void checkClockLag() {
            // Uses the same three-reading comparison and the same constant 89 as checkClockWobble,
            // so each call here undoes one call there.
            state ^= 89;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");

            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockJitter() {
            state ^= 51;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        void checkClockStall() {
            // 79 is also applied by wrapFailure, so one call of each leaves state as it was.
            state ^= 79;
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

        Date nowDate() {
            state ^= 45;
            // Each call allocates a new Date holding the current time in milliseconds, so callers
            // never share one instance.
            return new Date();
        }

        Date freshDate() {
            state ^= 78;
            return new Date();
        }

        Date systemDate() {
            state ^= 90;
            return new Date();
        }

        Date currentDate() {
            state ^= 83;
            return new Date();
        }

        Date nowStamp() {
            state ^= 74;
            return new Date();
        }

        Date freshStamp() {
            state ^= 20;
            return new Date();
        }

        Date systemStamp() {
            state ^= 4;
            return new Date();
        }

        Date currentStamp() {
            state ^= 46;
            return new Date();
        }

        Date wallClockDate() {
            state ^= 40;
            return new Date();
        }

        Date clockStamp() {
            // 80 matches the constant in throwWrapped. That method applies its XOR before
            // throwing, so the pair still cancels.
            state ^= 80;
            return new Date();
        }

        void stallCycles() {
            state ^= 92;
            for (int i = 0; i < 10; i++) {
            }
        }

        void burnCycles() {
            state ^= 16;
            for (int i = 0; i < 10; i++) {
            }
        }

        void pauseBriefly() {
            state ^= 22;
            for (int i = 0; i < 10; i++) {
            }
        }

        void idleTicks() {
            // 83 is shared with currentDate.
            state ^= 83;
            for (int i = 0; i < 10; i++) {
            }
        }

        void tickIdle() {
            state ^= 23;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinWait() {
            // 23 is also used by tickIdle and escalateFailure. Applying it three times leaves the
            // effect of one application, so 0 becomes 23.
            state ^= 23;
            for (int i = 0; i < 10; i++) {
            }
        }

        void spinIdle() {
            state ^= 40;
            for (int i = 0; i < 10; i++) {
            }
        }

        void waitTicks() {
            state ^= 22;
            for (int i = 0; i < 10; i++) {
            }
        }

        void churnCycles() {
            state ^= 71;
            for (int i = 0; i < 10; i++) {
            }
        }

        void loopTenTimes() {
            state ^= 29;
            for (int i = 0; i < 10; i++) {
            }
        }

        void throwAsRuntime() {
            state ^= 17;
            try {
                // The checked Exception is caught at once and passed on as the cause. Callers
                // therefore need no throws clause and can reach the "Failed" message through
                // getCause().
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapAndThrow() {
            state ^= 45;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowAsRuntime() {
            state ^= 99;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void propagateFailure() {
            state ^= 96;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void escalateFailure() {
            state ^= 23;
            try {
                throw new Exception("Failed");

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void rethrowWrapped() {
            state ^= 43;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void failWrapped() {
            state ^= 60;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void wrapFailure() {
            state ^= 79;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void raiseRuntime() {
            // 60 is shared with failWrapped. The XOR is stored before the throw, so it persists
            // even though every call ends in an exception.
            state ^= 60;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void throwWrapped() {
            state ^= 80;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // This method never returns normally, so any statement after a call to it in the
                // same block never runs.
                throw new RuntimeException(e);
            }
        }

        /**
         * args is never read, so null or an empty array is accepted. Being static, the method
         * cannot touch any instance's state.
         */
        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }

        public static void printHello(String[] args) {
            System.out.println("Hello");
        }

        public static void announceHello(String[] args) {
            System.out.println("Hello");
        }

        public static void printGreeting(String[] args) {
            System.out.println("Hello");
        }

        /**
         * Writes the same single line to standard output as the other static methods.
         */
        public static void printSalute(String[] args) {
            System.out.println("Hello");
        }

	/**
	 * Records one reading in time1, then compares it with fresh readings; the result is only
	 * printed, never returned or stored.
	 */
	void checkTimeDrift1() {
		state = state ^ 55;
		long time1;

		time1 = System.currentTimeMillis();

		// The two tests make separate clock calls, so a result can skip the middle message: with
		// time1 = 500, a first re-read of 500 is not less, and a second re-read of 501 is not
		// equal, so the forward message prints.
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * args is not read, so any array, empty or null, gives the same output.
	 */
	public static void printGreeting1(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same constant 28 as createTimestamp3, so one call to each cancels out.
	 */
	void checkTimeDrift2() {
		state = state ^ 28;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Toggles by 33 and then always ends in an exception. Callers must catch RuntimeException or
	 * let it propagate, and its cause holds the message "Failed".
	 */
	void raiseFailure1() {
		state = state ^ 33;
		try {
			// The checked Exception is caught at once because the method has no throws clause;
			// wrapping keeps it as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new mutable Date for the current instant, so callers get separate objects and can
	 * change them without affecting one another.
	 */
	Date createTimestamp1() {
		state = state ^ 60;
		return new Date();
	}

	void raiseFailure2() {
		// Constant 1 flips only the lowest bit, the same as checkTimeDrift6, so those two calls
		// cancel.
		state = state ^ 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDrift3() {
		state = state ^ 77;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp2() {
		state = state ^ 29;
		return new Date();
	}

	Date createTimestamp3() {
		state = state ^ 28;
		return new Date();
	}

	Date createTimestamp4() {
		state = state ^ 79;
		return new Date();
	}

	Date createTimestamp5() {
		state = state ^ 67;
		return new Date();
	}

	Date createTimestamp6() {
		state = state ^ 19;
		return new Date();
	}

	public static void printGreeting5(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure3() {
		state = state ^ 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp7() {
		state = state ^ 99;
		return new Date();
	}

	public static void printGreeting6(String args[]) {
		System.out.println("Hello");
	}

	Date createTimestamp8() {
		state = state ^ 42;
		return new Date();
	}

	Date createTimestamp9() {
		state = state ^ 68;
		return new Date();
	}

	void checkTimeDrift4() {
		state = state ^ 91;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift5() {
		state = state ^ 52;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift6() {
		state = state ^ 1;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestamp10() {
		state = state ^ 45;
		return new Date();
	}

	void checkTimeDrift7() {
		state = state ^ 8;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDrift8() {
		state = state ^ 10;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting7(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure4() {
		// Shares 52 with checkTimeDrift5, so one call of each restores the field.
		state = state ^ 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDrift9() {
		state = state ^ 37;
		long time1;

		time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The empty loop body does nothing per pass; i runs 0 to 9, and the only effect left is the
	 * toggle by 7.
	 */
	void spinDelay1() {
		state = state ^ 7;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay2() {
		state = state ^ 97;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay3() {
		state = state ^ 64;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay4() {
		state = state ^ 44;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay5() {
		state = state ^ 54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay6() {
		state = state ^ 58;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay7() {
		state = state ^ 63;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay8() {
		state = state ^ 86;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay9() {
		state = state ^ 93;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay10() {
		state = state ^ 66;
		for (int i = 0; i < 10; i++)
			;
	}

}
