/*
 * Mixes four patterns of instance method, each of which first XORs a constant into a private int:
 * returning a new Date, comparing clock readings and printing one of three lines, throwing a
 * RuntimeException wrapped around a checked Exception, and running an empty ten-pass loop. Several
 * static methods print "Hello" without using their argument or the field. Nothing in the class
 * calls anything else, so no call order is required. The XOR field is the only shared state, and
 * because XOR undoes itself, methods that share a constant cancel each other; for example,
 * checkTimeFreeze and checkTimeRace both apply 65.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeSampler {
    /**
     * Begins at 0 for each new instance; for example, checkTimeStatus followed by readDateRecord
     * leaves 61 ^ 58 = 7.
     */
    private int xorState;

    /**
     * The three branches test different readings: t1, then a fresh read for <, then yet another
     * for ==. If t1 = 2000 and both later reads return 2000, the == test matches and the still
     * message prints; a third read of 2001 would print the forward message instead.
     */
    void checkTimeStatus() {
        xorState ^= 61;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis is the wall clock, not a monotonic timer, so only a backward clock
        // adjustment between reads selects this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date each time; 58 is also applied by throwPlainFailure, so one call
     * of each restores the field.
     */
    Date readDateRecord() {
        xorState ^= 58;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMore(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception exists only to be caught on the next line; what escapes is a
     * RuntimeException whose getCause() is that Exception, so no throws clause is needed.
     */
    void throwErrorState() {
        xorState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFreeze() {
        xorState ^= 65;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureRuntime() {
        xorState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so passing null causes no error here.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSample() {
        xorState ^= 18;
        return new Date();
    }

    void throwWrappedFault() {
        xorState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        xorState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRoll() {
        xorState ^= 47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        xorState ^= 66;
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
     * Applies 42, as checkTimeCycle does; after throwNested fails and checkTimeCycle prints,
     * xorState is back to its earlier value.
     */
    void throwNested() {
        xorState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectional() {
        xorState ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPlainFailure() {
        xorState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeCycle() {
        xorState ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRace() {
        xorState ^= 65;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 72 with checkTimeRecheck, so the pair cancels in the field even though one throws and
     * the other prints.
     */
    void throwFaultChain() {
        xorState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSlip() {
        xorState ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRecheck() {
        xorState ^= 72;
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
     * Applies 2 and, like the other check methods, chooses its message from fresh clock reads,
     * never from xorState.
     */
    void checkTimeEquality() {
        xorState ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapperFault() {
        xorState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 84 before it allocates the Date, so the field changes even if the caller discards
     * the returned Date.
     */
    Date readDateBackup() {
        xorState ^= 84;
        return new Date();
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void throwChainFault() {
        xorState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEpoch() {
        xorState ^= 17;
        return new Date();
    }

    /**
     * Uses 56, the same as waitLoop, so one call of each leaves xorState unchanged.
     */
    void checkTimeSequence() {
        xorState ^= 56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateMoment() {
        xorState ^= 34;
        return new Date();
    }

    void checkTimeFlux() {
        xorState ^= 11;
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
     * Loops i from 0 to 9 with an empty body; the bound is fixed, so every call makes the same ten
     * passes whatever the state.
     */
    void spinLoop() {
        xorState ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        xorState ^= 68;
        for (int j = 0; j < 10; j++) {
        }
    }

    void countdownLoop() {
        xorState ^= 31;
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitLoop() {
        xorState ^= 56;
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * Applies 79, which no other method in this class uses, so only a second call to delayCycle
     * restores the field from this change.
     */
    void delayCycle() {
        xorState ^= 79;
        for (int n = 0; n < 10; n++) {
        }
    }
}
