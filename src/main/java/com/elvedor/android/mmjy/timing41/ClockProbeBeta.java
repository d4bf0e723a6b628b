/*
 * Collects instance methods that take Date snapshots, run empty ten-step loops, compare
 * consecutive wall-clock reads, or raise a wrapped exception, alongside static greeting printers.
 * The private state field is the only shared data. Each instance method XORs a fixed constant into
 * it on entry, so the field ends as the XOR of all constants applied, whatever the order. Methods
 * do not call each other.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * Several methods share a constant: recordedDate and throwWrappedTrip both use 0x39, so one
     * call of each returns state to its prior value.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a new Exception with message
     * Failed; a caller that catches Exception sees only the wrapper and must call getCause() to
     * reach the inner one.
     */
    void throwWrappedSpill() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordedDate() {
        state ^= 0x39;
        return new Date();
    }

    void throwWrappedLapse() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only t1 is stored; the < and == tests each fetch a new time, so equality is checked against
     * a later read than the one that passed the first test, e.g. t1=500, then reads of 500 and
     * 501, prints the forward message.
     */
    void checkClockTick() {
        state ^= 0x2d;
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
     * The counter it exists only inside the loop and the body is empty, so callers see no effect
     * other than the XOR.
     */
    void spinLoopTen() {
        state ^= 0x3e;
        for (int it = 0; it < 10; it++) {
        }
    }

    Date currentDate() {
        state ^= 0x5a;
        return new Date();
    }

    void spinIdleTen() {
        state ^= 0x27;
        for (int it = 0; it < 10; it++) {
        }
    }

    void throwWrappedIssue() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x5c with spinPauseTen, so running both once cancels their effect on state.
     */
    void checkClockPhase() {
        state ^= 0x5c;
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
     * Returns a new Date on each call; it and currentDate both XOR 0x5a, so calling both leaves
     * state unchanged.
     */
    Date bootDate() {
        state ^= 0x5a;
        return new Date();
    }

    void throwWrappedCause() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBreakTen() {
        state ^= 0x21;
        for (int it = 0; it < 10; it++) {
        }
    }

    void throwWrappedTrip() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPauseTen() {
        state ^= 0x5c;
        for (int it = 0; it < 10; it++) {
        }
    }

    Date instantDate() {
        state ^= 0xd;
        return new Date();
    }

    void throwWrappedRate() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinHoldTen() {
        state ^= 0x3a;
        for (int it = 0; it < 10; it++) {
        }
    }

    void checkClockSkew() {
        state ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDrop() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinStallTen() {
        state ^= 0x57;
        for (int it = 0; it < 10; it++) {
        }
    }

    void throwWrappedCrash() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x31;
        return new Date();
    }

    Date pendingDate() {
        state ^= 0x49;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHitch() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTurnTen() {
        state ^= 0x22;
        for (int it = 0; it < 10; it++) {
        }
    }

    /**
     * Being static, it has no state to change; args is never read and the output is always the
     * single line Hello.
     */
    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    void spinYieldTen() {
        state ^= 0x4e;
        for (int it = 0; it < 10; it++) {
        }
    }

    Date freshDate() {
        state ^= 0x45;
        return new Date();
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * The XOR with 0x60 happens before the throw, so state has already changed by the time the
     * caller catches the exception.
     */
    void throwWrappedFault() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAlert(String[] args) {
        System.out.println("Hello");
    }

}
