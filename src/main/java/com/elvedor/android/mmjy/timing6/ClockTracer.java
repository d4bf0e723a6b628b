/*
 * Holds clock comparisons, Date factories, always-throwing methods, static printers and empty
 * loops that share only the mixCode field. Each instance method XORs a fixed constant into mixCode
 * as its first step, even the methods that then throw, so mixCode ends up as the XOR of the
 * constants of every call made. Because XOR is commutative and undoes itself, the order of calls
 * never changes the result, and calling the same method twice has no net effect.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockTracer {
    /**
     * Starts at 0. raiseJam, dateSnapshot and dateCapture all use 0x51, so after any two of them
     * the field is back where it began, and after all three it differs by 0x51.
     */
    private int mixCode;

    void raiseJam() {
        // This change persists even though the method only ever exits by throwing.
        mixCode ^= 0x51;
        try {
            // Caught at once and rethrown inside a RuntimeException, which callers need not
            // declare; getCause returns this Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() {
        mixCode ^= 0x58;
        // Each call makes a new Date from the current wall-clock time, independent of mixCode.
        Date now = new Date();
        return now;
    }

    Date readDate() {
        mixCode ^= 0x2c;
        Date now = new Date();
        return now;
    }

    /**
     * Ignores its argument and shares no state, so it can run before any instance exists.
     */
    public static void sayHello(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixCode ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseException() {
        // 0x5a equals spinSeven's constant, so the two cancel, though this one throws.
        mixCode ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        mixCode ^= 0x31;
        Date now = new Date();
        return now;
    }

    Date timestampNow() {
        mixCode ^= 0x30;
        Date chrono = new Date();
        return chrono;
    }

    public static void sayHelloOnce(String[] toWhom) {
        System.out.println("Hello");
    }

    void checkClock() {
        mixCode ^= 0x28;
        // startTime is read once, but each test reads the clock again. With startTime 2000 and a
        // next read of 1999, the first test is true and prints the time-travel line, which needs
        // the system clock to have been set back.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // 0x09 sets bits 0 and 3; from 0x51 after raiseJam it gives 0x58, the same value as
        // currentDate's constant.
        mixCode ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockAgain() {
        mixCode ^= 0x2e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwice(String[] toWhom) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixCode ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSample() {
        mixCode ^= 0x35;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockTwice() {
        // 0x08 and checkClockFourth's 0x18 together flip 0x10, the constant raiseTrouble uses.
        mixCode ^= 0x8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixCode ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFourth(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseTrouble() {
        mixCode ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockThrice() {
        mixCode ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixCode ^= 0x19;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockFourth() {
        mixCode ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixCode ^= 0x51;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockFifth() {
        // Same three-read comparison as checkClock, so which line prints depends on two readings
        // taken at different moments.
        mixCode ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        mixCode ^= 0x51;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockSixth() {
        mixCode ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStop() {
        mixCode ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFifth(String[] toWhom) {
        System.out.println("Hello");
    }

    Date dateRead() {
        mixCode ^= 0x43;
        Date chrono = new Date();
        return chrono;
    }

    public static void sayHelloSixth(String[] toWhom) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        // Like the other readers, this returns a new Date; its 0x02 flips only bit 1.
        mixCode ^= 0x2;
        Date now = new Date();
        return now;
    }

    void spinOne() {
        // 0x3e is also spinFive's constant, so spinOne then spinFive leaves mixCode unchanged.
        mixCode ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        mixCode ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        mixCode ^= 0x4;
        // The empty body makes the ten passes do nothing observable; the XOR is the only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        mixCode ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        mixCode ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        mixCode ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        mixCode ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        // 0x24 with spinTwo's 0x20 nets 0x04, spinThree's constant, so those three together
        // cancel.
        mixCode ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
