/*
 * Offers the same four kinds of routine as the other classes in this package: clock-direction
 * checks that print one of three messages, current-time Date factories, methods that always throw
 * a RuntimeException wrapping a checked Exception, and empty loops. Every instance method first
 * XORs a constant into the per-instance mixState field, and nothing else is shared between calls.
 * Since XOR is commutative and undoes itself, any sequence of calls leaves the field equal to the
 * XOR of the constants of those methods run an odd number of times. Static print methods stand
 * apart and never touch the field.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateSampler {
    /**
     * Private and changed only by the XOR steps below. Its value therefore records how often each
     * constant was applied: each bit is set when the methods applying that bit have run an odd
     * number of times.
     */
    private int mixState;
    Date issueDate() {
        // 0x4B is also applied by makeStamp and clockReadD. Starting from 0, issueDate gives 0x4B,
        // makeStamp brings it back to 0, and clockReadD sets 0x4B again.
        mixState ^= 0x4B;
        return new Date();
    }
    void probeClock() {
        mixState ^= 0x64;
        // The later comparisons each call currentTimeMillis afresh, so up to three distinct
        // readings take part in one decision.
        long before = System.currentTimeMillis();
        // Taken only when the wall clock has been moved backward since the baseline was taken;
        // millisecond readings that keep increasing never reach it.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The equality test uses yet another reading. A fast machine often gets the same
            // millisecond twice, so this message is common rather than exceptional.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }
    Date pickDate() {
        mixState ^= 0x44;
        // Returns a new object on every call. Two calls within the same millisecond give Dates
        // that are equal by value but are distinct instances.
        return new Date();
    }
    Date stampDate() {
        mixState ^= 0x28;
        return new Date();
    }
    void gaugeClock() {
        mixState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void pollClock() {
        mixState ^= 0x4F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseError() {
        // Shares 0x5E with throwNested, so calling both restores the field even though each call
        // ends in an exception the caller must catch.
        mixState ^= 0x5E;
        try {
            // The checked Exception exists only to be caught right below; it never leaves this
            // method unwrapped.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's cause is the "Failed" Exception, and no path returns normally, so
            // callers must expect a RuntimeException on every call.
            throw new RuntimeException(ex);
        }
    }
    Date deriveDate() {
        mixState ^= 0x63;
        return new Date();
    }
    void tickClock() {
        mixState ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloB(String[] args) {
        // Prints the same fixed line regardless of args and never reads the array, so passing null
        // causes no error.
        System.out.println("Hello");
    }
    void sniffClock() {
        mixState ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeStamp() {
        // Third use of 0x4B in this class together with issueDate and clockReadD; an even count of
        // these calls cancels out and an odd count leaves 0x4B.
        mixState ^= 0x4B;
        return new Date();
    }
    void gaugeClockTwo() {
        mixState ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwAlert() {
        mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        // 0x01 flips only the lowest bit, which clockReadE also flips, so alternating these two
        // methods makes that bit flip on and off.
        mixState ^= 0x01;
        return new Date();
    }
    void eyeClock() {
        // Identical logic to probeClock apart from the constant; the printed message depends only
        // on timing.
        mixState ^= 0x3E;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanClock() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date recordDate() {
        mixState ^= 0x41;
        return new Date();
    }
    void checkStamp() {
        mixState ^= 0x2C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloD(String[] args) {
        // Static and stateless; it may be called without an instance and has no effect on any
        // mixState.
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampB() {
        mixState ^= 0x15;
        return new Date();
    }
    void clockReadB() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStampC() {
        mixState ^= 0x12;
        return new Date();
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampD() {
        mixState ^= 0x0C;
        return new Date();
    }
    void clockReadC() {
        mixState ^= 0x1D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNested() {
        // The XOR happens before the throw, so a caller that catches the RuntimeException still
        // sees the field changed by 0x5E.
        mixState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void clockReadD() {
        mixState ^= 0x4B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockReadE() {
        // After this toggle the clock is read three times at most: the baseline, the "<" test and,
        // if that fails, the equality test.
        mixState ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockReadF() {
        mixState ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopJ() {
        // Ten empty iterations with a local counter; the only lasting effect is the field toggle.
        mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopK() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopL() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopM() {
        mixState ^= 0x0B;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopN() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopO() {
        // 0x3F sets or clears all six low bits at once; from 0 the field becomes 0x3F, and a
        // second call returns it to 0.
        mixState ^= 0x3F;
        for (int i = 0; i < 10; i++) {}
    }
}
