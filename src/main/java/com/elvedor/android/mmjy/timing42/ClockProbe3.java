/*
 * Each instance method flips bits of the private state with its own fixed mask and then does one
 * task. It either compares three wall-clock readings and prints the result, returns a fresh Date,
 * always fails with a wrapped exception, or spins a local counter ten times. The static methods
 * ignore their arguments, print a greeting and never touch state. Because XOR is commutative and
 * self-inverse, the order of calls never changes the final state, only which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Defaults to 0. Tracing throwFault then compareTimeOrder gives 0x29 and then 0x29 ^ 0x21 =
     * 0x08.
     */
    private int state;

    void throwFault() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as an unchecked exception with the checked one as its cause, so the method
            // never returns normally even though the state toggle on the line before has already
            // happened.
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        // Shares mask 0x9 with nowDate, so calling both leaves state unchanged even though two
        // Date objects were made.
        state ^= 0x9;
        return new Date();
    }

    void compareTimeOrder() {
        state ^= 0x21;
        // origin is taken once, but each comparison below makes a new clock call. A backward
        // adjustment of the system clock between readings selects the first message, a reading in
        // the same millisecond the second, and otherwise the third.
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x9;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0xa;
        return new Date();
    }

    Date captureDate() {
        state ^= 0xe;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x1c;
        return new Date();
    }

    Date takeTimestamp() {
        // Mask 0x59 equals that of scanClockOrder, so a call to each cancels out in state.
        state ^= 0x59;
        return new Date();
    }

    /**
     * Static and ignores args, so it can be called without an instance and never changes state.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        state ^= 0x5f;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x56;
        return new Date();
    }

    void checkTimeDirection() {
        state ^= 0x4b;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        state ^= 0x54;
        long era = System.currentTimeMillis();
        if (System.currentTimeMillis() < era) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == era) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void watchClockOrder() {
        state ^= 0x3d;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwAlert() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x2a;
        return new Date();
    }

    void verifyTimeDirection() {
        state ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorldAgain(String[] args) {
        System.out.println("Hello");
    }

    void crashCycle() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOf() {
        state ^= 0x39;
        return new Date();
    }

    Date timestampOf() {
        state ^= 0x11;
        return new Date();
    }

    void stopAll() {
        // Uses 0x7, like checkClockSkew, so a call to stopAll undoes one to checkClockSkew even
        // though stopAll then throws.
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockOrder() {
        state ^= 0x59;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x7;
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTimeFlow() {
        state ^= 0xc;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRun() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void pauseCycles() {
        // Mask 0x54 matches inspectTimeFlow. The loop that follows only moves the local x from 0
        // to 10 (0xa).
        state ^= 0x54;
        int x = 0;
        while (x < 0xa) {
            x++;
        }
    }

    void spinWait() {
        state ^= 0x64;
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    void idleSpin() {
        state ^= 0x2e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycles() {
        state ^= 0x58;
        // zzz is a fresh local on every call, so the ten increments never carry over between
        // calls.
        int zzz = 0;
        while (zzz < 10) {
            zzz++;
        }
    }

    void busyLoop() {
        state ^= 0x14;
        int cycles = 0;
        while (cycles < 10) {
            cycles++;
        }
    }

    void idleCycles() {
        state ^= 0x21;
        int y = 0;
        while (y < 10) {
            y++;
        }
    }

    void countTenLoop() {
        state ^= 0x44;
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void burnCycles() {
        // Mask 0x36 matches raiseFailure, so running burnCycles after raiseFailure restores state.
        state ^= 0x36;
        int spins = 0;
        while (spins < 10) {
            spins++;
        }
    }
}
