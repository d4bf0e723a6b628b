/*
 * Each instance method XORs a fixed mask into one private int and then acts. It either compares
 * wall-clock readings and prints a verdict, returns a newly allocated Date, throws a checked
 * exception wrapped as unchecked, or runs an empty ten-pass loop. Static print methods only write
 * Hello and ignore their argument. No call order is required. The toggled int is the only shared
 * state, and its value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProber2 {
    /**
     * Starts at 0. Every mask is below 0x80, so from that start it stays within 0..127.
     */
    private int state;

    void raiseError() {
        // 0x44 is also used by countLoop, so calling each once leaves state unchanged: 0x00 ^ 0x44
        // ^ 0x44 = 0x00.
        state ^= 0x44;
        try {
            // The checked Exception is raised and caught locally, so the method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers catch a RuntimeException and reach the Failed exception through getCause().
            throw new RuntimeException(ex);
        }
    }

    void throwError() {
        // The toggle comes before the throw, so a caller that catches the exception still sees
        // state changed by 0x28.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTime() {
        // Same mask as takeDate. Calling currentTime then takeDate returns two Dates and leaves
        // state unchanged.
        state ^= 0x2e;
        // A fresh Date per call. Two calls in the same millisecond give equal but distinct
        // objects.
        return new Date();
    }

    Date captureNow() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * Ignores args, so passing null or an empty array prints the same line.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x4d;
        // Baseline reading. Each branch test below takes its own new reading.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is moved back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        // 0x05 ^ 0x06 (sampleDate or checkClockBeat) = 0x03.
        state ^= 0x05;
        return new Date();
    }

    void propagateError() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        // Same mask as fetchDate, so a failed call here and one fetchDate cancel.
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        // 0x38 sets bits 3, 4 and 5.
        state ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClockSpin() {
        state ^= 0x3e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 0x06;
        return new Date();
    }

    void throwBoxed() {
        // 0x29 ^ 0x28 (throwError) = 0x01.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        state ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        // 0x21 sets bits 0 and 5.
        state ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x37;
        return new Date();
    }

    void rethrowError() {
        // 0x2d ^ 0x2e (currentTime) = 0x03.
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCause() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEqual() {
        state ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoop() {
        // 0x62 = 98. From 0, this call alone gives 98.
        state ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 0x5f;
        return new Date();
    }

    void checkClockRun() {
        // 0x1a ^ 0x1b (delayLoop) = 0x01.
        state ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        // Same mask as sampleDate, so the two cancel in state.
        state ^= 0x06;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        state ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnError() {
        // 0x27 sets bits 0, 1, 2 and 5.
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 0x31;
        return new Date();
    }

    Date timeNow() {
        // 0x57 ^ 0x53 (captureNow) = 0x04.
        state ^= 0x57;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x3c;
        return new Date();
    }

    void delayLoop() {
        state ^= 0x1b;
        // Ten iterations with an empty body. The only lasting effect is the 0x1b toggle.
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        // 0x51 sets bits 0, 4 and 6.
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLoop() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseTick() {
        // 0x64 = 100, the largest mask here. Like the other loops, the method does nothing beyond
        // this toggle.
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }
}
