/*
 * A plain class with no Android dependency, holding the same kinds of helpers as the activity:
 * clock comparisons that print to standard output, methods that always throw a RuntimeException
 * wrapping a checked "Failed" Exception, Date factories, static "Hello" printers and empty
 * ten-step loops. Each instance helper XORs its own constant into the private state field before
 * doing its work, so the field records only which helpers ran an odd number of times. Call order
 * never changes the result, and the throwing helpers update state before ending the call.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimingRoutines {

    /**
     * Starts at 0 and stays within 0..127, since every constant is below 0x80. For example,
     * buildDate (0x09) followed by makeStamp (0x0b) gives 0x02, the same value spinRound alone
     * would produce. throwWrappedFault and throwWrappedBreak share 0x0d, and spinStep and spinRun
     * share 0x5c, so each pair cancels when both run.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception is caught and rethrown as its unchecked
     * wrapper, so callers need no throws clause and getCause gives the "Failed" exception.
     */
    void throwWrappedFault() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond; every call creates a fresh object.
     */
    Date createStamp() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * Reads the clock once into previous, then reads it again for each test. With previous = 500
     * and later reads of 500 and 501, neither the less-than nor the equality test passes, so the
     * forward message prints. The backward branch needs the wall clock to be set back between
     * reads.
     */
    void checkClockSkew() {
        state ^= 0x51;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorWrapped() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        state ^= 0x9;
        return new Date();
    }

    /**
     * Same fresh-read comparison as checkClockSkew, toggling 0x1a.
     */
    void checkClockGap() {
        state ^= 0x1a;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, uses no state and ignores args; prints "Hello" on its own line.
     */
    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    void wrapThrownError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        state ^= 0x56;
        return new Date();
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison logic as checkClockSkew; only the XOR constant differs.
     */
    void checkClockLag() {
        state ^= 0x44;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * Shares 0x1f with checkClockPhase and spinTurn, so two of these three together leave state
     * unchanged.
     */
    void throwWrappedProblem() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedProblem() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSpeak(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical clock test to checkClockSkew, toggling 0x5a.
     */
    void checkClockReset() {
        state ^= 0x5a;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x3d;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison; its 0x1f cancels against throwWrappedProblem or spinTurn.
     */
    void checkClockPhase() {
        state ^= 0x1f;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        state ^= 0x36;
        long previous;
        previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCase() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date of the current time; its 0x0b combined with buildDate's 0x09 gives 0x02.
     */
    Date makeStamp() {
        state ^= 0xb;
        return new Date();
    }

    void throwWrappedTrouble() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeCurrentDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * An empty loop of ten steps; the XOR of 0x02 is its only lasting effect.
     */
    void spinRound() {
        state ^= 0x2;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 0x39;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinTurn() {
        state ^= 0x1f;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinBeat() {
        state ^= 0x14;
        for (int i=0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; its 0x5c matches spinRun, so one call of each restores state.
     */
    void spinStep() {
        state ^= 0x5c;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0xa;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinTick() {
        state ^= 0x27;
        for (int i=0; i < 10; i++) {
        }
    }

    void spinRun() {
        state ^= 0x5c;
        for (int i=0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty ten-step loops; it only toggles 0x54 into state.
     */
    void spinHold() {
        state ^= 0x54;
        for (int i=0; i < 10; i++) {
        }
    }



}
