/*
 * Mostly methods that always end by throwing: each flips bits in the private state field by XOR,
 * then throws a checked Exception that its own catch wraps in a RuntimeException. Alongside them
 * are clock checks that print how consecutive currentTimeMillis reads compare, two Date getters,
 * loops counting to ten, and static methods that print "Hello". Every instance method changes
 * state before anything else, so a throwing call still leaves its bits flipped. The calls share
 * nothing else and need no particular order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class FailureRaiser {
    /**
     * Some constants are shared: getDateLater and failSoon use 0x1B, failLong and pause use 0x58,
     * and checkClockDrift and stall use 0x2B. Any pair within a group cancels, so state 0x00
     * becomes 0x58 after failLong and returns to 0x00 after pause.
     */
    private int state;

    void throwFailure() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no try
            // or throws clause. They can catch RuntimeException and call getCause() to reach the
            // "Failed" Exception. Because the throw is unconditional, the method never returns
            // normally.
            throw new RuntimeException(ex);
        }
    }

    void failLong() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        // The else-if performs a third clock read instead of reusing the second. With start 2000,
        // a second read of 2000 and a third of 2001 prints the forward message even though the ==
        // test would have matched the second read. The later checkClock methods repeat this logic.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnce() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, so null or empty input does not matter. It prints "Hello" and never touches
     * state, like every static print method in this class.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void failTwice() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failThrice() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNow() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateLater() {
        state ^= 0x1B;
        // Returns a new Date for the current time. The XOR with 0x1B matches failSoon's constant,
        // so one call of each leaves state as it was.
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        state ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failAgain() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failHard() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failLater() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failSoon() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, whatever value state holds. The XOR of 0x0C stays applied even though no
     * value is returned.
     */
    void failQuietly() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRepeat() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        state ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFast() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSlow() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void failFinal() {
        state ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts a local from 0 to exactly 10 and discards it, so only the state toggle remains after
     * the call. The loop methods below differ only in their constant.
     */
    void spinWait() {
        state ^= 0x60;
        int count = 0;
        while (count < 10) count++;
    }

    void pause() {
        state ^= 0x58;
        int count = 0;
        while (count < 10) count++;
    }

    void idleLoop() {
        state ^= 0x4F;
        int count = 0;
        while (count < 10) count++;
    }

    void delay() {
        state ^= 0x27;
        int count = 0;
        while (count < 10) count++;
    }

    void stall() {
        state ^= 0x2B;
        int count = 0;
        while (count < 10) count++;
    }

    void busyWait() {
        state ^= 0x0D;
        int count = 0;
        while (count < 10) count++;
    }

    void spinLoop() {
        // 0x40 flips only bit 6: state 0x4B becomes 0x0B, and a second spinLoop call restores
        // 0x4B.
        state ^= 0x40;
        int count = 0;
        while (count < 10) count++;
    }
}
