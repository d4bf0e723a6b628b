/*
 * Holds one int mask that each instance method flips with its own constant before doing a small
 * fixed job: returning a new Date, printing the outcome of a wall-clock comparison, throwing a
 * wrapped exception, or counting to ten. The methods are independent and share only xorMask. Since
 * XOR is order-free, the mask's final value depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateSampler {

    /**
     * Initially 0. Several methods share a constant (0x2c, 0x46, 0x48, 0x38, 0x53, 0x0b, 0x0e,
     * 0x54), so a call to each of a pair leaves the mask unchanged.
     */
    private int xorMask;

    /**
     * The toggle happens before the Date is built. Each call returns a distinct Date holding the
     * time of construction.
     */
    Date sampleDate1() {
        xorMask ^= 0x3f;
        return new Date();
    }

    /**
     * The first reading is kept in now1, and later readings are taken fresh inside each condition.
     * The equality branch therefore sees a third reading that may already have moved past the
     * second.
     */
    void checkClockMonotonic1() {
        xorMask ^= 0x24;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps the checked Exception "Failed". The
     * mask change above is not rolled back when it throws.
     */
    void throwFailure1() {
        xorMask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        xorMask ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
        xorMask ^= 0x34;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        xorMask ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate2() {
        xorMask ^= 0x0b;
        return new Date();
    }

    void throwFailure4() {
        xorMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate3() {
        xorMask ^= 0x36;
        return new Date();
    }

    void throwFailure5() {
        xorMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it needs no instance and never touches xorMask. It prints
     * exactly one line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate4() {
        xorMask ^= 0x20;
        return new Date();
    }

    void checkClockMonotonic3() {
        xorMask ^= 0x53;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x38, the same constant spinLoop6 uses. For example, starting from 0, this call
     * gives 0x38 and spinLoop6 brings it back to 0.
     */
    void checkClockMonotonic4() {
        xorMask ^= 0x38;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        xorMask ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x53 matches checkClockMonotonic3, so one call of each cancels regardless of
     * order.
     */
    Date sampleDate5() {
        xorMask ^= 0x53;
        return new Date();
    }

    void throwFailure7() {
        xorMask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate6() {
        xorMask ^= 0x32;
        return new Date();
    }

    Date sampleDate7() {
        xorMask ^= 0x0e;
        return new Date();
    }

    void throwFailure8() {
        xorMask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        xorMask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x0b with sampleDate2. Starting from 0, sampleDate2 gives 0x0b, and this call, even
     * though it throws, resets the mask to 0.
     */
    void throwFailure10() {
        xorMask ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        xorMask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        xorMask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate8() {
        xorMask ^= 0x21;
        return new Date();
    }

    void checkClockMonotonic5() {
        xorMask ^= 0x54;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        xorMask ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as spinLoop3. Calling spinLoop2 then spinLoop3 gives 0x2c ^ 0x2c = 0, with no
     * other effect, since the loop body is empty.
     */
    void spinLoop2() {
        xorMask ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        xorMask ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Paired with spinLoop12 through the shared constant 0x46. An odd total number of calls to the
     * two leaves those bits set.
     */
    void spinLoop4() {
        xorMask ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        xorMask ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        xorMask ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        xorMask ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        xorMask ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        xorMask ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x48 like spinLoop13. The loop always runs exactly ten empty iterations and produces no
     * output.
     */
    void spinLoop10() {
        xorMask ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        xorMask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        xorMask ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        xorMask ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
