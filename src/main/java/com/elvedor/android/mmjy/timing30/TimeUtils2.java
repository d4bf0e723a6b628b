/*
 * A plain class with no Android dependency, built from the same four instance-method shapes: fresh
 * Date getters, clock comparisons that print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked Exception, and empty ten-step loops. Each instance method
 * first XORs its own constant into checksum, the only state the class holds. The public static
 * methods never read their arguments and all print Hello, whatever their names.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeUtils2 {
    /**
     * Begins at 0 per instance and is only XOR-ed, so its value is the XOR of the constants of the
     * methods called an odd number of times. raiseFault and breakWithError both use 0x5b, so one
     * call of each leaves checksum unchanged.
     */
    private int checksum;

    /**
     * The returned Date is newly built on each call and reflects the time of that call, not the
     * time the object was created.
     */
    Date getDateNow() {
        checksum ^= 0x3d;
        return new Date();
    }

    /**
     * Reads the clock up to three times. With startMs 500, a second reading of 500 and a third of
     * 500 print the stood-still message, while a third reading of 501 prints the moving-forward
     * one.
     */
    void checkClock() {
        checksum ^= 0x48;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. Callers catching RuntimeException get one whose cause is an
     * Exception with message Failed; the checksum change made before the throw is kept.
     */
    void throwError() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTick() {
        checksum ^= 0x4a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so passing null cannot fail here; the output is always the single line
     * Hello.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison order as checkClock: the less-than test comes first, so a backward jump
     * between the first two reads is reported even if the third read is equal.
     */
    void checkClockJump() {
        checksum ^= 0x1b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three branches are exclusive; the else branch also covers a clock that went backward
     * between the second and third reads, since the less-than test is not repeated.
     */
    void compareTicks() {
        checksum ^= 0x4b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithError() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The exception is created and caught within the method, so the catch block always runs and
     * the wrapped rethrow is the only exit.
     */
    void abortRun() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every static method here, it touches no instance state, so calling it leaves checksum
     * alone.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        checksum ^= 0x40;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getStamp and getTimeValue differ from getDateNow only in their XOR constants; all three
     * return a new Date for the moment of the call.
     */
    Date getStamp() {
        checksum ^= 0x34;
        return new Date();
    }

    Date getTimeValue() {
        checksum ^= 0x57;
        return new Date();
    }

    void observeClock() {
        checksum ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x31 before reading the clock, so the checksum update happens even if printing to
     * standard output fails.
     */
    void checkClockTicks() {
        checksum ^= 0x31;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void recheckClock() {
        checksum ^= 0x36;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        checksum ^= 0x2e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x64, the largest constant in this class, and like the other throwing methods records
     * it before the exception leaves.
     */
    void throwOnFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in a row return distinct Date objects whose times may be equal when both fall in
     * the same millisecond.
     */
    Date currentStamp() {
        checksum ^= 0x25;
        return new Date();
    }

    void checkDrift() {
        checksum ^= 0x53;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello, not a farewell, and has the same effect as the other static printers.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; only the XOR with 0x1e has a lasting result.
     */
    void spinLoop() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitBriefly() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyWaitLoop() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ends the class's loop methods; as with the others, its single effect on state is checksum ^=
     * 0x27.
     */
    void yieldCpu() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
