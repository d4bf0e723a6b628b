/*
 * Groups small, independent routines. Each one first XORs a fixed byte into the shared field
 * xorState, then does one plain thing: it returns a fresh Date for the current time, compares
 * successive System.currentTimeMillis readings and prints which way the clock moved, throws a
 * RuntimeException wrapping a checked one, or runs an empty ten-step loop. The static print
 * methods touch no state and only print "Hello". No method calls another, so any call order is
 * allowed. Because XOR is commutative and undoes itself, the field's value depends only on which
 * instance methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Starts at 0 and changes only through XOR with constants no larger than 0x5C, so it always
     * stays within 0 to 127. For example, one mixAndSampleDate call gives 0 ^ 0x0A = 0x0A, and a
     * second call brings it back to 0.
     */
    private int xorState;

    /**
     * Each call builds a new Date holding the wall-clock time at construction, so a caller can
     * change the returned object without affecting any other caller's copy.
     */
    Date mixAndSampleDate() {
        xorState ^= 0x0A;
        return new Date();
    }

    /**
     * Uses the same constant 0x4D as checkTimeDrift and runTenCycles, so calling any two of these
     * leaves xorState as it was before.
     */
    Date mixAndReadDate() {
        xorState ^= 0x4D;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so xorState changes even though the call never returns
     * normally. Callers see a RuntimeException whose getCause() is the checked Exception with
     * message "Failed".
     */
    void failWithWrappedException() {
        xorState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause, since a checked
            // Exception could not escape otherwise.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach xorState; args is never read and may be null or empty.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date mixAndPeekDate() {
        xorState ^= 0x0F;
        return new Date();
    }

    /**
     * Reads the clock up to three times: t1, then a second read tested against t1, then, only if
     * that read was not earlier, a third read tested for equality. Because the equality test uses
     * the third read, the outcome can differ from what the second read showed: with t1 = 1000, a
     * second read of 1000 and a third of 1001, it prints the forward message.
     */
    void checkClockDirection() {
        xorState ^= 0x49;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable when the system time is adjusted between reads.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken whenever the third read still falls in the same millisecond as t1.
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date mixAndNowDate() {
        xorState ^= 0x38;
        return new Date();
    }

    /**
     * Same shape as failWithWrappedException with a different constant; the XOR with 0x02 is kept
     * even though the method always ends by throwing.
     */
    void failAndWrapError() {
        xorState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-read comparison of checkClockDirection, and only the XOR constant differs.
     * A change to the decision logic has to be made in every copy to keep their output consistent.
     */
    void checkTimeFlow() {
        xorState ^= 0x52;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date mixAndCaptureDate() {
        xorState ^= 0x01;
        return new Date();
    }

    Date mixAndTickDate() {
        xorState ^= 0x16;
        return new Date();
    }

    Date mixAndFetchDate() {
        xorState ^= 0x50;
        return new Date();
    }

    Date mixAndStampDate() {
        xorState ^= 0x5C;
        return new Date();
    }

    void checkTimeDrift() {
        xorState ^= 0x4D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 0x24 with pauseLoopTen, so one call of each cancels out in xorState.
     */
    void failAndRethrow() {
        xorState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // 0x0D is also used by checkClockOffset, so those two calls cancel each other in xorState.
        xorState ^= 0x0D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTravel() {
        xorState ^= 0x57;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFlow() {
        // 0x1C matches failWithWrappedException. That method throws only after its XOR, so a
        // caller that catches its exception and then calls this one sees xorState restored.
        xorState ^= 0x1C;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeStall() {
        xorState ^= 0x32;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date mixAndYieldDate() {
        xorState ^= 0x59;
        return new Date();
    }

    void checkClockSkewBand() {
        xorState ^= 0x08;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and w is local, so the only lasting effect of the call is the XOR on
     * xorState.
     */
    void spinWaitLoop() {
        xorState ^= 0x0C;
        for(int w = 0; w < 10; w++) {
        }
    }

    Date mixAndObtainDate() {
        xorState ^= 0x4C;
        return new Date();
    }

    void checkClockOffset() {
        xorState ^= 0x0D;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void busyWaitLoop() {
        xorState ^= 0x5B;
        for(int w = 0; w < 10; w++) {
        }
    }

    Date mixAndAcquireDate() {
        // 0x36 also appears in sleepTenTicks, so that pair cancels.
        xorState ^= 0x36;
        return new Date();
    }

    void countToTen() {
        xorState ^= 0x55;
        for(int w = 0; w < 10; w++) {
        }
    }

    void idleTenLoop() {
        xorState ^= 0x5A;
        for(int w = 0; w < 10; w++) {
        }
    }

    void checkClockJitter() {
        xorState ^= 0x2A;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleLoop() {
        xorState ^= 0x3D;
        for(int w = 0; w < 10; w++) {
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void iterateTenTimes() {
        xorState ^= 0x35;
        for(int w = 0; w < 10; w++) {
        }
    }

    void runTenCycles() {
        xorState ^= 0x4D;
        for(int w = 0; w < 10; w++) {
        }
    }

    void sleepTenTicks() {
        xorState ^= 0x36;
        for(int w = 0; w < 10; w++) {
        }
    }

    void pauseTenTicks() {
        xorState ^= 0x27;
        for(int w = 0; w < 10; w++) {
        }
    }
    /**
     * Runs exactly ten iterations with w going from 0 through 9, and exits when w reaches 10.
     */
    void pauseLoopTen() {
        xorState ^= 0x24;
        for(int w = 0; w < 10; w++) {
        }
    }
}
