/*
 * Holds the same kinds of methods as TimeUtils, with its own private checksum and constants, so
 * the two classes' fields never affect each other. Each instance method first XORs a constant into
 * the field, then prints a clock-direction message, returns a new Date, spins an empty loop, or
 * throws. The static sayHello methods only print "Hello". Because XOR is commutative and undoes
 * itself, call order never changes the final value, and methods that share a constant undo one
 * another.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeUtilsExtra {

    /**
     * Per-instance and starts at 0, so separate TimeUtilsExtra objects track separate values. For
     * example, one currentDate call sets it to 0x5e, and a second call sets it back to 0.
     */
    private int checksum;

    public TimeUtilsExtra() {

    }

    /**
     * The XOR happens before any clock read, so the field changes whichever message is printed.
     * The three messages cover less-than, equal and greater-than.
     */
    void checkTimeDirection() {
        checksum ^= 0x4d;
        long nowDateTime = System.currentTimeMillis();
        // True only if the system clock was moved backwards between the two reads, because
        // wall-clock milliseconds can step back.
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x5e matches checkTimeDirection6, so calling both returns the field to its
     * prior value while this one still returns a new Date.
     */
    Date currentDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    /**
     * Always throws after the XOR, so the field change survives. The thrown RuntimeException wraps
     * a checked Exception whose message is "Failed".
     */
    void throwAndWrap() {
        checksum ^= 0x33;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void throwAndWrap2() {
        checksum ^= 0x45;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Static and independent of any instance. It ignores args and prints one line to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection2() {
        checksum ^= 0x54;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection3() {
        // Shares 0x4b with throwAndWrap3, so one call of each cancels: 0x4b ^ 0x4b = 0.
        checksum ^= 0x4b;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection4() {
        checksum ^= 0x41;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 0x44;
        return new Date();
    }

    void throwAndWrap3() {
        checksum ^= 0x4b;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate3() {
        checksum ^= 0x3f;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection5() {
        checksum ^= 0x1d;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap4() {
        checksum ^= 0x3c;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void checkTimeDirection6() {
        checksum ^= 0x5e;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 0xb;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 0x3b;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 0x51;
        return new Date();
    }

    void checkTimeDirection7() {
        // Uses 2, the same as throwAndWrap6. Starting from 0x40: 0x40 ^ 2 = 0x42, and 0x42 ^ 2 =
        // 0x40.
        checksum ^= 2;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap5() {
        checksum ^= 0x20;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate7() {
        // Same constant as emptyLoop5, so the two calls undo each other's effect on the field.
        checksum ^= 9;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap6() {
        checksum ^= 2;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    void throwAndWrap7() {
        checksum ^= 0x1f;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate8() {
        checksum ^= 0x17;
        return new Date();
    }

    void throwAndWrap8() {
        checksum ^= 0x2a;
        if (true) throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection8() {
        checksum ^= 0x16;
        long nowDateTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowDateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowDateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * 0x4d equals checkTimeDirection's constant, so running both leaves the field unchanged. The
     * empty loop has no other effect.
     */
    void emptyLoop() {
        checksum ^= 0x4d;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop2() {
        checksum ^= 0x34;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop3() {
        checksum ^= 0x1c;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop4() {
        checksum ^= 0x42;
        for(int i = 0; i < 10; i++) {

        }
    }

    void emptyLoop5() {
        checksum ^= 9;
        for(int i = 0; i < 10; i++) {

        }
    }

}
