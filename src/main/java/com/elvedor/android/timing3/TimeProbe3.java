/*
 * Groups three kinds of small clock probes: methods that return a fresh Date, methods that read
 * System.currentTimeMillis several times and print whether time went back, stood still or moved
 * on, and methods that either always end in an unchecked exception or run an empty counting loop.
 * Every instance method flips one shared int field with its own XOR mask before doing its work,
 * while the static methods only print a line and touch no state. No method relies on another
 * having run first, so calls may come in any order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and changes only through XOR, so it always equals the XOR of the masks of every
     * instance call made so far; the same method called twice cancels itself, e.g. 0 ^ 43 = 43,
     * then 43 ^ 43 = 0.
     */
    private int probeSeed;

    /**
     * The mask is applied before the Date is built, so the field changes even if the caller drops
     * the result; each call yields a new Date holding the current time in milliseconds.
     */
    Date getCurrentDate() {
        probeSeed ^= 43;
        return new Date();
    }

    /**
     * Ignores its argument, which may be null or empty; only a method named main with this
     * signature is a launch entry point, so this runs only when called directly.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        probeSeed ^= 32;
        return new Date();
    }

    /**
     * Takes a baseline reading, then compares it with one fresh reading; both conditions test that
     * same reading. Trace: baseline 1000, second read 1000 (not less, equal), so the stood-still
     * message prints.
     */
    void checkClockDirection() {
        probeSeed ^= 92;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later reading below the baseline is
        // possible and lands here.
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(t2 == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        probeSeed ^= 1;
        return new Date();
    }

    public static void pingHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStalled() {
        probeSeed ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        probeSeed ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        probeSeed ^= 96;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, which lets the method omit a throws clause. The mask is applied before the
     * throw, so the field change survives the exception.
     */
    void throwWrapped() {
        probeSeed ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() on what the
            // caller catches gives "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Marking the baseline final changes nothing at runtime; exactly one of the three messages
     * prints per call, as in the other clock checks.
     */
    void checkTimeFlow() {

        probeSeed ^= 72;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwAndRewrap() {
        probeSeed ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTick() {
        probeSeed ^= 29;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {

        probeSeed ^= 70;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        probeSeed ^= 36;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAdvance() {
        probeSeed ^= 84;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeReverse() {
        probeSeed ^= 53;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        probeSeed ^= 80;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        probeSeed ^= 25;
        return new Date();
    }

    void checkTimeSteady() {
        probeSeed ^= 95;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLiveDate() {
        probeSeed ^= 26;
        return new Date();
    }

    void checkTimeJump() {
        probeSeed ^= 65;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {

        probeSeed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        probeSeed ^= 27;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        probeSeed ^= 94;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTrend() {
        probeSeed ^= 80;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        probeSeed ^= 78;
        // The trailing semicolon is the whole loop body, so the loop only counts i from 0 to 9 and
        // promises no fixed delay.
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        probeSeed ^= 89;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop() {
        probeSeed ^= 30;
        for (int i = 0; i < 10; i++);
    }

    void pauseLoop() {
        probeSeed ^= 94;
        for (int i = 0; i < 10; i++);
    }

    void stallCpu() {
        probeSeed ^= 25;
        for (int i = 0; i < 10; i++);
    }

    void burnCycles() {
        probeSeed ^= 30;
        for (int i = 0; i < 10; i++);
    }

    void waitTicks() {
        probeSeed ^= 91;
        for (int i = 0; i < 10; i++);
    }

    void delayLoop() {
        probeSeed ^= 28;
        for (int i = 0; i < 10; i++);
    }
}
