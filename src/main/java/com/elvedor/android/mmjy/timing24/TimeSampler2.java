/*
 * Keeps one private int and mixes a fixed mask into it with XOR as each instance method runs,
 * alongside a small task per method: capturing the time as a Date, comparing fresh clock reads and
 * printing the result, throwing a RuntimeException built around a checked Exception, or counting
 * through an empty loop. Static methods only print a greeting. Because XOR is commutative and
 * self-inverse, the same set of calls yields the same value in any order, and methods sharing a
 * mask undo each other.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeSampler2 {

    /**
     * snapshotDateU, snapshotDateW and snapshotDateAB all use 0x32, so any two of them cancel and
     * all three leave a net 0x32 flip.
     */
    private int xorStateC;

    Date snapshotDateT() {
        xorStateC ^= 0x11;
        return new Date();
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask 0x26 is applied before either exception is created, so the flip stays even when the
     * caller catches and recovers; the stack trace shows both exceptions, the checked one as
     * cause.
     */
    void throwWrappedFailureR() {
        xorStateC ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x2c, as throwWrappedFailureY does, so one call to each nets out to no change even
     * though neither returns.
     */
    void throwWrappedFailureS() {
        xorStateC ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateU() {
        xorStateC ^= 0x32;
        return new Date();
    }

    void throwWrappedFailureT() {
        xorStateC ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureU() {
        xorStateC ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages per call; clock reads after time1 stop as soon as one
     * test passes.
     */
    void checkClockDriftW() {
        xorStateC ^= 0x42;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureV() {
        xorStateC ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftX() {
        xorStateC ^= 7;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateV() {
        xorStateC ^= 0x5f;
        return new Date();
    }

    void checkClockDriftY() {
        xorStateC ^= 0x2a;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateW() {
        xorStateC ^= 0x32;
        return new Date();
    }

    void checkClockDriftZ() {
        xorStateC ^= 0x14;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDateX() {
        xorStateC ^= 0x43;
        return new Date();
    }

    void throwWrappedFailureW() {
        xorStateC ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateY() {
        xorStateC ^= 0x14;
        return new Date();
    }

    void throwWrappedFailureX() {
        xorStateC ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it leaves xorStateC untouched and needs no TimeSampler2 instance.
     */
    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateZ() {
        xorStateC ^= 0x3f;
        return new Date();
    }

    Date snapshotDateAA() {
        xorStateC ^= 0x31;
        return new Date();
    }

    /**
     * Shares 0x37 with checkClockDriftAB, so running the pair leaves the field unchanged while
     * still printing two lines.
     */
    void checkClockDriftAA() {
        xorStateC ^= 0x37;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDriftAB() {
        xorStateC ^= 0x37;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureY() {
        xorStateC ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureZ() {
        xorStateC ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateAB() {
        xorStateC ^= 0x32;
        return new Date();
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftAC() {
        xorStateC ^= 0x5e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0xb ^ 0x31 = 0x3a, the combined flip after this method and throwWrappedFailureAB have each
     * run once.
     */
    void throwWrappedFailureAA() {
        xorStateC ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureAB() {
        xorStateC ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateAC() {
        xorStateC ^= 0x40;
        return new Date();
    }

    void checkClockDriftAD() {
        xorStateC ^= 0x63;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 0x40 sets only bit 6, and spinLoopO and snapshotDateAC use it too, so any two of these three
     * cancel.
     */
    void spinLoopJ() {
        xorStateC ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopK() {
        xorStateC ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopL() {
        xorStateC ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopM() {
        xorStateC ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x63 with checkClockDriftAD: a field at 0x63 after that method returns to 0 here,
     * with no output from this call.
     */
    void spinLoopN() {
        xorStateC ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopO() {
        xorStateC ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

}
