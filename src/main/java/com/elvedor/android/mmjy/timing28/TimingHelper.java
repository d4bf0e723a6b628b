/*
 * A plain Java class with no Android ties, holding standalone helpers of the same kinds. There are
 * clock comparisons that print one of three messages, methods returning a new Date, methods that
 * always throw a RuntimeException, short empty loops, and static methods printing "Hello". No
 * method calls another. Each instance method's only shared effect is XORing its own constant into
 * state, so any sequence of calls is allowed and no result depends on order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimingHelper {
    // Toggled by XOR in each instance method; never read.
    private int state;

    /**
     * Takes one reading into time, compares a second reading against it, and only if that is not
     * smaller takes a third reading for the equality test. Reads of 500, 500 and 501 therefore
     * print the moving-forward line rather than the stood-still one.
     */
    void checkClock0() {
        state ^= 0x55;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly built Date holding the clock value at the moment of the call.
     */
    Date currentDate1() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Loops ten times with an empty body and produces no value; only the XOR above has an effect.
     */
    void spinLoop2() {
        state ^= 8;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Static and ignores its argument, so null works as well as an array; it prints one "Hello"
     * line.
     */
    public static void sayHello3(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught right away and
     * wrapped in a RuntimeException, which becomes the only exception callers see, with the
     * original as its cause.
     */
    void failTask4() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        state ^= 7;
        for (int i = 0; i < 10; i++) { }
    }

    void failTask6() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x50;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x48;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x12;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x33;
        return new Date();
    }

    Date currentDate11() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as failTask4, with a different XOR constant.
     */
    void failTask12() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello13(String[] args) { System.out.println("Hello"); }

    Date currentDate14() {
        state ^= 0x1d;
        return new Date();
    }

    Date currentDate15() {
        state ^= 0x62;
        return new Date();
    }

    public static void sayHello16(String[] args) { System.out.println("Hello"); }

    void failTask17() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop18() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    void failTask19() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask20() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop21() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void failTask22() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello23(String[] args) { System.out.println("Hello"); }

    Date currentDate24() {
        state ^= 0x51;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock0. The backwards branch is reachable only if the
     * system clock is adjusted between reads.
     */
    void checkClock25() {
        state ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock26() {
        state ^= 0x51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop27() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call allocates its own Date, so a caller that changes the returned object does not
     * affect later results.
     */
    Date currentDate28() {
        state ^= 0x52;
        return new Date();
    }

    void checkClock29() {
        state ^= 0x3a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate30() {
        state ^= 0x5c;
        return new Date();
    }

    void failTask31() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop32() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void failTask33() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        state ^= 0x30;
        return new Date();
    }

    void failTask35() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declared before checkClock36 despite its higher number; declaration order has no effect in
     * Java.
     */
    void spinLoop37() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same comparison as checkClock0; the equality branch needs the third read to match the first.
     */
    void checkClock36() {
        state ^= 0x2d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" whatever array, or null, is passed.
     */
    public static void sayHello38(String[] args) { System.out.println("Hello"); }

    public static void sayHello39(String[] args) { System.out.println("Hello"); }
}
