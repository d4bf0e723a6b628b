/*
 * A plain class whose only field is a private int. Its helpers come in four kinds that do not call
 * one another: ten-pass empty loops, methods returning a new Date of the current time, methods
 * that read the wall clock and print whether a later reading was earlier, equal or later, and
 * methods that always throw a RuntimeException wrapping a checked Exception. Every instance method
 * first flips bits of the private int by XOR with its own mask. Static printing methods ignore
 * their String array and print one fixed line. Calls may come in any order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class RecordHelper {
    // Toggled by every instance method below; never read.
    private int mutationState;

    void checkClockGap() {
        mutationState ^= 0x24;
        // System.currentTimeMillis is wall-clock time, so a clock set back after this read makes
        // the first branch fire.
        long checkpoint = System.currentTimeMillis();

        // The else-if takes a fresh third reading instead of reusing the second. If the
        // millisecond advances between them, the last branch prints even when the second read
        // matched the checkpoint.
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        mutationState ^= 0x46;
        // A fresh Date per call, holding the millisecond at construction; nothing is cached
        // between calls.
        return new Date();
    }

    public static void printHelloFirst(String[] strings) {
        // The strings argument is never read, so the call behaves the same for null or an empty
        // array.
        System.out.println("Hello");
    }

    void failRecord() {
        // 0x46 is the mask of getSnapshotDate, failRecord and getMarkDate. Any two of these calls
        // restore the field, and three leave 0x46 flipped. The XOR happens before the throw.
        mutationState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause, with message
            // "Failed". The method has no normal return.
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSecond(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mutationState ^= 0x16;
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFolderDate() {
        mutationState ^= 0x1c;
        return new Date();
    }

    void raiseRecordError() {
        mutationState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getArchiveDate() {
        mutationState ^= 0x55;
        return new Date();
    }

    public static void printHelloThird(String[] strings) {
        System.out.println("Hello");
    }

    Date getQueueDate() {
        mutationState ^= 0x15;
        return new Date();
    }

    void failSync() {
        mutationState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failDrain() {
        mutationState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        mutationState ^= 0x31;
        // Same two-reading comparison as checkClockGap; only the mask and local name differ.
        long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        mutationState ^= 0x03;
        return new Date();
    }

    public static void printHelloFourth(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mutationState ^= 0x61;
        // Same check again. Its mask 0x61 is not used by any other method in this class.
        long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFlush() {
        // Like the other fail methods, this always throws after the XOR, so callers must expect an
        // unchecked exception.
        mutationState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTickDate() {
        mutationState ^= 0x1c;
        return new Date();
    }

    public static void printHelloFifth(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        mutationState ^= 0x14;
        long mark = System.currentTimeMillis();

        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        mutationState ^= 0x46;
        return new Date();
    }

    Date getLogDate() {
        mutationState ^= 0x06;
        return new Date();
    }

    void checkClockTrend() {
        mutationState ^= 0x64;
        long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSwitchDate() {
        mutationState ^= 0x20;
        return new Date();
    }

    void checkClockPulse() {
        mutationState ^= 0x39;
        long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSixth(String[] strings) {
        System.out.println("Hello");
    }

    Date getRecordDate() {
        mutationState ^= 0x4a;
        return new Date();
    }

    void failLog() {
        mutationState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failCommit() {
        mutationState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBlock() {
        mutationState ^= 0x50;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinChunk() {
        mutationState ^= 0x22;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinQuota() {
        // The mask 0x05 is shared with raiseRecordError, so calling both leaves the field as it
        // was.
        mutationState ^= 0x05;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinBudget() {
        // The mask 0x55 matches getArchiveDate: 0 ^ 0x55 ^ 0x55 = 0.
        mutationState ^= 0x55;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinStep() {
        mutationState ^= 0x0b;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinTurn() {
        mutationState ^= 0x36;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinHold() {
        mutationState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinRelease() {
        mutationState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinMark() {
        mutationState ^= 0x40;
        for (int i = 0; i < 10; i++) {
            
        }
    }

    void spinPace() {
        // Last of the ten-pass empty loops, i from 0 to 9. Apart from the XOR on the field,
        // nothing changes.
        mutationState ^= 0x41;
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
