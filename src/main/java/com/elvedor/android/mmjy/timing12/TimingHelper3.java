/*
 * Plain class, not an Activity and with no instrumentation, that repeats one pattern: each
 * instance method XORs its own constant into checksum and then returns a new Date, spins an empty
 * ten-step loop, prints a line chosen by comparing clock reads, or throws a wrapped exception. The
 * seven static greet methods print the same line and use no state. No method calls another, so
 * they can run in any order; checksum depends only on how many times each ran, and even counts
 * cancel out.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingHelper3 {

    Date getFirstDate() {
        // Uses the same constant as failRunOne, so one call to each leaves checksum unchanged,
        // e.g. 0 ^ 0x15 ^ 0x15 = 0.
        checksum ^= 0x15;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed"; the
     * XOR above has already taken effect by then.
     */
    void failRunOne() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores arr and never reads checksum, so it can be called without an instance.
     */
    public static void greetOne(String[] arr) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] arr) {
        System.out.println("Hello");
    }

    void failRunTwo() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunThree() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        checksum ^= 0x14;
        long begin = System.currentTimeMillis();
        // Reachable only when the wall clock moves backward between the read of begin and this
        // read.
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        checksum ^= 0x44;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRunFour() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        checksum ^= 0x11;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRunFive() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        checksum ^= 5;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFour() {
        checksum ^= 0x3c;
        // Empty body: only the XOR above has a lasting effect.
        for(int i = 0; i<10;i++){

        }
    }

    public static void greetFour(String[] arr) {
        System.out.println("Hello");
    }

    void failRunSix() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current time, so results from successive getters are
     * distinct objects and may differ by a few milliseconds.
     */
    Date getSecondDate() {
        checksum ^= 0x22;
        return new Date();
    }

    public static void greetFive(String[] arr) {
        System.out.println("Hello");
    }

    Date getThirdDate() {
        checksum ^= 0x24;
        return new Date();
    }

    void checkClockFive() {
        checksum ^= 6;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRunSeven() {
        // Same constant as checkClockFive, so one call to each restores checksum to its prior
        // value.
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunEight() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3c with spinFour, so the two cancel when each runs once.
     */
    Date getFourthDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    void failRunNine() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2b with failRunNine; since failRunNine throws after its XOR, calling both once
     * still restores checksum.
     */
    Date getFifthDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    void checkClockSix() {
        checksum ^= 0xb;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRunTen() {
        // Same constant as failRunFour, so running both leaves checksum as it was, even though
        // each throws.
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String[] arr) {
        System.out.println("Hello");
    }

    void failRunEleven() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSixthDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    public static void greetSeven(String[] arr) {
        System.out.println("Hello");
    }

    void failRunTwelve() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTwo() {
        checksum ^= 8;
        for(int i = 0; i<10;i++){

        }
    }

    void spinThree() {
        checksum ^= 0x4d;
        for(int i = 0; i<10;i++){

        }
    }

    void spinTen() {
        checksum ^= 0x32;
        for(int i = 0; i<10;i++){

        }
    }

    void spinEight() {
        checksum ^= 0x5e;
        for(int i = 0; i<10;i++){

        }
    }

    void spinNine() {
        checksum ^= 0x59;
        for(int i = 0; i<10;i++){

        }
    }

    void spinFive() {
        checksum ^= 0xf;
        for(int i = 0; i<10;i++){

        }
    }

    void spinSix() {
        checksum ^= 0x19;
        for(int i = 0; i<10;i++){

        }
    }

    void spinSeven() {
        checksum ^= 0x1f;
        for(int i = 0; i<10;i++){

        }
    }

    /**
     * Declared after the methods that use it, which Java permits for fields. It starts at 0 and,
     * because every constant here is at most 0x60, it stays within 0..0x7F.
     */
    private int checksum;
}
