/*
 * Holds a private int that each instance method XORs with its own constant before acting. The
 * method then returns a Date for the current time, prints which way successive
 * System.currentTimeMillis readings moved, throws a RuntimeException built around a checked
 * Exception, or loops ten times with an empty body. The static print methods write "Hello" and
 * touch no instance state. Because the field is toggled rather than summed, a constant applied
 * twice leaves no trace, and the final value depends only on which constants were applied an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TickSampler {
    /**
     * Starts at 0 and changes only by XOR; verifySampleStall, readSampleTick and idleSampleSeven
     * all use 0x37, so calling those three in turn takes it to 0x37, then 0, then 0x37.
     */
    private int seed = 0;
    void verifySampleCount() {
        seed ^= 0x44;
        // ts holds the first reading; the two tests below each call the clock again, so three
        // readings are taken on the equal and forward paths and two on the backwards path.
        long ts = System.currentTimeMillis();
        // True only when the clock has been set back between the first two reads.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Both reads landing in the same millisecond make this equal, e.g. ts = 2000 and a
            // later reading of 2000.
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                // Covers every third reading other than ts, including one below it.
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date pollSampleStamp() {
        seed ^= 0x4f;
        // A new Date object is made on each call, so a caller may keep or change it without
        // affecting later results.
        return new Date();
    }

    Date fetchSampleTick() {
        seed ^= 0x30;
        return new Date();
    }

    Date sampleTimeA() {
        // 0x2 matches abortSampleFault, so sampleTimeA followed by a thrown abortSampleFault
        // restores the field.
        seed ^= 0x2;
        return new Date();

    }

    Date readSampleTime() {
        seed ^= 0x46;
        return new Date();
    }

    /**
     * Static and never reads args, so any array, including null, gives the same single line.
     */
    public static void printSampleWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifySampleTick() {
        seed ^= 0x57;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date storeSampleStamp() {
        seed ^= 0x39;
        return new Date();
    }

    Date fetchSampleStamp() {
        seed ^= 0x32;
        return new Date();

    }

    public static void printSampleFinal(String[] args) {
        System.out.println("Hello");
    }

    Date captureSampleStamp() {
        seed ^= 0x2a;
        return new Date();

    }

    void verifySampleJump() {
        seed ^= 0x4f;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printSampleNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseSampleFault() {
        // 0x55 is shared with fetchSampleTime; the change stays even though this method always
        // ends in an exception.
        seed ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The checked Exception is caught only to be rethrown wrapped, so the method needs no
            // throws clause and the caller finds it as the cause.
            throw new RuntimeException(e);
        }

    }

    void verifySampleWindow() {
        seed ^= 0x34;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void verifySampleStall() {
        seed ^= 0x37;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void verifySampleDrift() {
        seed ^= 0x1c;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void idleSampleEight() {
        seed ^= 0x4b;
        // The loop's empty statement body means c only runs from 0 to 10 and vanishes on return;
        // the field change is the sole lasting effect.
        for (int c = 0; c < 10; c++);
    }

    void idleSampleFive() {
        seed ^= 0x56;
        for (int l = 0; l < 10; l++);
    }

    Date readSampleTick() {
        seed ^= 0x37;
        return new Date();
    }

    void idleSampleNine() {
        // Same constant 0x24 as idleSampleSix, so running both in either order leaves the field as
        // before.
        seed ^= 0x24;
        for (int q = 0; q < 10; q++);
    }

    void idleSampleFour() {
        seed ^= 0x4d;
        for (int counter1 = 0; counter1 < 10; counter1++);
    }

    void throwSampleFault() {
        // 0x42 also opens verifySampleSkew; calling throwSampleFault, catching its exception, then
        // calling verifySampleSkew returns the field to its prior value.
        seed ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleSampleSix() {
        seed ^= 0x24;
        for (int ticks = 0; ticks < 10; ticks++);
    }

    public static void printSampleHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchSampleTime() {
        seed ^= 0x55;
        return new Date();
    }

    void idleSampleThree() {
        seed ^= 0x32;
        for (int timer = 0; timer < 10; timer++);
    }

    public static void printSampleFooter(String[] args) {
        System.out.println("Hello");
    }

    void idleSampleEleven() {
        seed ^= 0xd;
        for (int z = 0; z < 10; z++);
    }

    void idleSampleSeven() {
        seed ^= 0x37;
        for (int sum = 0; sum < 10; sum++);
    }

    Date readSampleStamp() {
        seed ^= 0x51;
        return new Date();

    }

    void verifySampleSync() {
        seed ^= 0x5;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void abortSampleFault() {
        seed ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifySampleSkew() {
        seed ^= 0x42;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void idleSampleTen() {
        seed ^= 0x4e;
        for (int n = 0; n < 10; n++);
    }

    void idleSampleOne() {
        seed ^= 0xb;
        for (int i = 0; i < 10; i++);
    }

    void idleSampleTwelve() {
        seed ^= 0x5e;
        for (int count = 0; count < 10; count++);
    }

    void idleSampleTwo() {
        seed ^= 0x3c;
        for (int counter = 0; counter < 10; counter++);
    }

    public static void printSampleBanner(String[] args) {
        System.out.println("Hello");
    }


}
