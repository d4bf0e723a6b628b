/*
 * Holds one private int that each instance method XOR-toggles with a fixed constant before doing a
 * small job. The jobs are: compare wall-clock samples and print the outcome, return a new Date,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * greet methods print Hello and leave the field alone. Nothing reads the field, so call order
 * affects only its bits; methods sharing a constant undo each other.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeHelper3
{
    /**
     * Defaults to 0. throwWrapped1 followed by throwWrapped2 leaves it at 0x55 ^ 0x40 = 0x15 (21).
     */
    private int helperState;

    void checkClock1() {
        this.helperState ^= 0x2c;
        // Only this first sample is kept; each test below takes a fresh reading to compare against
        // it.
        long first = System.currentTimeMillis();

        // Reachable only if the wall clock was moved backwards between reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        this.helperState ^= 0x55;
        // The checked Exception never leaves the method. It is rethrown as the cause of an
        // unchecked RuntimeException, so the method needs no throws clause and never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is ignored, so a null array does not cause a failure here.
     */
    public static void greetFirst(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped2() {
        this.helperState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetSecond(String []args) {
            System.out.println("Hello");
        }

    void checkClock2() {
        this.helperState ^= 0x3d;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        // 0x59 is also used by throwWrapped7, so calling both restores the prior value.
        this.helperState ^= 0x59;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        this.helperState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        this.helperState ^= 0x30;
        long first = System.currentTimeMillis();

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

    void throwWrapped4() {
        this.helperState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        this.helperState ^= 0x2a;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        this.helperState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        this.helperState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        // Same constant as checkClock3; the pair cancels even though this one always throws,
        // because the XOR runs before the throw.
        this.helperState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped8() {
        this.helperState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        // Each call returns a newly allocated Date for the current millisecond.
        this.helperState ^= 0x1c;
        return new Date();
    }

    void checkClock6() {
        this.helperState ^= 0x2b;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        this.helperState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFourth(String []args) {
            System.out.println("Hello");
        }

    Date currentDate2() {
        this.helperState ^= 0x5d;
        return new Date();
    }

    Date currentDate3() {
        // Shares 0x2f with idleLoop6; running both leaves helperState unchanged.
        this.helperState ^= 0x2f;
        return new Date();
    }

    void checkClock7() {
        this.helperState ^= 0x13;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String []args) {
            System.out.println("Hello");
        }

    void throwWrapped10() {
        this.helperState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped11() {
        this.helperState ^= 0x3e;
        // The resulting RuntimeException's message is "java.lang.Exception: Failed", taken from
        // the cause's toString().
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        this.helperState ^= 0x23;
        return new Date();
    }

    Date currentDate5() {
        // XOR with 8 flips only bit 3, the same toggle as idleLoop4, so the two cancel.
        this.helperState ^= 8;
        return new Date();
    }

    Date currentDate6() {
        // Shares 0x27 with idleLoop5: 0 goes to 39 and back to 0.
        this.helperState ^= 0x27;
        return new Date();
    }

    void idleLoop1() {
        // The loop runs i from 0 to 9 with an empty body, so the toggle is its only lasting
        // effect.
        this.helperState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        // Uses the same 0x37 as idleLoop10; the two calls together restore the field.
        this.helperState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.helperState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.helperState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        this.helperState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        this.helperState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        this.helperState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        this.helperState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        // 2 flips only bit 1: 0 becomes 2, and 2 becomes 0.
        this.helperState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop10() {
        this.helperState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop11() {
        // 0x19 is 25, so from 0 one call leaves helperState at 25 and a second returns it to 0.
        this.helperState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
