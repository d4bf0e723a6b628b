/*
 * Provides the same kinds of package-private instance methods over a private state field. Clock
 * comparisons print one of three messages, Date getters return the current instant, throwing
 * methods always raise a RuntimeException wrapping a checked Exception, and empty loops do nothing
 * further. Every instance method XORs its own constant into state first. Static greeting methods
 * print "Hello" regardless of their argument.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeReporter2 {
    // Toggled by every instance method; never read.
    private int state;

    public static void printHello(String[] args) {
        // The argument is never consulted, so null or empty arrays behave the same way.
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x3c;
        // This always throws, so code after a call to it in the same block is reached only through
        // a catch.
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClock() {
        state ^= 0x40;
        // A fresh reading is taken in each condition below, so "stood still" means the third
        // sample matched this one, not the second.
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x57;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x32;
        // Built at call time with millisecond resolution; each call returns its own new object.
        return new Date();
    }

    void compareClock() {
        state ^= 0x34;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x31;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x26;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x4a;
        return new Date();
    }

    Date dateValue() {
        state ^= 0x4f;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 0x55;
        long epochStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x5a;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x50;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date currentInstant() {
        state ^= 0x61;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    Date tickDate() {
        state ^= 0x15;
        return new Date();
    }

    Date latestDate() {
        state ^= 0xe;
        return new Date();
    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }

    void spinTwenty() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyOne() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyTwo() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyThree() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyFour() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyFive() {
        // spinTwentyFour uses the same 0x2d, so calling both leaves state as it was.
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentySix() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentySeven() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyEight() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwentyNine() {
        // XOR with 1 flips only the lowest bit: 0x2c becomes 0x2d, and a second call brings it
        // back to 0x2c.
        state ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThirty() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThirtyOne() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThirtyTwo() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThirtyThree() {
        state ^= 0x58;
        // Like the other spin methods, only the XOR has an effect. Afterwards state equals its
        // prior value XOR 0x58, for example 0x08 becomes 0x50.
        for (int i = 0; i < 10; i++) {}
    }
}
