/*
 * Repeats the pattern with more clock checks and failure methods, and its own int field that every
 * instance method XORs with a per-method constant first. The Date getters return the time of the
 * call. The sample checks save a first reading in t0, then compare later readings against it to
 * print whether the clock went back, stood still or moved on. The wrapping methods always throw,
 * so a caller must catch RuntimeException to carry on. The spin loops and the static print methods
 * do no work that others rely on.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class SampleTimer {
    /**
     * Starts at 0. Example: getCacheDate then getCheckpointDate gives 0x40 ^ 0x18 = 0x58.
     * Constants are shared in pairs: 0x46 by checkSampleTrend and checkSampleReversal, 0x11 by
     * checkSampleOffset and checkSampleLag, 0x34 by checkSampleDrift and wrapFailure. Each pair
     * nets to no change.
     */
    private int scrambleC;

    Date getCacheDate() {
        this.scrambleC ^= 0x40;
        // The field is updated first, so even a call whose Date is thrown away shifts the field.
        return new Date();
    }

    Date getCheckpointDate() {
        this.scrambleC ^= 0x18;
        return new Date();
    }

    /**
     * 0x45 here is matched by reportNested. Because reportNested always throws, the pair can only
     * both run if the exception is caught.
     */
    Date getHeartbeatDate() {
        this.scrambleC ^= 0x45;
        return new Date();
    }

    Date getQueueDate() {
        this.scrambleC ^= 9;
        return new Date();
    }

    Date getBatchDate() {
        this.scrambleC ^= 0xd;
        return new Date();
    }

    Date getJournalDate() {
        this.scrambleC ^= 0x2b;
        return new Date();
    }

    void checkSampleDrift() {
        this.scrambleC ^= 0x34;
        // t0 is the only reading kept. The clock is read again in each condition, so the two tests
        // may see different times.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system clock, so a backward reset between reads
        // makes this true.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Covers every third reading that differs from t0, including one below it. Example: t0
            // 2000, second read 2000, third read 1999 after a reset still lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleJump() {
        this.scrambleC ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleWobble() {
        this.scrambleC ^= 0x21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleGap() {
        this.scrambleC ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleSkew() {
        this.scrambleC ^= 0x59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleTrend() {
        this.scrambleC ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleReversal() {
        // checkSampleTrend applies the same 0x46, so running both returns the field to its earlier
        // value.
        this.scrambleC ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleOffset() {
        this.scrambleC ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleDelay() {
        this.scrambleC ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleLag() {
        // Cancels checkSampleOffset, which also uses 0x11.
        this.scrambleC ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleHold() {
        this.scrambleC ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleSpread() {
        this.scrambleC ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithTrace() {
        this.scrambleC ^= 0x33;
        try {
            // The throw always goes straight to the catch below, so the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException gets "java.lang.Exception: Failed" as its message, from the
            // cause's toString. The original stays available through getCause. The XOR on the
            // field is kept even though the call fails.
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        this.scrambleC ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        this.scrambleC ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        this.scrambleC ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFault() {
        this.scrambleC ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // getCheckpointDate uses 0x18 as well. Calling it and then this method, with the exception
        // caught, restores the field.
        this.scrambleC ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWrapped() {
        this.scrambleC ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportNested() {
        this.scrambleC ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        this.scrambleC ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        this.scrambleC ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSampleA() {
        // Counts 0 to 9 with an empty body. The count is fixed, reads no clock and sets no delay.
        this.scrambleC ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleB() {
        this.scrambleC ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleC() {
        // 0x2a appears only here in this class, so this call alone decides whether that bit
        // pattern is applied.
        this.scrambleC ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleD() {
        this.scrambleC ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleE() {
        this.scrambleC ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleF() {
        // Like the other spin methods, the XOR is its only lasting effect.
        this.scrambleC ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args, including null, and prints "Hello" followed by a line separator to standard
     * output.
     */
    public static void printGreetHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetBlock(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as the other greeting printers. No instance or field is involved, so the
     * order of calls does not matter.
     */
    public static void printGreetFooter(String[] args) {
        System.out.println("Hello");
    }
}
