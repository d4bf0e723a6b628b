/*
 * Holds one private int and a set of probes around it: methods that always throw a
 * RuntimeException wrapping a checked Exception, clock-order checks that print one of three
 * messages, getters that return a new Date, ten-step counting loops, and static methods that print
 * Hello. Every instance method XORs a fixed constant into state before doing anything else, and
 * none depends on a prior call.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FailureProbe {

    /**
     * Starts at 0. Every constant XORed in here is below 0x80, so the value stays between 0 and
     * 127 whatever sequence of calls runs.
     */
    private int state;

    public static void showBanner(String[] args) {
        // Ignores args entirely and touches no instance field, so it can run without a
        // FailureProbe.
        System.out.println("Hello");
    }

    void failFast() {
        // The XOR happens before the throw, so a caller that catches the exception still sees
        // state changed.
        state ^= 0x15;
        try {
            // The Exception is thrown and caught in the same method only to be rewrapped. The
            // caller gets an unchecked RuntimeException, and its getCause() returns this Exception
            // with the message Failed, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x32;
        // Each call returns a new Date set to the current millisecond, so two calls in the same
        // millisecond give equal but distinct objects.
        return new Date();
    }

    void checkClockShift() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        // This is true only if the wall clock moves backward between the two reads, as after the
        // system time is set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x62;
        return new Date();
    }

    Date snapDate() {
        state ^= 0x44;
        return new Date();
    }

    void failSoft() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        state ^= 0x61;
        // 0x61 differs from fetchDate's 0x62 in the two low bits: from 0, calling fetchDate then
        // pickDate leaves state at 0x03.
        return new Date();
    }

    void probeClockRate() {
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

    public static void sayNotice(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 0x47;
        return new Date();
    }

    Date currentStamp() {
        state ^= 0x33;
        return new Date();
    }

    void failLoud() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x3F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuiet() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSilent() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockFlow() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockMotion() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAgain() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x17;
        return new Date();
    }

    void failLater() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNext() {
        // Shares 0x32 with readDate, so one call of each cancels out.
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockTrend() {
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

    Date dateSnapshot() {
        state ^= 0x05;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x26;
        return new Date();
    }

    void idleCycles() {
        state ^= 0x02;
        int i = 0;
        // Always runs ten times on a local counter and returns nothing; state is the only field it
        // changes.
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        state ^= 0x09;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void holdCycles() {
        state ^= 0x2E;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelay() {
        state ^= 0x1D;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() {
        state ^= 0x1B;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        // Uses 0x2E like holdCycles, so calling both from any value returns state to that value.
        state ^= 0x2E;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
