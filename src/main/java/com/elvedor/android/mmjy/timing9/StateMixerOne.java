/*
 * Groups small instance methods that each first flip bits of the private mixState with a fixed XOR
 * mask and then do one simple job: return a fresh Date, compare successive
 * System.currentTimeMillis readings and print the outcome, count through an empty ten-step loop,
 * or throw a wrapped exception. The static greeting methods stand apart and never touch mixState.
 * Because every mask is applied with XOR, the order of calls does not change the final mixState;
 * only how many times each method ran matters.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class StateMixerOne {
    /**
     * Starts at 0 on each new instance. Each mixing method XORs in its own constant, so calling
     * the same method twice leaves the value as it was, and methods sharing a mask (spinLoopB,
     * spinLoopJ and checkClockProgressD all use 0x44) cancel one another.
     */
    private int mixState;
    /**
     * Example: from mixState 0 one call gives 0x37 and a second call brings it back to 0. Each
     * call returns a new Date object holding the moment it was built.
     */
    Date currentDate() {
        mixState ^= 0x37;
        return new Date();
    }

    /**
     * Reads the clock three times: once for the start, then a separate reading for each
     * comparison, so the equality test is made against a later reading than the one the first test
     * saw.
     */
    void checkClockProgressG() {
        mixState ^= 0x1c;
        final long timeAtStart = System . currentTimeMillis ();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken.
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            // Two readings inside the same millisecond compare equal, since the value has only
            // millisecond resolution.
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    /**
     * The loop body is empty, so the XOR with 0x16 is the only lasting effect. The counter i runs
     * from 0 to 9 and the loop ends after ten passes.
     */
    void spinLoopE() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * mixState is updated before the throw, so the change stays even though the method never
     * returns normally.
     */
    void throwWrappedFailureC() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException keeps the original exception as its cause
            // and spares callers a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockProgressG. Its mask 0x44 is shared with
     * spinLoopB and spinLoopJ, so running any two of these restores mixState.
     */
    void checkClockProgressD() {
        mixState ^= 0x44;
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
     * Example: mixState 0x37 becomes 0x35, because mask 2 clears bit 1, which was set.
     */
    Date currentDateB() {
        mixState ^= 2;
        return new Date();
    }

    void spinLoopJ() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateE() {
        mixState ^= 0x16;
        return new Date();
    }

    /**
     * Being static, it needs no instance and leaves mixState alone. The array is never read, so
     * null or empty input prints the same line.
     */
    public static void printGreetingD(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before any clock reading, so from 0 the state becomes 0x1f whichever message
     * prints.
     */
    void checkClockProgressA() {
        mixState ^= 0x1f;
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
     * Example: mixState 0x1f XOR 0x63 gives 0x7c.
     */
    void spinLoopH() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureG() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call prints Hello followed by a line separator.
     */
    public static void printGreeting(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] whatever) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x20 flips only bit 5 of mixState.
     */
    void spinLoopD() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureB() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopF() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingE(String[] whatever) {
        System.out.println("Hello");
    }

    void spinLoopB() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateH() {
        mixState ^= 0x45;
        return new Date();
    }

    /**
     * Shares mask 0x3e with checkClockProgressB and currentDateC, so any two of these three calls
     * cancel.
     */
    void checkClockProgressE() {
        mixState ^= 0x3e;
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
     * Mask 1 toggles only the lowest bit, so that bit tracks whether this method has run an odd or
     * even number of times.
     */
    void checkClockProgressF() {
        mixState ^= 1;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    Date currentDateD() {
        mixState ^= 0x2c;
        return new Date();
    }

    public static void printGreetingF(String[] whatever) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x50 is also used by currentDateI, so calling one of each leaves mixState unchanged.
     */
    Date currentDateG() {
        mixState ^= 0x50;
        return new Date();
    }

    void checkClockProgressB() {
        mixState ^= 0x3e;
        final long timeAtStart = System . currentTimeMillis ();
        if ( System . currentTimeMillis () < timeAtStart) {
            System . out . println("Time travelling, woo hoo!" );
        } else if ( System . currentTimeMillis () == timeAtStart) {
            System . out . println("Time stood still!" );
        } else {
            System . out . println("Ok, time still moving forward" );
        }
    }

    void throwWrappedFailureE() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        mixState ^= 0x2d;
        return new Date();
    }

    /**
     * Uses the same mask 2 as currentDateB, so a failed call here undoes a prior currentDateB
     * change.
     */
    void throwWrappedFailureF() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateC() {
        mixState ^= 0x3e;
        return new Date();
    }

    void spinLoopC() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateI() {
        mixState ^= 0x50;
        return new Date();
    }

    void throwWrappedFailureA() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgressC() {
        mixState ^= 0x27;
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
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical in effect to the other static greeting methods: it prints Hello and touches no
     * instance state.
     */
    public static void printGreetingA(String[] whatever) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] whatever) {
        System.out.println("Hello");
    }

}
