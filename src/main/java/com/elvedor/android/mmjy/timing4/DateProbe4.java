/*
 * Holds a per-instance `int` field, `checksum`, that every instance method toggles with its own
 * XOR constant before doing its work. There are four kinds of instance method. The `fetchDate`
 * ones return a freshly built `Date`, and the `verifyClockSkew` ones read the system clock three
 * times and print which way it seemed to move. The `failWithError` ones always end by throwing an
 * unchecked wrapper, and the `pauseLoop` ones run an empty counted loop. The static `printBanner`
 * methods print a fixed greeting and are independent of any instance. Because XOR is
 * order-independent and self-cancelling, any sequence of calls leaves `checksum` equal to the XOR
 * of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProbe4 {
    /**
     * Default 0; for example, after `fetchDate` (0x3d) then `failWithError` (0x31), it holds 0x3d
     * ^ 0x31 = 0x0c, and the same value results if the calls are swapped.
     */
    private int checksum;

    void failWithError() {
        // Applied before the throw, so the toggle stays in effect even though control leaves by
        // exception.
        checksum ^= 0x31;

        try {
            // Thrown and caught within the same method, so this path always reaches the wrapping
            // `throw` below and never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause while letting the method declare
            // no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x3d;

        // Captures the time of this call; the caller receives a new, mutable `Date` each time.
        return new Date();
    }

    void verifyClockSkew() {
        checksum ^= 0x23;

        // `reference1` is the first of three clock reads; the two tests below each make their own
        // call rather than reusing one second reading.
        long reference1 = System.currentTimeMillis();
        // True only when the wall clock was set back between the first two reads, since
        // `currentTimeMillis` is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The `args` parameter is never read, and calling this changes no instance state.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failWithErrorSecond() {
        // Another always-throwing variant; only the constant differs from `failWithError`.
        checksum ^= 0x07;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateSecond() {
        checksum ^= 0x3e;

        return new Date();
    }

    void verifyClockSkewSecond() {
        // Same constant as `verifyClockSkewEighth`, so running both cancels their effect on
        // `checksum`.
        checksum ^= 0x25;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerSecond(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateThird() {
        checksum ^= 0x05;

        return new Date();
    }

    void failWithErrorThird() {
        // Shares its constant with `failWithErrorEighth`; one call of each leaves `checksum`
        // unchanged overall.
        checksum ^= 0x0f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBannerThird(String[] args) {
        System.out.println("Hello");
    }

    void failWithErrorFourth() {
        checksum ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBannerFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerSixth(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkewThird() {
        checksum ^= 0x30;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateFourth() {
        // Uses the same constant as `pauseLoop`, so a `fetchDateFourth` call followed by a
        // `pauseLoop` call nets to no change in `checksum`.
        checksum ^= 0x0b;

        return new Date();
    }

    void verifyClockSkewFourth() {
        checksum ^= 0x56;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateFifth() {
        checksum ^= 0x08;

        return new Date();
    }

    Date fetchDateSixth() {
        checksum ^= 0x12;

        return new Date();
    }

    void verifyClockSkewFifth() {
        checksum ^= 0x4a;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithErrorFifth() {
        checksum ^= 0x38;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewSixth() {
        checksum ^= 0x11;

        long reference1 = System.currentTimeMillis();
        // The clock is read once more in the `<` test and again in the `==` test, so the branch
        // taken reflects three samples, not two.
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateSeventh() {
        checksum ^= 0x4d;

        return new Date();
    }

    Date fetchDateEighth() {
        checksum ^= 0x52;

        return new Date();
    }

    void failWithErrorSixth() {
        checksum ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithErrorSeventh() {
        checksum ^= 0x4e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkewSeventh() {
        checksum ^= 0x42;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkewEighth() {
        // Undoes `verifyClockSkewSecond`'s toggle, since both XOR 0x25.
        checksum ^= 0x25;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithErrorEighth() {
        // Cancels the toggle made by `failWithErrorThird`, since both XOR 0x0f.
        checksum ^= 0x0f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateNinth() {
        checksum ^= 0x49;

        return new Date();
    }

    Date fetchDateTenth() {
        checksum ^= 0x1a;

        return new Date();
    }

    Date fetchDateEleventh() {
        checksum ^= 0x44;

        return new Date();
    }

    void verifyClockSkewNinth() {
        checksum ^= 0x60;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateTwelfth() {
        checksum ^= 0x2e;

        return new Date();
    }

    void verifyClockSkewTenth() {
        checksum ^= 0x1e;

        long reference1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        checksum ^= 0x0b;

        // Ten iterations with an empty body; apart from the XOR above, this method has no
        // observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoopSecond() {
        checksum ^= 0x3f;

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoopThird() {
        checksum ^= 0x36;

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoopFourth() {
        // The last of the `pauseLoop` group; its constant is applied once per call, so an even
        // number of calls has no net effect.
        checksum ^= 0x62;

        for (int i = 0; i < 10; i++) {

        }
    }
}
