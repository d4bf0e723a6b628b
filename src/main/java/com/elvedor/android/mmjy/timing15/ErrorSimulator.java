/*
 * Despite the mix, about a third of its instance methods always end by throwing a RuntimeException
 * that wraps a checked Exception with message "Failed"; the rest print a greeting, compare two
 * wall-clock readings, return a new Date, or run an empty loop. Each instance method first XORs a
 * fixed constant into the private state field, so the field's value reflects which methods ran an
 * odd number of times, in any order. The static greeting methods neither need an instance nor
 * touch state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ErrorSimulator {

    /**
     * Starts at 0 per object and changes only by XOR, so repeat calls to one method alternate it
     * between two values.
     */
    private int state;

    /**
     * args is never read, so the call behaves the same for any array or null.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // On a fresh object, throwFailure1 then checkTimeDirection2 give 0x62 ^ 0x3d = 0x5f.
        state ^= 0x62;

        try {
            // This checked Exception never leaves the method; the catch turns it into the cause of
            // an unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection2() {
        state ^= 0x3d;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        // Both values come from the same wall clock; the first branch runs only if that clock is
        // set back between reads, the second if both fall in the same millisecond.
        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly allocated Date for the current time, so callers own their copy and may
     * change it.
     */
    Date currentDate4() {
        state ^= 0x15;

        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x8;

        return new Date();
    }

    Date currentDate7() {
        state ^= 0x2a;

        return new Date();
    }

    void throwFailure8() {
        // Shares 0x32 with throwFailure12; because each XOR runs before its throw, a caller that
        // catches both sees state restored.
        state ^= 0x32;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection9() {
        state ^= 0xc;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure10() {
        state ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        state ^= 0x32;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 0x49;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop15() {
        state ^= 0x61;

        // Empty body, so the loop changes nothing beyond the XOR above.
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwFailure16() {
        // Shares 0xb with throwFailure38, so the two toggles cancel when both are called.
        state ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection18() {
        state ^= 0x4d;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop19() {
        state ^= 0xd;

        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeDirection20() {
        state ^= 0x45;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure21() {
        state ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection22() {
        state ^= 0x35;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate23() {
        state ^= 0x13;

        return new Date();
    }

    Date currentDate24() {
        state ^= 0x56;

        return new Date();
    }

    void spinLoop26() {
        state ^= 0x25;

        for (int i = 0; i < 10; i++) {

        }
    }

    void throwFailure25() {
        // Shares 0x40 with spinLoop28; calling both, with the throw caught, leaves state
        // unchanged.
        state ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        state ^= 0x1f;

        return new Date();
    }

    void spinLoop28() {
        state ^= 0x40;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop29() {
        state ^= 0x3c;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop30() {
        // Shares 0x44 with currentDate31, so one call to each restores state.
        state ^= 0x44;

        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate31() {
        state ^= 0x44;

        return new Date();
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure33() {
        state ^= 0x12;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure36() {
        state ^= 0x2d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure37() {
        state ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure38() {
        state ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives a RuntimeException whose getCause() is the "Failed" Exception;
            // state keeps the 0xb toggle made above.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state, it prints "Hello" followed by a line separator on every
     * call.
     */
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }
}
