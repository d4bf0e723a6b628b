/*
 * Probes the wall clock and runs trivial control paths, and every instance method first XORs its
 * own constant into the private state field before doing its work. The methods fall into five
 * interchangeable groups: some return a fresh Date, some sample System.currentTimeMillis several
 * times and print whether time went back, stood still or advanced, some always throw a wrapped
 * exception, some count to ten, and some are static and print Hello. No method calls another, so
 * they can be called in any order, and the only effect they share is the running XOR in state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Holds the XOR of every mask applied so far, starting at 0; because XOR undoes itself,
     * calling one method twice restores the earlier value, and methods with equal masks cancel,
     * e.g. currentTime (7) followed by compareClock (7) leaves state as it was.
     */
    private int state;

    /**
     * Returns a new Date set to the moment of the call at millisecond precision; each call
     * allocates its own instance, so one caller changing it cannot affect another.
     */
    Date currentTime() {
        state ^= 7;
        return new Date();
    }

    /**
     * Prints Hello and a line break to standard output; args is ignored, and being static it never
     * touches state.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then each if calls currentTimeMillis again, so the two
     * comparisons see different samples; a backward step can happen because this is adjustable
     * wall-clock time, and equality is common because reads often land in the same millisecond.
     */
    void checkTimeFlow() {
        state ^= 53;
        long time = System.currentTimeMillis();
        // Checked first, so a backward step wins even if a later read would have moved on.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // A third read; if it still equals the baseline, the millisecond has not ticked and the
        // method stops here.
        if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
            return;
        }
        // Reached only when the third read differs from the baseline, e.g. baseline 1000, second
        // read 1000 (not less), third read 1001 (not equal).
        System.out.println("Ok, time still moving forward");
    }

    Date getDate() {
        state ^= 31;
        return new Date();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the Exception with
     * message Failed, so callers need no throws clause and can get the inner exception through
     * getCause(); the state toggle before the throw still takes effect.
     */
    void failImmediately() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read check as checkTimeFlow, differing only in its mask of 63.
     */
    void checkClockDrift() {
        state ^= 63;
        long t_ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_ref) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t_ref) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally; mask 94 is applied before the throw, so state changes even when the
     * caller catches the exception.
     */
    void throwError() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 7;
        long t_ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_ref) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t_ref) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Exactly one of the three messages is printed per call, because each branch returns as soon
     * as it prints.
     */
    void checkTime() {
        state ^= 19;
        long t_ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_ref) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t_ref) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 3 is applied before the Date is built, so state changes even if the caller discards the
     * result.
     */
    Date fetchDate() {
        state ^= 3;
        return new Date();
    }

    Date getNow() {
        state ^= 82;
        return new Date();
    }

    void inspectClock() {
        state ^= 88;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void monitorClock() {
        state ^= 12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 40;
        return new Date();
    }

    void trackClock() {
        state ^= 78;
        long t_ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < t_ref) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t_ref) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        state ^= 93;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void crashWithError() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 2 flips a single bit, so calling this twice in a row leaves state unchanged.
     */
    void probeClock() {
        state ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 80;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten iterations and discards the counter, so its only lasting effect is the XOR
     * of 13 into state; it neither sleeps nor yields.
     */
    void spinLoop() {
        state ^= 13;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() {
        state ^= 15;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        state ^= 64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        state ^= 91;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycle() {
        state ^= 27;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayCycle() {
        state ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses mask 31, the same as getDate, so calling both leaves state as it was.
     */
    void waitLoop() {
        state ^= 31;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
