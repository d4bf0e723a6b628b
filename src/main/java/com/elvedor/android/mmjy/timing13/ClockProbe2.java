/*
 * Groups clock-direction checks, date factories, always-failing methods, empty ten-step loops and
 * static "Hello" printers in one class. Every instance method first XORs its own constant into the
 * private flags field and only then does its work. As a result, flags records which bits have been
 * flipped an odd number of times, and no call order is required. The clock checks read
 * System.currentTimeMillis several times and print which way time seemed to move. The failure
 * methods always end in an unchecked exception, and the static printers never touch instance
 * state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Holds 0 until the first call, as an int field default. Each instance method XORs in a fixed
     * constant, so a second call of the same method undoes the first: 0 ^ 0x62 = 0x62, and 0x62 ^
     * 0x62 = 0.
     */
    private int flags;

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and see the "Failed" message only through
     * getCause(). The 0x16 toggle runs before the throw and stays applied.
     */
    void raiseError() {
        flags ^= 0x16;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds a new Date at the moment of the call, holding the current wall-clock time in
     * milliseconds. Each caller therefore gets its own mutable object. The 0x62 toggle is applied
     * first.
     */
    Date getDateStamp() {
        flags ^= 0x62;
        {
            return new Date();
        }
    }

    Date getDateSnapshot() {
        flags ^= 0x51;
        {
            return new Date();
        }
    }

    Date getDateNow() {
        flags ^= 0x05;
        {
            return new Date();
        }
    }

    /**
     * Static, so it runs without an instance and leaves flags alone. Because args is never read, a
     * null or empty array behaves the same as any other.
     */
    public static void sayHello(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then compares two further, separate readings against it. The first
     * decides "backwards", the second decides "equal", and anything else falls through to
     * "forward". Because currentTimeMillis follows the system clock, a clock set back between
     * readings picks the first branch. Two readings in the same millisecond pick the second.
     */
    void checkClockDrift() {
        flags ^= 0x34;
        {
            long time0 = System.currentTimeMillis();
            // This reading comes after time0, so it is lower only if the system clock moved back.
            // For example, time0 = 1000 and a reading of 998 prints the first message.
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloPlain(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap pattern as raiseError, but it flips 0x44. Starting from 0, flags is left
     * at 0x44 even though the call never returns normally.
     */
    void throwFailure() {
        flags ^= 0x44;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printGreeting(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        flags ^= 0x49;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkTimeNudge() {
        flags ^= 0x57;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printBanner(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkElapsed() {
        flags ^= 0x2c;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printMessage(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * Flips 0x20, a single bit, then returns a new current Date. Two calls in a row leave flags
     * where it began but yield two distinct Date objects.
     */
    Date getDateToday() {
        flags ^= 0x20;
        {
            return new Date();
        }
    }

    void failOperation() {
        flags ^= 0x43;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void checkTimeDirection() {
        flags ^= 0x53;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTick() {
        // Uses the same constant as raiseError, so calling both cancels out: 0x16 ^ 0x16 = 0.
        flags ^= 0x16;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetUser(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x03;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloLast(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void checkTimeJump() {
        flags ^= 0x0c;
        {
            long time0 = System.currentTimeMillis();
            if (System.currentTimeMillis() < time0) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseAlert() {
        flags ^= 0x14;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printLine(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    void failRun() {
        flags ^= 0x32;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void printNotice(String[] args) {
        // Prints "Hello"
        System.out.println("Hello");
    }

    /**
     * Flips 0x58 and returns a fresh Date. Starting from 0x20 after getDateToday, flags becomes
     * 0x78.
     */
    Date getDateCurrent() {
        flags ^= 0x58;
        {
            return new Date();
        }
    }

    Date getDateLatest() {
        flags ^= 0x0a;
        {
            return new Date();
        }
    }

    void spinIdle() {
        flags ^= 0x15;
        {
            // Runs ten passes with an empty body and keeps i local, so the method's only lasting
            // effect is the 0x15 toggle.
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinWait() {
        flags ^= 0x45;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * idleLoop, pauseLoop and failRun all toggle 0x32. Any two of them cancel, and after all three
     * flags differs from its start by 0x32.
     */
    void idleLoop() {
        flags ^= 0x32;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void pauseLoop() {
        flags ^= 0x32;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void busyLoop() {
        flags ^= 0x2b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void delayLoop() {
        // Shares 0x62 with getDateStamp, so one call of each restores flags to its earlier value.
        flags ^= 0x62;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinRepeat() {
        flags ^= 0x06;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void waitLoop() {
        flags ^= 0x38;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void iterateLoop() {
        flags ^= 0x64;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void runLoop() {
        // Flips 0x0b after the empty loop. Starting from 0x15 left by spinIdle, flags becomes 0x15
        // ^ 0x0b = 0x1e.
        flags ^= 0x0b;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }
}
