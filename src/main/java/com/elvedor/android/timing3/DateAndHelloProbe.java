/*
 * Holds instance methods that XOR a private int with a fixed per-method constant before reading
 * the clock twice and printing which way it moved, returning a new Date, throwing a wrapped
 * exception or looping ten times with no body. Static printHello methods sit between them and
 * print the same word without using their argument or any field. mixState is the only shared
 * state. Its final value is the XOR of the constants of every method run an odd number of times,
 * whatever the order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateAndHelloProbe {

    /**
     * Java starts this field at 0. Every constant applied is below 0x80, so the value never leaves
     * 0..0x7f. currentDate1 and currentDate6 both use 0x4d: from 0, calling one gives 0x4d and
     * calling the other brings it back to 0.
     */
    private int mixState;

    void checkClockDrift1() {
        mixState ^= 0x34;
        // The first read fixes the reference point; the comparisons below make two more reads, not
        // one.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        mixState ^= 0x4d;
        // The XOR comes first, so it applies even if Date construction fails.
        return new Date();
    }

    Date currentDate2() {
        mixState ^= 0x52;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 0x59;
        return new Date();
    }

    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one. Callers that catch
            // RuntimeException can reach the original "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwFailure1() {
        // Shares 0x25 with spinIdle2, so the flip from this method can be undone by calling that
        // one, even after this one has thrown.
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixState ^= 0x04;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        mixState ^= 0x4b;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixState ^= 0x55;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x12;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0x2f;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x4d;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        // 0x3c is also used by currentDate8; those two calls together leave mixState unchanged.
        mixState ^= 0x3c;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 0x07;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixState ^= 0x11;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        // Same constant as spinIdle5, 0x35, so pairing the two cancels their effect.
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixState ^= 0x3c;
        return new Date();
    }

    void throwFailure5() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        // 0x4b matches checkClockDrift3, so these two cancel as well.
        mixState ^= 0x4b;
        return new Date();
    }

    void checkClockDrift7() {
        mixState ^= 0x53;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        mixState ^= 0x14;
        return new Date();
    }

    void spinIdle1() {
        mixState ^= 0x01;
        // Ten empty iterations change nothing outside the method; the flip above is the only
        // effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle2() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle3() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle4() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle5() {
        mixState ^= 0x35;
        // The last flip in this class; as with the others, its order relative to other calls does
        // not affect mixState's final value.
        for (int i = 0; i < 10; i++) { }
    }
}
