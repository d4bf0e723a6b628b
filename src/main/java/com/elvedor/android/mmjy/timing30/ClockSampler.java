/*
 * Keeps one private int, samplerSeed, that every instance method XORs with a fixed constant before
 * doing its work. The work is one of four kinds: returning a new Date for the current time,
 * reading System.currentTimeMillis and printing whether later readings were earlier, equal or
 * later, throwing a RuntimeException that wraps a checked Exception, or running an empty loop.
 * Methods do not call one another, so calls need no particular order. The static Hello printers
 * share nothing at all.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockSampler {

    /**
     * Each XOR is reversible. checkClockTrend and checkClockSpan both apply 0x5a, so calling both
     * from 0 gives 0x5a and then 0 again. getCreatedDate, throwRetryFailure and spinSwitch share
     * 0x39 the same way.
     */
    private int samplerSeed;

    /**
     * Takes a baseline millisecond reading and compares later readings to it. The method has no
     * return value, so its only outputs are the printed line and the seed change.
     */
    void checkClockRange() {
        this.samplerSeed ^= 0x1f;
        // The baseline is a wall-clock time, which can jump if the system time is adjusted; that
        // is the only way the first comparison can succeed.
        long samplerMillis1 = System.currentTimeMillis();
        // With a baseline of 5000 and re-reads of 5000 then 5000, the stood-still message prints.
        // If the tick arrives between the two re-reads, giving 5000 then 5001, the forward message
        // prints instead, since the equality test uses its own reading.
        if (System.currentTimeMillis() < samplerMillis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis1) {
            System.out.println("Time stood still!");
        } else {
            // Covers both a later reading and the case where the second re-read moved past the
            // baseline after the first was equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        this.samplerSeed ^= 0x48;
        long samplerMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        this.samplerSeed ^= 0x5a;
        long samplerMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        this.samplerSeed ^= 0x28;
        long samplerMillis4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument array, which may be null or empty, and prints Hello; no instance is
     * needed.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current millisecond, so two quick calls may hold
     * equal times while still being distinct objects.
     */
    Date getCreatedDate() {
        this.samplerSeed ^= 0x39;
        return new Date();
    }

    /**
     * Never returns normally. The Exception thrown inside the try is caught by its own handler and
     * rethrown as the cause of a RuntimeException, after the seed has already been changed.
     */
    void throwRetryFailure() {
        this.samplerSeed ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            // Wrapping keeps the checked Exception, with its message "Failed" and stack trace,
            // reachable through getCause, while letting the method omit a throws clause.
            throw new RuntimeException(ioe);
        }
    }

    void checkClockDrop() {
        this.samplerSeed ^= 0x3;
        long samplerMillis5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLimitFailure() {
        this.samplerSeed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        this.samplerSeed ^= 0x5a;
        long samplerMillis6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLockDate() {
        this.samplerSeed ^= 0x20;
        return new Date();
    }

    void throwDenied() {
        // Behaves exactly like the other throw methods here. Only the constant, 0x22, differs,
        // which matters just for the resulting seed value.
        this.samplerSeed ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void throwIoFailure() {
        this.samplerSeed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void throwStateFailure() {
        this.samplerSeed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    Date getOpenedDate() {
        this.samplerSeed ^= 0x2f;
        return new Date();
    }

    Date getClosedDate() {
        this.samplerSeed ^= 0x26;
        return new Date();
    }

    void checkClockMark() {
        this.samplerSeed ^= 0x3e;
        long samplerMillis7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSentDate() {
        this.samplerSeed ^= 0x56;
        return new Date();
    }

    void checkClockPhase() {
        this.samplerSeed ^= 0x3b;
        long samplerMillis8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        this.samplerSeed ^= 0x1b;
        long samplerMillis9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockInterval() {
        this.samplerSeed ^= 0x58;
        long samplerMillis10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSample() {
        this.samplerSeed ^= 0x52;
        long samplerMillis11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < samplerMillis11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == samplerMillis11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    void throwSyncFailure() {
        this.samplerSeed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    void throwParseFailure() {
        this.samplerSeed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. The loop variable is local, so the seed XOR is its
     * only lasting effect.
     */
    void spinHalt() {
        this.samplerSeed ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        this.samplerSeed ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStop() {
        this.samplerSeed ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        this.samplerSeed ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        this.samplerSeed ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        this.samplerSeed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSwitch() {
        this.samplerSeed ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        this.samplerSeed ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWake() {
        this.samplerSeed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        // Shares 0x51 with throwParseFailure. After both, the seed is back to its prior value,
        // even though throwParseFailure ends by throwing.
        this.samplerSeed ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

}
