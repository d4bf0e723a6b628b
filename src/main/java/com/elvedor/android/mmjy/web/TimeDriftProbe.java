/*
 * Groups many small instance methods that each flip bits of one private int with a fixed XOR mask
 * and then do one trivial job. That job is one of four: read the wall clock and print how two
 * readings compare, return a new Date, throw a wrapped exception, or run an empty ten-step loop.
 * The static print methods touch no instance state. No method calls another, so no call order is
 * required. The only shared state is the mask field, and its value after any sequence of calls
 * depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0 as an int field default. Every instance method XORs a constant into it before
     * its main step, so each method toggles its own bits and a second call to the same method
     * restores the prior value.
     */
    private int mixState;
    
    /**
     * Returns a new Date built at call time, so two calls give distinct objects even within one
     * millisecond. Example: from 0, mixState becomes 0x32 here, and following with checkClock1
     * gives 0x32 ^ 0x0d = 0x3f.
     */
    Date currentDate1() {
        mixState ^= 0x32;
        return new Date();
    }
    
    void checkClock1() {
        mixState ^= 0xd;
        // Takes the baseline reading. Each branch test below calls currentTimeMillis again, so the
        // equality test compares l1 with a later sample than the first test did. Example: l1 =
        // 1000, the first test reads 1000 (not less), the second reads 1001, so the last message
        // prints.
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock2() {
        // After checkClock1 left 0x3f, this gives 0x3f ^ 0x3e = 0x01.
        mixState ^= 0x3e;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped1() {
        mixState ^= 0x50;
        try {
            // The checked Exception is created and caught right here, so the method needs no
            // throws clause. Every call ends in a RuntimeException whose cause carries the message
            // "Failed", and the XOR above has already taken effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped2() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock3() {
        mixState ^= 0x40;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate2() {
        mixState ^= 0x5;
        return new Date();
    }
    
    Date currentDate3() {
        mixState ^= 0x38;
        return new Date();
    }
    
    void throwWrapped3() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped4() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate4() {
        mixState ^= 0xa;
        return new Date();
    }
    
    void checkClock4() {
        mixState ^= 0x51;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock5() {
        mixState ^= 0x26;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped5() {
        // Uses the same mask 0x26 as checkClock5, so calling both, in either order, leaves
        // mixState unchanged.
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped6() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped7() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped8() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock6() {
        mixState ^= 0x46;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped9() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped10() {
        // Mask 0x46 matches checkClock6, so the two cancel each other.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate5() {
        mixState ^= 0x36;
        return new Date();
    }
    
    void throwWrapped11() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock7() {
        mixState ^= 0x39;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock8() {
        mixState ^= 0x17;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate6() {
        mixState ^= 0x58;
        return new Date();
    }
    
    void throwWrapped12() {
        // Same mask as throwWrapped1, so one call of each returns mixState to its earlier value
        // even though both methods throw.
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate7() {
        mixState ^= 0xf;
        return new Date();
    }
    
    void checkClock9() {
        mixState ^= 0x4b;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop1() {
        mixState ^= 0x16;
        // Runs i from 0 to 9 and exits when i reaches 10. The body is empty, so the XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop2() {
        // 0x58 is also the mask of currentDate6, so these two cancel.
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop3() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop4() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop5() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop6() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop7() {
        // Mask 0x0f pairs with currentDate7, and mask 0x4d of spinLoop3 pairs with throwWrapped7
        // the same way.
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop8() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Static and reads neither args nor any field, so args may be null and mixState is never
     * touched. Each call prints Hello followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
}
