/*
 * Holds one private int that every instance method toggles by XOR with its own constant before
 * returning a new Date, printing a clock comparison, throwing a wrapped exception, or running an
 * empty loop. The static print methods are independent of any instance. Because XOR commutes and
 * undoes itself, methods sharing a constant cancel in pairs whatever the call order.
 */
package com.elvedor.android.mmjy.clock;

import java.util.Date;

public class ClockWordTracker {
    /**
     * Starts at 0 and only ever changes by XOR with constants below 0x80, so it stays in 0..127.
     * fetchClock then readClock gives 0x13 ^ 0x23 = 0x30.
     */
    private int flagWord;

    /**
     * args is never used, so a null or empty array gives the same single printed line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * peekClock also uses 0x13, so one call of each leaves the field unchanged.
     */
    Date fetchClock() {
        flagWord ^= 0x13;
        return new Date();
    }

    /**
     * Compares startMillis with a second reading, then, only if needed, with a third. "Time stood
     * still!" needs the third reading to land in the same millisecond as the first.
     */
    void checkClockHalt() {
        flagWord ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * sampleClock applies the same 0x0a, so the two calls cancel.
     */
    void checkClockLag() {
        flagWord ^= 0x0a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        flagWord ^= 0x23;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date takeClock() {
        flagWord ^= 0x37;
        return new Date();
    }

    /**
     * The XOR happens before the throw, so the change to the field survives even though this
     * method always throws.
     */
    void throwSignal() {
        flagWord ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the checked Exception as the cause, reachable
            // through getCause(), without a throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentClock() {
        flagWord ^= 0x42;
        return new Date();
    }

    void throwMishap() {
        flagWord ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockDrop also applies 0x64. After both calls the field is back where it started,
     * whether the exception was caught or not.
     */
    void throwBlunder() {
        flagWord ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch runs only when system time moves backwards between reads, because
     * currentTimeMillis reflects wall-clock time.
     */
    void checkClockRun() {
        flagWord ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date nowClock() {
        flagWord ^= 0x5c;
        return new Date();
    }

    Date sampleClock() {
        flagWord ^= 0x0a;
        return new Date();
    }

    void throwJam() {
        flagWord ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x64 with throwBlunder, so the pair cancels.
     */
    void checkClockDrop() {
        flagWord ^= 0x64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        flagWord ^= 0x5a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlaw() {
        flagWord ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current epoch milliseconds. Each call gives a separate object.
     */
    Date takeStamp() {
        flagWord ^= 0x45;
        return new Date();
    }

    Date getClock() {
        flagWord ^= 0x5e;
        return new Date();
    }

    Date stampClock() {
        flagWord ^= 0x2c;
        return new Date();
    }

    /**
     * 0x0f flips the four lowest bits. From 0x30 the field becomes 0x3f.
     */
    void throwOops() {
        flagWord ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date readTime() {
        flagWord ^= 0x25;
        return new Date();
    }

    Date takeTime() {
        flagWord ^= 0x3b;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    Date peekClock() {
        flagWord ^= 0x13;
        return new Date();
    }

    void spinLoopA() {
        flagWord ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        flagWord ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        flagWord ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        flagWord ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        flagWord ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        flagWord ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinLoopH uses the same 0x1a, so calling both restores the field. Calling either one twice
     * does the same.
     */
    void spinLoopG() {
        flagWord ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        flagWord ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations leave nothing behind. 0x2a flips bits 1, 3 and 5.
     */
    void spinLoopI() {
        flagWord ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
