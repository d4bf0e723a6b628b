/*
 * Every instance method first XORs the private int `state` with its own constant and then does one
 * of these: runs an empty ten-step loop, throws a RuntimeException that wraps a checked Exception,
 * returns a new Date, or reads the clock up to three times and prints which way it appeared to
 * move. The static printHello methods only print "Hello" and never touch `state`. No method calls
 * another, and no return value or printed result depends on `state`, so calls may come in any
 * order. Because XOR is commutative and undoes itself, `state` ends up as the XOR of the constants
 * of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeNoiseB {

    /**
     * Instance field starting at 0. The shown code writes it only through `^=` and reads it
     * nowhere else, so it has no effect on any return value or printed output.
     */
    private int state;

    /**
     * 015 is octal, 1×8+5 = 13. The XOR runs once per call, whatever the empty loop does.
     */
    void spinLoop1() {
        state ^= 015;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // throwWrapped7 XORs the same 047 (39 decimal), so one call to each cancels out and leaves
        // `state` unchanged.
        state ^= 047;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 017;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 07;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 06;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0140;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The XOR takes effect before the exception is raised, so a caller that catches the
     * RuntimeException still sees `state` changed.
     */
    void throwWrapped1() {
        state ^= 0126;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so callers need no
            // throws clause or catch. getCause() returns the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0111;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {

        state ^= 0122;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 077;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {

        state ^= 052;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0113;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {

        // Same constant as spinLoop2. Example: from 0, spinLoop2 gives 39 and throwWrapped7 gives
        // 0 again.
        state ^= 047;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 044;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        state ^= 0110;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is made on every call, holding the current time, so two calls never share an
     * instance.
     */
    Date currentDate1() {
        state ^= 0136;
        return new Date();
    }

    Date currentDate2() {
        state ^= 025;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0132;
        return new Date();
    }

    Date currentDate4() {
        state ^= 050;
        return new Date();
    }

    Date currentDate5() {
        state ^= 051;
        return new Date();
    }

    /**
     * The clock is read once into `start` and then again for each comparison, so the second and
     * third readings can differ.
     */
    void checkClock1() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a clock set backward between the readings
        // can make this branch true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        // checkClock7 and checkClock8 use the same 0x64 (100 decimal). Calling any two of the
        // three cancels out, while calling all three once leaves a net XOR of 0x64.
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        // Paired with checkClock3 or checkClock8, this XOR restores the earlier `state`.
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        // 0xb is 11 decimal, so only the low four bits of `state` can change here.
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves every object's `state` alone. `args` is never
     * read.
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

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed line as the other printHello methods, and the name keeps it from
     * acting as a program entry point.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

}
