/*
 * Gives each instance a single int, mask, which every non-static method flips with XOR by its own
 * constant before its main step. The main step is either a three-reading wall-clock comparison
 * printed to stdout, a fresh Date, a checked Exception rethrown inside a RuntimeException, or an
 * empty ten-pass loop. The static greeting methods print "Hello" and share nothing with the rest.
 * No call depends on an earlier one, so mask is the only state that links them.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * Because only XOR changes it, mask never overflows or carries between bits. Every constant in
     * this class is below 128, so only the low seven bits ever change.
     */
    private int mask;

    Date getCurrentDate() {
        mask ^= 57;
        return new Date();
    }

    void checkClockDrift() {
        mask ^= 100;
        // t1 is fixed here, while each branch test below takes its own later reading. The three
        // outcomes therefore compare t1 against two different instants.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Reachable only if the system clock is moved back between the two reads, since
            // currentTimeMillis follows wall time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        mask ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // Toggles bits 1 and 2, then always throws, so the new mask value survives the exception.
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        mask ^= 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mask ^= 86;
        return new Date();
    }

    void detectClockSkew() {
        mask ^= 73;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockDirection() {
        mask ^= 27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSystemDate() {
        mask ^= 60;
        return new Date();
    }

    void abortChain() {
        // 7 is also fetchDate's constant, so one call to each leaves mask unchanged, whichever of
        // the two comes first.
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw a checked Exception without declaring it. Callers
            // catch RuntimeException and call getCause() to reach the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    void sampleClockTicks() {
        mask ^= 45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockDrift() {
        mask ^= 89;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        mask ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockShift() {
        mask ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, with a main-style parameter list. It prints one line whatever args holds and leaves
     * every instance untouched.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mask ^= 7;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        mask ^= 70;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        mask ^= 23;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date getWallClockDate() {
        mask ^= 65;
        return new Date();
    }

    void inspectClockTicks() {
        // 76 is also spinIdleOne's constant. From 0, inspectClockTicks gives 76 and spinIdleOne
        // then restores 0.
        mask ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockMovement() {
        mask ^= 35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        // 32 has a single bit set, so this call flips only bit 5 of mask and leaves every other
        // bit as it was.
        mask ^= 32;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentInstant() {
        mask ^= 39;
        return new Date();
    }

    void throwChained() {
        mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, so a caller that wants to carry on must catch RuntimeException
            // around it.
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        mask ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        mask ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        mask ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        mask ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        mask ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        // 60 is also readSystemDate's constant, so these two calls cancel in mask.
        mask ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        // From mask 0, spinIdleSeven (63) then spinIdleEight (61) leaves 63 XOR 61 = 2.
        mask ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
