/*
 * Groups small routines that each do one fixed thing: print a greeting, compare two wall-clock
 * readings and print the result, return a fresh Date, run an empty counted loop, or end in a
 * wrapped exception. Every instance method first XORs its own constant into the per-object state
 * field, so the final value depends only on which methods ran and how often each ran, not on their
 * order. The static greeting methods never touch state. No method calls another, so callers may
 * use them in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0 as an int field default and changes only by XOR, so a method called an even
     * number of times leaves no trace; two calls to checkTimeDirection1 give 0 ^ 0x22 ^ 0x22 = 0.
     */
    private int state;

    /**
     * Static, so it needs no instance and leaves state alone; args is never read, so any array or
     * null may be passed.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection1() {
        // Runs before the clock reads; on a fresh object this leaves state at 0x22.
        state ^= 0x22;

        // Both readings come from the same wall-clock call with nothing between them, so their gap
        // is only the time between two consecutive calls.
        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so the first branch is taken only if
        // that clock is set back between the two reads; readings in the same millisecond take the
        // second branch, and a later second reading takes the third. Exactly one line is printed
        // per call.
        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection2() {
        // Shares 0x38 with checkTimeDirection38, so one call to each on the same object cancels
        // out: 0x38 ^ 0x38 = 0.
        state ^= 0x38;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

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
     * Always ends by throwing, so a caller that wants to go on must catch RuntimeException.
     */
    void throwFailure4() {
        // The XOR happens before the throw and is not undone, so a caller that catches the
        // exception still sees state changed.
        state ^= 0x46;

        try {
            // The checked Exception is caught at once by the catch below and rewrapped, so the
            // method needs no throws clause; the caller gets a RuntimeException whose getCause()
            // is this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection5() {
        state ^= 0x2d;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call; each call allocates its own object, so
     * changing one returned Date does not affect another.
     */
    Date currentDate7() {
        state ^= 0x40;

        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        // Shares 0x44 with throwFailure26, so if a caller catches both throws, state is back where
        // it started.
        state ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        state ^= 0x5b;

        // The body is empty and i is local, so apart from the XOR above the call has no visible
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate11() {
        state ^= 0x20;

        return new Date();
    }

    Date currentDate12() {
        state ^= 0x4e;

        return new Date();
    }

    void spinLoop13() {
        state ^= 0x61;

        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeDirection14() {
        state ^= 0x2a;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection15() {
        state ^= 0x5c;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection16() {
        // Shares 0x5b with spinLoop10, so one call to each restores state: 0x5b ^ 0x5b = 0.
        state ^= 0x5b;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure19() {
        state ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection20() {
        state ^= 0x26;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate21() {
        state ^= 0x4d;

        return new Date();
    }

    void spinLoop22() {
        state ^= 0x3a;

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop24() {
        state ^= 0x11;

        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeDirection25() {
        state ^= 0x9;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure26() {
        state ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop28() {
        // Shares 0x2a with checkTimeDirection14, so calling both leaves state unchanged.
        state ^= 0x2a;

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure30() {
        state ^= 0x4a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure31() {
        state ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop34() {
        state ^= 0x39;

        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate33() {
        state ^= 0x48;

        return new Date();
    }

    void checkTimeDirection35() {
        state ^= 0x12;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection38() {
        // Pairs with checkTimeDirection2 through the shared 0x38.
        state ^= 0x38;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection39() {
        // On a fresh object, checkTimeDirection25 then this method give 0x9 ^ 0xb = 0x2, and the
        // reverse order gives the same 0x2, since XOR is order-free.
        state ^= 0xb;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
