/*
 * Holds a second set of mixing methods over its own private mixState, separate from any other
 * instance or class. Every instance method XORs a fixed mask into mixState before doing its work:
 * it returns a new Date, counts through an empty loop, runs one clock comparison that prints a
 * message, or throws a RuntimeException that wraps a checked one. The many static greeting methods
 * print Hello and share no state. Because XOR is applied in every case, only how many times each
 * method ran affects mixState.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class StateMixerTwo {
    /**
     * Begins at 0. Pairs that share a mask cancel each other: throwWrappedFailureB and spinLoopG
     * both use 0x52, and spinLoopB and throwWrappedFailureL both use 0x11.
     */
    private int mixState;
    public static void printGreetingA(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * The mask is applied even though the method always ends by throwing, so a caller that catches
     * the exception still sees mixState changed.
     */
    void throwWrappedFailureB() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception with message Failed becomes the cause of the unchecked
            // wrapper.
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: from 0 the state becomes 0x3d, and a second call returns it to 0.
     */
    Date currentDateG() {
        mixState ^= 0x3d;
        return new Date();
    }

    void throwWrappedFailureD() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * The first reading is kept in timeAtStart, and each condition takes a fresh reading. Backward
     * wall-clock adjustments can select the first message, and readings within one millisecond
     * select the second.
     */
    void checkClockProgressA() {
        mixState ^= 0x3b;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    /**
     * Ten passes with an empty body, so the loop leaves nothing behind beyond the XOR with 0x3e.
     */
    void spinLoopH() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateC() {
        mixState ^= 0x53;
        return new Date();
    }

    void spinLoopF() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopA() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureC() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] whatever) {
        System.out.println("Hello");
    }

    void spinLoopE() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureA() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance is needed. The argument is not read, so any array, including null,
     * gives the same output.
     */
    public static void printGreetingJ(String[] whatever) {
        System.out.println("Hello");
    }

    void spinLoopB() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateA() {
        mixState ^= 0x41;
        return new Date();
    }

    void throwWrappedFailureL() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        // Mask 1 flips just the lowest bit: 0x3d becomes 0x3c.
        mixState ^= 1;
        return new Date();
    }

    void spinLoopD() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateB() {
        mixState ^= 0x31;
        return new Date();
    }

    void throwWrappedFailureE() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopC() {
        // Example: mixState 0x3d XOR 0xc gives 0x31.
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureH() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] whatever) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        mixState ^= 0x23;
        return new Date();
    }

    void throwWrappedFailureJ() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureK() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingK(String[] whatever) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        // Example: mask 3 turns 0x31 into 0x32.
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * Its mask 0x5c differs from throwWrappedFailureJ's 0x17, so the two do not cancel each other.
     */
    void throwWrappedFailureJ2() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * The final mask 0x61 applies like the others, in any order relative to earlier calls.
     */
    void spinLoopK() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

}
