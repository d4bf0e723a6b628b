/*
 * Provides four kinds of independent instance routines, plus static greeting printers. Date
 * factories return the current wall-clock time. Clock checks print which way
 * System.currentTimeMillis moved after a start reading. Failure methods always throw an unchecked
 * RuntimeException that wraps a checked Exception. Spin methods run empty ten-step loops. The only
 * state is mixState, which every instance method toggles with its own XOR constant before its main
 * work. XOR ignores order and undoes itself, so the value after any sequence of calls depends only
 * on which constants were applied an odd number of times. No call order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0, the int field default, and is private to each instance. Applying the same
     * constant twice restores it: forceFailure then throwWrapped (both 0xb) leave it unchanged.
     */
    private int mixState;



    /**
     * Each call builds a new Date holding the current time in milliseconds since the epoch. Date
     * is mutable, so a caller that changes the result affects no other caller.
     */
    Date buildDate() {
        // 0x2d XOR newDate's 0x32 gives 0x1f, which is latestDate's constant, so calling these
        // three methods in any order returns mixState to its starting value.
        mixState ^= 0x2d;
        return new Date();
    }



    /**
     * Never returns normally. The checked Exception is wrapped in a RuntimeException, so callers
     * need no throws clause and can reach the original, with message Failed, through getCause().
     */
    void forceFailure() {
        // The toggle runs before the throw, so the state change persists even though the call ends
        // with an exception.
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        mixState ^= 0x32;
        return new Date();
    }

    /**
     * abortRun's 0x5 XOR failFast's 0x28 yields 0x2d, the same as buildDate's constant.
     */
    void abortRun() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every comparison reads the clock afresh instead of reusing one later reading, so the two
     * tests see different instants. currentTimeMillis follows system wall time, so the first
     * message appears only if the clock is set back between readings.
     */
    void monitorClock() {
        mixState ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeError() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockOrder() {
        mixState ^= 0x3c;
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
     * Shares 0x6 with checkClockDrift, so one call of each cancels out.
     */
    void escalateError() {
        mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mixState ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x54;
        return new Date();
    }


    void compareClocks() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        mixState ^= 0x4;
        return new Date();
    }

    /**
     * 0xe equals forceFailure's 0xb XOR abortRun's 0x5, so stampDate undoes that pair in a single
     * call.
     */
    Date stampDate() {
        mixState ^= 0xe;
        return new Date();
    }


    void inspectClock() {
        mixState ^= 0x22;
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
     * 0x10 XOR stampDate's 0xe gives 0x1e, the constant shared by provokeError and verifyDrift.
     */
    Date readDate() {
        mixState ^= 0x10;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x3;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x46;
        return new Date();
    }


    void raiseWrapped() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyDrift() {
        mixState ^= 0x1e;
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
     * Static, so it needs no instance and leaves mixState alone. args is never dereferenced, so a
     * null array is accepted.
     */
    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR with 0x42 is the only lasting effect of
     * the call.
     */
    void spinShort() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x22 matches inspectClock's constant, so a spin here undoes an earlier inspectClock toggle.
     */
    void spinMedium() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x4e is also used by failWrapped and verifyClock. Any two of the three cancel, and all three
     * together net 0x4e.
     */
    void spinLong() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTiny() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, it runs i from 0 to 9 with no body, then returns with only the
     * 0x31 toggle applied.
     */
    void pollWait() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
