/*
 * Holds independent instance methods, each of which XORs a fixed mask into the private state field
 * before doing one small action: printing how the clock moved, returning a new Date, looping ten
 * times with no body, or throwing an exception wrapped in RuntimeException. The static greet
 * methods only print "Hello". Nothing calls anything else, so there is no required call order.
 * Because XOR masks commute and cancel in pairs, state after any sequence of calls equals the XOR
 * of the masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class PlaceholderWorker {
    /**
     * Always throws: the checked Exception is caught at once and rethrown unchecked, so callers
     * need no throws clause, yet state has already been flipped by 0x4a.
     */
    void throwWrappedFailure() {
        state ^= 0x4a;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state; args is never read, so passing null does not fail.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // Mask 0x39 equals the one in spinLoop10, so calling the two in either order restores
        // state.
        state ^= 0x39;
        long initial = System.currentTimeMillis();
        // The clock can only appear to run backwards here if the system time changes between the
        // two reads.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        // Shares mask 0x4e with throwWrappedFailure8; one call of each cancels.
        state ^= 0x4e;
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
     * Returns a new Date on every call; two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date currentDate() {
        state ^= 0xa;
        return new Date();
    }

    Date currentDate2() {
        // Mask 0x2a also appears in throwWrappedFailure6, so a call to each cancels out: 0x05 ^
        // 0x2a ^ 0x2a = 0x05.
        state ^= 0x2a;
        return new Date();
    }

    void checkClockDirection3() {
        state ^= 0x4d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x3d;
        return new Date();
    }

    void checkClockDirection4() {
        state ^= 0x3c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection10() {
        state ^= 0xd;
        // A result of "Time stood still!" only needs the third reading to match initial; it says
        // nothing about the second reading, which was taken separately.
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        // Mask 0x3a is applied even though the method exits by exception.
        state ^= 0x3a;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        // Mask 9 is shared with checkClockDirection7; after both, state is back where it began.
        state ^= 9;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection6() {
        state ^= 0x50;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x21;
        return new Date();
    }

    void throwWrappedFailure4() {
        state ^= 0x13;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        // Mask 0xf flips only the low four bits, e.g. 0x30 becomes 0x3f.
        state ^= 0xf;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        state ^= 0x2a;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        // Mask 7 matches spinLoop11, so those two calls cancel.
        state ^= 7;
        return new Date();
    }

    void throwWrappedFailure7() {
        // The state change happens before the exception, so a caller that catches the
        // RuntimeException still sees state flipped by 0x5f.
        state ^= 0x5f;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        state ^= 0x4e;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        state ^= 0x37;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Behaves like greet and greet2: one line to standard output and nothing else.
     */
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection7() {
        state ^= 9;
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
        state ^= 0x4c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection9() {
        // Mask 4 flips a single bit, so state 0x4e becomes 0x4a.
        state ^= 4;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection5() {
        state ^= 0x41;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // Same mask 0x50 as checkClockDirection6, so the pair leaves state unchanged.
        state ^= 0x50;
        int limit = 10;
        // Runs exactly ten iterations, pos 0 through 9, with no work in the body.
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop2() {
        state ^= 0x61;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop3() {
        state ^= 0x16;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop4() {
        state ^= 0x2b;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop5() {
        // Mask 0x29: starting from 0, one call gives 0x29 and a second gives 0.
        state ^= 0x29;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop6() {
        state ^= 0x55;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop7() {
        state ^= 0x1a;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop8() {
        state ^= 0x5c;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop9() {
        // Mask 6 flips bits 1 and 2 only.
        state ^= 6;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop10() {
        state ^= 0x39;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop11() {
        // Every mask in this class is under 0x80, so state starting at 0 never exceeds 127.
        state ^= 7;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    /**
     * Defaults to 0; each instance keeps its own value, changed only by the XOR steps above.
     */
    private int state;
}
