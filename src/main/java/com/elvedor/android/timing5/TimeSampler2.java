/*
 * Returns fresh Date objects for the current time, reports the direction of the wall clock from
 * System.currentTimeMillis readings, throws wrapped unchecked exceptions, prints a fixed greeting
 * from static methods, and runs short empty loops. Every instance method XORs its own constant
 * into the private state field before doing anything else, so state reflects which methods ran an
 * odd number of times. Instances share no data with one another, and the static greeting methods
 * touch no instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Changed only by XOR with a constant, so each method toggles the same fixed bits on every
     * call.
     */
    private int state;

    Date sampleDate() {
        // checkClockDrift XORs the same 0x53, so calling sampleDate and then checkClockDrift
        // returns state to its earlier value.
        state ^= 0x53;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x53;
        // s is the baseline; the two tests below each take a new reading rather than sharing one.
        long s = System.currentTimeMillis();
        // True only when the wall clock was moved back between readings, for example by a system
        // time change.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // The XOR happens before the throw and is not undone, so state still changes when the
        // method ends with an exception.
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause of a RuntimeException, so callers need not
            // declare it and can get "Failed" back from getCause.
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read; the method prints "Hello" and returns.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // readDate, raiseWrapped and currentDate all use 0x17, so calling any two of them cancels
        // out, while calling all three leaves state toggled by 0x17 once.
        state ^= 0x17;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond; two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date dateNow() {
        state ^= 0x0B;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        state ^= 0x22;
        return new Date();
    }

    void compareClockTime() {
        state ^= 0x46;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLookup() {
        state ^= 0x16;
        return new Date();
    }

    void raiseIssue() {
        state ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSource() {
        state ^= 0x55;
        return new Date();
    }

    void raiseProblem() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMishap() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x26;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 0x5C;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatest() {
        state ^= 0x28;
        return new Date();
    }

    Date dateMoment() {
        state ^= 0x3A;
        return new Date();
    }

    void raiseCrash() {
        // checkTimeOrder also XORs 0x26, so one call to each leaves state as it was.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x41;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x17;
        return new Date();
    }

    void raiseAbort() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x21;
        return new Date();
    }

    void checkTicks() {
        state ^= 0x29;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date instantNow() {
        state ^= 0x57;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x36;
        return new Date();
    }

    void compareTicks() {
        state ^= 0x13;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        state ^= 0x43;
        // The loop runs exactly ten times with an empty body and produces nothing outside the
        // method.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 0x5F sets or clears the same fixed bits, so an even number of calls leaves state
     * unchanged.
     */
    void idleHold() {
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRest() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCount() {
        // Last of the idle methods; only its constant 0x52 tells its effect on state apart from
        // the others.
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
