/*
 * Keeps one private int named pulse, which every instance routine changes by XOR with its own
 * constant before doing its main step. Those steps are: compare three readings of the system clock
 * and print the result, hand back a new Date, fail with a RuntimeException wrapping a checked
 * Exception, or loop ten times doing nothing. Static Hello printers need no instance and leave
 * pulse alone. Many routines share a constant with another, so calling both leaves pulse where it
 * started. Order never matters, because XOR commutes.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeGamma {

    /**
     * Starts at 0 and changes only by XOR. For example, crashAlarm then fetchStamp gives 0x34 ^
     * 0x3d = 0x09, and a later throwFault, which also uses 0x34, leaves 0x3d.
     */
    private int pulse;

    // Timing helper
    void checkClockDrift() {
        // checkClockDrift and compareClockDrift both use 0x1a, so one call of each restores pulse.
        pulse ^= 0x1a;
        // The baseline read; the branches below each take a fresh reading instead of comparing
        // against one stored second value.
        long ts1 = System.currentTimeMillis();
        // Reached only when the wall clock has been set back between readings, since
        // currentTimeMillis is not guaranteed to increase.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. Wrapping the checked Exception in a RuntimeException means callers need no
     * throws clause, and getCause() returns the original with message Failed.
     */
    void crashAlarm() {
        pulse ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current time to the millisecond; no Date is kept or reused
     * between calls.
     */
    Date fetchStamp() {
        pulse ^= 0x3d;
        return new Date();
    }

    /**
     * throwAlarm and fetchDateStamp both toggle 0x59, so calling each once cancels, whether or not
     * the caller catches this exception.
     */
    void throwAlarm() {
        pulse ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is never read; the only effect is one Hello line on standard output.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failAlarm() {
        pulse ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFault() {
        pulse ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalCrash() {
        pulse ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The 0x04 toggle is applied before the throw, so pulse changes even when the caller sees only
     * the exception.
     */
    void forceAlarm() {
        pulse ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Timing helper
    void compareClockTick() {
        pulse ^= 0x2d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeAgain(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        pulse ^= 0x18;
        return new Date();
    }

    // Timing helper
    void checkClockTock() {
        pulse ^= 0x58;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    // Timing helper
    void verifyClockTick() {
        pulse ^= 0x21;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeSnapshot() {
        pulse ^= 0x5a;
        return new Date();
    }

    // Timing helper
    void checkClockPhase() {
        pulse ^= 0x30;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateStamp() {
        pulse ^= 0x59;
        return new Date();
    }

    // Timing helper
    void measureClockTick() {
        // measureClockTick and fetchNowStamp both use 0x35, so one call of each leaves pulse
        // unchanged.
        pulse ^= 0x35;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    // Timing helper
    void probeClockTick() {
        // Shares 0x08 with throwAudit, so one call of each cancels out.
        pulse ^= 0x08;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateStamp() {
        pulse ^= 0x1b;
        return new Date();
    }

    // Timing helper
    void testClockTick() {
        pulse ^= 0x0f;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void compareClockDrift() {
        pulse ^= 0x1a;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalAlarm() {
        pulse ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchNowStamp() {
        pulse ^= 0x35;
        return new Date();
    }

    // Timing helper
    void checkClockLag() {
        pulse ^= 0x52;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotStamp() {
        pulse ^= 0x4e;
        return new Date();
    }

    // Timing helper
    void detectClockLag() {
        // Same clock test again; calls differ only by the 0x28 toggle.
        pulse ^= 0x28;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void auditClockTick() {
        // Shares 0x11 with idleLoopB, so one call of each brings pulse back to its earlier value.
        pulse ^= 0x11;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAudit() {
        pulse ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a distinct Date; two calls in the same millisecond give equal but separate
     * objects.
     */
    Date takeStamp() {
        pulse ^= 0x1f;
        return new Date();
    }

    public static void sayHelloFrom(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body, so only the XOR persists after the call.
     */
    void idleLoopA() {
        pulse ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        pulse ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        pulse ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        pulse ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        pulse ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        pulse ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last toggle, 0x41; combined with idleLoopE's 0x01, the net change is 0x40.
     */
    void idleLoopG() {
        pulse ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
