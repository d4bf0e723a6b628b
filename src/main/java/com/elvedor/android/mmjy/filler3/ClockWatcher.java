/*
 * Each instance method XORs its own mask into state first, so state records which masks have been
 * applied an odd number of times. Clock probes print one of three messages depending on how
 * currentTimeMillis readings compare. Throwers always end in a RuntimeException wrapping a checked
 * Exception, Date methods return a new current-time Date, and loop methods do nothing further.
 * Static "Hello" printers take no part in state, and no method depends on another or on call
 * order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

/** Filler code: each instance method flips bits of {@code state}. */
public class ClockWatcher {
    /**
     * Starts at 0 and is only changed by XOR. sampleClock and recallDate share 0x58, so from 0
     * calling both returns to 0. wreck and stayPut share 0x30, while sampleClock then wreck leaves
     * 0x58 ^ 0x30 = 0x68.
     */
    private int state;

    /**
     * Reads the clock up to three times: once for the baseline, then once per tested branch. The
     * equality branch compares a fresh reading, not the one that failed the less-than test. With
     * before = 200, reads of 200 then 201 print the forward message even though the clock had not
     * moved at the first check.
     */
    void checkDrift() {
        state ^= 0x59;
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
     * Static, needs no instance, ignores args and prints a single line; the other "Hello" methods
     * here are identical.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exits only by throwing: state keeps the 0x32 flip, and the RuntimeException carries the
     * checked "Failed" Exception as its cause, so no throws clause is needed.
     */
    void faultOut() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void ring(String[] args) {
        System.out.println("Hello");
    }

    void halt() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClock() {
        state ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tumble() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x1c, then returns a freshly created Date for the current time, a new object on
     * every call.
     */
    Date fetchStamp() {
        state ^= 0x1c;
        return new Date();
    }

    void crashNow() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void toast(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void collapseNow() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the 0x58 mask with sampleClock, so one call of each leaves state as it was; the
     * returned Date is a new object each time.
     */
    Date recallDate() {
        state ^= 0x58;
        return new Date();
    }

    void scrutinizeClock() {
        state ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void beep(String[] args) {
        System.out.println("Hello");
    }

    Date bookDate() {
        state ^= 0x02;
        return new Date();
    }

    void eyeClock() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bust() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crumble() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sing(String[] args) {
        System.out.println("Hello");
    }

    void ruin() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void peekClock() {
        state ^= 0x1a;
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
     * Output goes to standard output through println and nothing is returned, so a caller can
     * learn which branch ran only by capturing System.out.
     */
    void tickCheck() {
        state ^= 0x4c;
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
     * Flips by 0x30, the same mask as stayPut. The flip survives the throw, so a caller that
     * catches the RuntimeException from wreck and then calls stayPut ends with state unchanged
     * overall.
     */
    void wreck() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void glanceClock() {
        state ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockGlance() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNow() {
        state ^= 0x55;
        return new Date();
    }

    void studyClock() {
        state ^= 0x29;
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
     * Static printer with no dependence on state or args; pong below does exactly the same.
     */
    public static void ping(String[] args) {
        System.out.println("Hello");
    }

    public static void pong(String[] args) {
        System.out.println("Hello");
    }

    void readClock() {
        state ^= 0x44;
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
     * The empty loop runs ten times with a local counter and changes nothing, so the XOR of 0x20
     * is the whole effect.
     */
    void pauseAt() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void hesitate() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    void dawdle() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }

    void loiter() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLong() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Undoes a prior wreck, or is undone by one, because both use 0x30; with state at 0x30, one
     * call brings it back to 0.
     */
    void stayPut() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void holdOn() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last loop method; its 0x09 mask appears nowhere else in this class, so only a second
     * call of restBriefly reverses it.
     */
    void restBriefly() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) { }
    }
}
