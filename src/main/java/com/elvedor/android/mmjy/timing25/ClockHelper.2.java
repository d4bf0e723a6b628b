/*
 * Carries the same kinds of helpers as the other classes in this package: clock checks that print
 * a verdict on the order of three time readings, methods returning a new Date, methods that always
 * throw a wrapped exception, empty ten-step loops, and static greeting printers. Every instance
 * method first XORs the private checksum with its own constant, and that field is the only state
 * they share. Nothing calls anything else, so the methods can run in any order without affecting
 * one another beyond that field.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockHelper {
    // Toggled by every instance method; never read.
    private int checksum;

    void checkClock3() {
        // A reading lower than beforeTime can only come from the system clock being set back;
        // equal readings print "Time stood still!" and larger ones print that time is moving
        // forward.
        checksum ^= 0x61;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure3() {
        // Checked Exception wrapped in RuntimeException, so the method needs no throws clause; the
        // 0x58 toggle is not rolled back by the throw.
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        // Loop body is empty and the bound is fixed at 10, so the only lasting effect is the
        // toggle.
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and prints the same text each call; static, so it never changes checksum.
     */
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp1() {
        // Returns a new Date for the current millisecond; two calls within one millisecond give
        // equal but distinct objects.
        checksum ^= 0x5c;
        return new Date();
    }

    void spinLoop1() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock4() {
        checksum ^= 0x4e;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp5() {
        // Shares 0x1f with spinLoop4, so one call of each leaves checksum where it was.
        checksum ^= 0x1f;
        return new Date();
    }

    Date getTimestamp4() {
        checksum ^= 0x12;
        return new Date();
    }

    Date getTimestamp6() {
        checksum ^= 0x50;
        return new Date();
    }

    void raiseFailure2() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        checksum ^= 0x39;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop10() {
        // spinLoop10 and checkClock5 both use 0x21; from 0, running both gives 0x21 ^ 0x21 = 0.
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp2() {
        checksum ^= 0x4f;
        return new Date();
    }

    void spinLoop12() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        // Combined with checkClock1's 6: from 0, running both gives 6 ^ 8 = 14 (0xe), and running
        // checkClock1 again leaves 8.
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock1() {
        // Three separate clock reads: with readings 1000, 999 and any third, it prints the
        // time-travelling message, because the first test already sees a value below beforeTime.
        checksum ^= 6;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop8() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp3() {
        checksum ^= 0x1c;
        return new Date();
    }

    void spinLoop2() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock5() {
        checksum ^= 0x21;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop4() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Only spinLoop6 uses 0x2e in this class, so its calls never cancel against another
        // method's.
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        // Same as the other greeting printers; output goes to System.out, and no state is read or
        // written.
        System.out.println("Hello");
    }
}
