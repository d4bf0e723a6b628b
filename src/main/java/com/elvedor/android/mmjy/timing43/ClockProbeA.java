/*
 * Keeps a private int that every instance method flips by XOR with its own fixed constant before
 * doing a small job. That job is one of four: returning a new Date, comparing clock readings and
 * printing the result, throwing a wrapped exception, or running an empty ten-step loop. The static
 * greeting methods print a fixed line and cannot reach the field. No method reads the field or
 * needs another to run first, so calls may come in any order. Only the final field value depends
 * on which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 as an int field default and changes only through ^= in instance methods. XOR
     * undoes itself, so calling the same method twice restores the earlier value: 0 ^ 0x48 = 0x48,
     * then 0x48 ^ 0x48 = 0. Callers on several threads need their own locking, since each ^= is a
     * separate read, change and write.
     */
    private int state;

    void throwWrapped() {
        // The flip happens before the try block, so it stays in effect even though this method
        // always ends by throwing.
        this.state ^= 0x48;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException means the method
            // needs no throws clause. Callers get a RuntimeException whose getCause() is the
            // "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches state; args is ignored and may be null or empty.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.state ^= 0x34;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        this.state ^= 0x1b;
        // t1 is the baseline wall-clock reading in milliseconds.
        final long t1 = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh instead of reusing one second reading, so the
        // two tests can see different times. With t1 = 1000, reads of 1000 and then 1001 fail both
        // the less-than and the equality test and print the forward message. A wall clock set back
        // between reads makes the first test true.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        this.state ^= 0x32;
        // The Date captures the time it is built, just after the flip, so two calls within one
        // millisecond return equal Dates.
        return new Date();
    }

    void throwWrapped3() {
        this.state ^= 0x26;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        this.state ^= 0x2c;
        return new Date();
    }

    void throwWrapped4() {
        // Uses the same constant as currentDate2, so calling both, in either order, leaves state
        // unchanged.
        this.state ^= 0x2c;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.state ^= 0x64;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic2() {
        this.state ^= 0x3e;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic3() {
        this.state ^= 0x4d;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        this.state ^= 0x3d;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        this.state ^= 0x37;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic5() {
        this.state ^= 0x47;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        // Shares 0x37 with checkClockMonotonic4; one call of each cancels out.
        this.state ^= 0x37;
        return new Date();
    }

    Date currentDate5() {
        this.state ^= 0x12;
        return new Date();
    }

    Date currentDate6() {
        this.state ^= 0x58;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        // Shares 0x13 with spinLoop5, so those two calls together cancel.
        this.state ^= 0x13;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic6() {
        this.state ^= 0x52;
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        // Shares 0x2b with spinLoop13, so one call of each restores state.
        this.state ^= 0x2b;
        try {
            final Exception inner = new Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        this.state ^= 0x54;
        // The loop has an empty body and touches nothing outside itself, so once it returns only
        // the flip above remains, whatever the count.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        this.state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        this.state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        this.state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        this.state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        this.state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        this.state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop14() {
        // XOR with 2 flips only bit 1: 3 becomes 1, and 0 becomes 2.
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop15() {
        // As in the other loops, the ten empty passes leave no trace; the flip by 0x22 is the only
        // effect.
        this.state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

}
