/*
 * Each instance method flips bits of one private int with XOR and then does one small thing: it
 * throws a wrapped exception, returns the current Date, compares clock reads and prints a line, or
 * runs an empty counting loop. The static greet methods stand apart, because they print a fixed
 * line and cannot reach the field. No method calls another, so any call order works. XOR is
 * commutative and self-inverse, so the final mask depends only on how many times each method ran,
 * and on whether that count is odd or even, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Java's default sets this to 0, and it changes only through XOR with constants below 128, so
     * it always stays between 0 and 127 and is never negative. Example: raiseFailure0 and then
     * currentDate1 give 0 ^ 35 = 35, then 35 ^ 94 = 125.
     */
    private int mask;

    void raiseFailure0() {
        // The toggle runs before the throw, so it stays in place even though this method never
        // returns normally.
        mask ^= 35;
        try {
            // The checked Exception is caught at once and passed as the cause of an unchecked
            // RuntimeException. Callers therefore need no throws clause and receive a
            // RuntimeException whose getCause() has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        // Every call builds a new Date for the moment of the call, and the XOR before it is the
        // only change this makes to the object.
        mask ^= 94;
        return new Date();
    }

    public static void greet2(String[] args) {
        // Static, so it cannot touch mask. It ignores args, so null or an empty array behaves the
        // same.
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        mask ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        mask ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        // This uses the same constant as raiseFailure28 (27), so calling both, in either order,
        // leaves mask where it started.
        mask ^= 27;
        return new Date();
    }

    public static void greet13(String[] args) {
        System.out.println("Hello");
    }

    public static void greet14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        mask ^= 31;
        long markTime = System.currentTimeMillis();
        // The clock is read three times: once for markTime, again for this less-than test and,
        // only if this test fails, a third time for the equality test. The equality test therefore
        // sees a newer value. Example: markTime 1000, second read 1000, third read 1001 prints the
        // moving-forward line.
        if (System.currentTimeMillis() < markTime) {
            // currentTimeMillis follows the wall clock, which can be set back between two reads,
            // so this branch can be reached.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        mask ^= 5;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet18(String[] args) {
        System.out.println("Hello");
    }

    void checkClock19() {
        mask ^= 90;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure20() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure22() {
        mask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure24() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure25() {
        mask ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure26() {
        mask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure28() {
        mask ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure29() {
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        // The constant 34 matches spin36, so one call of each cancels the other's effect on mask.
        mask ^= 34;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure31() {
        // XOR with 1 flips only the lowest bit, so each call switches mask between even and odd,
        // for example 6 to 7 and back to 6.
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock32() {
        mask ^= 14;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock34() {
        mask ^= 63;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock38() {
        // The constant 13 is shared with spin12, so this toggle and that one undo each other.
        mask ^= 13;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        mask ^= 87;
        return new Date();
    }

    void spin36() {
        mask ^= 34;
        // The loop has an empty body and counts i from 0 to 9 without keeping anything, so the XOR
        // above is the only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void spin16() {
        mask ^= 38;
        for (int i = 0; i < 10; i++);
    }

    void spin8() {
        // spin8 and spin7 both XOR 2, so running both restores mask, e.g. 5 ^ 2 = 7, then 7 ^ 2 =
        // 5.
        mask ^= 2;
        for (int i = 0; i < 10; i++);
    }

    void spin7() {
        mask ^= 2;
        for (int i = 0; i < 10; i++);
    }

    void spin21() {
        mask ^= 61;
        for (int i = 0; i < 10; i++);
    }

    void spin27() {
        mask ^= 47;
        for (int i = 0; i < 10; i++);
    }

    void spin23() {
        mask ^= 85;
        for (int i = 0; i < 10; i++);
    }

    void spin37() {
        mask ^= 82;
        for (int i = 0; i < 10; i++);
    }

    void spin33() {
        mask ^= 62;
        for (int i = 0; i < 10; i++);
    }

    void spin12() {
        // As in the other spin methods, only this toggle outlives the loop. Here it is 13, the
        // same value checkClock38 applies.
        mask ^= 13;
        for (int i = 0; i < 10; i++);
    }
}
