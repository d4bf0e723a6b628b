/*
 * Each instance method first flips bits of the private state value with XOR and then returns a new
 * Date for the moment of the call, prints how the wall clock moved between repeated readings,
 * throws a checked Exception wrapped in a RuntimeException, or runs an empty ten-step loop. The
 * static greeting methods print a fixed line and share no state. Because no method calls another
 * and XOR is commutative, the final state depends only on how many times each method ran, counted
 * modulo two.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateDemo {
    /**
     * Changes only by XOR with per-method constants, so matching constants cancel. For example,
     * checkClock and currentTime both apply 1, taking 0 to 1 and back to 0.
     */
    private int state;

    /**
     * Static, so it cannot reach state. It ignores args, and null or empty input prints the same
     * line.
     */
    public static void goodbye(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        state ^= 0x3d;
        // Every Date method builds a fresh object from the clock at call time, so results from
        // separate calls are distinct objects.
        return new Date();
    }

    void checkClock() {
        state ^= 1;
        long start = System.currentTimeMillis();
        // Each branch reads the clock again, so start is compared with a different reading each
        // time. With start 500, re-reads of 500 and then 501 print the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime() {
        state ^= 1;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x60;
        try {
            // The checked Exception is wrapped at once, so callers get an unchecked
            // RuntimeException whose cause carries "Failed". The XOR above still takes effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x21;
        return new Date();
    }

    Date pastDate() {
        state ^= 0x2f;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x57;
        return new Date();
    }

    Date currentMoment() {
        state ^= 0x5d;
        return new Date();
    }

    void raiseWrapped() {
        // raiseError applies the same 0x12, so a call to each cancels.
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 0x2c;
        return new Date();
    }

    Date recentDate() {
        // verifyClock and inspectClock also use 0x4f. An odd total number of calls among the three
        // leaves these bits flipped.
        state ^= 0x4f;
        return new Date();
    }

    void probeClock() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 4;
        return new Date();
    }

    void forceFailure() {
        // 0x48 equals idleLoop's 8 * 9 = 72, so one call of each restores state.
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        // propagateFailure uses the same 0x16.
        state ^= 0x16;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x4b;
        return new Date();
    }

    Date nowInstant() {
        state ^= 0x1e;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        // monitorClock applies the same 0x59.
        state ^= 0x59;
        return new Date();
    }

    Date currentDateTime() {
        state ^= 0x3b;
        return new Date();
    }

    void raiseError() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date futureDate() {
        // currentDateTime uses the same 0x3b, so the two cancel.
        state ^= 0x3b;
        return new Date();
    }

    void idleLoop() {
        state ^= 8 * 9;
        // The loop body is empty and always runs ten times, leaving the XOR as the only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x1c;
        // 0x1c is used by no other method here, so only a second waitLoop call undoes it.
        for (int i = 0; i < 10; i++) {
        }
    }
}
