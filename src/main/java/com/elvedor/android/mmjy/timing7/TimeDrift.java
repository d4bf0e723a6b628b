/*
 * Holds independent methods that each toggle bits of one private int with XOR and then do one of
 * five things: compare clock readings and print a verdict, return the current time as a Date,
 * throw a wrapped exception, print a greeting, or run an empty loop. No method calls another or
 * needs one called first. Because XOR is its own inverse and order does not matter to it, the
 * int's final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeDrift {
    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it always stays within 0 to
     * 127.
     */
    private int state;

    /**
     * Toggling 86 twice restores the prior value: 0 becomes 86, then 0 again.
     */
    void checkTimeHold() {
        state ^= 86;
        // The clock is read three times: here, in the first test and again in the else-if. The
        // equality test therefore compares a third reading with started, not the second.
        long started = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            // Example: with started = 1000, a second reading of 1000 fails the first test. A third
            // reading of 1000 then lands here, while 1001 falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves state alone; args is never read, so null works
     * too.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the toggle by 66 persists even though the call always
     * fails.
     */
    void throwWrapped() {
        state ^= 66;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause and can reach the "Failed" exception through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 24;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSlip() {
        state ^= 48;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call makes a new Date from the clock at that moment, so mutating one returned Date
     * never affects another.
     */
    Date getCurrentDate() {
        state ^= 73;
        return new Date();
    }

    /**
     * getSystemDate toggles the same 75, so one call of each cancels: 10 ^ 75 = 65 and 65 ^ 75 =
     * 10.
     */
    void raiseFailure() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 50;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 65;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseStop and getClockDate share 17, so catching this exception and then calling
     * getClockDate leaves state as it was before.
     */
    void raiseStop() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        state ^= 17;
        return new Date();
    }

    void checkTimeStep() {
        state ^= 9;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 29 with raiseFault, so the pair cancels.
     */
    void checkTimeJump() {
        state ^= 29;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        state ^= 41;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 75;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        state ^= 58;
        return new Date();
    }

    void checkTimeLapse() {
        state ^= 56;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        state ^= 32;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 95;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUtcDate() {
        state ^= 45;
        return new Date();
    }

    Date getWallDate() {
        // Shares 5 with raiseCrash.
        state ^= 5;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRawDate() {
        state ^= 42;
        return new Date();
    }

    void checkTimeGap() {
        state ^= 83;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counter is local and the body is empty, so the only lasting effect is the toggle by
     * 14.
     */
    void idleSpin() {
        state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, idleSpin then idleSpin3 give 14 ^ 20 = 26, and the reverse order also gives 26.
     */
    void idleSpin3() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 62, as raiseError does, so one call of each cancels.
     */
    void idleSpin6() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
