/*
 * Provides fresh Date objects, always-throwing failure routines, clock-direction checks and empty
 * loops on one object. Every instance method begins by XORing its own constant into the private
 * state field, which is all they share. The verifyClockOrder methods print a message chosen by
 * comparing successive System.currentTimeMillis readings. The throwWrappedFailure methods never
 * return normally, and the static sayHello methods only print.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateSource2 {
    /**
     * Every instance method changes this through XOR, so pairs with equal constants cancel:
     * currentDate6 and spinIdle6 both use 0x4d, so after one call of each, state is unchanged.
     */
    private int state;

    Date currentDate() {
        state ^= 0x1f;
        // Returns a new Date on every call rather than a shared one, so callers own the object and
        // may change it.
        return new Date();
    }

    void verifyClockOrder() {
        // throwWrappedFailure10 uses the same constant, 0x54, so one run of each returns state to
        // its earlier value.
        state ^= 0x54;
        // The comparisons use fresh readings: if the clock is set back between reads, the first
        // branch is taken, and if the reads fall in the same millisecond, the second branch is
        // taken.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate2() {
        state ^= 0x4b;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 0x18;
        // The enclosing catch takes this exception at once, so control always reaches the wrapping
        // throw below and nothing after the try statement runs.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see an unchecked RuntimeException, and getCause() gives back the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }

    }

    void verifyClockOrder2() {
        state ^= 0x0b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure2() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure3() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure4() {
        // 0x28 matches currentDate5, so those two calls together leave state as it was: 0x28 ^
        // 0x28 = 0.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure5() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure6() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static and never reads args, so it can be called without an instance and with null.
     */
    public static void sayHello(String [] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate3() {
        state ^= 0x07;
        return new Date();
    }

    void throwWrappedFailure8() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello2(String [] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedFailure9() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure10() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure11() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedFailure12() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate4() {
        state ^= 0x49;
        return new Date();
    }

    void verifyClockOrder3() {
        state ^= 0x16;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x4d;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x3b;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x61;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x40;
        return new Date();
    }

    void throwWrappedFailure13() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello3(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder4() {
        state ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello4(String [] args)
    {
        System.out.println("Hello");
    }

    void verifyClockOrder5() {
        state ^= 0x24;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate10() {
        state ^= 0x36;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        // 0x16 is shared with verifyClockOrder3: starting from 0, this call gives 0x16 and
        // verifyClockOrder3 takes it back to 0.
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        // Runs an empty ten-step loop; 0x25 matches throwWrappedFailure2, so calling both cancels
        // out even though that method throws after its toggle.
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
