/*
 * Groups small instance and static helpers that each do one fixed thing: wrap a thrown checked
 * exception in a RuntimeException, return the current Date, compare successive clock readings and
 * print the result, print "Hello", or run an empty ten-step loop. Every instance method first
 * flips bits of the private state field with its own XOR mask. The field's value therefore depends
 * only on which methods ran an odd number of times, not on their order. No method calls another,
 * and the static printers touch no instance data.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Has no explicit constructor; each instance starts with state at 0 and keeps its own copy.
 */
public class TimingHelper {
    // Bits toggled by every method; the value itself is never read
    private int state;

    /**
     * Never returns normally: after the toggle it throws, catches and rethrows as RuntimeException
     * with the checked Exception as cause, so a caller sees an unchecked exception whose
     * getCause() message is "Failed".
     */
    void rethrowFailure0() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a distinct Date holding the time of the call; two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentDate2() {
        state ^= 2;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x50;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x4a;
        return new Date();
    }

    void rethrowFailure6() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares the baseline against two fresh clock readings, not one, so the three messages are
     * chosen by different samples.
     */
    void checkClockOrder7() {
        state ^= 0x1e;
        long time = System.currentTimeMillis();
        // True only if the wall clock moved back between the two reads, e.g. baseline 5000 then
        // 4990.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second read is not smaller and the third differs from the baseline,
            // e.g. 5000, 5000, 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder10() {
        state ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder11() {
        state ^= 0xf;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * Static and instance-free; args is never read, so any array, or null, prints the same line.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        state ^= 0x1f;
        return new Date();
    }

    void checkClockOrder15() {
        state ^= 0x57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder19() {
        state ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        state ^= 0x25;
        return new Date();
    }

    Date currentDate21() {
        state ^= 0x1a;
        return new Date();
    }

    void checkClockOrder23() {
        state ^= 0x38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate26() {
        state ^= 0x53;
        return new Date();
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder28() {
        state ^= 0x2a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate30() {
        state ^= 8;
        return new Date();
    }

    /**
     * Mask 0x18 matches rethrowFailure32, so one call of each cancels even though the second ends
     * by throwing.
     */
    void checkClockOrder31() {
        state ^= 0x18;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure32() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure33() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate34() {
        state ^= 4;
        return new Date();
    }

    void rethrowFailure37() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 1 is also used by idleLoop35; with state at 0, calling either leaves 1 and calling both
     * returns it to 0.
     */
    void idleLoop18() {
        state ^= 1;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop36() {
        state ^= 0x4e;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop17() {
        state ^= 0x62;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop8() {
        state ^= 7;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop1() {
        state ^= 0x40;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop29() {
        state ^= 0x15;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop22() {
        state ^= 0x14;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop24() {
        state ^= 0x30;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop5() {
        state ^= 0x12;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop9() {
        state ^= 0x2e;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    /**
     * Last of the idle loops; the bound is fixed at ten and the counter is local, so repeated
     * calls behave identically apart from the toggle.
     */
    void idleLoop35() {
        state ^= 1;
        for (int i = 0; i < 10 ; i++) {
        }
    }
}
