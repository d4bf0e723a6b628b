/*
 * Keeps one private int, scrambleKeyB, which every instance method XORs with its own constant
 * before doing its work. That work is one of four jobs: sample the current time as a new Date;
 * check two or three clock readings for order and print a verdict; wrap a checked Exception in a
 * RuntimeException and throw it; or count a local index up to 10. The static Hello printers run
 * without an instance and touch no field. No method takes arguments or depends on another's
 * result, so they may be called in any order. Only the parity of calls to each method decides the
 * final scrambleKeyB.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateSampler2 {
    /**
     * Starts at 0. Constants repeat across methods, so pairs cancel: fetchCurrentDate and
     * repeatTenTimes both use 0x5a, produceDateStamp and examineTimeDrift use 0x20, and
     * readDateValue and transformAndThrow use 0x40.
     */
    private int scrambleKeyB;
    Date fetchCurrentDate() {
        // A second call flips the same bits back, leaving the field as it was before the first.
        scrambleKeyB ^= 0x5a;
        return new Date();
    }

    void throwWrapperError() {
        scrambleKeyB ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Never returns normally. The thrown RuntimeException carries the Exception as its
            // cause, so callers catching RuntimeException can reach it through getCause.
            throw new RuntimeException(e);
        }
    }

    void inspectClockOrder() {
        scrambleKeyB ^= 0x0e;
        // Calculate the current time
        long entry = System.currentTimeMillis();
        long exit = System.currentTimeMillis();
        // Only a backward clock adjustment between the two reads lands here, since
        // currentTimeMillis follows the system wall clock.
        if (exit < entry) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == entry) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeDrift() {
        scrambleKeyB ^= 0x20;
        // Calculate the current time
        long checkpoint = System.currentTimeMillis();
        long tick = System.currentTimeMillis();
        if (tick < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatTenTimes() {
        scrambleKeyB ^= 0x5a;
        for (int index = 0; index < 10; index++) {
        }
    }

    void forwardFailure() {
        // Same constant as escalateWrapped, so one call to each cancels out, even though both end
        // by throwing.
        scrambleKeyB ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        scrambleKeyB ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDateValue() {
        scrambleKeyB ^= 0x2d;
        return new Date();
    }

    void abortWithFailure() {
        scrambleKeyB ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date produceDateStamp() {
        scrambleKeyB ^= 0x20;
        return new Date();
    }

    Date readDateValue() {
        scrambleKeyB ^= 0x40;
        return new Date();
    }

    void testTimeAdvance() {
        scrambleKeyB ^= 0x07;
        // Calculate the current time
        long tock = System.currentTimeMillis();
        long tick = System.currentTimeMillis();
        // tock is read first and tick second, so tick < tock means the clock moved back.
        if (tick < tock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapInRuntimeError() {
        scrambleKeyB ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        // wrapInRuntimeError uses 0x2c too; one call to each leaves scrambleKeyB unchanged.
        scrambleKeyB ^= 0x2c;
        return new Date();
    }

    void checkForTimeTravel() {
        scrambleKeyB ^= 0x0f;
        // Calculate the current time
        long previous = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if (current < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockStall() {
        scrambleKeyB ^= 0x42;
        // Calculate the current time
        long origin = System.currentTimeMillis();
        long connection = System.currentTimeMillis();
        // connection holds the second reading; it is compared against origin only for the backward
        // case.
        if (connection < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        scrambleKeyB ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleUpError() {
        scrambleKeyB ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        // Shares 0x38 with probeClockOrder, so the two toggles offset each other.
        scrambleKeyB ^= 0x38;
        return new Date();
    }

    void transformAndThrow() {
        scrambleKeyB ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDateNow() {
        scrambleKeyB ^= 0x4d;
        return new Date();
    }

    Date sampleDateTime() {
        scrambleKeyB ^= 0x25;
        return new Date();
    }

    Date queryDate() {
        scrambleKeyB ^= 0x46;
        return new Date();
    }

    void escalateFailure() {
        scrambleKeyB ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateWrapped() {
        scrambleKeyB ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenRounds() {
        scrambleKeyB ^= 0x61;
        // i goes from 0 to 9 and the loop stops at 10; no value leaves the method.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and touches no field, so it runs without an instance; it ignores args entirely, so
     * null is accepted.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void spinTenRounds() {
        scrambleKeyB ^= 0x31;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void tickTenTimes() {
        scrambleKeyB ^= 0x35;
        for (int beat = 0; beat < 10; beat++) {
        }
    }

    void idleTenRounds() {
        scrambleKeyB ^= 0x3e;
        for (int phase = 0; phase < 10; phase++) {
        }
    }

    void raiseFailureNotice() {
        scrambleKeyB ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        scrambleKeyB ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollTenTimes() {
        scrambleKeyB ^= 0x0d;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void probeClockOrder() {
        scrambleKeyB ^= 0x38;
        // Calculate the current time
        long capture = System.currentTimeMillis();
        long probe = System.currentTimeMillis();
        // Backward only if the system clock was set back between capture and probe.
        if (probe < capture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == capture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one Hello line; args is never read.
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateAsRuntime() {
        scrambleKeyB ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pumpTenOnce() {
        scrambleKeyB ^= 0x5d;
        for (int beat = 0; beat < 10; beat++) {
        }
    }

    void stepTenOnce() {
        scrambleKeyB ^= 0x02;
        // tick is the loop's own local and has no link to the tick readings in the clock methods.
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void cycleTenRounds() {
        scrambleKeyB ^= 0x50;
        // After this toggle, the field holds the XOR of every constant whose method ran an odd
        // number of times.
        for (int step = 0; step < 10; step++) {
        }
    }

}
