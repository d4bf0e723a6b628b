/*
 * Provides the same four kinds of instance method plus many static "Hello" printers, all sharing
 * only the int field xorState. Each instance method XORs its own constant into xorState and then
 * does one thing: returns a new Date, loops ten times with an empty body, prints one of three
 * messages from up to three System.currentTimeMillis reads, or always throws a RuntimeException
 * wrapping a checked Exception. Methods have no ordering requirement. Some pairs use the same
 * constant, so calling both leaves xorState as it was.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockTicker {

    // Toggled by every method, never read.
    private int xorState;

    public static void printHello(String[] args) {
        // The method is static, so it cannot see xorState. Its args parameter is not read, and it
        // prints the same line on every call.
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.xorState ^= 63;
        // This call takes the baseline reading, and each of the comparisons below calls the clock
        // again.
        long start = System.currentTimeMillis();
        // The first branch fires only if the wall clock was set back between the first and second
        // reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.xorState ^= 37;
        // The method XORs 37 and then returns a new mutable Date set to the current time. Each
        // call hands the caller a separate object.
        return new Date();
    }

    void throwWrapped() {
        this.xorState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The result is always an unchecked exception whose cause is the "Failed" Exception.
            // The XOR with 43 has already taken effect.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew2() {
        this.xorState ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        this.xorState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        this.xorState ^= 4;
        // The constant 4 flips only bit 2, so from 0 one call gives 4 and a second gives 0. The
        // loop leaves nothing behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate2() {
        this.xorState ^= 45;
        return new Date();
    }

    void throwWrapped3() {
        this.xorState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR with 80 stays in place when this exception propagates.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.xorState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew3() {
        this.xorState ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate3() {
        this.xorState ^= 44;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop2() {
        this.xorState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew4() {
        // The XOR uses 8, a single bit. From 0 it leaves 8, and combining this with spinLoop from
        // 0 gives 8 ^ 4 = 12.
        this.xorState ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        // The constant 92 is also used by checkClockSkew6, so one call to each restores xorState.
        this.xorState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop4() {
        this.xorState ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew5() {
        // The constant 93 is also used by throwWrapped9, so one call to each leaves xorState
        // unchanged.
        this.xorState ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate4() {
        this.xorState ^= 72;
        // The method XORs 72 = 64 ^ 8. From 0, calling spinLoop6 and checkClockSkew4 produces the
        // same 72 that this one call does.
        return new Date();
    }

    void spinLoop5() {
        this.xorState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        this.xorState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6() {
        // The constant 64 matches throwWrapped10, so calling both cancels out.
        this.xorState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew6() {
        this.xorState ^= 92;
        long start = System.currentTimeMillis();
        // Like the other variants, each comparison reads the clock separately, so the printed
        // message reflects three readings rather than two.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop7() {
        this.xorState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop8() {
        // The XOR with 23 is the only effect that lasts past the empty ten-step loop.
        this.xorState ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped7() {
        this.xorState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        // The XOR with 16 flips a single bit. Because the method always throws, callers must catch
        // RuntimeException to continue.
        this.xorState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        this.xorState ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
        this.xorState ^= 93;
        // The constant 93 pairs with checkClockSkew5, so calling both returns xorState to its
        // prior value.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        this.xorState ^= 64;
        // The constant 64 pairs with spinLoop6, so calling both returns xorState to its prior
        // value.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Control always reaches this rethrow, so no caller ever sees this method return
            // normally.
            throw new RuntimeException(e);
        }
    }
}
