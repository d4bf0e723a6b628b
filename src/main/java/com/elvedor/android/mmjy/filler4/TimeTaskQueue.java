/*
 * A standalone class whose instance methods each XOR a constant into cursor and then return a new
 * current-time Date, print one of three messages after comparing system clock reads, always throw
 * a RuntimeException wrapping a checked "Failed" exception, or spin through an empty ten-step
 * loop. The static print methods need no instance and always print Hello. Because XOR undoes
 * itself, cursor depends only on which methods ran an odd number of times, so call order never
 * matters.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeTaskQueue {

    // Toggled by most methods; never read.
    private int cursor;

    /**
     * args is ignored; this and the other static print methods produce identical output and share
     * no data with instances.
     */
    public static void printQueueHello(String[] args) {
        System.out.println("Hello");
    }

    Date createQueueDate() {
        // cursor begins at 0, so this first call leaves it at 0x53; a second call returns it to 0.
        cursor ^= 0x53;
        return new Date();
    }

    void verifyQueueOrder() {
        // verifyQueueOrder and raiseQueueBreak both use 0x02, so one call of each, in either
        // order, cancels out. The later clock comparison uses up to three separate reads:
        // before=2000 with later reads 2000 and 2001 prints the "moving forward" line.
        cursor ^= 0x02;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, even after the XOR has changed cursor. The thrown RuntimeException carries
     * the checked exception as its cause, so its message comes from that cause's toString.
     */
    void raiseQueueFailure() {
        cursor ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseQueueError() {
        cursor ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyQueueFlow() {
        cursor ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date on every call; nothing is cached, so each result reflects the time of that call.
     */
    Date createQueueStamp() {
        cursor ^= 0x1f;
        return new Date();
    }

    void raiseQueueFault() {
        cursor ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same clock check as verifyQueueOrder; only the constant 0x10 differs.
     */
    void verifyQueueSequence() {
        cursor ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printQueueGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseQueueIssue() {
        cursor ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseQueueCrash() {
        cursor ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createQueueMarker() {
        cursor ^= 0x3c;
        return new Date();
    }

    public static void printQueueNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printQueueSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x61 appears only here in this class, so nothing else cancels it.
     */
    void raiseQueueJam() {
        cursor ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyQueueDrift() {
        cursor ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseQueueBreak() {
        cursor ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createQueueToken() {
        cursor ^= 0x47;
        return new Date();
    }

    void verifyQueueTrend() {
        cursor ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If the clock jumps backwards between the first two reads, the first branch prints the
     * time-travelling line before any later read happens.
     */
    void verifyQueuePacing() {
        cursor ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createQueueEntry() {
        cursor ^= 0x46;
        return new Date();
    }

    public static void printQueueBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x01 flips only the lowest bit of cursor; the exception path is the same as in the other
     * raise methods.
     */
    void raiseQueueHalt() {
        cursor ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseQueueTrouble() {
        cursor ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printQueueIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseQueueStall() {
        cursor ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date createQueueRecord() {
        cursor ^= 0x13;
        return new Date();
    }

    public static void printQueueSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Which message appears can differ between runs with no code change, because it depends on how
     * the millisecond clock ticks between reads.
     */
    void verifyQueueTiming() {
        cursor ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseQueueHiccup() {
        cursor ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printQueueWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the throwing methods; like the others it has no path that returns.
     */
    void raiseQueueGlitch() {
        cursor ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The loop has no body, so the XOR is this method's only lasting effect.
     */
    void idleQueueLoop() {
        cursor ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseQueueLoop() {
        cursor ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void pulseQueueLoop() {
        cursor ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void waitQueueLoop() {
        cursor ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void holdQueueLoop() {
        cursor ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void stallQueueLoop() {
        cursor ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The final loop method; 0x5b differs from pulseQueueLoop's 0x5a by one bit, so running both
     * flips only the lowest bit of cursor.
     */
    void spinQueueLoop() {
        cursor ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }
}
