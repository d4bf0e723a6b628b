/*
 * Stores one int that every instance method XORs with its own constant before doing a fixed task.
 * The tasks are returning a new Date, reading the clock three times and printing whether time
 * appeared to go back, stand still or advance, or throwing a RuntimeException wrapping a checked
 * Exception. The remaining methods run an empty ten-step loop. The static greeting methods print
 * Hello and ignore instance state. No method calls another or requires a prior call. The shared
 * int records only the parity of how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockJumpProbe {
    /**
     * Defaults to 0. Several methods share a constant, so their effects cancel in pairs.
     * checkClockJump and triggerFault both use 81, so calling each once returns the field to its
     * previous value.
     */
    private int mixedStateC;

    /**
     * Throws on every call. The inner checked Exception is caught and becomes the cause of an
     * unchecked RuntimeException, which leaves this method. The XOR with 49 has already been
     * applied.
     */
    void raiseFault() {
        mixedStateC ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixedStateC ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with args unused, so it can be called with null. It prints Hello once.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds the Date after the XOR, capturing the current wall-clock time in milliseconds.
     */
    Date currentMoment() {
        mixedStateC ^= 28;
        return new Date();
    }

    /**
     * Reads the clock once into t1, then once more for the if and again for the else-if. Take t1 =
     * 500: a second read of 499 prints the backwards line, and otherwise a third read of 500
     * prints standstill while 501 prints forward.
     */
    void checkClockJump() {
        mixedStateC ^= 81;
        long t1 = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between reads makes this true.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceFault() {
        mixedStateC ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        mixedStateC ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFault() {
        mixedStateC ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotMoment() {
        mixedStateC ^= 6;
        return new Date();
    }

    Date sampleMoment() {
        mixedStateC ^= 42;
        return new Date();
    }

    void probeClockJump() {
        mixedStateC ^= 77;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 74, as signalFault does, so one call of each cancels on the field.
     */
    void wrapFault() {
        mixedStateC ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles with 83 and returns a Date for the current moment.
     */
    Date readMoment() {
        mixedStateC ^= 83;
        return new Date();
    }

    void failHard() {
        mixedStateC ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-sample comparison, flipping the field with 78.
     */
    void measureClockJump() {
        mixedStateC ^= 78;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 87 with logClockJump.
     */
    Date captureMoment() {
        mixedStateC ^= 87;
        return new Date();
    }

    void reportClockJump() {
        mixedStateC ^= 72;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 60, the same constant as idleCycleEleven.
     */
    void testClockJump() {
        mixedStateC ^= 60;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void logClockJump() {
        mixedStateC ^= 87;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void signalFault() {
        mixedStateC ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockJump() {
        mixedStateC ^= 40;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void crashFault() {
        mixedStateC ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 68, as idleCycleFour does, so pairing them restores the field.
     */
    void failFast() {
        mixedStateC ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClockJump() {
        mixedStateC ^= 99;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Another static Hello printer that does not read args.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void panicFault() {
        mixedStateC ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branches compare t1 with later samples, so the printed line depends on how the clock
     * moves between three reads.
     */
    void watchClockJump() {
        mixedStateC ^= 80;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void recordClockJump() {
        mixedStateC ^= 56;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts index from 0 to 9 with an empty body, so it produces nothing. The XOR with
     * 31 is the method's only effect.
     */
    void idleCycleOne() {
        mixedStateC ^= 31;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleTwo() {
        mixedStateC ^= 61;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleThree() {
        mixedStateC ^= 63;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleFour() {
        mixedStateC ^= 68;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleFive() {
        mixedStateC ^= 59;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * Toggles with 94; two calls in a row leave the field unchanged, since 94 ^ 94 = 0.
     */
    void idleCycleSix() {
        mixedStateC ^= 94;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleSeven() {
        mixedStateC ^= 64;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleEight() {
        mixedStateC ^= 43;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleNine() {
        mixedStateC ^= 50;
        for (int index = 0; index < 10; index++) {}
    }

    void idleCycleTen() {
        mixedStateC ^= 86;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * Shares 60 with testClockJump, so from 0, calling both gives 60 ^ 60 = 0.
     */
    void idleCycleEleven() {
        mixedStateC ^= 60;
        for (int index = 0; index < 10; index++) {}
    }

}
