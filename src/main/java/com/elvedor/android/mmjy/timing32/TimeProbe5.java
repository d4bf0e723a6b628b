/*
 * Each instance method first XORs its own fixed constant into the private state field and then
 * does one small job. That job is one of four: compare wall-clock readings and print one of three
 * verdicts, return a fresh Date, throw a wrapped RuntimeException, or run an empty ten-step loop.
 * XOR is self-inverse and order-free, so state after any run depends only on which constants were
 * applied an odd number of times, not on call order. The static Hello printers stand apart: they
 * touch no instance field and ignore their argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 for each new instance and changes only through the XOR at the top of each
     * instance method, so even methods that end in an exception have already altered it.
     */
    private int state;

    void checkTimeFlow() {
        // Each instance method has its own local constant, but a few repeat across methods, and
        // two calls with equal constants cancel each other out.
        int index = 0x00000020;
        // Example: from state 0 this leaves 0x20; calling checkTimeFlow again XORs 0x20 back out
        // and restores 0.
        state ^= index;
        // Baseline wall-clock reading in milliseconds; each later reading is compared against it,
        // not against each other.
        long timeMillis = System.currentTimeMillis();
        // Compares against a second, fresh reading, so this branch is taken only if the system
        // clock was set back between the two reads, which currentTimeMillis allows because it
        // follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        int index = 0x00000013;
        state ^= index;
        // A new Date is allocated per call with the current time to the millisecond, so a caller
        // may change the returned object without affecting results of other calls.
        return new Date();
    }

    void checkTimeSkew() {
        int index = 0x00000043;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date today() {
        int index = 0x00000049;
        state ^= index;
        return new Date();
    }

    void raiseFailure() {
        int index = 0x0000001A;
        state ^= index;
        try {
            // The checked exception is thrown and caught within this method, so it never reaches
            // callers in its own form.
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Always ends here: callers get an unchecked RuntimeException whose cause is the
            // Exception with message Failed, so no throws clause is needed, and state stays
            // toggled after the throw.
            throw new RuntimeException(cause);
        }
    }

    void checkTimeOrder() {
        int index = 0x0000005B;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        int index = 0x00000032;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        int index = 0x00000016;
        // Same constant as burnCycles, so one call to each leaves state unchanged overall.
        state ^= index;
        return new Date();
    }

    void checkTimeMonotonic() {
        int index = 0x0000000E;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        int index = 0x00000031;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwFailed() {
        int index = 0x00000007;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failAndWrap() {
        int index = 0x00000058;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped() {
        int index = 0x00000014;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void rethrowFailure() {
        int index = 0x00000024;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date nowDate() {
        int index = 0x00000025;
        state ^= index;
        return new Date();
    }

    void checkTimeDelta() {
        int index = 0x00000040;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        int index = 0x0000002A;
        state ^= index;
        return new Date();
    }

    void checkTimeJump() {
        int index = 0x00000005;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        int index = 0x0000004C;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeTick() {
        int index = 0x00000064;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeElapsed() {
        int index = 0x0000004B;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNested() {
        int index = 0x00000018;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateNow() {
        int index = 0x00000055;
        state ^= index;
        return new Date();
    }

    void failFast() {
        int index = 0x0000005E;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinIdle() {
        int index = 0x00000015;
        state ^= index;
        // The loop body is empty and its counter is discarded, so apart from the toggle above the
        // method has no visible effect beyond ten increments.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait() {
        int index = 0x0000001F;
        // Shares 0x1F with sleepLoop; calling these two back to back cancels their toggles.
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop() {
        int index = 0x00000052;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyWait() {
        int index = 0x00000019;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        int index = 0x00000042;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitLoop() {
        int index = 0x00000053;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void burnCycles() {
        int index = 0x00000016;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void sleepLoop() {
        int index = 0x0000001F;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static, so it reads no instance state; the array is never touched, so any value, null
     * included, prints the same single line.
     */
    public static void greet(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] e) {
        System.out.println("Hello");
    }

    public static void wave(String[] e) {
        System.out.println("Hello");
    }

    public static void printHello(String[] e) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] e) {
        System.out.println("Hello");
    }

    public static void announce(String[] e) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] e) {
        System.out.println("Hello");
    }

    /**
     * Like every static printer in this class, the output is always the single line Hello,
     * whatever is passed.
     */
    public static void displayHello(String[] e) {
        System.out.println("Hello");
    }
}
