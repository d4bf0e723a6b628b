/*
 * Each instance method first flips bits of one private int with its own fixed XOR mask and then
 * does one fixed action. The action is one of four: return the current time as a Date, compare
 * clock readings and print which way time moved, wrap a thrown checked exception in an unchecked
 * one, or run a ten-step loop with an empty body. Static methods beside them print a fixed
 * greeting and never touch the int. The methods share nothing but that int, never call each other
 * and need no call order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimingOne {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant. Its
     * value therefore depends on which methods ran an odd number of times, not on their order.
     * Example: compareClock4 and compareClock25 both apply 0x4, so calling both from 0 gives 0x4
     * and then 0x0 again.
     */
    private int state;

    /**
     * Static, so it needs no instance and leaves state alone; args is never read, so any array or
     * null is accepted.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // The XOR runs before the throw, so the 0x50 toggle sticks even though the method never
        // returns normally. compareClock11 and currentDate19 apply the same mask, so any two of
        // those three calls cancel out.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Every call ends here. Wrapping the checked Exception means the method needs no
            // throws clause, and a caller that catches RuntimeException can reach the "Failed"
            // exception through getCause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x38;
        // Each call builds a new Date holding the wall-clock time in milliseconds, so a caller can
        // change the one it gets without affecting the Date from any other call.
        return new Date();
    }

    void compareClock4() {
        state ^= 0x4;
        // This is the first of up to three clock readings. Each test below calls currentTimeMillis
        // again, so the equality test compares l with a later reading than the one the less-than
        // test used.
        long l = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between readings;
        // only then is this branch taken. Example with l = 1000: a next reading of 998 prints the
        // first message. Readings of 1000 and then 1000 reach the second message. Readings of 1001
        // and then 1002 fall through to the last.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock8() {
        state ^= 0x56;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x29;
        return new Date();
    }

    void compareClock10() {
        state ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock11() {
        state ^= 0x50;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure16() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        // Same 0x50 mask as throwFailure1 and compareClock11: starting from 0, this call gives
        // 0x50 and a following compareClock11 brings state back to 0.
        state ^= 0x50;
        return new Date();
    }

    void throwFailure20() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock21() {
        state ^= 0x14;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock23() {
        state ^= 0x2b;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate24() {
        state ^= 0x54;
        return new Date();
    }

    void compareClock25() {
        // Applies 0x4 like compareClock4, so the two calls undo each other's toggle whatever the
        // starting state.
        state ^= 0x4;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock26() {
        state ^= 0x12;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure27() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure30() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate31() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDate32() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDate34() {
        state ^= 0x11;
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void compareClock37() {
        state ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate38() {
        state ^= 0xe;
        return new Date();
    }

    Date currentDate39() {
        state ^= 0x1a;
        return new Date();
    }

    void loopEmpty3() {
        // Only the XOR has an effect here. The loop counts i from 0 to 9 with an empty body and
        // leaves nothing behind, since i is local to the loop.
        state ^= 0x62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty33() {
        state ^= 0x3b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty15() {
        state ^= 0x41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty6() {
        // Uses the same 0x41 mask as loopEmpty15, so calling both leaves state as it was.
        state ^= 0x41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty17() {
        state ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty22() {
        state ^= 0x3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty29() {
        // 0x20 is a single bit, so this call flips only bit 5 of state and leaves every other bit
        // alone.
        state ^= 0x20;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
