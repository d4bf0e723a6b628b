/*
 * Keeps one private int that every instance method flips by XOR with its own fixed constant before
 * doing a small job. The jobs are: read the wall clock and print which way it moved, return a new
 * Date, throw a wrapped exception, or run an empty ten-step loop. The static greet methods print a
 * fixed line and never touch the field. No method reads the field, so calls in any order only
 * change its bit pattern, and two XORs with the same constant cancel each other.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe5
{
    /**
     * Starts at 0 as an int field default. After checkClock1 it is 0x2a (42); a following
     * checkClock2 makes it 0x2a ^ 0x62 = 0x48 (72).
     */
    private int state;

    /**
     * args is never read, so null or an empty array both work. Each call prints Hello plus a line
     * separator to standard output.
     */
    public static void greetFirst(String []args) {
            System.out.println("Hello");
        }

    public static void greetSecond(String []args) {
            System.out.println("Hello");
        }

    void checkClock1() {
        // The toggle happens before any clock read, so it is applied whichever branch prints.
        this.state ^= 0x2a;
        // Each comparison below calls currentTimeMillis again, so the two tests compare first
        // against two separate later samples.
        long first = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back between reads; that is
        // the only way a later sample can be smaller and reach this branch.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped1() {
        this.state ^= 0x43;
        // The checked Exception is caught at once and wrapped, so the method needs no throws
        // clause but never returns normally. Its caller gets a RuntimeException whose message is
        // "java.lang.Exception: Failed" and whose getCause() is the original. The XOR above has
        // already been applied.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls give
     * distinct objects that can still be equal.
     */
    Date currentDate1() {
        this.state ^= 5;
        return new Date();
    }

    void checkClock2() {
        this.state ^= 0x62;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String []args) {
            System.out.println("Hello");
        }

    Date currentDate2() {
        this.state ^= 0x44;
        return new Date();
    }

    public static void greetFifth(String []args) {
            System.out.println("Hello");
        }

    void checkClock3() {
        // 0x3a is also used by currentDate8, so calling this method and that one in either order
        // leaves the field where it started.
        this.state ^= 0x3a;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        this.state ^= 0x41;
        return new Date();
    }

    void checkClock4() {
        this.state ^= 0x3e;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        this.state ^= 0xc;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        this.state ^= 8;
        return new Date();
    }

    Date currentDate5() {
        this.state ^= 0xb;
        return new Date();
    }

    public static void greetSixth(String []args) {
            System.out.println("Hello");
        }

    void checkClock6() {
        // Shares 0x14 with idleLoop6, so the pair cancels: 0 becomes 20, then 0 again.
        this.state ^= 0x14;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        this.state ^= 0x5d;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped2() {
        // The toggle to the field stays in place even though the method always ends in the thrown
        // RuntimeException.
        this.state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEighth(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped3() {
        this.state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        this.state ^= 0x39;
        return new Date();
    }

    public static void greetNinth(String []args) {
            System.out.println("Hello");
        }

    void checkClock8() {
        // Shares 0xa with idleLoop1, so running both restores the previous value.
        this.state ^= 0xa;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTenth(String []args) {
            System.out.println("Hello");
        }

    Date currentDate7() {
        this.state ^= 0x55;
        return new Date();
    }

    void throwWrapped4() {
        this.state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock9() {
        this.state ^= 0x1b;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        this.state ^= 0x3a;
        return new Date();
    }

    /**
     * The loop body is empty and i goes out of scope at the end, so the XOR is the only lasting
     * effect. Calling this twice takes 0 to 10 and back to 0.
     */
    void idleLoop1() {
        this.state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        this.state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        this.state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        this.state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        this.state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        // 0x1c is 28, so from 0 a single call leaves the field at 28.
        this.state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
