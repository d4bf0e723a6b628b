/*
 * Each instance method flips bits of one private int with its own fixed XOR mask and then does one
 * small fixed action: it compares successive wall-clock readings and prints a verdict, returns a
 * Date for the current moment, throws a wrapped exception, or runs an empty ten-pass loop. The
 * static greet methods print a line and never touch that int. The methods share nothing but the
 * int, and no call depends on an earlier one. Because XOR is its own inverse and
 * order-independent, the int after any series of calls depends only on which masks were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockHelpers {
    /**
     * Starts at 0 as an int field default and changes only through XOR. For example,
     * checkClockFirst takes 0 to 0x1c, checkClockSecond then gives 0x1c ^ 0x08 = 0x14, and a
     * second checkClockFirst yields 0x14 ^ 0x1c = 0x08.
     */
    private int state;

    /**
     * Reads System.currentTimeMillis up to three times: once into start, again for the less-than
     * test, and a third time for the equality test only when the first test fails. Each test uses
     * its own fresh reading, so the clock can tick between reads, and a reading that is neither
     * below nor equal to start falls through to the last message.
     */
    void checkClockFirst() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards while the program
        // runs, so this branch is reachable; it is not a monotonic timer such as System.nanoTime.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockFirst; only the mask differs, and it matches
     * currentDateSeventh's, so one call of each leaves state unchanged.
     */
    void checkClockSecond() {
        state ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the inner exception through
     * getCause(). The XOR runs before the throw, so the change to state persists even though the
     * call fails.
     */
    void throwFailureFirst() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; args is never read, so a null or empty array works the
     * same, and each call prints exactly one line.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSecond() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a fresh Date on every call, holding the wall-clock time in milliseconds at
     * construction, so two calls never return the same object. The XOR on state happens before the
     * Date is created.
     */
    Date currentDateFirst() {
        state ^= 0x01;
        return new Date();
    }

    Date currentDateSecond() {
        state ^= 0x09;
        return new Date();
    }

    void throwFailureThird() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        state ^= 0x24;
        return new Date();
    }

    void throwFailureFifth() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTenth() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSixth() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClockEleventh() {
        // Uses the same mask as currentDateFourth, so calling both in either order restores state:
        // x ^ 0x2e ^ 0x2e = x.
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeventh() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        state ^= 0x1d;
        return new Date();
    }

    Date currentDateSixth() {
        state ^= 0x40;
        return new Date();
    }

    Date currentDateSeventh() {
        state ^= 0x08;
        return new Date();
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwelfth() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR on state is the call's only lasting
     * effect.
     */
    void loopFirst() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSecond() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThird() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFourth() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFifth() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSixth() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeventh() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEighth() {
        // Shares mask 0x1c with checkClockFirst, so one call of each cancels out.
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNinth() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
