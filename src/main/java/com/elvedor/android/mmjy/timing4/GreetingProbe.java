/*
 * Bundles fixed-greeting printers with instance methods that each flip bits in a private `int`
 * field, `checksum`, by XOR before acting. The `makeDateStamp` methods return a new `Date`, and
 * the `checkTimeFlow` methods print whether the clock went back, held still or advanced across
 * repeated reads. The `raiseFault` methods always throw a `RuntimeException` wrapping a checked
 * one, and the `waitBusy` methods spin through an empty ten-step loop. Instances share no state
 * with each other, and no call order is required, because XOR gives the same `checksum` for any
 * ordering of the same calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class GreetingProbe {
    /**
     * Each instance has its own `checksum`, starting at 0; for example, `raiseFault` then
     * `checkTimeFlow` gives 0x22 ^ 0x51 = 0x73.
     */
    private int checksum;

    void raiseFault() {
        // The toggle happens before the throw, so it survives the exception that always follows.
        checksum ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception travels as the cause, so a caller catching `RuntimeException`
            // can still reach the "Failed" message through `getCause()`.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of `checksum`; every `printGreeting` variant prints the same line and
     * ignores `args`.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        checksum ^= 0x51;

        // The first of three clock reads; each test below calls `currentTimeMillis` again instead
        // of reusing one value.
        long reference1 = System.currentTimeMillis();
        // Can be true only if the wall clock is moved back between reads, because
        // `currentTimeMillis` may jump.
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultSecond() {
        checksum ^= 0x5b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultThird() {
        checksum ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateStamp() {
        // Every call builds a separate `Date` at the current time, so callers can change the
        // returned object without affecting later results.
        checksum ^= 0x46;

        return new Date();
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateStampSecond() {
        checksum ^= 0x2c;

        return new Date();
    }

    Date makeDateStampThird() {
        checksum ^= 0x60;

        return new Date();
    }

    void checkTimeFlowSecond() {
        checksum ^= 0x28;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultFourth() {
        // Uses the same constant as `raiseFaultFifth`, so calling both leaves `checksum` unchanged
        // even though each call throws.
        checksum ^= 0x0f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultFifth() {
        // Undoes `raiseFaultFourth`'s toggle; after one call of each, in either order, `checksum`
        // is back where it started.
        checksum ^= 0x0f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowThird() {
        checksum ^= 0x36;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultSixth() {
        checksum ^= 0x01;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultSeventh() {
        checksum ^= 0x48;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultEighth() {
        checksum ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlowFourth() {
        checksum ^= 0x3d;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateStampFourth() {
        checksum ^= 0x16;

        return new Date();
    }

    public static void printGreetingNinth(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultNinth() {
        checksum ^= 0x5a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTenth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowFifth() {
        checksum ^= 0x03;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateStampFifth() {
        checksum ^= 0x3a;

        return new Date();
    }

    void raiseFaultTenth() {
        checksum ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateStampSixth() {
        checksum ^= 0x38;

        return new Date();
    }

    void checkTimeFlowSixth() {
        checksum ^= 0x62;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultEleventh() {
        // Same always-throwing shape as the other `raiseFault` methods; a caller must catch
        // `RuntimeException` to continue past it.
        checksum ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBusy() {
        checksum ^= 0x0d;

        // The counter lives only inside the loop and the body is empty, so the XOR above is the
        // only lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBusySecond() {
        checksum ^= 0x0b;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBusyThird() {
        checksum ^= 0x45;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBusyFourth() {
        checksum ^= 0x19;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBusyFifth() {
        checksum ^= 0x49;

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBusySixth() {
        checksum ^= 0x3a;

        // The last `waitBusy` variant; two calls of it cancel its 0x3a toggle on `checksum`.
        for (int i = 0; i < 10; i++) {

        }
    }
}
