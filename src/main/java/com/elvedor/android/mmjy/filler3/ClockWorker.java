/*
 * Gives one private int the same treatment as the other filler classes: every instance method XORs
 * it with its own constant, then runs a fixed action. The action is a millisecond clock comparison
 * that prints a verdict, a ten-step empty loop, a new Date, or an exception wrapped in
 * RuntimeException. Static methods print Hello and touch no state. The methods are independent, so
 * any call order is allowed. Only the parity of each method's call count decides the value of
 * xorMask.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockWorker {

    /**
     * Begins at 0 for each instance. Worked example: spinFill gives 0xb, spinDelay then gives 0xf,
     * spinCount gives 0x8, and checkClockDelta brings it back to 0. No two methods here share a
     * constant, so only a repeated call of the same method cancels itself.
     */
    private int xorMask;
    
    void spinFill() {
        xorMask ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a newly allocated Date each time, so two calls never share an object even when they
     * fall in the same millisecond.
     */
    Date getDateLatest() {
        xorMask ^= 0x36;
        return new Date();
    }

    /**
     * Ignores args entirely; passing null or an empty array still prints Hello.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in RuntimeException whose cause is a plain Exception with message Failed. The
     * XOR above has already been applied when it propagates.
     */
    void throwWrappedNotice() {
        xorMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body, so after the XOR the loop only advances i from 0 to 10 and exits.
     */
    void spinTick() {
        xorMask ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateRecent() {
        xorMask ^= 0x1c;
        return new Date();
    }

    /**
     * Each comparison calls currentTimeMillis again, so three readings are taken in all. The first
     * message needs a backward clock adjustment between reads.
     */
    void checkClockSpan() {
        xorMask ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed only if the reading taken for this test equals before, meaning it fell in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached if that later reading is lower than before, since nothing rechecks it
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDrain() {
        xorMask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedSignal() {
        xorMask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        xorMask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison logic as checkClockSpan. Only the constant differs, 0x23, and it never
     * affects the printed result.
     */
    void checkClockPulse() {
        xorMask ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        xorMask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinNap() {
        xorMask ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before any reading, so it applies whichever message is printed.
     */
    void checkClockGap() {
        xorMask ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 4, the smallest constant here; in the worked example on xorMask it turns 0xb into 0xf.
     */
    void spinDelay() {
        xorMask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedReport() {
        xorMask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, so any code after a call to it in the same block is reached only
     * through a catch of RuntimeException.
     */
    void throwWrappedAlert() {
        xorMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPad() {
        xorMask ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 7, which in the xorMask example turns 0xf into 0x8.
     */
    void spinCount() {
        xorMask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLag() {
        xorMask ^= 0x2b;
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
     * Applies 8, which in the xorMask example clears 0x8 back to 0.
     */
    void checkClockDelta() {
        xorMask ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWatch() {
        xorMask ^= 3;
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
     * Like the other static print methods, it writes Hello to standard output whatever args holds.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinHalt() {
        xorMask ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelax() {
        xorMask ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        xorMask ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date here reflects the moment of this call; the value read is not cached across getDate
     * methods.
     */
    Date getDateCurrent() {
        xorMask ^= 0x34;
        return new Date();
    }

    Date getDateSample() {
        xorMask ^= 0x3c;
        return new Date();
    }

    Date getDateStatus() {
        xorMask ^= 0x2f;
        return new Date();
    }

    /**
     * Uses 0x63, the largest constant in this class. The XOR still only flips bits and cannot
     * overflow the int.
     */
    void checkClockRate() {
        xorMask ^= 0x63;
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
     * The last spin method; like the others it leaves the object unchanged apart from this XOR.
     */
    void spinCycle() {
        xorMask ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
