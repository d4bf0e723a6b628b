/*
 * Each instance method first XORs its own constant into the private clockMask and then does one
 * job. It either compares wall-clock readings and prints one of three messages, returns a new
 * Date, throws a wrapped exception, or runs an empty ten-step loop. The static methods only print
 * "Hello" and never touch the mask. Because the toggle comes first, it takes effect even in the
 * methods that always throw. XOR is its own inverse and its order does not matter, so the mask
 * after any sequence depends only on which methods ran an odd number of times, and no call order
 * is required.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 as an int field default; every constant XORed in here fits in seven bits, so the
     * value always stays between 0 and 127 and cannot overflow.
     */
    private int clockMask;

    /**
     * Compares two consecutive readings of the system clock and reports
     * whether time went backwards, stood still or moved forward.
     */
    void checkClockSkewFirst() {
        // From a fresh object 0b1111 gives 15; calling this method again XORs the same bits back
        // to 0.
        clockMask ^= 0b1111;
        long startTime = System.currentTimeMillis();
        // Three separate clock reads happen: startTime, the reading here, and another in the next
        // test. currentTimeMillis follows the wall clock, so a clock adjustment between reads is
        // what can make this one smaller.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds; nothing here keeps a
     * reference to it.
     */
    Date takeTimestampFirst() {
        clockMask ^= 0b10;
        return new Date();
    }

    /**
     * Being static, it cannot reach clockMask; args is never read, so a null or empty array prints
     * the same line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSecond() {
        // 0b1010111 is 87; after checkClockSkewFirst on a fresh object the mask goes from 15 to 15
        // ^ 87 = 88.
        clockMask ^= 0b1010111;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewThird() {
        clockMask ^= 0b1010000;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFourth() {
        // Uses the same bits, 0b11, as takeTimestampTenth, so one call of each leaves the mask
        // unchanged.
        clockMask ^= 0b11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampSecond() {
        clockMask ^= 0b111111;
        return new Date();
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampThird() {
        clockMask ^= 0b1000000;
        return new Date();
    }

    void checkClockSkewFifth() {
        clockMask ^= 0b01001100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampFourth() {
        clockMask ^= 0b011110;
        return new Date();
    }

    void checkClockSkewSixth() {
        // The right side is evaluated in full before the XOR-assign: 0b011110 is 30, shifted once
        // it is 60, the same value idleLoopFourth applies, so those two calls cancel.
        clockMask ^= 0b011110 << 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampFifth() {
        clockMask ^= 0b101110;
        return new Date();
    }

    void checkClockSkewSeventh() {
        clockMask ^= 0b1000111;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampSixth() {
        clockMask ^= 0b1001010;
        return new Date();
    }

    void checkClockSkewEighth() {
        clockMask ^= 0b101000;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFirst() {
        // The toggle runs before the throw, so it persists although every call ends in an
        // exception.
        clockMask ^= 0b1010001;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; callers get a RuntimeException whose cause carries the message
            // "Failed".
            throw new RuntimeException(failure);
        }
    }

    Date takeTimestampSeventh() {
        clockMask ^= 0b110010;
        return new Date();
    }

    void checkClockSkewNinth() {
        // 0b1000100 is 68, also applied by takeTimestampNinth, so one call of each cancels.
        clockMask ^= 0b1000100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampEighth() {
        clockMask ^= 0b1110;
        return new Date();
    }

    Date takeTimestampNinth() {
        clockMask ^= 0b1000100;
        return new Date();
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewTenth() {
        clockMask ^= 0b101;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSecond() {
        clockMask ^= 0b101001;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date takeTimestampTenth() {
        clockMask ^= 0b11;
        return new Date();
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampEleventh() {
        clockMask ^= 0b111010;
        return new Date();
    }

    void idleLoopFirst() {
        // 0b100001 is 33; together with idleLoopSecond's 94 this toggles 33 ^ 94 = 127, every one
        // of the seven low bits.
        clockMask ^= 0b100001;
        // i runs from 0 to 9 with an empty body, leaving no state behind; only the toggle above
        // changes the object.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSecond() {
        // The right-hand XOR is evaluated first: 127 ^ 33 is 94, or 0b1011110, and that single
        // value is applied to the mask.
        clockMask ^= 0b1111111 ^ 0b100001;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThird() {
        clockMask ^= 0b10011;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFourth() {
        clockMask ^= 0b111100;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFifth() {
        clockMask ^= 0b01001110;
        for (int i = 0; i < 10; i++) {}
    }
}
