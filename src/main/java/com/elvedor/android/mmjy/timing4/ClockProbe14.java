/*
 * Groups one-line probes of the platform clock, checked exceptions and console output behind a
 * single `int` field, `checksum`. Every instance method first XORs its own constant into
 * `checksum` and then does one of four things: it returns a new `Date`, prints how the clock moved
 * between back-to-back reads, runs an empty ten-step loop, or always throws a `RuntimeException`.
 * The static `sayHello` variants print a fixed line and do not touch `checksum`. Since XOR is
 * commutative and its own inverse, the field's value depends only on how many times each method
 * has run (odd or even), not on the order of calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe14 {
    /**
     * Starts at 0 as a Java `int` default and is changed only by XOR; for example, calling
     * `failWithRuntime` once leaves 0x42, and calling it again restores 0.
     */
    private int checksum;

    void failWithRuntime() {
        // The XOR runs before the throw, so the change to `checksum` persists even though this
        // method never returns normally.
        checksum ^= 0x42;

        try {
            // The checked `Exception` is caught at once and wrapped, so callers need no `throws`
            // clause and receive a `RuntimeException` whose cause is the "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The `args` array is ignored and may be null, and as a static method it cannot reach
     * `checksum`.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeSecond() {
        // Same shape as `failWithRuntime`, with a different constant, so the two XORs stay
        // separable in `checksum`.
        checksum ^= 0x34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call allocates a new `Date` set to the current time, so two calls never return the
        // same instance.
        checksum ^= 0x21;

        return new Date();
    }

    void reportClockStep() {
        checksum ^= 0x64;

        // The clock is read twice, and both the `<` test and the `==` test compare the same
        // second read against the first.
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // Only a clock step backwards between the first two reads can take this branch;
        // `currentTimeMillis` follows wall-clock time, which can be adjusted.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStepSecond() {
        checksum ^= 0x28;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStepThird() {
        checksum ^= 0x31;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeThird() {
        checksum ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new `Date` like `currentDate`, differing only in the constant applied to
     * `checksum`.
     */
    Date currentDateSecond() {
        checksum ^= 0x39;

        return new Date();
    }

    Date currentDateThird() {
        checksum ^= 0x5e;

        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        checksum ^= 0x2f;

        return new Date();
    }

    void reportClockStepFourth() {
        checksum ^= 0x3d;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeFourth() {
        checksum ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        checksum ^= 0x01;

        return new Date();
    }

    void reportClockStepFifth() {
        checksum ^= 0x5c;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStepSixth() {
        checksum ^= 0x56;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        checksum ^= 0x0a;

        return new Date();
    }

    Date currentDateSeventh() {
        checksum ^= 0x57;

        return new Date();
    }

    Date currentDateEighth() {
        checksum ^= 0x20;

        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeFifth() {
        checksum ^= 0x1b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        checksum ^= 0x32;

        return new Date();
    }

    void failWithRuntimeSixth() {
        checksum ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStepSeventh() {
        checksum ^= 0x10;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStepEighth() {
        checksum ^= 0x41;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleThird() {
        checksum ^= 0x48;

        // The loop body is empty and `i` is not used afterwards, so the only lasting effect of
        // this method is the XOR above.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle() {
        checksum ^= 0x2e;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleSecond() {
        checksum ^= 0x27;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleFifth() {
        // Uses the same constant as `spinIdleSeventh`, so calling both leaves `checksum` as it was
        // before either call.
        checksum ^= 0x1c;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleFourth() {
        checksum ^= 0x51;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleSixth() {
        checksum ^= 0x58;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleSeventh() {
        // Cancels `spinIdleFifth`'s XOR; running the two in either order returns `checksum` to its
        // earlier value.
        checksum ^= 0x1c;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleEighth() {
        checksum ^= 0x0d;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleNinth() {
        checksum ^= 0x1f;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdleTenth() {
        // Runs the same empty ten-step loop as the other `spinIdle` variants; only the XOR
        // constant differs.
        checksum ^= 0x03;

        for (int i = 0; i < 10; i++) {

        }
    }
}
