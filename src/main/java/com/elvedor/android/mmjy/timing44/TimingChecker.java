/*
 * Holds one int, mixState, that every instance method flips by XOR with a fixed constant before it
 * returns a new Date, throws a RuntimeException wrapping a checked one, prints one of three clock
 * verdicts, or runs an empty loop. The static print methods ignore both their argument and the
 * state. No method reads mixState, so calls can come in any order. Since XOR undoes itself,
 * methods here that share a constant cancel each other when each is called once.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimingChecker {
    /**
     * An int field, so it starts at 0 for each new instance. Every constant here is at most 0x5E,
     * below 0x80, so the value stays between 0 and 127.
     */
    private int mixState;

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException. The method never completes
     * normally, and the XOR has already been applied when it throws.
     */
    void raiseAlarm() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * fetchStamp and hold both XOR 0x0E, so one call to each restores mixState. For example,
     * starting from 0x21 you get 0x2F and then 0x21 again.
     */
    Date fetchStamp() {
        mixState ^= 0x0E;
        return new Date();
    }

    Date sampleDate() {
        // Same constant as readStamp, so calling sampleDate then readStamp gives 0x56 ^ 0x56 = 0
        // net change. Each call still returns its own new Date.
        mixState ^= 0x56;
        return new Date();
    }

    void crashChain() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into before, then reads the clock afresh for each comparison. The three
     * messages are exclusive, and the else branch also catches the case where the first reread was
     * equal but the second had already moved on.
     */
    void assessClock() {
        mixState ^= 0x34;
        long before = System.currentTimeMillis();
        // Reached only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        mixState ^= 0x0A;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x32;
        return new Date();
    }

    void haltWithError() {
        mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        mixState ^= 0x07;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        mixState ^= 0x29;
        return new Date();
    }

    void compareTicks() {
        mixState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // compareClock uses 0x34 just like assessClock, so the pair cancels. Example: from 0x07,
        // the first call gives 0x33 and the second gives 0x07.
        mixState ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date primeDate() {
        // primeDate shares 0x43 with idleWait, so a Date call and a loop call can undo each
        // other's change to mixState.
        mixState ^= 0x43;
        return new Date();
    }

    Date readStamp() {
        mixState ^= 0x56;
        return new Date();
    }

    Date recordDate() {
        mixState ^= 0x29;
        return new Date();
    }

    Date rememberDate() {
        mixState ^= 0x5C;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x3B;
        return new Date();
    }

    void gaugeClock() {
        mixState ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void collapseCall() {
        mixState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * Static, so it has no instance and no mixState. The args array is ignored, so null is
     * accepted.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        mixState ^= 0x3C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any caller that wants to recover must catch RuntimeException and look at getCause to find
     * the original checked Exception and its message.
     */
    void throwLater() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        mixState ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate() {
        mixState ^= 0x4D;
        return new Date();
    }

    void stopWithError() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date deliverDate() {
        mixState ^= 0x42;
        return new Date();
    }

    Date nowStamp() {
        mixState ^= 0x36;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x4C;
        return new Date();
    }

    void abortChain() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty body means the ten passes produce no result. Only the XOR by 0x43 remains after
     * the call.
     */
    void idleWait() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerBriefly() {
        mixState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUp() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        // spinOnce and waitBriefly both flip bit 0x02, so calling either one twice, or each one
        // once, leaves mixState unchanged.
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        mixState ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMoment() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepAwhile() {
        mixState ^= 0x5E;
        // 0x5E is the largest constant in this file. Even so, an XOR of values below 0x80 cannot
        // leave the 0 to 127 range.
        for (int i = 0; i < 10; i++) {
        }
    }
}
