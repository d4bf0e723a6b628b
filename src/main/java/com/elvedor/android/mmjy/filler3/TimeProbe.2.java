/*
 * Each instance method first XORs a fixed mask into the per-instance state field, then does one of
 * four things: returns a fresh Date, prints which way the system clock moved between reads, throws
 * an unchecked exception, or runs an empty ten-step loop. The static methods only print "Hello"
 * and never see state. No method calls another, so no call order is required, and state is the
 * only data they share. XOR undoes itself, so the value of state depends only on which masks were
 * applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/** Filler code: each instance method flips bits of {@code state}. */
public class TimeProbe {
    /**
     * Starts at 0 for each new instance and is changed only by XOR, never assigned. For example,
     * checkTimeDirection then probeClock both apply 0x61, giving 0x61 and then 0 again. stampNow,
     * raiseError and pause all use 0x19, so calling all three leaves 0x19.
     */
    private int state;

    /**
     * Ignores args and touches no instance data, so it runs without a TimeProbe instance; every
     * "Hello" method in this class behaves the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then each branch condition reads the clock again, so the message
     * reflects whichever read decides first. With before = 1000, a first re-read of 1000 is not
     * less; if the clock has then ticked to 1001, the equality test fails too and the forward
     * message prints. The first branch is reached only if the wall clock is set back between
     * reads.
     */
    void checkTimeDirection() {
        state ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state before building the Date, so the mask is applied even if the caller discards the
     * result. Each call allocates a new Date holding the current time in milliseconds, so callers
     * never share one instance.
     */
    Date stampNow() {
        state ^= 0x19;
        return new Date();
    }

    Date timestamp() {
        state ^= 0x50;
        return new Date();
    }

    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x54;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x2f;
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date stampLater() {
        state ^= 0x58;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x3f;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x0b;
        return new Date();
    }

    Date stampEarlier() {
        state ^= 0x4c;
        return new Date();
    }

    Date stampLatest() {
        state ^= 0x40;
        return new Date();
    }

    /**
     * The state flip happens before the throw and is kept, since nothing restores it. The checked
     * Exception with message "Failed" becomes the cause of a RuntimeException, which lets the
     * method omit a throws clause; the method never returns normally.
     */
    void raiseError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void fail() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state ^= 0x0d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOut() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x3b;
        return new Date();
    }

    Date pickDate() {
        state ^= 0x2f;
        return new Date();
    }

    void compareClock() {
        state ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abort() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trip() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwice() {
        state ^= 0x04;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so flipping state is the only lasting
     * effect; the same holds for the other ten-iteration loop methods below.
     */
    void pause() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void spin() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void delay() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void stall() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses 0x3f, the same mask as fetchDate, so one call of each returns state to its earlier
     * value.
     */
    void sleepBriefly() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }
}
