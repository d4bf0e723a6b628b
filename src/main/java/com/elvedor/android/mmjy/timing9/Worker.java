/*
 * Bundles small instance methods that each XOR a fixed constant into the shared private checksum
 * and then do one action: throw a RuntimeException wrapping a checked Exception, return a fresh
 * Date, compare repeated readings of the system clock and print one of three messages, or count i
 * from 0 to 9 with an empty body. The static printHello methods only print "Hello", ignore args
 * and never touch checksum. XOR is commutative and its own inverse, so the final checksum depends
 * only on which methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class Worker {

    /**
     * Starts at 0 as an int field default. Every constant XORed in below is under 0x80, so only
     * the low seven bits change and the value stays within 0 to 127. Methods that share a constant
     * cancel each other: throwWrapped2 and throwWrapped3 both use 0x48, so calling both returns
     * checksum to where it was.
     */
    private int checksum;
    void throwWrapped() {
        // The XOR runs before the throw, so the change to checksum stays even though the caller
        // only sees the exception.
        checksum ^= 0x5d;
        try {
            // The try block always throws and the catch always rethrows, so no throwWrapped method
            // returns normally. Wrapping turns the checked Exception into an unchecked one, so no
            // throws clause is needed. The wrapper's message becomes the cause's toString,
            // "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped2() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no instance and leaves checksum alone; args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        checksum ^= 0x39;
        // Each call allocates a new Date holding the current time to the millisecond, so two calls
        // give distinct objects.
        return new Date();
    }
    Date currentDate2() {
        // Worked example from 0: currentDate sets checksum to 0x39, then this XOR gives 0x39 ^
        // 0x59 = 0x60.
        checksum ^= 0x59;
        return new Date();
    }
    void throwWrapped3() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped4() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped6() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock() {
        checksum ^= 0xf;
        // The clock is read up to three times: once here, once in the first condition and once
        // more in the second. The branches therefore compare now against separate, later readings.
        long now = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped7() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock2() {
        checksum ^= 0x1b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate3() {
        checksum ^= 0x3d;
        return new Date();
    }
    void checkClock3() {
        // Same constant as checkClock4, so calling both leaves checksum unchanged.
        checksum ^= 0x10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        checksum ^= 0x10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        checksum ^= 0x5c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4() {
        checksum ^= 0x63;
        return new Date();
    }
    void throwWrapped9() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        checksum ^= 0x4d;
        return new Date();
    }
    Date currentDate6() {
        checksum ^= 0x26;
        return new Date();
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped10() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate7() {
        checksum ^= 0x3b;
        return new Date();
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    void countLoop1() {
        checksum ^= 0x51;
        // Runs ten times, i from 0 to 9, with an empty body. Because i is local, the XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop2() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop3() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop4() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop5() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop6() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop7() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop8() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop9() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop10() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop11() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
}
