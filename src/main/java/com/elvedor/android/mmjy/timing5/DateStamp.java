/*
 * Instance methods here each XOR a fixed constant into one private int, then return a fresh Date,
 * throw an unchecked exception, print the result of comparing clock reads, or run a bodiless loop.
 * Static greet methods only print a line and share nothing with the instances. The methods do not
 * depend on one another, so any call order is allowed. Because XOR undoes itself, pairs of methods
 * with equal constants cancel, and some sequences bring state back to 0.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateStamp {
    /**
     * Begins at Java's default of 0. Every constant applied is below 128, so the value always lies
     * in 0 to 127.
     */
    private int state;

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // The constant 48 is also used by currentDate37, so calling both leaves state unchanged.
        state ^= 48;
        return new Date();
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // Worked sequence from a new instance: currentDate3 gives 0 ^ 48 = 48, this gives 48 ^ 24
        // = 40, and raiseFailure6, whose constant is 40, then brings state back to 0.
        state ^= 24;
        return new Date();
    }

    void raiseFailure6() {
        state ^= 40;
        // The Exception never leaves this method as it is. The catch rewraps it, so every call
        // ends in a RuntimeException carrying the "Failed" exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        // The constant 52 matches raiseFailure33, so those two toggles cancel even though both
        // methods throw.
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 76;
        return new Date();
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        state ^= 21;
        long markTime = System.currentTimeMillis();
        // The first comparison uses a second clock read. The equality check takes a third read, so
        // a clock that moves between reads can skip "Time stood still!" even when the second read
        // equalled markTime.
        if (System.currentTimeMillis() < markTime) {
            // The wall clock can be moved backwards between reads, which is the only way this line
            // prints.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure13() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 20;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        state ^= 89;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        state ^= 57;
        // Two calls in the same millisecond return distinct objects, but Date.equals compares
        // getTime(), so the objects count as equal.
        return new Date();
    }

    public static void greet19(String[] args) {
        // Static and independent of state. The args array is never read.
        System.out.println("Hello");
    }

    public static void greet22(String[] args) {
        System.out.println("Hello");
    }

    public static void greet23(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate24() {
        state ^= 69;
        return new Date();
    }

    Date currentDate25() {
        state ^= 56;
        return new Date();
    }

    public static void greet27(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        // 63 has its six low bits set, so this flips all of them, e.g. 0 becomes 63 and 40 becomes
        // 23.
        state ^= 63;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet29(String[] args) {
        System.out.println("Hello");
    }

    public static void greet30(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure32() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure33() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock34() {
        state ^= 23;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        // The constant 59 is the same as in spin36, so one call of each leaves state as it was.
        state ^= 59;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate37() {
        state ^= 48;
        return new Date();
    }

    void checkClock38() {
        state ^= 31;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet39(String[] args) {
        System.out.println("Hello");
    }

    void spin21() {
        state ^= 94;
        // The empty loop counts to ten and stores nothing, so the XOR is the only change the
        // method makes.
        for (int i = 0; i < 10; i++);
    }

    void spin1() {
        state ^= 29;
        for (int i = 0; i < 10; i++);
    }

    void spin36() {
        state ^= 59;
        for (int i = 0; i < 10; i++);
    }

    void spin0() {
        // 33 sets bits 0 and 5, so from 0 the result is 33, and a second call returns it to 0.
        state ^= 33;
        for (int i = 0; i < 10; i++);
    }

    void spin31() {
        state ^= 80;
        for (int i = 0; i < 10; i++);
    }

    void spin18() {
        state ^= 13;
        for (int i = 0; i < 10; i++);
    }

    void spin12() {
        state ^= 39;
        for (int i = 0; i < 10; i++);
    }

    void spin17() {
        state ^= 79;
        for (int i = 0; i < 10; i++);
    }

    void spin26() {
        state ^= 58;
        for (int i = 0; i < 10; i++);
    }

    void spin20() {
        // Combined with spin21, 0 ^ 94 = 94 and then 94 ^ 92 = 2, so together they flip only bit
        // 1.
        state ^= 92;
        for (int i = 0; i < 10; i++);
    }
}
