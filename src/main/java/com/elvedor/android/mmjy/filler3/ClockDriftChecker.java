/*
 * Groups many small instance methods that each XOR a fixed constant into the private flags field
 * and then do one fixed job: read the wall clock three times and print which way it moved, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or run an empty ten-step loop.
 * The static printing methods print the same greeting and never touch flags. The methods share no
 * state besides flags. No call order is required, since XOR is commutative and any two calls with
 * the same constant cancel each other.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockDriftChecker {

    /**
     * Per-instance bit field that starts at 0, and every instance method XORs its own constant
     * into it. Calling one method twice restores the prior value: 0 ^ 0x2D = 0x2D, then 0x2D ^
     * 0x2D = 0.
     */
    private int flags;

    /**
     * Compares a first clock reading with later ones and prints one of three verdicts. It uses
     * constant 0x2D, the same as checkTimeSequence, so calling both leaves flags unchanged.
     */
    void checkTimeDirection() {
        flags ^= 0x2D;

        // Baseline in milliseconds since the epoch. currentTimeMillis follows the wall clock, so
        // later reads can be smaller if the system time is set back.
        long t1 = System.currentTimeMillis();

        // Each branch condition calls the clock anew, so up to three readings are taken. This test
        // is true only if the clock went backwards after t1 was taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeStillness() {
        flags ^= 0x1F;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeOrder() {
        flags ^= 0x08;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeProgress() {
        flags ^= 0x49;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Static, so it has no access to flags. It ignores args and prints "Hello" on one line, and
     * because its name is not main the JVM never calls it as an entry point.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown wrapped, so callers need no throws clause and get the original through getCause().
     * The XOR on flags happens before the throw and stays applied.
     */
    void throwWrappedFailure() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void rethrowFailure() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    void wrapFailureInRuntime() {
        flags ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    void checkTimeLapse() {
        flags ^= 0x27;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Returns a fresh Date holding the current time to the millisecond, a new object on each call.
     * Its constant 0x30 matches checkTimeElapse, so the two calls undo each other's effect on
     * flags.
     */
    Date currentDate() {
        flags ^= 0x30;
        return new Date();
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void checkTimeSequence() {
        flags ^= 0x2D;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    Date newDateStamp() {
        flags ^= 0x09;
        return new Date();
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    void checkTimeMonotonicity() {
        flags ^= 0x26;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printTestLine(String[] args) { System.out.println("Hello"); }

    void checkTimeDrift() {
        flags ^= 0x46;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeSkew() {
        flags ^= 0x59;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void throwWrappedProblem() {
        flags ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date timestampNow() {
        flags ^= 0x57;
        return new Date();
    }

    void rethrowWrappedCause() {
        flags ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }

    Date dateSnapshot() {
        flags ^= 0x45;
        return new Date();
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void checkTimeAdvance() {
        flags ^= 0x3D;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date createDate() {
        flags ^= 0x16;
        return new Date();
    }

    Date makeDate() {
        flags ^= 0x13;
        return new Date();
    }

    public static void printMessage(String[] args) { System.out.println("Hello"); }

    public static void printLine(String[] args) { System.out.println("Hello"); }

    void checkTimeElapse() {
        flags ^= 0x30;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void checkTimeRegression() {
        flags ^= 0x34;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    Date fetchDate() {
        flags ^= 0x61;
        return new Date();
    }

    /**
     * Runs ten empty iterations with only a local counter, so its sole lasting effect is the XOR
     * of 0x39 into flags.
     */
    void spinLoopOne() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopTwo() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopThree() {
        flags ^= 0x16;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopFour() {
        flags ^= 0x04;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopFive() {
        flags ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
        
    }

    void spinLoopSix() {
        // 0x45 here matches dateSnapshot, so after both calls flags is back where it started.
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) { }
        
    }

}
