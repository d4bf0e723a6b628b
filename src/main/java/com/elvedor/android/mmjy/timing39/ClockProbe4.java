/*
 * Each instance method first flips bits of the private mixer field with XOR and then does one
 * fixed action: it reads the system clock several times and prints which way it moved, returns a
 * new Date for the current moment, throws a checked Exception wrapped in a RuntimeException, or
 * runs an empty ten-step loop. The static print methods ignore their argument array and print
 * "Hello" without touching mixer. No method returns or prints mixer, so call order matters only
 * for its value. Because XOR undoes itself, two calls of the same method leave that value
 * unchanged.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

/**
 * Clock 探测
 */
public class ClockProbe4 {

    /**
     * Starts at 0 for each new instance; for example checkTimeDirection then createTimestamp gives
     * 0 ^ 0x13 = 0x13, then 0x13 ^ 0x50 = 0x43.
     */
    private int mixer;

    void checkTimeDirection() {
        mixer ^= 0x13;
        // start is one clock reading; each condition below calls currentTimeMillis again, so the
        // branch depends on three separate readings rather than one shared later value.
        long start = System.currentTimeMillis();
        // True only if the wall clock is set back between the first two readings, since
        // currentTimeMillis follows adjustable system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * args is never read, so null or an empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    void checkTimeFlow() {
        mixer ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");

    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Each call builds a new Date holding the current time in milliseconds; two quick calls give
     * separate objects that may hold equal times.
     */
    Date createTimestamp() {
        mixer ^= 0x50;
        return new Date();
    }

    Date createStamp() {
        mixer ^= 0x2a;
        return new Date();
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");

    }

    Date createMoment() {
        mixer ^= 0x1e;
        return new Date();
    }

    void inspectClockDrift() {
        mixer ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        mixer ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        mixer ^= 0x4b;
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
     * The checked Exception is caught at once and rethrown as a RuntimeException carrying it as
     * cause, so the method needs no throws clause and never returns normally; mixer has already
     * been XORed with 0x03 by then.
     */
    void raiseWrappedFailure() {
        mixer ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same wrap as raiseWrappedFailure: getCause() on what callers catch returns the inner
     * Exception with message "Failed".
     */
    void triggerFailure() {
        mixer ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createInstant() {
        mixer ^= 0x62;
        return new Date();
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    void scanClockJitter() {
        mixer ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTicket() {
        // createMoment, createTicket and holdLoop all XOR 0x1e, so any two of them together leave
        // mixer unchanged.
        mixer ^= 0x1e;
        return new Date();
    }

    Date createWindow() {
        mixer ^= 0x55;
        return new Date();
    }

    Date createMarker() {
        mixer ^= 0x61;
        return new Date();
    }

    void throwFailure() {
        mixer ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixer ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createBeacon() {
        mixer ^= 0x05;
        return new Date();
    }

    void signalFailure() {
        mixer ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClockFlow() {
        mixer ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void provokeFailure() {
        mixer ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createAnchor() {
        mixer ^= 0x50;
        return new Date();
    }

    void monitorClockRate() {
        mixer ^= 0x36;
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
     * The loop has an empty body and only its own counter, so the XOR on mixer is the method's
     * only lasting effect.
     */
    void spinDelay() {
        mixer ^= 0x3f;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        mixer ^= 0x19;
        for (int i = 0; i < 10; i++) ;
    }

    void waitRound() {
        mixer ^= 0x5f;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        mixer ^= 0x48;
        for (int i = 0; i < 10; i++) ;
    }

    void holdLoop() {
        mixer ^= 0x1e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCycles() {
        mixer ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void waitFor() {
        mixer ^= 0x49;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseCycle() {
        mixer ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    void runEmptyLoop() {
        // 0x2f also appears in spinCycles, so calling both restores mixer.
        mixer ^= 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        // 0x3c matches examineClockFlow: calling stallLoop and then examineClockFlow gives m ^
        // 0x3c ^ 0x3c = m.
        mixer ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }
}
