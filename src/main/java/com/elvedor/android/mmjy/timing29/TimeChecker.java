/*
 * Prints fixed console messages, creates Date objects for the current moment, compares successive
 * wall-clock readings and throws wrapped exceptions. Every instance method first XORs its own
 * constant into the private int mask, which is the only state the methods share. The static
 * greeting methods never touch that state and need no instance. No call order is required. Because
 * XOR undoes itself, mask at any moment depends only on which methods have run an odd number of
 * times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 as an int field. Each instance method flips a fixed set of bits, so two calls to
     * the same method cancel. Example: currentDate1 then checkClockDrift1 gives 0 ^ 0x43 = 0x43,
     * then 0x43 ^ 0x09 = 0x4A.
     */
    private int mask;

    /**
     * Static and stateless. args is never read, so null or an empty array works the same, and each
     * call prints one line to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, set to the instant of construction at millisecond
     * precision, so callers may change it without affecting later calls. Calling it twice returns
     * mask to its prior value: 0x43 ^ 0x43 = 0.
     */
    Date currentDate1() {
        mask ^= 0x43;
        return new Date();
    }

    void checkClockDrift1() {
        mask ^= 0x09;
        // The baseline reading is taken after the mask update. Each later comparison calls the
        // clock again rather than reusing one second reading.
        long first = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, which can be set backwards. A later reading
        // below first is therefore possible and selects this branch.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mask ^= 0x58;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        mask ^= 0x03;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mask ^= 0x0d;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally and always ends with a RuntimeException whose cause is the checked
     * Exception carrying "Failed". The mask update runs before the throw, so it persists even
     * though the call fails.
     */
    void raiseFailure1() {
        // checkClockDrift6 XORs the same 0x23, so running both methods leaves mask as it was
        // before them.
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no checked exceptions. A caller that catches
            // RuntimeException can reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        mask ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        mask ^= 0x1d;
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
        mask ^= 0x1b;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // raiseFailure2 also uses 0x54. Running this method and that one cancels out, even though
        // that one throws, because its update happens first.
        mask ^= 0x54;
        return new Date();
    }

    void checkClockDrift6() {
        mask ^= 0x23;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        // Shares 0x14 with idleLoop6, so the two together have no net effect on mask.
        mask ^= 0x14;
        return new Date();
    }

    void raiseFailure2() {
        mask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        mask ^= 0x3d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mask ^= 0x51;
        return new Date();
    }

    void raiseFailure3() {
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift8() {
        mask ^= 0x52;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        mask ^= 0x18;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mask ^= 0x2f;
        return new Date();
    }

    void checkClockDrift10() {
        mask ^= 0x3c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        // idleLoop4 XORs the same 0x30, so this throwing method and that loop cancel each other's
        // bit changes.
        mask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift11() {
        mask ^= 0x2d;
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
        mask ^= 0x20;
        return new Date();
    }

    /**
     * The loop runs exactly ten times, i from 0 to 9, with an empty body, so the mask update is
     * the method's only lasting effect.
     */
    void idleLoop1() {
        mask ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        // Uses the same 0x03 as checkClockDrift3. Example: mask 0x10 becomes 0x13 here and returns
        // to 0x10 after checkClockDrift3.
        mask ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        mask ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        mask ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle loops, it returns after ten empty iterations and leaves only this XOR
     * behind.
     */
    void idleLoop8() {
        mask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
