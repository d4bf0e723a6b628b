/*
 * Bundles a third group of instance methods over a private mixState, each XORing a fixed mask into
 * that field and then performing one fixed action. The actions are returning a new Date, looping
 * ten times with an empty body, throwing a RuntimeException around a checked Exception, or taking
 * three clock readings and printing which comparison held. Static greeting methods print Hello
 * without touching any instance. Since XOR is its own inverse and order-independent, the final
 * mixState depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class StateMixerThree {
    /**
     * Starts at 0 for each instance. Shared masks cancel in pairs: spinLoopD and spinLoopH both
     * use 6, and spinLoopC and checkClockProgressD both use 0x5a.
     */
    private int mixState;
    /**
     * Example: from 0 the mask 0xf gives 0xf, then a spinLoopC call makes it 0x55.
     */
    void checkClockProgressA() {
        mixState ^= 0xf;
        final long timeAtStart = System . currentTimeMillis ();
        // A later wall-clock reading can be smaller if the system time is moved back, which is the
        // only way this message appears.
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            // Equality holds when both readings fall within the same millisecond.
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    void spinLoopC() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: mixState 0x55 XOR 6 gives 0x53, and a following spinLoopH call restores 0x55.
     */
    void spinLoopD() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a distinct Date, so two results compare by time value rather than by
     * reference.
     */
    Date currentDateH() {
        mixState ^= 0x43;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date currentDateD() {
        mixState ^= 0x4b;
        return new Date();
    }

    /**
     * The XOR with 0x1c happens first and is not reverted when the exception propagates.
     */
    void throwWrappedFailureF() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked exception so that this method needs no throws clause,
            // and it keeps the original as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x40 changes only bit 6: 0x53 becomes 0x13.
     */
    Date currentDateC() {
        mixState ^= 0x40;
        return new Date();
    }

    void throwWrappedFailureB() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopF() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingC(String[] whatever) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter stays local to the loop, and ten empty passes do not affect mixState beyond the
     * XOR with 0x37.
     */
    void spinLoopJ() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateJ() {
        mixState ^= 3;
        return new Date();
    }

    void spinLoopB() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureD() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test makes its own currentTimeMillis call, so the == check compares timeAtStart
     * with a later reading than the < check used.
     */
    void checkClockProgressB() {
        mixState ^= 0x59;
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
     * Static and independent of mixState; the array parameter is never read.
     */
    public static void printGreetingD(String[] whatever) {
        System.out.println("Hello");
    }

    void throwWrappedFailureA() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureE() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: mask 4 turns 0x40 into 0x44.
     */
    Date currentDateI() {
        mixState ^= 4;
        return new Date();
    }

    void checkClockProgressG() {
        mixState ^= 0x39;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    void spinLoopA() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 1 flips only the lowest bit, so the failing call still toggles mixState parity.
     */
    void throwWrappedFailureC() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgressF() {
        mixState ^= 9;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    Date currentDateG() {
        mixState ^= 0x57;
        return new Date();
    }

    public static void printGreetingB(String[] whatever) {
        System.out.println("Hello");
    }

    void spinLoopE() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateE() {
        mixState ^= 0x2e;
        return new Date();
    }

    Date currentDateB() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * Reuses 0x5a from spinLoopC, so running both leaves mixState where it started.
     */
    void checkClockProgressD() {
        mixState ^= 0x5a;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    void checkClockProgressE() {
        mixState ^= 0x42;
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
     * Mask 0x18 flips bits 3 and 4, for example turning 0 into 0x18, before the clock readings
     * decide which message prints.
     */
    void checkClockProgressH() {
        mixState ^= 0x18;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    public static void printGreetingE(String[] whatever) {
        System.out.println("Hello");
    }

    void checkClockProgressC() {
        mixState ^= 0x25;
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
     * Prints Hello on standard output, with no effect on any instance.
     */
    public static void printGreeting(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * Example: from 0x18 the mask 0x1b gives 0x03.
     */
    Date currentDateA() {
        mixState ^= 0x1b;
        return new Date();
    }

}
