/*
 * Groups small probes of the JVM clock, of exception wrapping and of trivial loops around one
 * private int that every instance method flips with its own XOR mask before doing anything else.
 * The compareClock methods take three separate readings of System.currentTimeMillis and print
 * which of three outcomes they met. The currentDate methods return a fresh Date, the throwWrapped
 * methods always end in an unchecked RuntimeException, and the emptyLoop methods only count to
 * ten. No method calls another or needs a call order, and the static printHello methods never
 * touch the instance state.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only by XOR with a per-method constant, so the same method called twice restores the
     * earlier value (0 ^ 0x44 = 0x44, then 0x44 ^ 0x44 = 0). Because XOR is commutative, the final
     * value depends only on whether each mask was applied an odd or even number of times, not on
     * the order of calls.
     */
    private int state;

    /**
     * Never returns normally. A checked Exception with message "Failed" is thrown and caught
     * locally, then rethrown inside a RuntimeException, so callers need no throws clause and can
     * reach the original through getCause().
     */
    void throwWrapped1() {
        // The mask is applied before the throw, so state changes even though every call ends in an
        // exception.
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state. args is ignored and may be null or empty without
     * effect.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch reads the clock anew, so the three readings are not one comparison. With start =
     * 1000, a second read of 1000 skips the first branch; if the third read returns 1001, the
     * method reports forward movement although the second read had not advanced.
     */
    void compareClock1() {
        state ^= 0x3d;
        // Wall-clock milliseconds. The value can move backward when the system time is set back,
        // and that is the only way the first branch can be taken.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
        state ^= 0x5e;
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
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock5() {
        state ^= 0x3c;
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
     * Each call builds a new Date holding the time of the call in milliseconds since the epoch.
     * Changing the returned object therefore has no effect on later results.
     */
    Date currentDate1() {
        state ^= 0x1e;
        return new Date();
    }

    void throwWrapped2() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception is passed as the cause, so its message and stack trace still
            // appear under "Caused by" when the RuntimeException is reported.
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading logic as the other compareClock methods; only the mask differs. Output
     * always goes to System.out, one line per call.
     */
    void compareClock7() {
        state ^= 0x52;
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
        state ^= 0x1a;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x03;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void compareClock8() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock9() {
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock10() {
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
     * Like the other throwWrapped methods, it leaves state XORed by its mask and then throws. A
     * caller that catches the exception and calls it again will see the mask cancel out.
     */
    void throwWrapped3() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void compareClock11() {
        state ^= 0x25;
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
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike throwWrapped, this always returns, so the XOR and the returned Date both happen on
     * every call.
     */
    Date currentDate4() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Static and identical to the other printHello methods. Any of them prints exactly one line,
     * "Hello", per call.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x25;
        return new Date();
    }

    void throwWrapped7() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock12() {
        state ^= 0x25;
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
     * compareClock11, compareClock12 and this method all use mask 0x25. Calling all three leaves
     * state XORed by 0x25 once, because two of the applications cancel.
     */
    void compareClock13() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock14() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. i is local, so apart from the XOR the method leaves
     * nothing behind and returns nothing.
     */
    void emptyLoop1() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop2() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop3() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop4() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop5() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop6() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyLoop7() {
        state ^= 0x35;
        // The loop stops when i reaches 10, after ten empty passes; the mask is already applied
        // before the loop starts.
        for (int i = 0; i < 10; i++) { }
    }
}
