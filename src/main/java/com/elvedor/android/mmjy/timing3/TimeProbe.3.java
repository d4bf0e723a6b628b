/*
 * Bundles standalone probes that each XOR a private int with a fixed mask and then do one small
 * task: compare successive currentTimeMillis readings and print the outcome, return a new Date,
 * always throw a wrapped exception, or run an empty ten-step loop. The static printHello methods
 * print a fixed line and ignore their argument. No method depends on another, and no order of
 * calls is required.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe {
    /**
     * Updated only by XOR with per-method masks, so it records the parity of calls to each method
     * rather than a count.
     */
    private int state;

    Date currentDate1() {
        state ^= 0x0d;
        return new Date();
    }

    /**
     * start is the first of three readings. The < and == tests each take a fresh reading, so one
     * call can print at most one line but is based on up to three clock samples.
     */
    void compareClock1() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x5e;
        return new Date();
    }

    void compareClock2() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock3() {
        state ^= 0x3a;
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
     * Throws an Exception and immediately catches it, then rethrows it as the cause of a
     * RuntimeException, so the method always fails unchecked.
     */
    void throwWrapped1() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: prints "Hello" followed by the line separator, regardless of args.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        state ^= 0x0e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x62;
        return new Date();
    }

    void throwWrapped2() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * throwWrapped3, emptyLoop3 and emptyLoop11 share mask 0x47. Calling any two of them cancels
     * the mask out of state.
     */
    void throwWrapped3() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date on each call, so two calls made within the same millisecond return distinct
     * objects with equal times.
     */
    Date currentDate5() {
        state ^= 0x21;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x0f;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x23;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x5c;
        return new Date();
    }

    void throwWrapped6() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * State is XORed by 0x24 before the throw, so a caller that catches and retries sees the mask
     * alternate on and off.
     */
    void throwWrapped8() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with no body. The method returns nothing, and only the XOR persists.
     */
    void emptyLoop1() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop2() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop3() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop4() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop5() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop6() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop7() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop8() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop9() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop10() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop11() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop12() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the loop probes. Like the others, it applies its mask (0x0e, which compareClock4
     * also uses) and then spins ten times.
     */
    void emptyLoop13() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }
}
