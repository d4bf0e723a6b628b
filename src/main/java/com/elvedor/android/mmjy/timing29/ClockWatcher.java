/*
 * Prints fixed messages, returns current-time Date objects, compares successive wall-clock
 * readings and throws wrapped exceptions. Each instance method XORs its own constant into the
 * private int flags before doing its work. The static print methods read and write no instance
 * state. No call order is needed, because XOR makes flags depend only on how many times, odd or
 * even, each constant has been applied.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0. Several methods share a constant, so their effects on flags cancel in pairs.
     * Example: raiseFailure3 and currentDate11 both apply 0x43.
     */
    private int flags;

    /**
     * Static and independent of any instance. args is never examined, so null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x0b with raiseFailure5, so running both restores flags even though raiseFailure5
     * ends by throwing.
     */
    void checkClockDrift1() {
        flags ^= 0x0b;
        // The baseline is read after flags changes. The comparisons below each read the clock
        // again.
        long first = System.currentTimeMillis();
        // Wall-clock milliseconds may move backwards when the system time is changed, which is the
        // only way to reach this branch.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        flags ^= 0x3d;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x56;
        return new Date();
    }

    void checkClockDrift2() {
        flags ^= 0x2e;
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
        flags ^= 0x17;
        return new Date();
    }

    void checkClockDrift3() {
        // currentDate5 XORs the same 0x0e, so the two calls cancel.
        flags ^= 0x0e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        flags ^= 0x63;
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
        flags ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally. The flags update comes before the throw and is kept, and the
     * thrown RuntimeException carries the checked Exception as its cause.
     */
    void raiseFailure1() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception means the method needs no throws clause. The
            // message "Failed" stays on the cause.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
            System.out.println("Hello");
    }

    Date currentDate4() {
        flags ^= 0x41;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 0x0e;
        return new Date();
    }

    void raiseFailure3() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        flags ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        flags ^= 0x5d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        // Same 0x1b as idleLoop7, so this throwing method and that loop cancel on flags.
        flags ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        flags ^= 0x52;
        return new Date();
    }

    Date currentDate7() {
        flags ^= 0x2a;
        return new Date();
    }

    void raiseFailure5() {
        flags ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
            System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
            System.out.println("Hello");
    }

    void checkClockDrift8() {
        // 0x51 is applied by this method, currentDate8 and idleLoop8. Example: from 0, running all
        // three gives 0x51, because three applications is an odd count.
        flags ^= 0x51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        flags ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date for the instant of construction, so callers may change it without
     * affecting other calls.
     */
    Date currentDate8() {
        flags ^= 0x51;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        // idleLoop5 applies the same 0x38. Example: flags 0x01 becomes 0x39 here and returns to
        // 0x01 after idleLoop5.
        flags ^= 0x38;
        return new Date();
    }

    Date currentDate10() {
        flags ^= 0x0f;
        return new Date();
    }

    Date currentDate11() {
        flags ^= 0x43;
        return new Date();
    }

    void checkClockDrift9() {
        flags ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, so the XOR is the only lasting effect.
     */
    void idleLoop1() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        flags ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        flags ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        // The constant 0x5f differs from checkClockDrift5's 0x5e in the lowest bit only, so
        // running both flips just that bit: 0x5e ^ 0x5f = 0x01.
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        flags ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the three methods applying 0x51. After its fixed ten-step empty loop, it
     * returns.
     */
    void idleLoop8() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

}
