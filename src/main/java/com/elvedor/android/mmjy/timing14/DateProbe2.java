/*
 * Holds a set of independent instance methods that each XOR one private int with a fixed constant
 * and then perform one action. That action is one of four: throw an unchecked wrapper around a
 * checked exception, read the wall clock up to three times and print how the readings compare,
 * return a new Date, or run an empty ten-step loop. The static print methods share no state with
 * the rest. Nothing here calls anything else in the class, so callers may use the methods in any
 * order. The field ends at the XOR of every constant applied, counted once per call.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateProbe2 {
    /**
     * Starts at 0. Equal constants cancel out: checkClock1 and currentDate2 both use 0x64, so
     * calling both from 0 leaves 0x64 ^ 0x64 = 0. failWrapped5 uses 0x64 too, so all three
     * together leave 0x64.
     */
    private int salt;

    /**
     * Static and independent of salt; args is ignored, so any array or null may be passed.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped1() {
        // The field changes before the exception is thrown, and the change is not rolled back when
        // the RuntimeException leaves the method.
        salt ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception pass out of a method without a throws clause;
            // the original stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        salt ^= 0x0f;

        // Each call allocates a fresh Date set to the current millisecond time, so two calls in
        // the same millisecond give equal but separate objects.
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        salt ^= 0x64;

        // start is read once; each test below takes a new reading, so the second and third reads
        // may differ from each other.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Printed only when the third read equals start, for instance when both fall in the
            // same millisecond, e.g. start 5000 and third read 5000.
            System.out.println("Time stood still!");
        }
        else {
            // Printed whenever the third read differs from start, even if the clock stepped back
            // between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        salt ^= 0x64;

        return new Date();
    }

    void failWrapped2() {
        salt ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        salt ^= 0x34;

        return new Date();
    }

    void failWrapped3() {
        salt ^= 0x0b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        salt ^= 0x02;

        return new Date();
    }

    void failWrapped4() {
        salt ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        salt ^= 0x4c;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped5() {
        salt ^= 0x64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        salt ^= 0x62;

        return new Date();
    }

    void checkClock3() {
        salt ^= 0x25;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        salt ^= 0x4e;

        return new Date();
    }

    void failWrapped6() {
        salt ^= 0x3b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        salt ^= 0x4d;

        return new Date();
    }

    void checkClock4() {
        salt ^= 0x09;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped7() {
        salt ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        // 0x2f is also used by checkClock7, so running checkClock5 and checkClock7 once each
        // leaves salt unchanged.
        salt ^= 0x2f;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        salt ^= 0x45;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped8() {
        // currentDate3 also XORs 0x34, so it and failWrapped8 undo each other's change, even
        // though failWrapped8 ends by throwing.
        salt ^= 0x34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        salt ^= 0x4f;

        return new Date();
    }

    void failWrapped9() {
        salt ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        salt ^= 0x63;

        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        salt ^= 0x28;

        return new Date();
    }

    void checkClock7() {
        salt ^= 0x2f;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        salt ^= 0x24;

        // Ten empty passes with a local counter; apart from the XOR nothing changes.
        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop2() {
        salt ^= 0x06;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop3() {
        salt ^= 0x3f;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop4() {
        salt ^= 0x5a;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop5() {
        salt ^= 0x4a;

        for (int x = 0; x < 10; x++) ;
    }

    void spinLoop6() {
        // spinLoop6 changes salt by 0x32; as with every method here, a second call restores the
        // earlier value.
        salt ^= 0x32;

        for (int x = 0; x < 10; x++) ;
    }
}
