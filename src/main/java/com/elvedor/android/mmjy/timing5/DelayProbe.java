/*
 * Holds the same kinds of probe methods as ClockProbe16, with scrambleSeed as the field each
 * instance method XORs with its own mask before acting. Date methods return a new Date for the
 * present, and clock-check methods compare repeated System.currentTimeMillis readings and print a
 * message. Throw methods raise a RuntimeException wrapping a checked Exception, and loop methods
 * spin ten empty iterations. Static print methods ignore their arguments and the field. Because
 * XOR is commutative, call order never matters to scrambleSeed; only which masks were applied an
 * odd number of times does.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DelayProbe {

    /**
     * Defaults to 0. sampleStamp, recordDate and checkTimeFlow all use 0x2A, so calling any two of
     * them cancels out, and 0 ^ 0x2A ^ 0x2A is 0 again.
     */
    private int scrambleSeed;
    /**
     * Always throws. The XOR on scrambleSeed runs first, then the checked Exception is caught
     * immediately and rethrown inside a RuntimeException that keeps it as the cause, message
     * Failed included. throwEarly, throwDeferred and throwAtEnd behave the same apart from their
     * masks.
     */
    void throwOnStart() {
        scrambleSeed ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwEarly() {
        scrambleSeed ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void throwDeferred() {
        scrambleSeed ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read again inside each condition, so startMillis is compared with a second
     * reading for the backward test and a third for the equal test. When neither holds, the final
     * message assumes the clock advanced. Trace: startMillis 1000 followed by readings 1000 and
     * 1000 prints Time stood still. Readings 1000 then 1001 fall through to the forward message.
     */
    void checkClockFlow() {
        scrambleSeed ^= 0x3F;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        scrambleSeed ^= 0x16;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        scrambleSeed ^= 0x2A;
        return new Date();
    }

    /**
     * readStamp and captureStamp share mask 0x1D, so one call of each leaves scrambleSeed as it
     * was while still returning two independent Date objects.
     */
    Date readStamp() {
        scrambleSeed ^= 0x1D;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void compareTickOrder() {
        scrambleSeed ^= 0x5F;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        scrambleSeed ^= 0x0B;
        return new Date();
    }

    Date latestInstant() {
        scrambleSeed ^= 0x35;
        return new Date();
    }

    /**
     * Uses 0x24, the same mask as measureTimeFlow, so the two undo each other on scrambleSeed; the
     * printed message depends only on the clock readings.
     */
    void verifyTickOrder() {
        scrambleSeed ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        scrambleSeed ^= 0x60;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        scrambleSeed ^= 0x3E;
        return new Date();
    }

    Date captureStamp() {
        scrambleSeed ^= 0x1D;
        return new Date();
    }

    /**
     * Prints Hello whatever its name or args, and leaves instance state alone.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        scrambleSeed ^= 0x4D;
        return new Date();
    }

    void measureTimeFlow() {
        scrambleSeed ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTickFlow() {
        scrambleSeed ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        scrambleSeed ^= 0x2A;
        return new Date();
    }

    void sampleTimeFlow() {
        scrambleSeed ^= 0x28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordStamp() {
        scrambleSeed ^= 0x3B;
        return new Date();
    }

    void throwAtEnd() {
        scrambleSeed ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        scrambleSeed ^= 0x0E;
        return new Date();
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        scrambleSeed ^= 0x2A;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes over an empty body produce no output or result; the XOR on scrambleSeed is all
     * the loop methods leave behind.
     */
    void pollLoop() {
        scrambleSeed ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        scrambleSeed ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainLoop() {
        scrambleSeed ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        scrambleSeed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        scrambleSeed ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settleLoop() {
        scrambleSeed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x36 mask is used by no other method in this class, so no other single call here can
     * cancel its change to scrambleSeed.
     */
    void pumpLoop() {
        scrambleSeed ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
