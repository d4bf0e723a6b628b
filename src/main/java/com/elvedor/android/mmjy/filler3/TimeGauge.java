/*
 * Each instance method XORs a fixed constant into the private int bits and then does one of four
 * things: it returns a new Date for now, it throws a RuntimeException around a checked Exception,
 * it prints the result of comparing clock readings, or it spins ten empty iterations. The eight
 * static methods print "Hello" and touch no instance state. Nothing reads bits, so it only records
 * which toggles have run, and pairs of methods with equal constants cancel each other out. No call
 * order is required.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeGauge {

    /**
     * The args parameter is never read. Every static method in this class prints the same line to
     * System.out.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * bits is 0 for a new instance and changes only by XOR. From 0, checkClockPulse makes it 0x33,
     * and a following raiseError makes it 0x33 ^ 0x23 = 0x10.
     */
    private int bits;

    /**
     * Three reads of currentTimeMillis decide the message. The first read is the baseline, the
     * second is tested with "<", and the third with "==". Only a wall-clock step backwards between
     * the first two reads prints the time-travel line.
     */
    void checkClockPulse() {
        bits ^= 0x33;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle of 0x23 happens before the throw, so it stays in bits. The caller gets a
     * RuntimeException whose cause is an Exception with the message "Failed".
     */
    void raiseError() {
        bits ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        bits ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockLag uses 0x0e, the same constant as pulseLoop, so running both once restores bits.
     */
    void checkClockLag() {
        bits ^= 0x0e;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method returns a new Date with the current millisecond time after toggling 0x31. The
     * other Date-returning methods differ only in their constants.
     */
    Date currentStamp() {
        bits ^= 0x31;
        return new Date();
    }

    void causeError() {
        bits ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        bits ^= 0x29;
        return new Date();
    }

    void checkClockSync() {
        bits ^= 0x1a;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        bits ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        bits ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        bits ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        bits ^= 0x34;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeIssue() {
        bits ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockSlice and dateStamp both use 0x15. From 0, one of them sets bits to 0x15 and the
     * other clears it again.
     */
    void checkClockSlice() {
        bits ^= 0x15;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        bits ^= 0x39;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        bits ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * pickStamp and nowStamp share 0x0d, so calling one after the other returns bits to its
     * earlier value.
     */
    Date pickStamp() {
        bits ^= 0x0d;
        return new Date();
    }

    Date dateStamp() {
        bits ^= 0x15;
        return new Date();
    }

    Date nowStamp() {
        bits ^= 0x0d;
        return new Date();
    }

    void forceIssue() {
        bits ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampAt() {
        bits ^= 0x02;
        return new Date();
    }

    void checkClockPhase() {
        bits ^= 0x2e;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        bits ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFault() {
        bits ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockPace toggles 0x23, the same as raiseError. Because raiseError always throws, the
     * order only matters for whether bits is updated before that throw reaches the caller.
     */
    void checkClockPace() {
        bits ^= 0x23;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has ten iterations and no body, so the bits toggle is the only observable effect.
     */
    void pulseLoop() {
        bits ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        bits ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        bits ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStop() {
        bits ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        bits ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        bits ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinPause uses 0x3b, the same as wrapError, so the two cancel in bits.
     */
    void spinPause() {
        bits ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
