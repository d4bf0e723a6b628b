/*
 * Offers the same kinds of instance methods over one private int: each flips bits of state with
 * its own constant, then returns a new Date, throws a wrapped exception, compares clock readings
 * and prints, or runs an empty loop, while many static methods print a greeting and ignore state.
 * Nothing calls anything else, so callers may invoke the methods in any order, and the XOR toggles
 * make the final state independent of that order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DateSource {
    /**
     * Starts at 0; every constant applied is at most 0x62, below 0x80, so the value stays in 0 to
     * 127. Calling any one method twice returns state to where it was.
     */
    private int state;

    public DateSource() {
    }

    /**
     * Toggles state before building the Date, though the toggle has no bearing on the returned
     * value; every call gives a fresh Date for the current millisecond.
     */
    Date currentDate() {
        state ^= 0x62;
        final Date now = new Date();
        return now;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the "Failed" Exception
     * caught just above, so no checked exception escapes and the method never returns.
     */
    void throwFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x30;
        final Date now = new Date();
        return now;
    }

    void rethrowFailure() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x21;
        final Date now = new Date();
        return now;
    }

    void raiseFailure() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestamp() {
        state ^= 0xe;
        final Date now = new Date();
        return now;
    }

    Date todayDate() {
        state ^= 0x6;
        final Date now = new Date();
        return now;
    }

    /**
     * Static and never reads args, so it prints one line whatever array, or null, is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t1, the less-than test and the equality test each use their own clock reading; with t1 =
     * 500, a second read of 500 and a third of 501, neither test holds and the "moving forward"
     * message prints.
     */
    void checkClock() {
        state ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x2b;
        final Date now = new Date();
        return now;
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x61 with escalateFailure, so one call of each leaves state unchanged.
     */
    Date makeDate() {
        state ^= 0x61;
        final Date now = new Date();
        return now;
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow2() {
        state ^= 0x49;
        final Date now = new Date();
        return now;
    }

    void examineClock() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void chant(String[] args) {
        System.out.println("Hello");
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        state ^= 0x12;
        final Date now = new Date();
        return now;
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        state ^= 0x26;
        final Date now = new Date();
        return now;
    }

    void signalFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x2;
        final Date now = new Date();
        return now;
    }

    void idleWait() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no sleep; the XOR is the only effect that outlasts the call.
     */
    void busyWait() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

}
