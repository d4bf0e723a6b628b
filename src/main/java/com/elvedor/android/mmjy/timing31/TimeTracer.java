/*
 * Holds one private int, mixKey, that every instance method XORs with its own constant before
 * doing a fixed job. The jobs are returning a new Date, comparing successive wall-clock readings
 * and printing a verdict, throwing an unchecked exception that wraps a checked one, or running an
 * empty ten-step loop. The public static methods take no part in this: they never touch mixKey and
 * all print the same greeting. Since XOR is commutative and self-inverse, mixKey reflects only
 * which constants were applied an odd number of times, and methods that share a constant cancel
 * each other.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeTracer {
    /**
     * Defaults to 0 per instance. sampleDate then readDate yields 0x5e ^ 0x4b = 0x15, and readDate
     * followed by checkDelay restores the earlier value because both use 0x4b.
     */
    private int mixKey;

    /**
     * Applies 0x5e, then returns a newly allocated Date set to the current time; the object is not
     * cached, so each caller gets its own.
     */
    Date sampleDate() {
        mixKey ^= 0x5e;
        return new Date();
    }

    Date readDate() {
        mixKey ^= 0x4b;
        return new Date();
    }

    /**
     * The output depends on up to three clock reads: the baseline, one for the less-than test and,
     * if that test fails, another for the equality test.
     */
    void checkDelay() {
        mixKey ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since System.currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The field update happens before the throw, so it persists even though the call never returns
     * normally. The RuntimeException carries the original Exception with message "Failed" as its
     * cause.
     */
    void crashRuntime() {
        mixKey ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        mixKey ^= 0x49;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves every mixKey untouched; args is never
     * read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixKey ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares nothing with the clock checks: the returned Date is read once at construction and the
     * time is not compared with anything.
     */
    Date currentDate() {
        mixKey ^= 0x41;
        return new Date();
    }

    void abortTask() {
        mixKey ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * escalateError and forceFailure both use 0x16, so calling each once leaves mixKey as it was
     * before, even though both calls throw.
     */
    void escalateError() {
        mixKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkLag() {
        mixKey ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, so a caller that needs to keep going must catch RuntimeException
     * around it.
     */
    void failWithWrap() {
        mixKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixKey ^= 0x21;
        return new Date();
    }

    void checkDrift() {
        mixKey ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixKey ^= 0x1c;
        return new Date();
    }

    void forceFailure() {
        mixKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkJitter() {
        mixKey ^= 0x35;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x40 is a single bit and is shared with checkSkew, so alternating the two toggles only that
     * bit of mixKey.
     */
    void faultOut() {
        mixKey ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    void checkOffset() {
        mixKey ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0xd, the smallest constant among the clock checks here; the branch logic is the same as
     * in checkDelay.
     */
    void checkLatency() {
        mixKey ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixKey ^= 0x2c;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        mixKey ^= 0x40;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        mixKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x55 with abortTask and waitBriefly. Any two of these three cancel, and all three
     * together amount to one application of 0x55.
     */
    Date nowValue() {
        mixKey ^= 0x55;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwWrapped and checkDrift both apply 0x25, so one call of each cancels in mixKey, whether
     * or not the exception is caught.
     */
    void throwWrapped() {
        mixKey ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        mixKey ^= 0x3b;
        return new Date();
    }

    /**
     * The loop runs exactly ten empty iterations and has no other effect; only the XOR with 0x23
     * changes state.
     */
    void idleSpin() {
        mixKey ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        mixKey ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        mixKey ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        mixKey ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        mixKey ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, it returns after the ten iterations, with no sleep and no clock
     * read involved.
     */
    void waitBriefly() {
        mixKey ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }
}
