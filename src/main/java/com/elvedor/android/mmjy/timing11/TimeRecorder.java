/*
 * Applies the same pattern with checksumC. Each instance method flips bits of that int by a fixed
 * constant, then does one of four things: prints a verdict on two or three wall-clock readings,
 * returns a new Date, throws a RuntimeException around a checked Exception, or runs an empty
 * ten-pass loop. checksumC is the only state, and since XOR does not depend on order, the methods
 * may be called in any sequence and reach the same end value. The static greet methods print a
 * line and share nothing.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeRecorder {

    /**
     * Begins at 0. Example: captureInstant then snapInstant gives 41 ^ 22 = 63, and lookupInstant
     * then pickInstant from 0 gives 50 ^ 45 = 31.
     */
    private int checksumC;

    void verifyClockBias() {
        checksumC ^= 74;
        // This is the first sample, and the conditions below each take a new reading. The "stood
        // still" branch therefore needs the third reading, not the second, to equal x.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSlip() {
        checksumC ^= 69;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOffset() {
        checksumC ^= 36;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is unused, so passing null works because nothing dereferences it.
     */
    public static void greetPlayers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR survives the exception because it runs before the throw. Callers that catch the
     * RuntimeException find the "Failed" Exception as its cause.
     */
    void raiseNestedFault() {
        checksumC ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the Instant methods returns a new Date for the current millisecond and keeps no
     * cached copy, so each result reflects the time of its own call.
     */
    Date captureInstant() {
        checksumC ^= 41;
        return new Date();
    }

    Date snapInstant() {
        checksumC ^= 22;
        return new Date();
    }

    Date fetchInstant() {
        checksumC ^= 53;
        return new Date();
    }

    Date lookupInstant() {
        checksumC ^= 50;
        return new Date();
    }

    Date pickInstant() {
        checksumC ^= 45;
        return new Date();
    }

    void verifyClockBound() {
        checksumC ^= 2;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryInstant() {
        // 100 is shared with stampInstant and throwNestedFault. Any two of these cancel out, while
        // all three together leave checksumC XORed with 100 once.
        checksumC ^= 100;
        return new Date();
    }

    Date grabInstant() {
        checksumC ^= 42;
        return new Date();
    }

    Date noteInstant() {
        checksumC ^= 26;
        return new Date();
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClients(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockRhythm() {
        checksumC ^= 54;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFollowers(String[] args) {
        System.out.println("Hello");
    }

    void signalNestedFault() {
        checksumC ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampInstant() {
        checksumC ^= 100;
        return new Date();
    }

    void verifyClockWindow() {
        checksumC ^= 6;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleInstant() {
        checksumC ^= 13;
        return new Date();
    }

    void throwNestedFault() {
        checksumC ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAttendees(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockWobble() {
        checksumC ^= 15;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBystanders(String[] args) {
        System.out.println("Hello");
    }

    Date logInstant() {
        checksumC ^= 19;
        return new Date();
    }

    Date recordInstant() {
        checksumC ^= 77;
        return new Date();
    }

    public static void greetPassersby(String[] args) {
        System.out.println("Hello");
    }

    Date timestampInstant() {
        checksumC ^= 51;
        return new Date();
    }

    void lingerTicks() {
        checksumC ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        checksumC ^= 55;
        for (int i = 0; i < 10; i++) { }
    }

    void holdTicks() {
        // holdTicks and restTicks both use 9, and tarryTicks shares 15 with verifyClockWobble.
        // Running each pair once returns checksumC to its prior value.
        checksumC ^= 9;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        checksumC ^= 30;
        for (int i = 0; i < 10; i++) { }
    }

    void tarryTicks() {
        checksumC ^= 15;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksumC ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void restTicks() {
        checksumC ^= 9;
        for (int i = 0; i < 10; i++) { }
    }

    void lingerCycles() {
        checksumC ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void dozeTicks() {
        checksumC ^= 65;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The empty loop does nothing beyond counting to ten, so this method's only effect is XORing
     * 40 into checksumC.
     */
    void restCycles() {
        checksumC ^= 40;
        for (int i = 0; i < 10; i++) { }
    }
}
