/*
 * Holds small instance routines that each XOR a fixed constant into one private int and then do
 * one fixed action. The action is one of four: throw an unchecked exception, read the clock twice
 * and print a message, return the current Date, or run an empty ten-step loop. Static methods only
 * print a greeting and never touch that int. No method takes input or calls another, so they can
 * run in any order. The only shared state is checksum, whose value after any sequence of calls is
 * the XOR of the constants of every instance call made.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DecoyRoutines {
    /**
     * Starts at 0 as an int field default and changes only through ^= with a per-method constant.
     * XOR is its own inverse, so calling one method twice restores the earlier value. For example,
     * after throwFailure1 it is 0x42, and after throwFailure2 it becomes 0x42 ^ 0x47 = 0x05.
     */
    private int checksum;

    void throwFailure1() {
        // The XOR runs before the throw, so checksum changes even though every call of this method
        // ends in an exception.
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause. Callers always receive a RuntimeException whose cause carries the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew1() {
        checksum ^= 0x16;
        // now is the first of up to three separate clock reads; each condition below calls
        // currentTimeMillis again instead of reusing one later sample.
        long now = System.currentTimeMillis();
        // This branch is reachable only if the wall clock is set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        checksum ^= 0x33;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        checksum ^= 0x24;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        checksum ^= 0x22;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        checksum ^= 0x8;
        // Each call builds a new Date set to the moment of construction, so two calls never return
        // the same object.
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 0x15;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 0x41;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum; args is ignored and every call prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        checksum ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 0x31;
        return new Date();
    }

    Date currentDate6() {
        checksum ^= 0x25;
        return new Date();
    }

    void checkClockSkew6() {
        checksum ^= 0x4c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        checksum ^= 0x19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 0x2f;
        return new Date();
    }

    void throwFailure6() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew8() {
        checksum ^= 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9() {
        checksum ^= 0x57;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 0x2a;
        return new Date();
    }

    void throwFailure7() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpin1() {
        checksum ^= 0x10;
        // The loop body is empty, so i runs from 0 to 9 with no effect; the XOR above is the only
        // change this method makes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin3() {
        // Shares 0x2a with currentDate8, so one call of each leaves checksum as it was.
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        // Uses the same constant as idleSpin8, so calling both cancels out: 0x38 ^ 0x38 = 0.
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin6() {
        // 0xc matches the constant in throwFailure7, so those two calls also cancel in checksum.
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin7() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin8() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin9() {
        // Like the other idle routines, it returns nothing and cannot fail, and an even number of
        // calls leaves checksum unchanged.
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
