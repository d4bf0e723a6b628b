/*
 * Every instance method XORs a private int with a fixed constant before one fixed action. That
 * action is one of four: compare two wall-clock reads and print one of three lines, return a new
 * Date, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The
 * static methods print Hello and ignore their args. The methods pass no data to each other and can
 * be called in any order, because only the count of each constant's applications decides the
 * field's value.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockAuditor {
    /**
     * Changed only by XOR with constants up to 0x61, so its value stays in 0..127. For example,
     * from 0, readCurrentDate gives 0xb and a second call gives 0 again.
     */
    private int state = 0;

    /**
     * Returns a new Date holding the time of the call to the millisecond; each call gives a
     * separate object.
     */
    Date readCurrentDate() {
        state = state ^ 0xb;
        return new Date();
    }

    /**
     * Always throws; the XOR with 0x52 runs first, and printPulse uses the same constant, so the
     * two cancel.
     */
    void throwWrappedError() {
        state = state ^ 0x52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Callers catch RuntimeException; its cause is the caught Exception, message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into timeStamp, then reads it again in each test, so the < and == checks use
     * separate later samples.
     */
    void probeClockDirection() {
        state = state ^ 0x3;
        long timeStamp = System.currentTimeMillis();
        // Reachable only when the wall clock is set back between reads, as currentTimeMillis does
        // not guarantee forward movement.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args, including null, and never touches state.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void auditTimeSequence() {
        state = state ^ 0x3D;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockRun() {
        state = state ^ 0x28;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is created and caught inside this method, so the only way out is the unchecked
     * throw below.
     */
    void wrapErrorAsRuntime() {
        state = state ^ 0x38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output is the only result; nothing is returned or stored besides the state toggle.
     */
    void checkClockSync() {
        state = state ^ 0x5B;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state = state ^ 0x1E;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips state by 0x61 before failing, so catching the exception does not undo the change.
     */
    void raiseRuntimeFault() {
        state = state ^ 0x61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateRuntimeError() {
        state = state ^ 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatusLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same result as readCurrentDate; only the constant XORed into state differs.
     */
    Date sampleCurrentDate() {
        state = state ^ 0xC;
        return new Date();
    }

    void failWithRuntime() {
        state = state ^ 0x39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No path returns normally; every call ends in a RuntimeException with the original Exception
     * as cause.
     */
    void abortWithError() {
        state = state ^ 0x5E;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state = state ^ 0x2B;
        return new Date();
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at call time; the caller may change it without affecting other calls.
     */
    Date grabDate() {
        state = state ^ 0xF;
        return new Date();
    }

    void throwAsRuntime() {
        state = state ^ 0x2E;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowRuntime() {
        state = state ^ 0x4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSnapshot() {
        state = state ^ 0x34;
        return new Date();
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping keeps the method free of a throws clause while the original Exception stays
     * reachable through getCause().
     */
    void throwRuntimeWrapper() {
        state = state ^ 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateWrappedError() {
        state = state ^ 0x4C;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrappedError() {
        state = state ^ 0x24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x27, the same as tickDelayLoop, so one call of each restores state.
     */
    void checkClockRate() {
        state = state ^ 0x27;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFastRuntime() {
        state = state ^ 0x9;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes no output: it only XORs state and runs an empty ten-step loop.
     */
    void printPulse() {
        state = state ^ 0x52;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void idleDelayLoop() {
        state = state ^ 0x2A;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * The loop has a fixed bound and empty body, so its run time does not depend on state or any
     * input.
     */
    void pauseDelayLoop() {
        state = state ^ 0x4E;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void waitDelayLoop() {
        state = state ^ 0x17;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void stallDelayLoop() {
        state = state ^ 0x1C;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void hangDelayLoop() {
        state = state ^ 0x50;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void burnDelayLoop() {
        state = state ^ 0x49;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void pauseLoop() {
        state = state ^ 0x30;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * Pairs with checkClockRate through 0x27; calling both in either order leaves state where it
     * started.
     */
    void tickDelayLoop() {
        state = state ^ 0x27;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * As with the other loops, the XOR with 0x26 is the only effect a caller could observe.
     */
    void spinTicksLoop() {
        state = state ^ 0x26;
        for (int index = 0; index < 10; index += 1) {
        }
    }
}
