/*
 * Groups small independent methods that each flip bits of a private int with a fixed XOR mask and
 * then do one trivial action: print "Hello", return a new Date, report how the system clock moved
 * between reads, run an empty ten-step loop, or throw a wrapped exception. No method calls
 * another, so they can run in any order. Because XOR is commutative and undoes itself, the final
 * state depends only on which masks were applied an odd number of times. The static greet methods
 * never touch state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class FillerUtils {
    /**
     * Ignores args entirely, so a null or empty array is fine; being static, it runs without an
     * instance and leaves every state field alone.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so it persists even though the method never returns
        // normally; two calls, each with the exception caught, bring state back, e.g. 0 -> 0x24 ->
        // 0.
        state ^= 0x24;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing the checked Exception inside a RuntimeException lets the method omit a
            // throws clause; the inner exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds, so a caller may
     * mutate its result without affecting results from other calls.
     */
    Date currentDate() {
        state ^= 0xb;
        return new Date();
    }

    Date currentDate2() {
        // Same mask as checkClockDirection, so one call of each leaves state unchanged: 0x10 ^
        // 0x54 ^ 0x54 = 0x10.
        state ^= 0x54;
        return new Date();
    }

    void throwWrappedFailure2() {
        state ^= 0x5b;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints one of three messages;
     * System.currentTimeMillis can step backwards if the system clock is adjusted, and that is the
     * only way the first branch fires.
     */
    void checkClockDirection() {
        state ^= 0x54;
        long initial = System.currentTimeMillis();
        // Each comparison takes a new reading, so the tests do not see the same value: with
        // initial 1000, a second read of 1000 fails this test and a third read of 1001 fails the
        // equality test, so the forward message prints.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x40;
        return new Date();
    }

    void throwWrappedFailure3() {
        // Mask 0x20 is also used by throwWrappedFailure6; calling both cancels the change in
        // either order.
        state ^= 0x20;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        state ^= 0x34;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x2c;
        return new Date();
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection2() {
        state ^= 0x3b;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure5() {
        state ^= 0x62;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // All masks in this class are below 0x80, so starting from the default 0 the state stays
        // within 0 to 127.
        state ^= 0x63;
        return new Date();
    }

    void throwWrappedFailure6() {
        state ^= 0x20;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        state ^= 7;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection4() {
        // Shares mask 0x5f with spinLoop, so one call of each restores the earlier state.
        state ^= 0x5f;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        state ^= 0x10;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        state ^= 0x60;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection5() {
        state ^= 0x48;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x1b;
        return new Date();
    }

    Date currentDate7() {
        // Same mask 0xa as currentDate8, so a call to each restores the previous state.
        state ^= 0xa;
        return new Date();
    }

    void throwWrappedFailure9() {
        state ^= 0x43;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection6() {
        state ^= 0x5a;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0xa;
        return new Date();
    }

    void checkClockDirection7() {
        // Mask 0x1d matches spinLoop6; the pair cancels.
        state ^= 0x1d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection8() {
        state ^= 0x2a;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles state, then counts pos from 0 to 9 with an empty body; the loop has no other effect
     * and always ends after ten steps.
     */
    void spinLoop() {
        state ^= 0x5f;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop2() {
        state ^= 0x60;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop3() {
        state ^= 0x4e;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop4() {
        state ^= 0x5e;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop5() {
        state ^= 3;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop6() {
        state ^= 0x1d;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop7() {
        state ^= 0x22;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop8() {
        state ^= 0x1a;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop9() {
        // With mask 0x37, state 0x24 becomes 0x13, and a second call returns it to 0x24.
        state ^= 0x37;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    /**
     * Starts at 0 as an int field default and is changed only by XOR in the instance methods
     * above; each instance has its own copy.
     */
    private int state;
}
