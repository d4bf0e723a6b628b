/*
 * Holds instance methods that each XOR a fixed constant into the private checksum and then either
 * return a new Date, throw a RuntimeException wrapping an Exception with message "Failed", compare
 * separate readings of the system clock and print one of three messages, or count i from 0 to 9
 * with an empty body. Static printHello methods print "Hello" and need no instance. None of the
 * methods calls another, so any order of calls is allowed. Since XOR is commutative, the final
 * checksum depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class Tasks {

    /**
     * Defaults to 0, and all constants are under 0x80, so it stays within 0 to 127. Several
     * constants repeat here; for example, checkClock and currentDate8 both use 0x5f, so that pair
     * cancels.
     */
    private int checksum;
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock() {
        checksum ^= 0x5f;
        // now is the first of up to three clock readings; each condition takes a fresh reading
        // rather than reusing a single value.
        long now = System.currentTimeMillis();
        // Only reached if the clock was set back between readings; currentTimeMillis follows
        // wall-clock time and can go backwards.
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    void checkClock2() {
        checksum ^= 0x4a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        // XOR 4 matches checkClock5, so calling both restores checksum.
        checksum ^= 4;
        return new Date();
    }
    void throwWrapped() {
        checksum ^= 0x46;
        try {
            // Thrown and caught in the same method only to be rethrown unchecked. The
            // RuntimeException's message is the cause's toString, "java.lang.Exception: Failed",
            // and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        // XOR 1 flips only the lowest bit: from 0 the checksum becomes 1, and a second call makes
        // it 0 again.
        checksum ^= 1;
        return new Date();
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped2() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock3() {
        checksum ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped3() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like every printHello here, it is static, prints one line and ignores args.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate3() {
        checksum ^= 0x44;
        return new Date();
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate4() {
        checksum ^= 0x34;
        return new Date();
    }
    void throwWrapped4() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock4() {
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
    Date currentDate5() {
        checksum ^= 0x58;
        return new Date();
    }
    void checkClock5() {
        checksum ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate6() {
        checksum ^= 0x2f;
        return new Date();
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate7() {
        checksum ^= 0x24;
        return new Date();
    }
    void throwWrapped5() {
        // 0xd is shared with throwWrapped8, so those two cancel.
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate8() {
        checksum ^= 0x5f;
        return new Date();
    }
    Date currentDate9() {
        checksum ^= 0x32;
        return new Date();
    }
    void checkClock6() {
        // 0x39 is shared with throwWrapped9; calling both leaves checksum as it was.
        checksum ^= 0x39;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped6() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock7() {
        // Same 0x4a as checkClock2, so the two cancel.
        checksum ^= 0x4a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped7() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped9() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void countLoop1() {
        checksum ^= 0x56;
        // Ten empty passes. Because i is local, the XOR above is all that remains after the call.
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop2() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop3() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop4() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop5() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop6() {
        // Worked example from 0: countLoop5 gives 0x4d, this call gives 0x4d ^ 0x4c = 0x01, and
        // currentDate2's XOR 1 brings it back to 0.
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
