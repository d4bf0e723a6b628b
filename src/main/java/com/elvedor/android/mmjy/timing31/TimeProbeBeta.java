/*
 * Keeps one private int per instance that each instance method toggles by XOR, alongside methods
 * that throw a wrapped exception, return a new Date, compare clock readings, spin ten empty
 * iterations or print Hello statically. The methods share nothing but flags and call none of one
 * another, so each can be invoked alone and in any order. The combined effect on flags is the XOR
 * of the constants of the calls made, each counted once per call.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbeBeta {
    /**
     * Default 0 per instance. Separate TimeProbeBeta objects each keep their own value, so calls
     * on one never change another's flags.
     */
    private int flags;

    /**
     * 72 ^ 44 = 100, so calling checkClockMonotonic0 and then checkClockMonotonic1 on a fresh
     * object leaves flags at 100.
     */
    void checkClockMonotonic0() {
        this.flags ^= 72;
        long start = System.currentTimeMillis();
        // A reading below start can happen because currentTimeMillis follows the system clock,
        // which may be set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic1() {
        this.flags ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument array is never read; passing null prints Hello just the same.
     */
    public static void printHello2(String[] concepts) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
        this.flags ^= 17;
        return new Date();
    }

    void spinLoop4() {
        this.flags ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.flags ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 37 also appears in spinLoop5, so one call of each returns flags to its prior value.
     */
    void checkClockMonotonic6() {
        this.flags ^= 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        this.flags ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing: the catch receives the Exception created inside the try and
     * rethrows it wrapped. Code after a call to this method is therefore reached only through a
     * handler for RuntimeException.
     */
    void throwWrappedFailure8() {
        this.flags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        this.flags ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        this.flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello11(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time. Two quick calls can give Dates that compare equal yet remain
     * separate objects.
     */
    Date getCurrentDate12() {
        this.flags ^= 97;
        return new Date();
    }

    void checkClockMonotonic13() {
        this.flags ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure14() {
        this.flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is fixed at 10 and i stays local, so the only lasting change is flags ^= 20.
     */
    void spinLoop15() {
        this.flags ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMonotonic16() {
        this.flags ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * 34 is also used by throwWrappedFailure24, so calling both cancels their toggles even though
     * each call throws.
     */
    void throwWrappedFailure18() {
        this.flags ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate19() {
        this.flags ^= 22;
        return new Date();
    }

    void throwWrappedFailure20() {
        this.flags ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic21() {
        this.flags ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate22() {
        this.flags ^= 50;
        return new Date();
    }

    void checkClockMonotonic23() {
        this.flags ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure24() {
        this.flags ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello25(String[] concepts) {
        System.out.println("Hello");
    }

    void throwWrappedFailure26() {
        this.flags ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 63 is 0b111111, so it flips the six lowest bits at once, e.g. 0 becomes 63 and 64 becomes
     * 127.
     */
    void spinLoop27() {
        this.flags ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate28() {
        this.flags ^= 49;
        return new Date();
    }

    /**
     * 27 ^ 6 = 29, so after getCurrentDate31 and getCurrentDate32 on a fresh object, flags is 29.
     */
    Date getCurrentDate31() {
        this.flags ^= 27;
        return new Date();
    }

    Date getCurrentDate32() {
        this.flags ^= 6;
        return new Date();
    }

    void throwWrappedFailure29() {
        this.flags ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic30() {
        this.flags ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure33() {
        this.flags ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure34() {
        this.flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic35() {
        this.flags ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reaching this branch needs a third reading equal to start. Readings 2000, 2000, 2001
            // instead print the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop36() {
        this.flags ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure37() {
        this.flags ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 72 matches checkClockMonotonic0, so those two calls together leave flags unchanged.
     */
    void throwWrappedFailure38() {
        this.flags ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like its siblings, it changes flags before the throw, so the toggle survives even when the
     * caller catches the RuntimeException.
     */
    void throwWrappedFailure39() {
        this.flags ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
