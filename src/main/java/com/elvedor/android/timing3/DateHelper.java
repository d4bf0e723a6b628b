/*
 * The same five kinds of helper as the other timing classes, sharing one private mixState field.
 * They are date getters that return a new Date for the current instant, clock checks that compare
 * fresh currentTimeMillis readings with a stored one and print one of three lines, static printers
 * of "Hello", empty ten-step spin loops, and wrappers that always throw. Each instance method
 * first XORs its own constant into mixState and then does its work, so the field records which
 * constants have been applied an odd number of times. No method calls another, and no call order
 * is required.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateHelper {

    /**
     * Starts at 0, and with every constant under 0x80 the value stays in 0..0x7F. Example:
     * getStampDate (0x5c) then checkClockSync (0x4d) gives 0x5c ^ 0x4d = 0x11.
     */
    private int mixState;

    Date getStampDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    /**
     * Only the second reading can take the first branch. The else-if makes a third call, so the
     * equality test uses a newer reading than the one that failed the less-than test.
     */
    void checkClockSync() {
        mixState ^= 0x4d;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * lines is not read, so any array or null behaves the same and one "Hello" line is printed.
     */
    public static void printIntro(String[] lines) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Returns the current instant, not a future one. getExpiryDate and the other get*Date methods
     * here behave the same way, apart from their constants.
     */
    Date getDeadlineDate() {
        mixState ^= 0x47;
        return new Date();
    }

    void checkClockHold() {
        mixState ^= 0x4e;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockAnchor() {
        mixState ^= 0xe;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPrompt(String[] lines) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        mixState ^= 0x25;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        mixState ^= 0x42;
        return new Date();
    }

    public static void printFootnote(String[] lines) {
        System.out.println("Hello");
    }

    /**
     * Ten passes through an empty body, so the XOR with 0x4a is the only state change.
     */
    void spinOne() {
        mixState ^= 0x4a;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void checkClockEdge() {
        mixState ^= 0x44;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        mixState ^= 0x30;
        return new Date();
    }

    void spinTwo() {
        mixState ^= 0x55;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    Date getUpdatedDate() {
        mixState ^= 0x46;
        return new Date();
    }

    public static void printHeadline(String[] lines) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] lines) {
        System.out.println("Hello");
    }

    void checkClockFocus() {
        mixState ^= 0x5;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        mixState ^= 0xb;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    Date getOpenDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    void spinFour() {
        mixState ^= 0x45;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinFive() {
        mixState ^= 0x2c;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinSix() {
        mixState ^= 0x5a;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinSeven() {
        mixState ^= 0x30;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * getRecordDate and getTouchedDate both apply 0x20, so calling both leaves mixState unchanged.
     * spinSeven and getCreatedDate (0x30) pair up the same way, and so do getSnapshotDate and
     * spinEight (0x42).
     */
    Date getRecordDate() {
        mixState ^= 0x20;
        return new Date();
    }

    void spinEight() {
        mixState ^= 0x42;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinNine() {
        mixState ^= 0x51;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    Date getTouchedDate() {
        mixState ^= 0x20;
        return new Date();
    }

    /**
     * Throws on every call. The checked Exception is wrapped, so the method needs no throws
     * clause. The 0x33 XOR is applied before the throw and is not undone.
     */
    void throwWrappedSecond() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTen() {
        mixState ^= 0xc;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void throwWrappedSixth() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 0x8. As with the other throwWrapped methods, a caller that catches the
     * RuntimeException still sees mixState changed.
     */
    void throwWrappedZeroth() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        mixState ^= 0x12;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 0x64 here matches TimeUtils2.checkClockOffset. The fields are per class and per
     * instance, so those applications never combine.
     */
    void checkClockStall() {
        mixState ^= 0x64;
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
