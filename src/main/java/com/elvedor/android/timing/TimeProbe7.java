/*
 * Provides the same five kinds of helper as the other timing classes, each instance with its own
 * private mask. Static greeters print Hello, Date factories return the current time, and clock
 * comparisons run over System.currentTimeMillis. Other methods always end in an unchecked
 * exception, and the rest are empty ten-step loops. Every instance method XORs a fixed constant
 * into mask before doing its work, and mask is the only state the methods share. No output depends
 * on mask or on another method having run first, so calls may come in any order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe7 {
    /**
     * An int that defaults to 0 and is changed only by XOR. For example, checkClockSkew turns 0
     * into 0x2, and failFast then makes 0x2 ^ 0x2d = 0x2f. Methods sharing a constant cancel each
     * other: spinWait and holdLoop share 0x40, pollTime and clockTick share 0x2b, and traceTime
     * and sampleTime share 0x5c.
     */
    private int mask;

    /**
     * The toggle runs before the throw, so mask keeps its new value even though the caller sees a
     * failure. The thrown RuntimeException wraps a checked Exception with the message Failed,
     * which callers can reach through getCause.
     */
    void raiseError() {
        mask ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times: once for the baseline and once per comparison. The
     * backward message needs a later reading below the baseline, which with
     * System.currentTimeMillis can only follow a change to the wall clock. The still message needs
     * the third reading to fall in the same millisecond as the first. Any other outcome prints the
     * forward message.
     */
    void checkClockSkew() {
        mask ^= 0x2;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves every mask alone. args is never read, so null is
     * accepted.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void scanTime() {
        mask ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current millisecond after toggling mask. Two calls within one
     * millisecond give equal but distinct objects.
     */
    Date fetchDate() {
        mask ^= 0x57;
        return new Date();
    }

    Date fetchStamp() {
        mask ^= 0x64;
        return new Date();
    }

    /**
     * Shares its constant 0x5c with sampleTime, so running both once leaves mask unchanged. The
     * clock logic is the same as in checkClockSkew.
     */
    void traceTime() {
        mask ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchMoment() {
        mask ^= 0x13;
        return new Date();
    }

    /**
     * Never completes normally, because the try always throws and so does the catch. Code after a
     * call to it on the same path runs only if the caller catches RuntimeException.
     */
    void crashRun() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void rethrow() {
        mask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pollTime() {
        mask ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void sampleTime() {
        mask ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readTime() {
        mask ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        mask ^= 0x4;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With mask at 0, one call makes it 0x2b and a following pollTime returns it to 0.
     */
    void clockTick() {
        mask ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBack(String[] args) {
        System.out.println("Hello");
    }

    void clockWatch() {
        mask ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakDown() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateMarker() {
        mask ^= 0x61;
        return new Date();
    }

    void timeProbe() {
        mask ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck() {
        mask ^= 0x12;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        mask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void tickCheck() {
        mask ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations of a local counter, and apart from the mask toggle nothing
     * changes. The five loops below work the same way.
     */
    void pauseRun() {
        mask ^= 0x12;
        for (int step = 0; step < 10; step++) {
        }
    }

    void stallLoop() {
        mask ^= 0x54;
        for (int y = 0; y < 10; y++) {
        }
    }

    void spinWait() {
        mask ^= 0x40;
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Applies 0x40 like spinWait, so one call of each cancels; for example, mask 0x12 becomes 0x52
     * and then 0x12 again.
     */
    void holdLoop() {
        mask ^= 0x40;
        for (int runCounter = 0; runCounter < 10; runCounter++) {
        }
    }

    void sleepLoop() {
        mask ^= 0x1f;
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    /**
     * The 0x55 toggle flips bits 0, 2, 4 and 6 of mask, so a second call undoes it.
     */
    void burnLoop() {
        mask ^= 0x55;
        for (int spin = 0; spin < 10; spin++) {
        }
    }


}
