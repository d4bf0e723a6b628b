/*
 * Every method here either stamps the current wall-clock time, compares successive millisecond
 * clock readings and prints which way time moved, throws a wrapped failure, or runs an empty
 * ten-pass loop. All instance methods share one piece of state: each XORs its own fixed constant
 * into mixState before doing anything else. Because XOR undoes itself, the field's value depends
 * only on which constants have been applied an odd number of times, not on call order. The static
 * printHello methods touch no state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe12 {

    /**
     * Starts at 0 and changes only through the XOR updates below. For example, spinLoopE and
     * throwWrappedFailureA share 0x0016, so calling one after the other from 0 gives 0x0016 and
     * then 0 again. The update is a separate read, XOR and write, so concurrent calls on one
     * instance can lose an update.
     */
    private int mixState;

    /**
     * Never returns normally: every call ends in a RuntimeException, so callers must catch it or
     * let it propagate.
     */
    void throwWrappedFailureA() {
        // Runs before the throw, so the state change stays in place even though the method exits
        // exceptionally.
        mixState ^= 0x0016;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause. The original, with message "Failed", stays available through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        // checkClockMonotonicL applies the same 0x0025, so one call of each leaves mixState where
        // it was.
        mixState ^= 0x0025;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        mixState ^= 0x0001;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers may
     * change the returned object without affecting any other caller.
     */
    Date currentDateA() {
        mixState ^= 0x0020;
        return new Date();
    }

    /**
     * Prints one of three messages, based on reading System.currentTimeMillis three times.
     */
    void checkClockMonotonicA() {
        mixState ^= 0x0033;
        // currentTimeMillis follows the wall clock, which can be set backwards, so the first
        // branch below can actually run.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicB() {
        mixState ^= 0x001a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureD() {
        // checkClockMonotonicF uses the same 0x0044, so these two calls cancel each other in
        // mixState.
        mixState ^= 0x0044;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        mixState ^= 0x003b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter list of a main method but a different name, so the JVM will not launch it
     * as an entry point. args is ignored, and it only prints a single line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicC() {
        mixState ^= 0x0064;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicD() {
        mixState ^= 0x0021;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicE() {
        mixState ^= 0x0038;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicF() {
        mixState ^= 0x0044;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicG() {
        mixState ^= 0x0024;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicH() {
        mixState ^= 0x001b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicI() {
        mixState ^= 0x0050;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicJ() {
        mixState ^= 0x0059;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as currentDateA, differing only in the constant folded into mixState.
     */
    Date currentDateB() {
        mixState ^= 0x003d;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        mixState ^= 0x0057;
        return new Date();
    }

    void throwWrappedFailureF() {
        mixState ^= 0x000a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        mixState ^= 0x002a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other checkClockMonotonic methods apart from its XOR constant. Output
     * depends only on timing, never on mixState.
     */
    void checkClockMonotonicK() {
        mixState ^= 0x002b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        mixState ^= 0x001d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureI() {
        mixState ^= 0x002c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicL() {
        mixState ^= 0x0025;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Apart from the mixState update, the ten empty passes change nothing a caller can see.
     */
    void spinLoopA() {
        mixState ^= 0x001e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixState ^= 0x001f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixState ^= 0x0034;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixState ^= 0x0053;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        // Reuses 0x0016 from throwWrappedFailureA, the pairing in the worked example on mixState.
        mixState ^= 0x0016;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixState ^= 0x005a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixState ^= 0x002f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
