/*
 * Each instance method XORs a fixed constant into the private sampleMask. It then either returns a
 * new Date, compares clock readings and prints one of three lines, throws a RuntimeException
 * wrapping a checked one, or runs an empty ten-step loop. Static hello methods print only and
 * leave the mask alone. Because each toggle precedes the rest of its method, a method that throws
 * still flips its bits. XOR is order-free and self-inverse, so several pairs of methods that share
 * a constant cancel each other when both run.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0; every constant here has at most seven bits, so the value stays between 0 and
     * 127.
     */
    private int sampleMask;

    Date takeTimestampFirst() {
        // 0b111101 is 61; on a fresh object the mask becomes 61 and the caller receives a Date of
        // the current time.
        sampleMask ^= 0b111101;
        return new Date();
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFirst() {
        sampleMask ^= 0b101101;
        long startTime = System.currentTimeMillis();
        // A backward wall-clock adjustment between these two reads is what reaches this branch;
        // the next test reads the clock once more instead of reusing this value.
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

    void throwWrappedFailureFirst() {
        // 0b01001000 is 72, the same value takeTimestampTenth uses, so one call of each cancels
        // even though this one throws.
        sampleMask ^= 0b01001000;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The checked Exception with message "Failed" becomes the cause of the unchecked one,
            // so the method needs no throws clause.
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedFailureSecond() {
        sampleMask ^= 0b01011001;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date takeTimestampSecond() {
        sampleMask ^= 0b0111000;
        return new Date();
    }

    void throwWrappedFailureThird() {
        // 1 << 5 is 32, a single bit; a second call clears it again.
        sampleMask ^= 1 << 5;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedFailureFourth() {
        // 1 << 1 is 2, flipping only bit 1.
        sampleMask ^= 1 << 1;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSecond() {
        // 0b10101 is 21, exactly what checkClockSkewThird applies, so running both leaves the mask
        // unchanged while still printing twice.
        sampleMask ^= 0b10101;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampThird() {
        sampleMask ^= 0b1000111;
        return new Date();
    }

    void checkClockSkewThird() {
        sampleMask ^= 0b10101;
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
        sampleMask ^= 0b1010011;
        return new Date();
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFourth() {
        sampleMask ^= 0b11100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFifth() {
        // 0b0000001 is 1, so only the lowest bit flips; from 0 the mask becomes 1.
        sampleMask ^= 0b0000001;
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

    Date takeTimestampFifth() {
        sampleMask ^= 0b00101111;
        return new Date();
    }

    Date takeTimestampSixth() {
        sampleMask ^= 0b1001110;
        return new Date();
    }

    Date takeTimestampSeventh() {
        sampleMask ^= 0b011010;
        return new Date();
    }

    Date takeTimestampEighth() {
        sampleMask ^= 0b0101001;
        return new Date();
    }

    Date takeTimestampNinth() {
        // 0b1001011 is 75, shared with idleLoopFifth, so the two calls cancel.
        sampleMask ^= 0b1001011;
        return new Date();
    }

    void throwWrappedFailureFifth() {
        sampleMask ^= 0b00100111;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedFailureSixth() {
        // 0b01010000 is 80, matching checkClockSkewSeventh; the toggle happens before the throw,
        // so pairing the two still restores the mask.
        sampleMask ^= 0b01010000;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedFailureSeventh() {
        sampleMask ^= 0b1001001;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkClockSkewSixth() {
        sampleMask ^= 0b11001;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewSeventh() {
        sampleMask ^= 0b1010000;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampTenth() {
        sampleMask ^= 0b1001000;
        return new Date();
    }

    Date takeTimestampEleventh() {
        sampleMask ^= 0b0111111;
        return new Date();
    }

    Date takeTimestampTwelfth() {
        sampleMask ^= 0b0100110;
        return new Date();
    }

    void checkClockSkewEighth() {
        sampleMask ^= 0b1011101;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopFirst() {
        sampleMask ^= 0b0000101;
        // i runs 0 to 9 with an empty body, so the loop has no effect beyond the toggle above.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSecond() {
        sampleMask ^= 0b0101010;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThird() {
        sampleMask ^= 0b0011001;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFourth() {
        sampleMask ^= 0b1011000;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFifth() {
        sampleMask ^= 0b1001011;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSixth() {
        // 0b110011 is 51; from a fresh object, after idleLoopFirst's 5 it gives 5 ^ 51 = 54.
        sampleMask ^= 0b110011;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSeventh() {
        sampleMask ^= 0b0100100;
        for (int i = 0; i < 10; i++) {}
    }
}
